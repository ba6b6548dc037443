/*
 * Holds an immutable topic record with a name, an Integer position and
 * questionBankSubjectTopicsId, the ID string that QuestionBankSubject's @HasMany topics annotation
 * names as its link field. It is an Amplify DataStore Model under the same owner and groups rules
 * as the subject. Instances come from builder(), justId or copyOfBuilder. copyOfBuilder seeds a
 * CopyOfBuilder with every field, so a caller can change some of them and build a new instance.
 * The timestamps are never set here but count in equals, hashCode and toString.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the QuestionBankTopic type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "QuestionBankTopics", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class QuestionBankTopic implements Model {
  public static final QueryField ID = field("QuestionBankTopic", "id");
  public static final QueryField NAME = field("QuestionBankTopic", "name");
  public static final QueryField POSITION = field("QuestionBankTopic", "position");
  // Filtering on this handle, for example QUESTION_BANK_SUBJECT_TOPICS_ID.eq(subjectId), selects
  // the topics stored for one subject id.
  public static final QueryField QUESTION_BANK_SUBJECT_TOPICS_ID = field("QuestionBankTopic", "questionBankSubjectTopicsId");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  // Boxed, so an unset position stays null instead of 0; nothing here sorts by it or checks its
  // range.
  private final @ModelField(targetType="Int") Integer position;
  // Plain ID string of the owning subject; this class never checks that such a subject exists.
  private final @ModelField(targetType="ID") String questionBankSubjectTopicsId;
  // No constructor or builder assigns the timestamps, so instances made here hold null in both.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public String getQuestionBankSubjectTopicsId() {
      return questionBankSubjectTopicsId;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private QuestionBankTopic(String id, String name, Integer position, String questionBankSubjectTopicsId) {
    this.id = id;
    this.name = name;
    this.position = position;
    this.questionBankSubjectTopicsId = questionBankSubjectTopicsId;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      QuestionBankTopic questionBankTopic = (QuestionBankTopic) obj;
      // Each pair goes through ObjectsCompat.equals, so null matches null and Integer positions
      // compare by value rather than by box identity.
      return ObjectsCompat.equals(getId(), questionBankTopic.getId()) &&
              ObjectsCompat.equals(getName(), questionBankTopic.getName()) &&
              ObjectsCompat.equals(getPosition(), questionBankTopic.getPosition()) &&
              ObjectsCompat.equals(getQuestionBankSubjectTopicsId(), questionBankTopic.getQuestionBankSubjectTopicsId()) &&
              ObjectsCompat.equals(getCreatedAt(), questionBankTopic.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), questionBankTopic.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Field boundaries vanish in the concatenation. Name t with position 12 and name t1 with
      // position 2 both contribute t12, so such records can share a hash while still being
      // unequal.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getPosition())
        .append(getQuestionBankSubjectTopicsId())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      return new StringBuilder()
        .append("QuestionBankTopic {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
        .append("questionBankSubjectTopicsId=" + String.valueOf(getQuestionBankSubjectTopicsId()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   public static BuildStep builder() {
       return new Builder();
   }
   
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static QuestionBankTopic justId(String id) {
    // Only the id is set; name, position and subject id are null, so the instance refers to a
    // record without describing it.
    return new QuestionBankTopic(
      id,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the current field values, including a null position, into the new builder; the
    // timestamps are not carried over.
    return new CopyOfBuilder(id,
      name,
      position,
      questionBankSubjectTopicsId);
  }
  public interface BuildStep {
    QuestionBankTopic build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep position(Integer position);
    BuildStep questionBankSubjectTopicsId(String questionBankSubjectTopicsId);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Integer position;
    private String questionBankSubjectTopicsId;
    public Builder() {
      
    }
    
    @Override
     public QuestionBankTopic build() {
        // A null id, whether it was never set or was set to null explicitly, is replaced by a new
        // random UUID at build time.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new QuestionBankTopic(
          id,
          name,
          position,
          questionBankSubjectTopicsId);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep questionBankSubjectTopicsId(String questionBankSubjectTopicsId) {
        this.questionBankSubjectTopicsId = questionBankSubjectTopicsId;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Integer position, String questionBankSubjectTopicsId) {
      // The id is set separately because super.id returns BuildStep. The remaining calls chain
      // through this class's overrides back into Builder's fields.
      super.id(id);
      super.name(name)
        .position(position)
        .questionBankSubjectTopicsId(questionBankSubjectTopicsId);
    }
    
    /**
     * Narrows the return type so chained calls stay on CopyOfBuilder; the cast holds because
     * Builder returns this.
     */
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder questionBankSubjectTopicsId(String questionBankSubjectTopicsId) {
      return (CopyOfBuilder) super.questionBankSubjectTopicsId(questionBankSubjectTopicsId);
    }
  }
  

}

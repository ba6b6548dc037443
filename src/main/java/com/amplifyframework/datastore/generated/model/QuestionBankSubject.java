/*
 * Holds an immutable subject record with name, icon, color, previewImageName and
 * pastPaperQuestionBankId, as an Amplify DataStore Model guarded by an owner rule and a groups
 * rule. Callers create it through builder(), get an id-only reference from justId, or make an
 * edited copy from copyOfBuilder, whose CopyOfBuilder starts out holding every scalar field of
 * this instance. The topics list is annotated as a one-to-many link matched by QuestionBankTopic's
 * questionBankSubjectTopicsId, but nothing here fills it. Equality, hashing and toString cover the
 * scalar fields and both timestamps, and leave topics out.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the QuestionBankSubject type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "QuestionBankSubjects", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class QuestionBankSubject implements Model {
  // There is one query handle per stored scalar field; topics has no handle among these constants.
  public static final QueryField ID = field("QuestionBankSubject", "id");
  public static final QueryField NAME = field("QuestionBankSubject", "name");
  public static final QueryField ICON = field("QuestionBankSubject", "icon");
  public static final QueryField COLOR = field("QuestionBankSubject", "color");
  public static final QueryField PREVIEW_IMAGE_NAME = field("QuestionBankSubject", "previewImageName");
  // Kept as a plain ID string; this class stores it without loading or checking the record it
  // names.
  public static final QueryField PAST_PAPER_QUESTION_BANK_ID = field("QuestionBankSubject", "pastPaperQuestionBankId");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String icon;
  private final @ModelField(targetType="String") String color;
  private final @ModelField(targetType="String") String previewImageName;
  // Final and initialised to null, with no constructor parameter, so getTopics returns null for
  // every instance this class makes. The annotation names questionBankSubjectTopicsId as the field
  // on QuestionBankTopic that points back to a subject.
  private final @ModelField(targetType="QuestionBankTopic") @HasMany(associatedWith = "questionBankSubjectTopicsId", type = QuestionBankTopic.class) List<QuestionBankTopic> topics = null;
  private final @ModelField(targetType="ID") String pastPaperQuestionBankId;
  // No constructor or builder in this class assigns it, so built instances hold null here and in
  // updatedAt.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getIcon() {
      return icon;
  }
  
  public String getColor() {
      return color;
  }
  
  public String getPreviewImageName() {
      return previewImageName;
  }
  
  public List<QuestionBankTopic> getTopics() {
      return topics;
  }
  
  public String getPastPaperQuestionBankId() {
      return pastPaperQuestionBankId;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come only from Builder, CopyOfBuilder or justId. No argument is checked,
  // and only justId passes a null id through unchanged.
  private QuestionBankSubject(String id, String name, String icon, String color, String previewImageName, String pastPaperQuestionBankId) {
    this.id = id;
    this.name = name;
    this.icon = icon;
    this.color = color;
    this.previewImageName = previewImageName;
    this.pastPaperQuestionBankId = pastPaperQuestionBankId;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      QuestionBankSubject questionBankSubject = (QuestionBankSubject) obj;
      // Compares every scalar field and both timestamps null-safely, but not topics. A justId
      // result equals a fully built record with the same id only when all the other fields of that
      // record are null too.
      return ObjectsCompat.equals(getId(), questionBankSubject.getId()) &&
              ObjectsCompat.equals(getName(), questionBankSubject.getName()) &&
              ObjectsCompat.equals(getIcon(), questionBankSubject.getIcon()) &&
              ObjectsCompat.equals(getColor(), questionBankSubject.getColor()) &&
              ObjectsCompat.equals(getPreviewImageName(), questionBankSubject.getPreviewImageName()) &&
              ObjectsCompat.equals(getPastPaperQuestionBankId(), questionBankSubject.getPastPaperQuestionBankId()) &&
              ObjectsCompat.equals(getCreatedAt(), questionBankSubject.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), questionBankSubject.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Concatenation drops field boundaries: name ab with icon c and name a with icon bc produce
      // the same string and hash. That collision is allowed, because equal objects still produce
      // identical strings.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getIcon())
        .append(getColor())
        .append(getPreviewImageName())
        .append(getPastPaperQuestionBankId())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      return new StringBuilder()
        .append("QuestionBankSubject {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("icon=" + String.valueOf(getIcon()) + ", ")
        .append("color=" + String.valueOf(getColor()) + ", ")
        .append("previewImageName=" + String.valueOf(getPreviewImageName()) + ", ")
        .append("pastPaperQuestionBankId=" + String.valueOf(getPastPaperQuestionBankId()) + ", ")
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
  public static QuestionBankSubject justId(String id) {
    // Every field except id is null, so the result identifies a record by its id and carries
    // nothing else.
    return new QuestionBankSubject(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // A copy built with no changes keeps the id and scalar fields but has null timestamps. It
    // therefore equals this instance only when this instance's timestamps are null too.
    return new CopyOfBuilder(id,
      name,
      icon,
      color,
      previewImageName,
      pastPaperQuestionBankId);
  }
  // Every setter returns BuildStep, so fields can be set in any order and build can be called at
  // any point; no field is required.
  public interface BuildStep {
    QuestionBankSubject build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep icon(String icon);
    BuildStep color(String color);
    BuildStep previewImageName(String previewImageName);
    BuildStep pastPaperQuestionBankId(String pastPaperQuestionBankId);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String icon;
    private String color;
    private String previewImageName;
    private String pastPaperQuestionBankId;
    public Builder() {
      
    }
    
    @Override
     public QuestionBankSubject build() {
        // Without an explicit id, each build call draws a fresh random UUID, so a reused builder
        // produces distinct ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new QuestionBankSubject(
          id,
          name,
          icon,
          color,
          previewImageName,
          pastPaperQuestionBankId);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep icon(String icon) {
        this.icon = icon;
        return this;
    }
    
    @Override
     public BuildStep color(String color) {
        this.color = color;
        return this;
    }
    
    @Override
     public BuildStep previewImageName(String previewImageName) {
        this.previewImageName = previewImageName;
        return this;
    }
    
    @Override
     public BuildStep pastPaperQuestionBankId(String pastPaperQuestionBankId) {
        this.pastPaperQuestionBankId = pastPaperQuestionBankId;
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
    private CopyOfBuilder(String id, String name, String icon, String color, String previewImageName, String pastPaperQuestionBankId) {
      super.id(id);
      // The chained calls dispatch to this class's overrides, which delegate back to Builder.
      // Every copied value is stored in Builder's fields before any change the caller makes.
      super.name(name)
        .icon(icon)
        .color(color)
        .previewImageName(previewImageName)
        .pastPaperQuestionBankId(pastPaperQuestionBankId);
    }
    
    /**
     * Covariant overrides keep the CopyOfBuilder type through a chain; the cast always holds
     * because Builder's setters return this.
     */
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder icon(String icon) {
      return (CopyOfBuilder) super.icon(icon);
    }
    
    @Override
     public CopyOfBuilder color(String color) {
      return (CopyOfBuilder) super.color(color);
    }
    
    @Override
     public CopyOfBuilder previewImageName(String previewImageName) {
      return (CopyOfBuilder) super.previewImageName(previewImageName);
    }
    
    @Override
     public CopyOfBuilder pastPaperQuestionBankId(String pastPaperQuestionBankId) {
      return (CopyOfBuilder) super.pastPaperQuestionBankId(pastPaperQuestionBankId);
    }
  }
  

}

/*
 * Represents one recorded answer as an immutable Amplify DataStore model, with static QueryField
 * constants for building query predicates and annotations that declare its secondary indexes and
 * its owner-based and group-based access rules. Instances come only from the private constructor,
 * reached in one of three ways. The staged Builder forces userId, isFinal and createdAt, in that
 * order, before build() can be called. justId makes an id-only reference, and CopyOfBuilder
 * reloads every constructor field from an existing instance so single fields can be replaced.
 * equals, hashCode and toString all read the same fourteen getters, including updatedAt, which no
 * shown code assigns.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the UserTestAnswer type in your schema. */
@Indexes(
        {
                // In each index the first listed field is the partition key and any later field is
                // the sort key, so byUserID returns a user's answers ordered by createdAt and
                // byAttemptID narrows an attempt's answers by isFinal, while byUserTest has no
                // sort key.
                @Index(name = "byUserTest", fields = {"userTestID"})
                , @Index(name = "byUserID", fields = {"userID","createdAt"})
                , @Index(name = "byAttemptID", fields = {"attemptID","isFinal"}),
        })
@ModelConfig(pluralName = "UserTestAnswers", authRules = {
        @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
        @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class UserTestAnswer implements Model {
  // Each constant pairs the model name with the stored field name, which keeps the field's ID
  // capitalisation ("userTestID") rather than the getter's "Id", so renaming a field means
  // changing its constant too.
  public static final QueryField ID = field("UserTestAnswer", "id");
  public static final QueryField USER_TEST_ID = field("UserTestAnswer", "userTestID");
  public static final QueryField QUESTION_ID = field("UserTestAnswer", "questionID");
  public static final QueryField OPTION_SELECTED_ID = field("UserTestAnswer", "optionSelectedID");
  public static final QueryField ANSWER_TYPE = field("UserTestAnswer", "answerType");
  public static final QueryField SUBJECT_ID = field("UserTestAnswer", "subjectID");
  public static final QueryField TOPIC_ID = field("UserTestAnswer", "topicID");
  public static final QueryField USER_ID = field("UserTestAnswer", "userID");
  public static final QueryField POSITION = field("UserTestAnswer", "position");
  public static final QueryField QUESTION_POSITION = field("UserTestAnswer", "questionPosition");
  public static final QueryField ATTEMPT_ID = field("UserTestAnswer", "attemptID");
  public static final QueryField IS_FINAL = field("UserTestAnswer", "isFinal");
  public static final QueryField CREATED_AT = field("UserTestAnswer", "createdAt");
  // Required by the schema; build() fills it with a random UUID when the caller sets none, but
  // justId stores whatever argument it is given.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID") String userTestID;
  private final @ModelField(targetType="ID") String questionID;
  private final @ModelField(targetType="ID") String optionSelectedID;
  private final @ModelField(targetType="AnswerType") AnswerType answerType;
  private final @ModelField(targetType="String") String subjectID;
  private final @ModelField(targetType="String") String topicID;
  // userID, isFinal and createdAt are the required fields besides id; the Builder rejects null for
  // each with a NullPointerException, while justId leaves all three null.
  private final @ModelField(targetType="String", isRequired = true) String userID;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="Int") Integer questionPosition;
  private final @ModelField(targetType="String") String attemptID;
  // Declared with target type String, so the builder accepts any non-null text and queries on
  // IS_FINAL or the byAttemptID sort key compare strings.
  private final @ModelField(targetType="String", isRequired = true) String isFinal;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  // Marked read-only and neither final nor a constructor parameter; no shown code assigns it, so
  // it stays null unless set from outside, yet equals, hashCode and toString still read it.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUserTestId() {
      return userTestID;
  }
  
  public String getQuestionId() {
      return questionID;
  }
  
  public String getOptionSelectedId() {
      return optionSelectedID;
  }
  
  public AnswerType getAnswerType() {
      return answerType;
  }
  
  public String getSubjectId() {
      return subjectID;
  }
  
  public String getTopicId() {
      return topicID;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Integer getQuestionPosition() {
      return questionPosition;
  }
  
  public String getAttemptId() {
      return attemptID;
  }
  
  public String getIsFinal() {
      return isFinal;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so every instance passes through build(), justId or CopyOfBuilder; it stores the
  // arguments as given without checks, which is why the required-field null checks live in the
  // Builder.
  private UserTestAnswer(String id, String userTestID, String questionID, String optionSelectedID, AnswerType answerType, String subjectID, String topicID, String userID, Integer position, Integer questionPosition, String attemptID, String isFinal, Temporal.DateTime createdAt) {
    this.id = id;
    this.userTestID = userTestID;
    this.questionID = questionID;
    this.optionSelectedID = optionSelectedID;
    this.answerType = answerType;
    this.subjectID = subjectID;
    this.topicID = topicID;
    this.userID = userID;
    this.position = position;
    this.questionPosition = questionPosition;
    this.attemptID = attemptID;
    this.isFinal = isFinal;
    this.createdAt = createdAt;
  }
  
  // Two answers are equal only when they share the same runtime class and all fourteen getters
  // match under null-tolerant ObjectsCompat.equals, so a justId reference is not equal to the full
  // record with the same id.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserTestAnswer userTestAnswer = (UserTestAnswer) obj;
      return ObjectsCompat.equals(getId(), userTestAnswer.getId()) &&
              ObjectsCompat.equals(getUserTestId(), userTestAnswer.getUserTestId()) &&
              ObjectsCompat.equals(getQuestionId(), userTestAnswer.getQuestionId()) &&
              ObjectsCompat.equals(getOptionSelectedId(), userTestAnswer.getOptionSelectedId()) &&
              ObjectsCompat.equals(getAnswerType(), userTestAnswer.getAnswerType()) &&
              ObjectsCompat.equals(getSubjectId(), userTestAnswer.getSubjectId()) &&
              ObjectsCompat.equals(getTopicId(), userTestAnswer.getTopicId()) &&
              ObjectsCompat.equals(getUserId(), userTestAnswer.getUserId()) &&
              ObjectsCompat.equals(getPosition(), userTestAnswer.getPosition()) &&
              ObjectsCompat.equals(getQuestionPosition(), userTestAnswer.getQuestionPosition()) &&
              ObjectsCompat.equals(getAttemptId(), userTestAnswer.getAttemptId()) &&
              ObjectsCompat.equals(getIsFinal(), userTestAnswer.getIsFinal()) &&
              ObjectsCompat.equals(getCreatedAt(), userTestAnswer.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), userTestAnswer.getUpdatedAt());
      }
   }
   
   // Concatenates the string form of every field in a fixed order, with null appending "null", and
   // hashes that text; unequal records can collide, e.g. userTestID "12" with questionID "3" and
   // userTestID "1" with questionID "23" both contribute "123".
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getUserTestId())
        .append(getQuestionId())
        .append(getOptionSelectedId())
        .append(getAnswerType())
        .append(getSubjectId())
        .append(getTopicId())
        .append(getUserId())
        .append(getPosition())
        .append(getQuestionPosition())
        .append(getAttemptId())
        .append(getIsFinal())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Uses String.valueOf so null fields print as "null" instead of throwing, and labels values
   // with the stored field names rather than the getter names.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("UserTestAnswer {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("userTestID=" + String.valueOf(getUserTestId()) + ", ")
        .append("questionID=" + String.valueOf(getQuestionId()) + ", ")
        .append("optionSelectedID=" + String.valueOf(getOptionSelectedId()) + ", ")
        .append("answerType=" + String.valueOf(getAnswerType()) + ", ")
        .append("subjectID=" + String.valueOf(getSubjectId()) + ", ")
        .append("topicID=" + String.valueOf(getTopicId()) + ", ")
        .append("userID=" + String.valueOf(getUserId()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
        .append("questionPosition=" + String.valueOf(getQuestionPosition()) + ", ")
        .append("attemptID=" + String.valueOf(getAttemptId()) + ", ")
        .append("isFinal=" + String.valueOf(getIsFinal()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // Returns the Builder typed as its first stage, so the compiler only allows userId, then
   // isFinal, then createdAt before the optional setters and build() become reachable.
   public static UserIdStep builder() {
      return new Builder();
   }
   
  /**
   * WARNING: This method should not be used to build an instance of this object for a CREATE mutation.
   * This is a convenience method to return an instance of the object with only its ID populated
   * to be used in the context of a parameter in a delete mutation or referencing a foreign key
   * in a relationship.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static UserTestAnswer justId(String id) {
    // Every field but id is null here, including the required userID, isFinal and createdAt;
    // calling copyOfBuilder on such an instance throws NullPointerException because CopyOfBuilder
    // re-runs the null checks on those three.
    return new UserTestAnswer(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes every constructor field but not updatedAt, so the copy's updatedAt starts null; the
  // CopyOfBuilder constructor re-validates the required fields, so this only succeeds when userID,
  // isFinal and createdAt are set.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userTestID,
      questionID,
      optionSelectedID,
      answerType,
      subjectID,
      topicID,
      userID,
      position,
      questionPosition,
      attemptID,
      isFinal,
      createdAt);
  }
  // The three single-method stage interfaces each return the next stage, one per required field,
  // in the order userId, isFinal, createdAt; changing that order changes the chain every caller
  // must write.
  public interface UserIdStep {
    IsFinalStep userId(String userId);
  }
  

  public interface IsFinalStep {
    CreatedAtStep isFinal(String isFinal);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Final stage: id and every optional field can be set any number of times in any order, with the
  // last value winning, before build().
  public interface BuildStep {
    UserTestAnswer build();
    BuildStep id(String id);
    BuildStep userTestId(String userTestId);
    BuildStep questionId(String questionId);
    BuildStep optionSelectedId(String optionSelectedId);
    BuildStep answerType(AnswerType answerType);
    BuildStep subjectId(String subjectId);
    BuildStep topicId(String topicId);
    BuildStep position(Integer position);
    BuildStep questionPosition(Integer questionPosition);
    BuildStep attemptId(String attemptId);
  }
  

  // One mutable object implements all four stages and returns itself from each setter; each
  // build() call creates a new instance from the values held at that moment.
  public static class Builder implements UserIdStep, IsFinalStep, CreatedAtStep, BuildStep {
    private String id;
    private String userTestID;
    private String questionID;
    private String optionSelectedID;
    private AnswerType answerType;
    private String subjectID;
    private String topicID;
    private String userID;
    private String isFinal;
    private Temporal.DateTime createdAt;
    private Integer position;
    private Integer questionPosition;
    private String attemptID;
    public Builder() {
      
    }
    
    @Override
    public UserTestAnswer build() {
        // A random UUID is drawn only when no id was set, so two build() calls on a builder
        // without an id yield two records with different ids, while an id set via id(...) or
        // copied in is reused.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserTestAnswer(
          id,
          userTestID,
          questionID,
          optionSelectedID,
          answerType,
          subjectID,
          topicID,
          userID,
          position,
          questionPosition,
          attemptID,
          isFinal,
          createdAt);
    }
    
    /**
     * requireNonNull runs before the assignment, so a null argument throws NullPointerException
     * and leaves the earlier value in place.
     */
    @Override
     public IsFinalStep userId(String userId) {
        Objects.requireNonNull(userId);
        this.userID = userId;
        return this;
    }
    
    @Override
     public CreatedAtStep isFinal(String isFinal) {
        Objects.requireNonNull(isFinal);
        this.isFinal = isFinal;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * The optional setters accept null and simply overwrite, so passing null clears a value that
     * was set or copied in earlier.
     */
    @Override
     public BuildStep userTestId(String userTestId) {
        this.userTestID = userTestId;
        return this;
    }
    
    @Override
     public BuildStep questionId(String questionId) {
        this.questionID = questionId;
        return this;
    }
    
    @Override
     public BuildStep optionSelectedId(String optionSelectedId) {
        this.optionSelectedID = optionSelectedId;
        return this;
    }
    
    @Override
     public BuildStep answerType(AnswerType answerType) {
        this.answerType = answerType;
        return this;
    }
    
    @Override
     public BuildStep subjectId(String subjectId) {
        this.subjectID = subjectId;
        return this;
    }
    
    @Override
     public BuildStep topicId(String topicId) {
        this.topicID = topicId;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep questionPosition(Integer questionPosition) {
        this.questionPosition = questionPosition;
        return this;
    }
    
    @Override
     public BuildStep attemptId(String attemptId) {
        this.attemptID = attemptId;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Lacks @Override but still implements BuildStep.id; null is allowed here and makes
        // build() fall back to a random UUID.
        this.id = id;
        return this;
    }
  }
  

  // An inner, non-static class, so it is created only through an existing instance's
  // copyOfBuilder; its overrides only narrow the return type, so chained calls stay on
  // CopyOfBuilder and can reset required fields as well as optional ones.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userTestId, String questionId, String optionSelectedId, AnswerType answerType, String subjectId, String topicId, String userId, Integer position, Integer questionPosition, String attemptId, String isFinal, Temporal.DateTime createdAt) {
      // id is set first through the plain setter, then the required chain runs with its null
      // checks, then the optional setters; each step returns this, so every value lands on this
      // same builder.
      super.id(id);
      super.userId(userId)
        .isFinal(isFinal)
        .createdAt(createdAt)
        .userTestId(userTestId)
        .questionId(questionId)
        .optionSelectedId(optionSelectedId)
        .answerType(answerType)
        .subjectId(subjectId)
        .topicId(topicId)
        .position(position)
        .questionPosition(questionPosition)
        .attemptId(attemptId);
    }
    
    /**
     * The cast holds because the superclass setter returns this, which is a CopyOfBuilder, and the
     * null check still applies when a required field is changed after the copy.
     */
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder isFinal(String isFinal) {
      return (CopyOfBuilder) super.isFinal(isFinal);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder userTestId(String userTestId) {
      return (CopyOfBuilder) super.userTestId(userTestId);
    }
    
    @Override
     public CopyOfBuilder questionId(String questionId) {
      return (CopyOfBuilder) super.questionId(questionId);
    }
    
    @Override
     public CopyOfBuilder optionSelectedId(String optionSelectedId) {
      return (CopyOfBuilder) super.optionSelectedId(optionSelectedId);
    }
    
    @Override
     public CopyOfBuilder answerType(AnswerType answerType) {
      return (CopyOfBuilder) super.answerType(answerType);
    }
    
    @Override
     public CopyOfBuilder subjectId(String subjectId) {
      return (CopyOfBuilder) super.subjectId(subjectId);
    }
    
    @Override
     public CopyOfBuilder topicId(String topicId) {
      return (CopyOfBuilder) super.topicId(topicId);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder questionPosition(Integer questionPosition) {
      return (CopyOfBuilder) super.questionPosition(questionPosition);
    }
    
    @Override
     public CopyOfBuilder attemptId(String attemptId) {
      return (CopyOfBuilder) super.attemptId(attemptId);
    }
  }
  
}

/*
 * Holds one immutable record linking an id to a user test ID, a completion flag and the ID of the
 * last question attempted, plus two timestamps that nothing here assigns. The Builder, justId and
 * a CopyOfBuilder seeded from an existing object all end in the private constructor, and build()
 * supplies a random UUID when no id was given. The QueryField constants carry the stored names,
 * such as userTestID, while getters and setters spell them with Id, so predicates should use the
 * constants.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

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

/** This is an auto generated class representing the TestPaper type in your schema. */
@ModelConfig(pluralName = "TestPapers", authRules = {
  @AuthRule(
    allow = AuthStrategy.OWNER,
    ownerField = "id",
    identityClaim = "cognito:username",
    provider = "userPools",
    operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(
    allow = AuthStrategy.GROUPS,
    groupClaim = "cognito:groups",
    groupsField = "groups",
    provider = "oidc",
    operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class TestPaper implements Model {
  public static final QueryField ID = field("TestPaper", "id");
  // The stored name ends in ID in capitals, unlike getUserTestId and the builder's userTestId, so
  // this constant is the one that matches the stored field.
  public static final QueryField USER_TEST_ID = field("TestPaper", "userTestID");
  public static final QueryField IS_COMPLETED = field("TestPaper", "isCompleted");
  public static final QueryField LAST_QUESTION_ATTEMPTED_ID = field("TestPaper", "lastQuestionAttemptedID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String userTestID;
  private final @ModelField(targetType="Boolean") Boolean isCompleted;
  private final @ModelField(targetType="String") String lastQuestionAttemptedID;
  // Neither the constructor nor any builder step assigns these, so both stay null on every object
  // created here.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUserTestId() {
      return userTestID;
  }
  
  public Boolean getIsCompleted() {
      return isCompleted;
  }
  
  public String getLastQuestionAttemptedId() {
      return lastQuestionAttemptedID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private TestPaper(String id, String userTestID, Boolean isCompleted, String lastQuestionAttemptedID) {
    this.id = id;
    this.userTestID = userTestID;
    this.isCompleted = isCompleted;
    this.lastQuestionAttemptedID = lastQuestionAttemptedID;
  }
  
  // Compares all six values, timestamps included, with null-safe equality. isCompleted has three
  // states, so an unset (null) flag never equals false.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestPaper testPaper = (TestPaper) obj;
      return ObjectsCompat.equals(getId(), testPaper.getId()) &&
              ObjectsCompat.equals(getUserTestId(), testPaper.getUserTestId()) &&
              ObjectsCompat.equals(getIsCompleted(), testPaper.getIsCompleted()) &&
              ObjectsCompat.equals(getLastQuestionAttemptedId(), testPaper.getLastQuestionAttemptedId()) &&
              ObjectsCompat.equals(getCreatedAt(), testPaper.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), testPaper.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the six values joined without separators, with nulls written as "null". With id "p",
    // userTestID "u", isCompleted true and the rest null, it hashes "putruenullnullnull". Equal
    // objects give equal strings, so this agrees with equals.
    return new StringBuilder()
      .append(getId())
      .append(getUserTestId())
      .append(getIsCompleted())
      .append(getLastQuestionAttemptedId())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("TestPaper {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userTestID=" + String.valueOf(getUserTestId()) + ", ")
      .append("isCompleted=" + String.valueOf(getIsCompleted()) + ", ")
      .append("lastQuestionAttemptedID=" + String.valueOf(getLastQuestionAttemptedId()) + ", ")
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
   * @param id id
   * @return the TestPaper object with only its ID populated.
   */
  public static TestPaper justId(String id) {
    // Everything but the id is null, so isCompleted here is unset rather than false.
    return new TestPaper(
      id,
      null,
      null,
      null
    );
  }
  
  // Copies the four data fields but not the timestamps, so a built copy carries null createdAt and
  // updatedAt and is unequal to an original that had them.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userTestID,
      isCompleted,
      lastQuestionAttemptedID);
  }
  public interface BuildStep {
    TestPaper build();
    BuildStep id(String id);
    BuildStep userTestId(String userTestId);
    BuildStep isCompleted(Boolean isCompleted);
    BuildStep lastQuestionAttemptedId(String lastQuestionAttemptedId);
  }
  

  // Setters store their argument and return this, so they chain in any order and a repeated call
  // for a field overwrites the earlier one; anything never set reaches the object as null.
  public static class Builder implements BuildStep {
    
    private String id;
    
    private String userTestID;
    
    private Boolean isCompleted;
    
    private String lastQuestionAttemptedID;
    
    @Override
     public TestPaper build() {
        // A null id is replaced by a new random UUID at each build(), so one builder without an id
        // yields a different id every time; a non-null id, even an empty one, is kept.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TestPaper(
          id,
          userTestID,
          isCompleted,
          lastQuestionAttemptedID);
    }
    
    @Override
     public BuildStep userTestId(String userTestId) {
        this.userTestID = userTestId;
        return this;
    }
    
    @Override
     public BuildStep isCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
        return this;
    }
    
    @Override
     public BuildStep lastQuestionAttemptedId(String lastQuestionAttemptedId) {
        this.lastQuestionAttemptedID = lastQuestionAttemptedId;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // An inner class that needs an enclosing TestPaper; only copyOfBuilder can make one, through the
  // private constructor.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userTestId, Boolean isCompleted, String lastQuestionAttemptedId) {
      // id is set on its own because its setter returns BuildStep; the chained calls after
      // userTestId dispatch to the overrides below.
      super.id(id);
      super.userTestId(userTestId)
        .isCompleted(isCompleted)
        .lastQuestionAttemptedId(lastQuestionAttemptedId);
    }
    
    /**
     * Each override calls the parent setter, which returns this, and casts the result to narrow
     * the return type. id is not overridden, so calling it returns a plain BuildStep.
     */
    @Override
     public CopyOfBuilder userTestId(String userTestId) {
      return (CopyOfBuilder) super.userTestId(userTestId);
    }
    
    @Override
     public CopyOfBuilder isCompleted(Boolean isCompleted) {
      return (CopyOfBuilder) super.isCompleted(isCompleted);
    }
    
    @Override
     public CopyOfBuilder lastQuestionAttemptedId(String lastQuestionAttemptedId) {
      return (CopyOfBuilder) super.lastQuestionAttemptedId(lastQuestionAttemptedId);
    }
  }
  
}

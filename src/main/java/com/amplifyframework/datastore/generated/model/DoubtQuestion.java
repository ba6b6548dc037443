/*
 * Holds one immutable DoubtQuestion record for the Amplify DataStore: an id, a question image
 * string and a user id, plus two read-only timestamps. The private constructor is reached through
 * the Builder returned by builder(), through justId, or through a CopyOfBuilder seeded from an
 * existing instance, and build supplies a random UUID when no id was set. The QueryField constants
 * name the stored fields for predicates. equals, hashCode and toString all cover the same five
 * values.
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

/** This is an auto generated class representing the DoubtQuestion type in your schema. */
@ModelConfig(pluralName = "DoubtQuestions", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class DoubtQuestion implements Model {
  public static final QueryField ID = field("DoubtQuestion", "id");
  public static final QueryField QUESTION_IMAGE = field("DoubtQuestion", "questionImage");
  // USER_ID names the stored field "userID", matching the field spelling rather than the getter
  // getUserId.
  public static final QueryField USER_ID = field("DoubtQuestion", "userID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String questionImage;
  private final @ModelField(targetType="String") String userID;
  // The constructor never sets the timestamps, so instances made here start with both null, yet
  // equals and hashCode still include them.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getQuestionImage() {
      return questionImage;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private DoubtQuestion(String id, String questionImage, String userID) {
    this.id = id;
    this.questionImage = questionImage;
    this.userID = userID;
  }
  
  // Compares all five values null-safely after requiring the same class, so two justId instances
  // with one id are equal while either differs from a fully populated record with that id.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      DoubtQuestion doubtQuestion = (DoubtQuestion) obj;
      return ObjectsCompat.equals(getId(), doubtQuestion.getId()) &&
              ObjectsCompat.equals(getQuestionImage(), doubtQuestion.getQuestionImage()) &&
              ObjectsCompat.equals(getUserId(), doubtQuestion.getUserId()) &&
              ObjectsCompat.equals(getCreatedAt(), doubtQuestion.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), doubtQuestion.getUpdatedAt());
      }
   }
   
   // Hashes the concatenated string form of the five values, with each null appended as "null";
   // for example justId("q1") hashes the text "q1nullnullnullnull".
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getQuestionImage())
        .append(getUserId())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      return new StringBuilder()
        .append("DoubtQuestion {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("questionImage=" + String.valueOf(getQuestionImage()) + ", ")
        .append("userID=" + String.valueOf(getUserId()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   public static BuildStep builder() {
      return new Builder();
   }
   
   /** 
    * Returns an instance of this model with only its ID populated.
    * @param id the id of the existing item this instance will represent
    * @return an instance of this model with only ID populated
    */
   public static DoubtQuestion justId(String id) {
      return new DoubtQuestion(
         id,
         null,
         null
      );
   }
   // Seeds the copy builder with id, questionImage and userID only; the timestamps are left
   // behind, so the built copy has null ones.
   public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
        questionImage,
        userID);
   }
   public interface BuildStep {
      DoubtQuestion build();
      BuildStep id(String id);
      BuildStep questionImage(String questionImage);
      BuildStep userId(String userId);
   }
   

   public static class Builder implements BuildStep {
      private String id;
      private String questionImage;
      private String userID;
      public Builder() {
        
      }
      
      @Override
      public DoubtQuestion build() {
          // The UUID is kept in a local, so repeated build calls on a builder without an id each
          // get a new one.
          String id = this.id;
          if (id == null) {
             id = UUID.randomUUID().toString();
          }
        
          return new DoubtQuestion(
          id,
          questionImage,
          userID);
      }
      
      @Override
       public BuildStep questionImage(String questionImage) {
          this.questionImage = questionImage;
          return this;
      }
      
      @Override
       public BuildStep userId(String userId) {
          this.userID = userId;
          return this;
      }
      
      /** 
       * @param id id
       * @return Current Builder instance, for fluent method chaining
       */
      public BuildStep id(String id) {
          // A null id is accepted here and triggers UUID generation in build.
          this.id = id;
          return this;
      }
    }
    

  // A non-static inner class bound to the DoubtQuestion that made it; its overrides only narrow
  // the return type, with casts that hold because the inherited setters return this, and id, not
  // overridden, still returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String questionImage, String userId) {
      super.id(id);
      super.questionImage(questionImage)
        .userId(userId);
    }
    
    @Override
     public CopyOfBuilder questionImage(String questionImage) {
      return (CopyOfBuilder) super.questionImage(questionImage);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
  }
  

}

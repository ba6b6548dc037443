/*
 * Holds one immutable record that links a user id, a feedback option id and a video reaction id,
 * plus two read-only timestamps, as an Amplify DataStore model. Instances come only from the
 * private constructor, which is reached through Builder.build, justId, or a CopyOfBuilder seeded
 * from an existing instance. build supplies a random UUID when no id was set. The QueryField
 * constants name the stored fields for query predicates. equals, hashCode and toString all read
 * the same six values through the getters, so the related feedbackOption object plays no part in
 * them.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** This is an auto generated class representing the UserFeedbackOption type in your schema. */
@SuppressWarnings("all")
@Index(name = "byVideoReaction", fields = {"videoReactionID"})
@ModelConfig(pluralName = "UserFeedbackOptions", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, ownerField = "id", identityClaim = "cognito:username"),
  @AuthRule(allow = AuthStrategy.GROUPS, provider = "oidc",operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", groupsField = "groups")
})
public final class UserFeedbackOption implements Model {
  // Each constant pairs the model name with the field's stored name, which is the spelling of the
  // private field ("userID"), not of its getter (getUserId).
  public static final QueryField ID = QueryField.field("UserFeedbackOption", "id");
  public static final QueryField USER_ID = QueryField.field("UserFeedbackOption", "userID");
  public static final QueryField FEEDBACK_OPTION_ID = QueryField.field("UserFeedbackOption", "feedbackOptionID");
  public static final QueryField VIDEO_REACTION_ID = QueryField.field("UserFeedbackOption", "videoReactionID");
  // Marked required; Builder.build fills it with a random UUID when none was given.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID") String userID;
  private final @ModelField(targetType="ID") String feedbackOptionID;
  private final @ModelField(targetType="ID") String videoReactionID;
  // Declared with a null initialiser and assigned nowhere in this class, so getFeedbackOption
  // returns null for every instance built here.
  private final @ModelField(targetType="FeedbackOption") @HasOne(associatedWith = "id", type = FeedbackOption.class) FeedbackOption feedbackOption = null;
  // Neither these nor updatedAt is set by the constructor, so builder-made and justId instances
  // hold null here, yet both timestamps still count in equals and hashCode.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public String getFeedbackOptionId() {
      return feedbackOptionID;
  }
  
  public FeedbackOption getFeedbackOption() {
      return feedbackOption;
  }
  
  public String getVideoReactionId() {
      return videoReactionID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Takes only the four id fields; the relation and the timestamps keep their declared or default
  // values.
  private UserFeedbackOption(String id, String userID, String feedbackOptionID, String videoReactionID) {
    this.id = id;
    this.userID = userID;
    this.feedbackOptionID = feedbackOptionID;
    this.videoReactionID = videoReactionID;
  }
  
  // Uses getClass rather than instanceof, so only exact UserFeedbackOption instances can be equal;
  // ObjectsCompat.equals treats two nulls as equal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserFeedbackOption userFeedbackOption = (UserFeedbackOption) obj;
      return ObjectsCompat.equals(getId(), userFeedbackOption.getId()) &&
              ObjectsCompat.equals(getUserId(), userFeedbackOption.getUserId()) &&
              ObjectsCompat.equals(getFeedbackOptionId(), userFeedbackOption.getFeedbackOptionId()) &&
              ObjectsCompat.equals(getVideoReactionId(), userFeedbackOption.getVideoReactionId()) &&
              ObjectsCompat.equals(getCreatedAt(), userFeedbackOption.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), userFeedbackOption.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated string forms, with null appended as "null". For id "a" and
    // everything else null the string is "anullnullnullnullnull". Values that shift between fields
    // can collide, as id "ab" with userID "c" and id "a" with userID "bc" do, which is allowed
    // because equals still tells them apart.
    return new StringBuilder()
      .append(getId())
      .append(getUserId())
      .append(getFeedbackOptionId())
      .append(getVideoReactionId())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("UserFeedbackOption {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("feedbackOptionID=" + String.valueOf(getFeedbackOptionId()) + ", ")
      .append("videoReactionID=" + String.valueOf(getVideoReactionId()) + ", ")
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
  public static UserFeedbackOption justId(String id) {
    // The other three ids and the timestamps stay null, so the result is not equal to a fully
    // populated record that has the same id.
    return new UserFeedbackOption(
      id,
      null,
      null,
      null
    );
  }
  
  // Carries over the four id fields only; the copy's builder yields an object with null
  // timestamps.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userID,
      feedbackOptionID,
      videoReactionID);
  }
  public interface BuildStep {
    UserFeedbackOption build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep feedbackOptionId(String feedbackOptionId);
    BuildStep videoReactionId(String videoReactionId);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String userID;
    private String feedbackOptionID;
    private String videoReactionID;
    @Override
     public UserFeedbackOption build() {
        // A fresh UUID is drawn on each call, so calling build twice on a builder with no id
        // yields two records with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserFeedbackOption(
          id,
          userID,
          feedbackOptionID,
          videoReactionID);
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep feedbackOptionId(String feedbackOptionId) {
        this.feedbackOptionID = feedbackOptionId;
        return this;
    }
    
    @Override
     public BuildStep videoReactionId(String videoReactionId) {
        this.videoReactionID = videoReactionId;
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
  

  // A non-static inner class, so it needs an enclosing instance and is created through
  // copyOfBuilder. The overrides narrow the return type with casts that hold because the
  // superclass setters return this. id is not overridden, so calling it drops the chain back to
  // the BuildStep type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, String feedbackOptionId, String videoReactionId) {
      super.id(id);
      super.userId(userId)
        .feedbackOptionId(feedbackOptionId)
        .videoReactionId(videoReactionId);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder feedbackOptionId(String feedbackOptionId) {
      return (CopyOfBuilder) super.feedbackOptionId(feedbackOptionId);
    }
    
    @Override
     public CopyOfBuilder videoReactionId(String videoReactionId) {
      return (CopyOfBuilder) super.videoReactionId(videoReactionId);
    }
  }
  
}

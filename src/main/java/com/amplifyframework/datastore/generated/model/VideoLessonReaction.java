/*
 * Defines an immutable DataStore record for a reaction to a lesson, and carries its schema in
 * annotations: field types, a belongs-to link to Reaction, a has-many link to UserFeedbackOption,
 * and owner and group auth rules. The private constructor is called only from Builder.build() and
 * justId(), so new values go through a builder whose setters fill mutable slots that build() then
 * freezes into a new instance. copyOfBuilder() preloads a CopyOfBuilder with the current values so
 * that an edited copy can be built while this instance stays unchanged. equals, hashCode and
 * toString all read the same eleven fields through the getters.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** Represents the VideoLessonReaction type of the schema. */
@ModelConfig(pluralName = "VideoLessonReactions", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class VideoLessonReaction implements Model {
  // Each QueryField pairs the model name with a stored field name, so query predicates can refer
  // to fields without string literals.
  public static final QueryField ID = field("VideoLessonReaction", "id");
  public static final QueryField USER_ID = field("VideoLessonReaction", "userID");
  public static final QueryField LESSON_ID = field("VideoLessonReaction", "lessonID");
  // The name is the foreign-key column "reactionID" taken from the @BelongsTo targetName, not the
  // Java field name "reaction", because the link is stored as an id.
  public static final QueryField REACTION = field("VideoLessonReaction", "reactionID");
  public static final QueryField ADDITIONAL_TEXT = field("VideoLessonReaction", "additionalText");
  public static final QueryField USER_NAME = field("VideoLessonReaction", "userName");
  public static final QueryField VIDEO_NAME = field("VideoLessonReaction", "videoName");
  public static final QueryField REACTION_TYPE = field("VideoLessonReaction", "reactionType");
  public static final QueryField FEEDBACK_OPTION_LIST = field("VideoLessonReaction", "feedbackOptionList");
  // This is the only field marked required, and build() makes sure it is never null by generating
  // a UUID when none was set.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID") String userID;
  private final @ModelField(targetType="ID") String lessonID;
  // Holds the whole linked Reaction object, while the store keeps only its id under "reactionID".
  private final @ModelField(targetType="Reaction") @BelongsTo(targetName = "reactionID", type = Reaction.class) Reaction reaction;
  private final @ModelField(targetType="String") String additionalText;
  private final @ModelField(targetType="String") String userName;
  private final @ModelField(targetType="String") String videoName;
  private final @ModelField(targetType="ReactionType") ReactionType reactionType;
  private final @ModelField(targetType="String") String feedbackOptionList;
  // This field is set to null here and no constructor or builder sets it, and equals, hashCode and
  // toString all leave it out.
  private final @ModelField(targetType="UserFeedbackOption") @HasMany(associatedWith = "videoReactionID", type = UserFeedbackOption.class) List<UserFeedbackOption> feedbackOption = null;
  // Not final and not set by the constructor, so it stays null on instances built here; the
  // isReadOnly flag marks it as a value the backend fills in.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public String getLessonId() {
      return lessonID;
  }
  
  public Reaction getReaction() {
      return reaction;
  }
  
  public String getAdditionalText() {
      return additionalText;
  }
  
  public String getUserName() {
      return userName;
  }
  
  public String getVideoName() {
      return videoName;
  }
  
  public ReactionType getReactionType() {
      return reactionType;
  }
  
  public String getFeedbackOptionList() {
      return feedbackOptionList;
  }
  
  public List<UserFeedbackOption> getFeedbackOption() {
      return feedbackOption;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Takes no createdAt, updatedAt or feedbackOption, so those fields keep their defaults on every
  // instance made through this path.
  private VideoLessonReaction(String id, String userId, String lessonId, Reaction reaction, String additionalText, String userName, String videoName, ReactionType reactionType, String feedbackOptionList) {
    this.id = id;
    this.userID = userId;
    this.lessonID = lessonId;
    this.reaction = reaction;
    this.additionalText = additionalText;
    this.userName = userName;
    this.videoName = videoName;
    this.reactionType = reactionType;
    this.feedbackOptionList = feedbackOptionList;
  }
  
  // Matches only on the exact runtime class, then compares each field null-safely with
  // ObjectsCompat.equals, so two nulls count as equal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoLessonReaction videoLessonReaction = (VideoLessonReaction) obj;
      return ObjectsCompat.equals(getId(), videoLessonReaction.getId()) &&
              ObjectsCompat.equals(getUserId(), videoLessonReaction.getUserId()) &&
              ObjectsCompat.equals(getLessonId(), videoLessonReaction.getLessonId()) &&
              ObjectsCompat.equals(getReaction(), videoLessonReaction.getReaction()) &&
              ObjectsCompat.equals(getAdditionalText(), videoLessonReaction.getAdditionalText()) &&
              ObjectsCompat.equals(getUserName(), videoLessonReaction.getUserName()) &&
              ObjectsCompat.equals(getVideoName(), videoLessonReaction.getVideoName()) &&
              ObjectsCompat.equals(getReactionType(), videoLessonReaction.getReactionType()) &&
              ObjectsCompat.equals(getFeedbackOptionList(), videoLessonReaction.getFeedbackOptionList()) &&
              ObjectsCompat.equals(getCreatedAt(), videoLessonReaction.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoLessonReaction.getUpdatedAt());
      }
   }
   
   // Concatenates the field values into one string and hashes it; StringBuilder writes a null as
   // "null", so an instance with only id "a" hashes the string "a" followed by ten "null"s, and
   // equal objects always give the same string.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getUserId())
        .append(getLessonId())
        .append(getReaction())
        .append(getAdditionalText())
        .append(getUserName())
        .append(getVideoName())
        .append(getReactionType())
        .append(getFeedbackOptionList())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Uses String.valueOf so a null field prints as "null" instead of throwing.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("VideoLessonReaction {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("userID=" + String.valueOf(getUserId()) + ", ")
        .append("lessonID=" + String.valueOf(getLessonId()) + ", ")
        .append("reaction=" + String.valueOf(getReaction()) + ", ")
        .append("additionalText=" + String.valueOf(getAdditionalText()) + ", ")
        .append("userName=" + String.valueOf(getUserName()) + ", ")
        .append("videoName=" + String.valueOf(getVideoName()) + ", ")
        .append("reactionType=" + String.valueOf(getReactionType()) + ", ")
        .append("feedbackOptionList=" + String.valueOf(getFeedbackOptionList()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
    }
    
    // Returns the Builder typed as BuildStep, so callers chain only the interface setters and
    // finish with build().
    public static BuildStep builder() {
        return new Builder();
    }
    
    // Makes a key-only instance in which every field except id is null, so it equals a full record
    // only if that record's other fields are null too.
    public static VideoLessonReaction justId(String id) {
        return new VideoLessonReaction(
      id,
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
  
     // Passes the current field values, so a copy built without changes matches this object in
     // every field except the timestamps, which are never copied.
     public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
      userID,
      lessonID,
      reaction,
      additionalText,
      userName,
      videoName,
      reactionType,
      feedbackOptionList);
   }
   
   // A non-static inner class, so it can only be created through an existing instance, and only
   // through copyOfBuilder(), since its constructor is private.
   public final class CopyOfBuilder extends Builder {
   
   private CopyOfBuilder(String id, String userId, String lessonId, Reaction reaction, String additionalText, String userName, String videoName, ReactionType reactionType, String feedbackOptionList) {
      // id is set on its own line because its return type is BuildStep; the later calls in the
      // chain run on this object, so they reach the overrides below, which delegate back to
      // Builder.
      super.id(id);
      super.userId(userId)
        .lessonId(lessonId)
        .reaction(reaction)
        .additionalText(additionalText)
        .userName(userName)
        .videoName(videoName)
        .reactionType(reactionType)
        .feedbackOptionList(feedbackOptionList);
   }
   
   /**
    * The cast always succeeds because Builder's setters return this, and this is the
    * CopyOfBuilder; the override only narrows the return type so that chained calls keep the
    * subclass.
    */
   @Override
    public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
   }
   
   @Override
    public CopyOfBuilder lessonId(String lessonId) {
      return (CopyOfBuilder) super.lessonId(lessonId);
   }
   
   @Override
    public CopyOfBuilder reaction(Reaction reaction) {
      return (CopyOfBuilder) super.reaction(reaction);
   }
   
   @Override
    public CopyOfBuilder additionalText(String additionalText) {
      return (CopyOfBuilder) super.additionalText(additionalText);
   }
   
   @Override
    public CopyOfBuilder userName(String userName) {
      return (CopyOfBuilder) super.userName(userName);
   }
   
   @Override
    public CopyOfBuilder videoName(String videoName) {
      return (CopyOfBuilder) super.videoName(videoName);
   }
   
   @Override
    public CopyOfBuilder reactionType(ReactionType reactionType) {
      return (CopyOfBuilder) super.reactionType(reactionType);
   }
   
   @Override
    public CopyOfBuilder feedbackOptionList(String feedbackOptionList) {
      return (CopyOfBuilder) super.feedbackOptionList(feedbackOptionList);
    }
  }
  
  
  // Holds mutable slots that each setter overwrites, so the last call for a field wins; build()
  // may be called more than once, and each call makes a new instance.
  public static class Builder implements BuildStep {
    private String id;
    private String userID;
    private String lessonID;
    private Reaction reaction;
    private String additionalText;
    private String userName;
    private String videoName;
    private ReactionType reactionType;
    private String feedbackOptionList;
    @Override
     public VideoLessonReaction build() {
        // When id was never set, each build() call draws a new random UUID, so two builds from the
        // same builder get different ids unless id() was called first.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoLessonReaction(
          id,
          userID,
          lessonID,
          reaction,
          additionalText,
          userName,
          videoName,
          reactionType,
          feedbackOptionList);
    }
    
    /**
     * Every setter stores its argument as given, null included, and returns this for chaining.
     */
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep lessonId(String lessonId) {
        this.lessonID = lessonId;
        return this;
    }
    
    @Override
     public BuildStep reaction(Reaction reaction) {
        this.reaction = reaction;
        return this;
    }
    
    @Override
     public BuildStep additionalText(String additionalText) {
        this.additionalText = additionalText;
        return this;
    }
    
    @Override
     public BuildStep userName(String userName) {
        this.userName = userName;
        return this;
    }
    
    @Override
     public BuildStep videoName(String videoName) {
        this.videoName = videoName;
        return this;
    }
    
    @Override
     public BuildStep reactionType(ReactionType reactionType) {
        this.reactionType = reactionType;
        return this;
    }
    
    @Override
     public BuildStep feedbackOptionList(String feedbackOptionList) {
        this.feedbackOptionList = feedbackOptionList;
        return this;
    }
    
    /** 
     * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
     * This should only be set when referring to an already existing object.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Lists each setter and build(), so callers holding only a BuildStep can set any field in any
  // order before building.
  public interface BuildStep {
    VideoLessonReaction build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep lessonId(String lessonId);
    BuildStep reaction(Reaction reaction);
    BuildStep additionalText(String additionalText);
    BuildStep userName(String userName);
    BuildStep videoName(String videoName);
    BuildStep reactionType(ReactionType reactionType);
    BuildStep feedbackOptionList(String feedbackOptionList);
  }
  
}

/*
 * Defines a VideoLessonBookmark record that links a user id to a video lesson id, with a timestamp
 * and an active flag. The ByUser index on userID and createdAt supports ordered per-user lookups.
 * Instances are made through builder(), justId() or copyOfBuilder(), all of which reach one
 * private constructor. build() supplies a random UUID when no id was set. Unlike the lesson model,
 * createdAt here is an ordinary field the caller sets, while updatedAt is never assigned by this
 * class.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the VideoLessonBookmark type in your schema. */
@SuppressWarnings("all")
@Index(name = "ByUser", fields = {"userID","createdAt"})
@ModelConfig(pluralName = "VideoLessonBookmarks", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class VideoLessonBookmark implements Model {
  // Predicates built from these constants, for example USER_ID.eq(someUserId), match stored fields
  // by name; CREATED_AT is listed here because createdAt is a regular field of this model.
  public static final QueryField ID = field("VideoLessonBookmark", "id");
  public static final QueryField VIDEO_LESSON_ID = field("VideoLessonBookmark", "videoLessonID");
  public static final QueryField USER_ID = field("VideoLessonBookmark", "userID");
  public static final QueryField CREATED_AT = field("VideoLessonBookmark", "createdAt");
  public static final QueryField IS_ACTIVE = field("VideoLessonBookmark", "isActive");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // The lesson reference is a plain id string with no BelongsTo link, so no VideoLesson object is
  // loaded or checked through this field.
  private final @ModelField(targetType="ID") String videoLessonID;
  private final @ModelField(targetType="ID") String userID;
  // Final and taken from the builder, so it is null unless the caller sets it; it is also the
  // second key of the ByUser index.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  // Read-only and never assigned by any constructor or builder here, so bookmarks built by this
  // class hold null for it.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  
   public String getId() {
      return id;
  }
  
  public String getVideoLessonId() {
      return videoLessonID;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so creation goes only through the builder or justId(); updatedAt is not a parameter.
  private VideoLessonBookmark(String id, String videoLessonID, String userID, Temporal.DateTime createdAt, Boolean isActive) {
    this.id = id;
    this.videoLessonID = videoLessonID;
    this.userID = userID;
    this.createdAt = createdAt;
    this.isActive = isActive;
  }
  
  // Includes updatedAt, so two bookmarks with the same five builder fields differ if only one
  // carries an updatedAt value.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoLessonBookmark videoLessonBookmark = (VideoLessonBookmark) obj;
      return ObjectsCompat.equals(getId(), videoLessonBookmark.getId()) &&
              ObjectsCompat.equals(getVideoLessonId(), videoLessonBookmark.getVideoLessonId()) &&
              ObjectsCompat.equals(getUserId(), videoLessonBookmark.getUserId()) &&
              ObjectsCompat.equals(getCreatedAt(), videoLessonBookmark.getCreatedAt()) &&
              ObjectsCompat.equals(getIsActive(), videoLessonBookmark.getIsActive()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoLessonBookmark.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined string forms in equals order; with only id "b1" set, the hashed string is
    // "b1" followed by "null" five times.
    return new StringBuilder()
      .append(getId())
      .append(getVideoLessonId())
      .append(getUserId())
      .append(getCreatedAt())
      .append(getIsActive())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Gives "VideoLessonBookmark {id=..., ..., updatedAt=...}", with unset fields printed as
    // "null".
    return new StringBuilder()
      .append("VideoLessonBookmark {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("videoLessonID=" + String.valueOf(getVideoLessonId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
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
  public static VideoLessonBookmark justId(String id) {
    // Leaves the lesson id, user id, timestamp and flag null, so this instance holds nothing but
    // the key.
    return new VideoLessonBookmark(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  // Copies all five builder fields, createdAt included, so a copied bookmark keeps its original
  // creation time unless createdAt() is called again.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      videoLessonID,
      userID,
      createdAt,
      isActive);
  }
  public interface BuildStep {
    VideoLessonBookmark build();
    BuildStep id(String id);
    BuildStep videoLessonId(String videoLessonId);
    BuildStep userId(String userId);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep isActive(Boolean isActive);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String videoLessonID;
    private String userID;
    private Temporal.DateTime createdAt;
    private Boolean isActive;
    public Builder() {
      
    }
    
    private Builder(String id, String videoLessonID, String userID, Temporal.DateTime createdAt, Boolean isActive) {
      this.id = id;
      this.videoLessonID = videoLessonID;
      this.userID = userID;
      this.createdAt = createdAt;
      this.isActive = isActive;
    }
    
    @Override
     public VideoLessonBookmark build() {
        // A new UUID is made on each build() while the builder's id stays null, so repeated builds
        // from the same fresh builder yield distinct ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoLessonBookmark(
          id,
          videoLessonID,
          userID,
          createdAt,
          isActive);
    }
    
    @Override
     public BuildStep videoLessonId(String videoLessonId) {
        this.videoLessonID = videoLessonId;
        return this;
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep isActive(Boolean isActive) {
        this.isActive = isActive;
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
  

  // Inner class tied to the bookmark it copies; each override narrows the return type by casting
  // the this that the Builder setter returns, and id() is inherited, so it returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String videoLessonId, String userId, Temporal.DateTime createdAt, Boolean isActive) {
      super(id, videoLessonId, userId, createdAt, isActive);
      
    }
    
    @Override
     public CopyOfBuilder videoLessonId(String videoLessonId) {
      return (CopyOfBuilder) super.videoLessonId(videoLessonId);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
  }
  
}

/*
 * Defines an immutable record that a user watched a video lesson. It holds an id, the lesson and
 * user ids, a required creation time, an optional active flag and a read-only update time. The
 * builder is staged: builder() returns a chain of interfaces that forces videoLessonId, then
 * userId, then createdAt. Only after those does build() become reachable, along with the optional
 * id and isActive setters. The ByUser index is keyed on userID and then createdAt.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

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

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the RecentlyWatchedVideo type in your schema. */
@Index(name = "ByUser", fields = {"userID","createdAt"})
@ModelConfig(pluralName = "RecentlyWatchedVideos", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ})
})
public final class RecentlyWatchedVideo implements Model {
  public static final QueryField ID = field("RecentlyWatchedVideo", "id");
  public static final QueryField VIDEO_LESSON_ID = field("RecentlyWatchedVideo", "videoLessonID");
  public static final QueryField USER_ID = field("RecentlyWatchedVideo", "userID");
  // Unlike the other models' timestamps, createdAt here is a caller-set, required field, and it is
  // part of the ByUser index.
  public static final QueryField CREATED_AT = field("RecentlyWatchedVideo", "createdAt");
  public static final QueryField IS_ACTIVE = field("RecentlyWatchedVideo", "isActive");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID", isRequired = true) String videoLessonID;
  private final @ModelField(targetType="ID", isRequired = true) String userID;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  // No constructor or builder assigns this field, so it stays null on instances built in this
  // class.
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
  
  private RecentlyWatchedVideo(String id, String videoLessonID, String userID, Temporal.DateTime createdAt, Boolean isActive) {
    this.id = id;
    this.videoLessonID = videoLessonID;
    this.userID = userID;
    this.createdAt = createdAt;
    this.isActive = isActive;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      RecentlyWatchedVideo recentlyWatchedVideo = (RecentlyWatchedVideo) obj;
      // Field-by-field comparison that includes updatedAt. Two records built from the same values,
      // both with a null updatedAt, compare equal.
      return ObjectsCompat.equals(getId(), recentlyWatchedVideo.getId()) &&
              ObjectsCompat.equals(getVideoLessonId(), recentlyWatchedVideo.getVideoLessonId()) &&
              ObjectsCompat.equals(getUserId(), recentlyWatchedVideo.getUserId()) &&
              ObjectsCompat.equals(getCreatedAt(), recentlyWatchedVideo.getCreatedAt()) &&
              ObjectsCompat.equals(getIsActive(), recentlyWatchedVideo.getIsActive()) &&
              ObjectsCompat.equals(getUpdatedAt(), recentlyWatchedVideo.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined string forms of the same six fields that equals compares, with null
    // written as "null". Equal records thus give equal strings.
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
    return new StringBuilder()
      .append("RecentlyWatchedVideo {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("videoLessonID=" + String.valueOf(getVideoLessonId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // The declared return type exposes only videoLessonId. A caller cannot reach build() until all
  // three required setters have been called in order.
  public static VideoLessonIdStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static RecentlyWatchedVideo justId(String id) {
    // Leaves the three required fields null, bypassing the builder's null checks. Calling
    // copyOfBuilder on such an instance throws NullPointerException.
    return new RecentlyWatchedVideo(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes every value into the CopyOfBuilder constructor, which runs them through the
    // null-checking setters.
    return new CopyOfBuilder(id,
      videoLessonID,
      userID,
      createdAt,
      isActive);
  }
  // Each stage interface returns the next one, so the compiler enforces the order lesson id, user
  // id, creation time.
  public interface VideoLessonIdStep {
    UserIdStep videoLessonId(String videoLessonId);
  }
  

  public interface UserIdStep {
    CreatedAtStep userId(String userId);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // The final stage. id and isActive are optional and may be set in any order, or not at all.
  public interface BuildStep {
    RecentlyWatchedVideo build();
    BuildStep id(String id);
    BuildStep isActive(Boolean isActive);
  }
  

  public static class Builder implements VideoLessonIdStep, UserIdStep, CreatedAtStep, BuildStep {
    private String id;
    private String videoLessonID;
    private String userID;
    private Temporal.DateTime createdAt;
    private Boolean isActive;
    @Override
     public RecentlyWatchedVideo build() {
        // A missing id becomes a random UUID, so each build() without an id produces a distinct
        // record.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new RecentlyWatchedVideo(
          id,
          videoLessonID,
          userID,
          createdAt,
          isActive);
    }
    
    @Override
     public UserIdStep videoLessonId(String videoLessonId) {
        // Throws NullPointerException at once on null, so the error shows up in the call chain
        // rather than later, at build() or save time.
        Objects.requireNonNull(videoLessonId);
        this.videoLessonID = videoLessonId;
        return this;
    }
    
    @Override
     public CreatedAtStep userId(String userId) {
        Objects.requireNonNull(userId);
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        Objects.requireNonNull(createdAt);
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
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Inner class bound to the instance that created it through copyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String videoLessonId, String userId, Temporal.DateTime createdAt, Boolean isActive) {
      super.id(id);
      // Replays the original values through the checked setters in the staged order. Each setter
      // returns this, so the chained calls all land on this builder.
      super.videoLessonId(videoLessonId)
        .userId(userId)
        .createdAt(createdAt)
        .isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder videoLessonId(String videoLessonId) {
      // Safe cast, since the parent setter returns this. The override lets a copy change any field
      // in any order, without the staged interfaces.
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

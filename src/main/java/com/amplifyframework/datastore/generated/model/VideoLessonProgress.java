/*
 * Holds one immutable record of a user's progress on a lesson, for Amplify DataStore to store,
 * query and sync: a progress value, watch time in seconds, and topic and subject ids. Creation
 * goes through builder(), justId() or copyOfBuilder(), because the constructor is private. build()
 * supplies a random UUID when id is unset. Three indexes all lead with userID, one alone and two
 * paired with subjectID or topicID. createdAt and updatedAt are read-only and set by no code here.
 * equals, hashCode and toString read through the getters and cover all nine fields.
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

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the VideoLessonProgress type in your schema. */
@ModelConfig(pluralName = "VideoLessonProgresses", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
@Indexes({
  // Each index lists its key fields in order, and the two-field indexes put userID first, so they
  // serve lookups that fix the user and then match on subject or topic.
  @Index(name = "ByUser", fields = {"userID"}),
  @Index(name = "ByUserAndSubject", fields = {"userID","subjectID"}),
  @Index(name = "ByUserAndTopic", fields = {"userID","topicID"})
})
public final class VideoLessonProgress implements Model {
  // The field-name strings must match the stored spelling, such as "lessonID", "topicID" and
  // "subjectID", not the getter names.
  public static final QueryField ID = field("VideoLessonProgress", "id");
  public static final QueryField LESSON_ID = field("VideoLessonProgress", "lessonID");
  public static final QueryField USER_ID = field("VideoLessonProgress", "userID");
  public static final QueryField PROGRESS = field("VideoLessonProgress", "progress");
  public static final QueryField WATCH_TIME_IN_SECONDS = field("VideoLessonProgress", "watchTimeInSeconds");
  public static final QueryField TOPIC_ID = field("VideoLessonProgress", "topicID");
  public static final QueryField SUBJECT_ID = field("VideoLessonProgress", "subjectID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID") String lessonID;
  private final @ModelField(targetType="ID") String userID;
  // Declared as schema type Float but held as a Double; null means no progress was set. No range
  // is checked here, so any double, negative values included, is stored as given.
  private final @ModelField(targetType="Float") Double progress;
  // Whole seconds as an Integer; null when unset, and no range check is applied.
  private final @ModelField(targetType="Int") Integer watchTimeInSeconds;
  private final @ModelField(targetType="ID") String topicID;
  private final @ModelField(targetType="ID") String subjectID;
  // Both timestamps are read-only and non-final, and no code here assigns them, so records built
  // through this class hold null for them.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getLessonId() {
      return lessonID;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public Double getProgress() {
      return progress;
  }
  
  public Integer getWatchTimeInSeconds() {
      return watchTimeInSeconds;
  }
  
  public String getTopicId() {
      return topicID;
  }
  
  public String getSubjectId() {
      return subjectID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Stores the arguments unchecked; justId relies on this to leave all fields but id null.
  private VideoLessonProgress(String id, String lessonId, String userId, Double progress, Integer watchTimeInSeconds, String topicId, String subjectId) {
    this.id = id;
    this.lessonID = lessonId;
    this.userID = userId;
    this.progress = progress;
    this.watchTimeInSeconds = watchTimeInSeconds;
    this.topicID = topicId;
    this.subjectID = subjectId;
  }
  
  // Every field takes part, timestamps included, so two records with identical writable fields
  // differ if only one carries timestamps. ObjectsCompat.equals treats two nulls as equal, and
  // Double values compare through Double.equals.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoLessonProgress videoLessonProgress = (VideoLessonProgress) obj;
      return ObjectsCompat.equals(getId(), videoLessonProgress.getId()) &&
              ObjectsCompat.equals(getLessonId(), videoLessonProgress.getLessonId()) &&
              ObjectsCompat.equals(getUserId(), videoLessonProgress.getUserId()) &&
              ObjectsCompat.equals(getProgress(), videoLessonProgress.getProgress()) &&
              ObjectsCompat.equals(getWatchTimeInSeconds(), videoLessonProgress.getWatchTimeInSeconds()) &&
              ObjectsCompat.equals(getTopicId(), videoLessonProgress.getTopicId()) &&
              ObjectsCompat.equals(getSubjectId(), videoLessonProgress.getSubjectId()) &&
              ObjectsCompat.equals(getCreatedAt(), videoLessonProgress.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoLessonProgress.getUpdatedAt());
      }
  }
  
  // Hashes the concatenation of all nine fields' text in getter order; for example, id "p1",
  // progress 0.5, watch time 30 and the rest null yields the string
  // "p1nullnull0.530nullnullnullnull".
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getLessonId())
      .append(getUserId())
      .append(getProgress())
      .append(getWatchTimeInSeconds())
      .append(getTopicId())
      .append(getSubjectId())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Each value goes through String.valueOf, so null fields print as "null" instead of throwing.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("VideoLessonProgress {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("lessonID=" + String.valueOf(getLessonId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("progress=" + String.valueOf(getProgress()) + ", ")
      .append("watchTimeInSeconds=" + String.valueOf(getWatchTimeInSeconds()) + ", ")
      .append("topicID=" + String.valueOf(getTopicId()) + ", ")
      .append("subjectID=" + String.valueOf(getSubjectId()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Every setter is optional; an empty builder still builds, and the record gets a generated id.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Convenience method to return an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static VideoLessonProgress justId(String id) {
    return new VideoLessonProgress(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Copies the seven writable fields into a new builder so one can be changed and the rest kept;
  // createdAt and updatedAt are not copied.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      lessonID,
      userID,
      progress,
      watchTimeInSeconds,
      topicID,
      subjectID);
  }
  // All setters return BuildStep, so any order works, and a later call to the same setter
  // overwrites an earlier one.
  public interface BuildStep {
    VideoLessonProgress build();
    BuildStep id(String id);
    BuildStep lessonId(String lessonId);
    BuildStep userId(String userId);
    BuildStep progress(Double progress);
    BuildStep watchTimeInSeconds(Integer watchTimeInSeconds);
    BuildStep topicId(String topicId);
    BuildStep subjectId(String subjectId);
  }
  

  // Plain mutable state; the builder can be reused, and each build() snapshots its current fields
  // into a new record.
  public static class Builder implements BuildStep {
    private String id;
    private String lessonID;
    private String userID;
    private Double progress;
    private Integer watchTimeInSeconds;
    private String topicID;
    private String subjectID;
    @Override
     public VideoLessonProgress build() {
        // Only id gets a default; builder().progress(0.5).build(), for example, gets a fresh UUID
        // string, while every other unset field stays null.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoLessonProgress(
          id,
          lessonID,
          userID,
          progress,
          watchTimeInSeconds,
          topicID,
          subjectID);
    }
    
    @Override
     public BuildStep lessonId(String lessonId) {
        this.lessonID = lessonId;
        return this;
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep progress(Double progress) {
        this.progress = progress;
        return this;
    }
    
    @Override
     public BuildStep watchTimeInSeconds(Integer watchTimeInSeconds) {
        this.watchTimeInSeconds = watchTimeInSeconds;
        return this;
    }
    
    @Override
     public BuildStep topicId(String topicId) {
        this.topicID = topicId;
        return this;
    }
    
    @Override
     public BuildStep subjectId(String subjectId) {
        this.subjectID = subjectId;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Setting null restores the UUID default at build time.
        this.id = id;
        return this;
    }
  }
  

  // Inner class, so an instance exists only through copyOfBuilder() on a record.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String lessonId, String userId, Double progress, Integer watchTimeInSeconds, String topicId, String subjectId) {
      // The id is set first; the chain then copies the other six fields, each call running the
      // override below and returning this same builder.
      super.id(id);
      super.lessonId(lessonId)
        .userId(userId)
        .progress(progress)
        .watchTimeInSeconds(watchTimeInSeconds)
        .topicId(topicId)
        .subjectId(subjectId);
    }
    
    /**
     * Casts back to CopyOfBuilder so chained calls keep the narrow type; the cast holds because
     * the parent setter returns this.
     */
    @Override
     public CopyOfBuilder lessonId(String lessonId) {
      return (CopyOfBuilder) super.lessonId(lessonId);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder progress(Double progress) {
      return (CopyOfBuilder) super.progress(progress);
    }
    
    @Override
     public CopyOfBuilder watchTimeInSeconds(Integer watchTimeInSeconds) {
      return (CopyOfBuilder) super.watchTimeInSeconds(watchTimeInSeconds);
    }
    
    @Override
     public CopyOfBuilder topicId(String topicId) {
      return (CopyOfBuilder) super.topicId(topicId);
    }
    
    @Override
     public CopyOfBuilder subjectId(String subjectId) {
      return (CopyOfBuilder) super.subjectId(subjectId);
    }
  }
  
}

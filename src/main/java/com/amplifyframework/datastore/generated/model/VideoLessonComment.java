/*
 * Holds one immutable comment record, with its lesson id, user id, text and creation time, for
 * Amplify DataStore to store, query and sync. The constructor is private, so instances come from
 * builder(), justId() or copyOfBuilder(). build() fills in a random UUID when no id was set. The
 * annotations declare owner access matched on id against the cognito:username claim, group access
 * through cognito:groups, and an index on createdAt. equals, hashCode and toString all read
 * through the getters and cover every field, updatedAt included.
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

/** This is an auto generated class representing the VideoLessonComment type in your schema. */
@ModelConfig(pluralName = "VideoLessonComments", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
@Index(name = "byCreatedDate", fields = {"createdAt"})
public final class VideoLessonComment implements Model {
  // Each constant pairs the model name with the stored field name for use in query predicates, so
  // the strings must match the schema spelling, such as "lessonID" rather than the getter's
  // "LessonId".
  public static final QueryField ID = field("VideoLessonComment", "id");
  public static final QueryField LESSON_ID = field("VideoLessonComment", "lessonID");
  public static final QueryField USER_ID = field("VideoLessonComment", "userID");
  public static final QueryField TEXT = field("VideoLessonComment", "text");
  public static final QueryField CREATED_AT = field("VideoLessonComment", "createdAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID") String lessonID;
  private final @ModelField(targetType="ID") String userID;
  private final @ModelField(targetType="String") String text;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  // updatedAt is not final, and no constructor or builder here assigns it, so instances created
  // through this class carry null for it.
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
  
  public String getText() {
      return text;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Stores the arguments as given, with no null checks, which is how justId can leave every field
  // but id empty.
  private VideoLessonComment(String id, String lessonId, String userId, String text, Temporal.DateTime createdAt) {
    this.id = id;
    this.lessonID = lessonId;
    this.userID = userId;
    this.text = text;
    this.createdAt = createdAt;
  }
  
  // Compares every field, updatedAt included, so a justId instance is not equal to a record with
  // the same id whose other fields are set.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoLessonComment videoLessonComment = (VideoLessonComment) obj;
      return ObjectsCompat.equals(getId(), videoLessonComment.getId()) &&
              ObjectsCompat.equals(getLessonId(), videoLessonComment.getLessonId()) &&
              ObjectsCompat.equals(getUserId(), videoLessonComment.getUserId()) &&
              ObjectsCompat.equals(getText(), videoLessonComment.getText()) &&
              ObjectsCompat.equals(getCreatedAt(), videoLessonComment.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoLessonComment.getUpdatedAt());
      }
  }
  
  // Hashes the concatenated text of all six fields, where a null appends as "null"; for example,
  // id "a" with every other field null hashes the string "anullnullnullnullnull". Equal records
  // build the same string, so this agrees with equals.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getLessonId())
      .append(getUserId())
      .append(getText())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("VideoLessonComment {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("lessonID=" + String.valueOf(getLessonId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("text=" + String.valueOf(getText()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the builder typed as BuildStep; every setter is optional, and build() may be called
  // straight away.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Convenience method to return an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static VideoLessonComment justId(String id) {
    return new VideoLessonComment(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  // Starts a builder preloaded with this record's id, lessonID, userID, text and createdAt, so one
  // field can be changed while the rest are kept; updatedAt is not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      lessonID,
      userID,
      text,
      createdAt);
  }
  // Shared setter contract for Builder and CopyOfBuilder; each setter returns the builder so calls
  // chain in any order, and a repeated call overwrites the earlier value.
  public interface BuildStep {
    VideoLessonComment build();
    BuildStep id(String id);
    BuildStep lessonId(String lessonId);
    BuildStep userId(String userId);
    BuildStep text(String text);
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Mutable holder whose fields stay null until their setters run; the same builder can build more
  // than once.
  public static class Builder implements BuildStep {
    private String id;
    private String lessonID;
    private String userID;
    private String text;
    private Temporal.DateTime createdAt;
    @Override
     public VideoLessonComment build() {
        // A missing id becomes a new random UUID string, so two build() calls on a builder without
        // an id give two different ids, while an id that was set repeats on every build.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoLessonComment(
          id,
          lessonID,
          userID,
          text,
          createdAt);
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
     public BuildStep text(String text) {
        this.text = text;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Accepts null, in which case build() generates a UUID.
        this.id = id;
        return this;
    }
  }
  

  // Non-static inner class, so it can only be created through copyOfBuilder() on an existing
  // record.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String lessonId, String userId, String text, Temporal.DateTime createdAt) {
      // Sets the id first; the chain then copies the remaining fields through the overrides below,
      // each returning this same builder.
      super.id(id);
      super.lessonId(lessonId)
        .userId(userId)
        .text(text)
        .createdAt(createdAt);
    }
    
    /**
     * Narrows the return type to CopyOfBuilder; the cast holds because the inherited setter
     * returns this.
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
     public CopyOfBuilder text(String text) {
      return (CopyOfBuilder) super.text(text);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  
}

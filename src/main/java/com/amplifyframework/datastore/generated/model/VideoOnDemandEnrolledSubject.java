/*
 * Defines an immutable DataStore record that pairs a userID string with a video-on-demand subject,
 * a String named isEnrolled and an availability. Unlike the board models, it stores the related
 * VideoOnDemandSubject object itself. That object passes through the builder and constructor and
 * is mapped to the subjectID column by the BelongsTo annotation. Instances come from builder(),
 * justId() or copyOfBuilder(), and build() supplies a random UUID when no id was set. Both
 * declared indexes start with userID, the second adding isEnrolled, and equals, hashCode and
 * toString read every field, the subject object included.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** This is an auto generated class representing the VideoOnDemandEnrolledSubject type in your schema. */
@Indexes({@Index(name = "byUserID", fields = {"userID"}), @Index(name = "byUserIDWithStatus", fields = {"userID","isEnrolled"})})
@ModelConfig(pluralName = "VideoOnDemandEnrolledSubjects", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, provider = "userPools"),
  @AuthRule(allow = AuthStrategy.GROUPS, groupsField = "groups", groupClaim = "cognito:groups", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, provider = "oidc")
})
public final class VideoOnDemandEnrolledSubject implements Model {
  public static final QueryField ID = QueryField.field("VideoOnDemandEnrolledSubject", "id");
  public static final QueryField USER_ID = QueryField.field("VideoOnDemandEnrolledSubject", "userID");
  // Names the subjectID column rather than the Java field, so predicates built on this constant
  // match the subject's id as stored in that column.
  public static final QueryField VIDEO_ON_DEMAND_SUBJECT = QueryField.field("VideoOnDemandEnrolledSubject", "subjectID");
  // isEnrolled is a String field, so predicates on it compare text values.
  public static final QueryField IS_ENROLLED = QueryField.field("VideoOnDemandEnrolledSubject", "isEnrolled");
  public static final QueryField AVAILABILITY = QueryField.field("VideoOnDemandEnrolledSubject", "availability");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String userID;
  // Holds a whole VideoOnDemandSubject, while BelongsTo maps it to the subjectID column. This
  // class never reads the subject's id out itself.
  private final @ModelField(targetType="VideoOnDemandSubject") @BelongsTo(targetName = "subjectID", type = VideoOnDemandSubject.class) VideoOnDemandSubject videoOnDemandSubject;
  private final @ModelField(targetType="String") String isEnrolled;
  private final @ModelField(targetType="Availability") Availability availability;
  // Both timestamps are read-only and absent from the constructor and builders, so instances built
  // here carry null for them.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public VideoOnDemandSubject getVideoOnDemandSubject() {
      return videoOnDemandSubject;
  }
  
  public String getIsEnrolled() {
      return isEnrolled;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Copies the arguments without checks. The subject may be null, and id is non-null only on the
  // Builder.build() path.
  private VideoOnDemandEnrolledSubject(String id, String userID, VideoOnDemandSubject videoOnDemandSubject, String isEnrolled, Availability availability) {
    this.id = id;
    this.userID = userID;
    this.videoOnDemandSubject = videoOnDemandSubject;
    this.isEnrolled = isEnrolled;
    this.availability = availability;
  }
  
  // Compares the subject as an object through its own equals method rather than by id alone. Every
  // other field, timestamps included, must also match.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoOnDemandEnrolledSubject videoOnDemandEnrolledSubject = (VideoOnDemandEnrolledSubject) obj;
      return ObjectsCompat.equals(getId(), videoOnDemandEnrolledSubject.getId()) &&
              ObjectsCompat.equals(getUserId(), videoOnDemandEnrolledSubject.getUserId()) &&
              ObjectsCompat.equals(getVideoOnDemandSubject(), videoOnDemandEnrolledSubject.getVideoOnDemandSubject()) &&
              ObjectsCompat.equals(getIsEnrolled(), videoOnDemandEnrolledSubject.getIsEnrolled()) &&
              ObjectsCompat.equals(getAvailability(), videoOnDemandEnrolledSubject.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), videoOnDemandEnrolledSubject.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoOnDemandEnrolledSubject.getUpdatedAt());
      }
  }
  
  // StringBuilder appends the subject through its toString, so the subject's string form feeds
  // this hash; a null subject contributes the text null.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getUserId())
      .append(getVideoOnDemandSubject())
      .append(getIsEnrolled())
      .append(getAvailability())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Embeds the subject's own toString output, so printing an enrolment also prints the nested
  // subject.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("VideoOnDemandEnrolledSubject {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("videoOnDemandSubject=" + String.valueOf(getVideoOnDemandSubject()) + ", ")
      .append("isEnrolled=" + String.valueOf(getIsEnrolled()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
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
  public static VideoOnDemandEnrolledSubject justId(String id) {
    // Leaves the subject null as well, so the returned object carries no subject link.
    return new VideoOnDemandEnrolledSubject(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes the same subject reference into the new builder, so the original and the copy share
  // that object. The timestamps are not copied.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userID,
      videoOnDemandSubject,
      isEnrolled,
      availability);
  }
  public interface BuildStep {
    VideoOnDemandEnrolledSubject build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep videoOnDemandSubject(VideoOnDemandSubject videoOnDemandSubject);
    BuildStep isEnrolled(String isEnrolled);
    BuildStep availability(Availability availability);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String userID;
    private VideoOnDemandSubject videoOnDemandSubject;
    private String isEnrolled;
    private Availability availability;
    @Override
     public VideoOnDemandEnrolledSubject build() {
        // A missing id becomes a random UUID, so a builder reused for two build() calls without
        // id() gives two distinct ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoOnDemandEnrolledSubject(
          id,
          userID,
          videoOnDemandSubject,
          isEnrolled,
          availability);
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    /**
     * Stores the object reference unchanged. Nothing here checks that the subject has an id.
     */
    @Override
     public BuildStep videoOnDemandSubject(VideoOnDemandSubject videoOnDemandSubject) {
        this.videoOnDemandSubject = videoOnDemandSubject;
        return this;
    }
    
    @Override
     public BuildStep isEnrolled(String isEnrolled) {
        this.isEnrolled = isEnrolled;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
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
  

  // Return types are narrowed for chaining. The casts succeed because each inherited setter
  // returns this, and id() is not overridden.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, VideoOnDemandSubject videoOnDemandSubject, String isEnrolled, Availability availability) {
      // The chained calls run through this class's overrides, and each one casts the result back
      // to CopyOfBuilder.
      super.id(id);
      super.userId(userId)
        .videoOnDemandSubject(videoOnDemandSubject)
        .isEnrolled(isEnrolled)
        .availability(availability);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder videoOnDemandSubject(VideoOnDemandSubject videoOnDemandSubject) {
      return (CopyOfBuilder) super.videoOnDemandSubject(videoOnDemandSubject);
    }
    
    @Override
     public CopyOfBuilder isEnrolled(String isEnrolled) {
      return (CopyOfBuilder) super.isEnrolled(isEnrolled);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
  }
  
}

/*
 * Defines the VideoLesson record as a value object for the Amplify DataStore model layer. Its
 * annotations declare the stored fields, two indexes keyed on topicID, and owner and group
 * authorization rules. The QueryField constants let callers build query predicates against the
 * stored field names. Instances are created only by builder(), justId() or copyOfBuilder(), and
 * all three reach the single private constructor. createdAt and updatedAt are never assigned here,
 * so any instance this class creates holds null for both. To change a record, call
 * copyOfBuilder(), set the new values, and call build() to get a fresh object.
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

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the VideoLesson type in your schema. */
@SuppressWarnings("all")
@Indexes({@Index(name = "byTopic", fields = {"topicID"}), @Index(name = "byTopicWithPosition", fields = {"topicID","position"})})
@ModelConfig(pluralName = "VideoLessons", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class VideoLesson implements Model {
  // Each constant pairs the model name with a stored field name, so a predicate such as
  // NAME.eq(value) targets the "name" field of VideoLesson records.
  public static final QueryField ID = field("VideoLesson", "id");
  public static final QueryField NAME = field("VideoLesson", "name");
  public static final QueryField POSITION = field("VideoLesson", "position");
  // The three relationship constants name the stored foreign-key fields (topicID,
  // videoLessonSubjectId, videoLessonMaterialTypeId), not the Java fields topic, subject and
  // materialType, so predicates on them compare id strings rather than related objects.
  public static final QueryField TOPIC = field("VideoLesson", "topicID");
  public static final QueryField SUBJECT = field("VideoLesson", "videoLessonSubjectId");
  public static final QueryField MATERIAL_TYPE = field("VideoLesson", "videoLessonMaterialTypeId");
  public static final QueryField THUMBNAIL = field("VideoLesson", "thumbnail");
  public static final QueryField DURATION = field("VideoLesson", "duration");
  public static final QueryField VIDEO_ID = field("VideoLesson", "videoID");
  public static final QueryField LIKES_COUNT = field("VideoLesson", "likesCount");
  public static final QueryField IS_DELETED = field("VideoLesson", "isDeleted");
  public static final QueryField IS_ACTIVE = field("VideoLesson", "isActive");
  public static final QueryField VIDEO_URL = field("VideoLesson", "videoURL");
  public static final QueryField AVAILABILITY = field("VideoLesson", "availability");
  // The only field marked required; build() makes sure it is never null by generating one when
  // none was given.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Int") Integer position;
  // The related Topic is held as an object, but the BelongsTo targetName ties it to the topicID
  // key that the byTopic and byTopicWithPosition indexes and the TOPIC query field use.
  private final @ModelField(targetType="Topic") @BelongsTo(targetName = "topicID", type = Topic.class) Topic topic;
  private final @ModelField(targetType="Subject") @BelongsTo(targetName = "videoLessonSubjectId", type = Subject.class) Subject subject;
  private final @ModelField(targetType="MaterialType") @BelongsTo(targetName = "videoLessonMaterialTypeId", type = MaterialType.class) MaterialType materialType;
  private final @ModelField(targetType="String") String thumbnail;
  // The schema type is Float while the Java type is Double, so values pass through as Double on
  // this side.
  private final @ModelField(targetType="Float") Double duration;
  private final @ModelField(targetType="String") String videoID;
  private final @ModelField(targetType="Int") Integer likesCount;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  private final @ModelField(targetType="ActiveStatus") ActiveStatus isActive;
  private final @ModelField(targetType="String") String videoURL;
  private final @ModelField(targetType="Availability") Availability availability;
  // Not final and not set by any constructor or builder in this class, so these stay null on
  // objects built here and are left for whatever fills read-only fields.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  
   public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Topic getTopic() {
      return topic;
  }
  
  public Subject getSubject() {
      return subject;
  }
  
  public MaterialType getMaterialType() {
      return materialType;
  }
  
  public String getThumbnail() {
      return thumbnail;
  }
  
  public Double getDuration() {
      return duration;
  }
  
  public String getVideoId() {
      return videoID;
  }
  
  public Integer getLikesCount() {
      return likesCount;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  public ActiveStatus getIsActive() {
      return isActive;
  }
  
  public String getVideoUrl() {
      return videoURL;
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
  
  // Private, so every instance comes through builder(), justId() or copyOfBuilder(); argument
  // order must match the field order used in those three callers.
  private VideoLesson(String id, String name, Integer position, Topic topic, Subject subject, MaterialType materialType, String thumbnail, Double duration, String videoID, Integer likesCount, Boolean isDeleted, ActiveStatus isActive, String videoURL, Availability availability) {
    this.id = id;
    this.name = name;
    this.position = position;
    this.topic = topic;
    this.subject = subject;
    this.materialType = materialType;
    this.thumbnail = thumbnail;
    this.duration = duration;
    this.videoID = videoID;
    this.likesCount = likesCount;
    this.isDeleted = isDeleted;
    this.isActive = isActive;
    this.videoURL = videoURL;
    this.availability = availability;
  }
  
  // Compares all sixteen fields, including the two timestamps, so a locally built copy with null
  // timestamps is not equal to an otherwise identical instance that carries them.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoLesson videoLesson = (VideoLesson) obj;
      return ObjectsCompat.equals(getId(), videoLesson.getId()) &&
              ObjectsCompat.equals(getName(), videoLesson.getName()) &&
              ObjectsCompat.equals(getPosition(), videoLesson.getPosition()) &&
              ObjectsCompat.equals(getTopic(), videoLesson.getTopic()) &&
              ObjectsCompat.equals(getSubject(), videoLesson.getSubject()) &&
              ObjectsCompat.equals(getMaterialType(), videoLesson.getMaterialType()) &&
              ObjectsCompat.equals(getThumbnail(), videoLesson.getThumbnail()) &&
              ObjectsCompat.equals(getDuration(), videoLesson.getDuration()) &&
              ObjectsCompat.equals(getVideoId(), videoLesson.getVideoId()) &&
              ObjectsCompat.equals(getLikesCount(), videoLesson.getLikesCount()) &&
              ObjectsCompat.equals(getIsDeleted(), videoLesson.getIsDeleted()) &&
              ObjectsCompat.equals(getIsActive(), videoLesson.getIsActive()) &&
              ObjectsCompat.equals(getVideoUrl(), videoLesson.getVideoUrl()) &&
              ObjectsCompat.equals(getAvailability(), videoLesson.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), videoLesson.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoLesson.getUpdatedAt());
      }
  }
  
  // Hashes the concatenated string forms of all fields in equals order; for example, id "a1", name
  // "Intro" and the rest null gives "a1Intro" followed by "null" fourteen times, and that string's
  // hashCode is returned.
  @Override
   public int hashCode() {
    // A non-null topic, subject or materialType is appended through its own toString, so the hash
    // also depends on the related objects' string forms.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getPosition())
      .append(getTopic())
      .append(getSubject())
      .append(getMaterialType())
      .append(getThumbnail())
      .append(getDuration())
      .append(getVideoId())
      .append(getLikesCount())
      .append(getIsDeleted())
      .append(getIsActive())
      .append(getVideoUrl())
      .append(getAvailability())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Null fields print as "null", so an instance with id "a1" and nothing else set reads
  // "VideoLesson {id=a1, name=null, ... updatedAt=null}".
  @Override
   public String toString() {
    return new StringBuilder()
      .append("VideoLesson {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("topic=" + String.valueOf(getTopic()) + ", ")
      .append("subject=" + String.valueOf(getSubject()) + ", ")
      .append("materialType=" + String.valueOf(getMaterialType()) + ", ")
      .append("thumbnail=" + String.valueOf(getThumbnail()) + ", ")
      .append("duration=" + String.valueOf(getDuration()) + ", ")
      .append("videoID=" + String.valueOf(getVideoId()) + ", ")
      .append("likesCount=" + String.valueOf(getLikesCount()) + ", ")
      .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("videoURL=" + String.valueOf(getVideoUrl()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the builder typed as BuildStep, so callers chain setters in any order and finish with
  // build().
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
  public static VideoLesson justId(String id) {
    // Every argument except id is null, so the result is not equal to a fully populated instance
    // with the same id.
    return new VideoLesson(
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
      null,
      null
    );
  }
  
  // Carries over the current values of the fourteen builder fields but not createdAt or updatedAt;
  // related objects are passed by reference, not copied. Because id is already set, build() keeps
  // it unless the source id was null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      position,
      topic,
      subject,
      materialType,
      thumbnail,
      duration,
      videoID,
      likesCount,
      isDeleted,
      isActive,
      videoURL,
      availability);
  }
  // Every setter returns BuildStep, so one chain can set any subset of fields before build().
  public interface BuildStep {
    VideoLesson build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep position(Integer position);
    BuildStep topic(Topic topic);
    BuildStep subject(Subject subject);
    BuildStep materialType(MaterialType materialType);
    BuildStep thumbnail(String thumbnail);
    BuildStep duration(Double duration);
    BuildStep videoId(String videoId);
    BuildStep likesCount(Integer likesCount);
    BuildStep isDeleted(Boolean isDeleted);
    BuildStep isActive(ActiveStatus isActive);
    BuildStep videoUrl(String videoUrl);
    BuildStep availability(Availability availability);
  }
  

  // Mutable holder for the fourteen constructor arguments; any field left unset reaches the model
  // as null.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Integer position;
    private Topic topic;
    private Subject subject;
    private MaterialType materialType;
    private String thumbnail;
    private Double duration;
    private String videoID;
    private Integer likesCount;
    private Boolean isDeleted;
    private ActiveStatus isActive;
    private String videoURL;
    private Availability availability;
    /**
     * Starts with every field null, so build() on a fresh builder generates the id.
     */
    public Builder() {
      
    }
    
    /**
     * Private, and used only by CopyOfBuilder to start from an existing record's values.
     */
    private Builder(String id, String name, Integer position, Topic topic, Subject subject, MaterialType materialType, String thumbnail, Double duration, String videoID, Integer likesCount, Boolean isDeleted, ActiveStatus isActive, String videoURL, Availability availability) {
      this.id = id;
      this.name = name;
      this.position = position;
      this.topic = topic;
      this.subject = subject;
      this.materialType = materialType;
      this.thumbnail = thumbnail;
      this.duration = duration;
      this.videoID = videoID;
      this.likesCount = likesCount;
      this.isDeleted = isDeleted;
      this.isActive = isActive;
      this.videoURL = videoURL;
      this.availability = availability;
    }
    
    @Override
     public VideoLesson build() {
        // The generated id is not stored back into the builder, so calling build() twice without
        // setting an id gives two objects with different random ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoLesson(
          id,
          name,
          position,
          topic,
          subject,
          materialType,
          thumbnail,
          duration,
          videoID,
          likesCount,
          isDeleted,
          isActive,
          videoURL,
          availability);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep topic(Topic topic) {
        this.topic = topic;
        return this;
    }
    
    @Override
     public BuildStep subject(Subject subject) {
        this.subject = subject;
        return this;
    }
    
    @Override
     public BuildStep materialType(MaterialType materialType) {
        this.materialType = materialType;
        return this;
    }
    
    @Override
     public BuildStep thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }
    
    @Override
     public BuildStep duration(Double duration) {
        this.duration = duration;
        return this;
    }
    
    @Override
     public BuildStep videoId(String videoId) {
        // The parameter is spelled videoId but fills the videoID field that getVideoId() returns.
        this.videoID = videoId;
        return this;
    }
    
    @Override
     public BuildStep likesCount(Integer likesCount) {
        this.likesCount = likesCount;
        return this;
    }
    
    @Override
     public BuildStep isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }
    
    @Override
     public BuildStep isActive(ActiveStatus isActive) {
        this.isActive = isActive;
        return this;
    }
    
    @Override
     public BuildStep videoUrl(String videoUrl) {
        this.videoURL = videoUrl;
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
    public BuildStep id(String id) {
        // Not part of the overridden setters, so on a CopyOfBuilder this call returns BuildStep
        // rather than CopyOfBuilder.
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class, so each instance keeps a reference to the VideoLesson that created
  // it through copyOfBuilder().
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Integer position, Topic topic, Subject subject, MaterialType materialType, String thumbnail, Double duration, String videoID, Integer likesCount, Boolean isDeleted, ActiveStatus isActive, String videoURL, Availability availability) {
      super(id, name, position, topic, subject, materialType, thumbnail, duration, videoID, likesCount, isDeleted, isActive, videoURL, availability);
      
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      // The cast always succeeds because the superclass setter returns this, which is this
      // CopyOfBuilder; the narrower return type lets a chain of changes stay typed as
      // CopyOfBuilder.
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder topic(Topic topic) {
      return (CopyOfBuilder) super.topic(topic);
    }
    
    @Override
     public CopyOfBuilder subject(Subject subject) {
      return (CopyOfBuilder) super.subject(subject);
    }
    
    @Override
     public CopyOfBuilder materialType(MaterialType materialType) {
      return (CopyOfBuilder) super.materialType(materialType);
    }
    
    @Override
     public CopyOfBuilder thumbnail(String thumbnail) {
      return (CopyOfBuilder) super.thumbnail(thumbnail);
    }
    
    @Override
     public CopyOfBuilder duration(Double duration) {
      return (CopyOfBuilder) super.duration(duration);
    }
    
    @Override
     public CopyOfBuilder videoId(String videoId) {
      return (CopyOfBuilder) super.videoId(videoId);
    }
    
    @Override
     public CopyOfBuilder likesCount(Integer likesCount) {
      return (CopyOfBuilder) super.likesCount(likesCount);
    }
    
    @Override
     public CopyOfBuilder isDeleted(Boolean isDeleted) {
      return (CopyOfBuilder) super.isDeleted(isDeleted);
    }
    
    @Override
     public CopyOfBuilder isActive(ActiveStatus isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder videoUrl(String videoUrl) {
      return (CopyOfBuilder) super.videoUrl(videoUrl);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      // Last of the narrowing overrides; each one only delegates to the matching Builder setter.
      return (CopyOfBuilder) super.availability(availability);
    }
  }
  
}

/*
 * Holds one immutable video lesson record with nullable values for name, position, linked topic
 * and subject, thumbnail, duration, video id and URL, likes count, availability and locked/paid
 * flags. Because the constructor is private, instances come only from the nested Builder through
 * builder(), from justId, or from copying an existing record with copyOfBuilder. The QueryField
 * constants let callers name these fields in query predicates. The class annotations declare three
 * secondary indexes and the owner and group access rules. equals, hashCode and toString all walk
 * the same sixteen values in the same order.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the VideoOnDemandVideoLesson type in your schema. */
@Indexes({@Index(name = "byTopic", fields = {"topicID"}),@Index(name = "bySubject", fields = {"subjectID"}),@Index(name = "byTopicWithPosition", fields = {"topicID","position"})})
@ModelConfig(pluralName = "VideoOnDemandVideoLessons", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class VideoOnDemandVideoLesson implements Model {
  // Each constant pairs the model name with a stored field name so query predicates can refer to
  // that field. The constant names do not always match the stored names.
  public static final QueryField ID = field("VideoOnDemandVideoLesson", "id");
  public static final QueryField NAME = field("VideoOnDemandVideoLesson", "name");
  public static final QueryField POSITION = field("VideoOnDemandVideoLesson", "position");
  // The topic and subject predicates target the columns topicID and subjectID, not the object
  // fields. These are the same names used as BelongsTo targets below and in the byTopic and
  // bySubject indexes.
  public static final QueryField VIDEO_ON_DEMAND_TOPIC = field("VideoOnDemandVideoLesson", "topicID");
  public static final QueryField VIDEO_ON_DEMAND_SUBJECT = field("VideoOnDemandVideoLesson", "subjectID");
  public static final QueryField VIDEO_ON_DEMAND_MATERIAL_TYPE_ID = field("VideoOnDemandVideoLesson", "videoOnDemandMaterialTypeId");
  public static final QueryField THUMBNAIL = field("VideoOnDemandVideoLesson", "thumbnail");
  public static final QueryField DURATION = field("VideoOnDemandVideoLesson", "duration");
  public static final QueryField VIDEO_ID = field("VideoOnDemandVideoLesson", "videoID");
  public static final QueryField LIKES_COUNT = field("VideoOnDemandVideoLesson", "likesCount");
  public static final QueryField AVAILABILITY = field("VideoOnDemandVideoLesson", "availability");
  public static final QueryField VIDEO_URL = field("VideoOnDemandVideoLesson", "videoURL");
  public static final QueryField IS_LOCKED = field("VideoOnDemandVideoLesson", "isLocked");
  public static final QueryField IS_PAID = field("VideoOnDemandVideoLesson", "isPaid");
  // Declared final with a null initializer and never assigned by the constructor or the builders,
  // so this class's own code leaves it null. It is also absent from equals, hashCode, toString and
  // copyOfBuilder.
  @HasOne(associatedWith = "id", type = VideoOnDemandMaterialType.class)
  @ModelField(targetType="VideoOnDemandMaterialType") private final VideoOnDemandMaterialType videoOnDemandMaterialType = null;
  // Like the field above, only its null initializer sets it, and it takes no part in equals,
  // hashCode, toString or the copy.
  @HasOne(associatedWith = "id", type = Video.class)
  @ModelField(targetType="Video") private final Video video = null;
  // The only field marked required. build() makes it non-null by generating a UUID, but justId
  // stores whatever it is given.
  @ModelField(targetType="ID", isRequired = true) private final String id;
  @ModelField(targetType="String") private final String name;
  @ModelField(targetType="Int") private final Integer position;
  // Held as a whole VideoOnDemandTopic object. The annotation names topicID as the column that
  // holds the link, and that column is also the first key of the byTopicWithPosition index, paired
  // with position.
  @BelongsTo(targetName = "topicID", type = VideoOnDemandTopic.class)
  @ModelField(targetType="VideoOnDemandTopic") private final VideoOnDemandTopic videoOnDemandTopic;
  @BelongsTo(targetName = "subjectID", type = VideoOnDemandSubject.class)
  @ModelField(targetType="VideoOnDemandSubject") private final VideoOnDemandSubject videoOnDemandSubject;
  @ModelField(targetType="ID") private final String videoOnDemandMaterialTypeId;
  @ModelField(targetType="String") private final String thumbnail;
  // Declared with schema type Float but held as a Java Double.
  @ModelField(targetType="Float") private final Double duration;
  @ModelField(targetType="ID") private final String videoID;
  @ModelField(targetType="Int") private final Integer likesCount;
  @ModelField(targetType="Availability") private final Availability availability;
  @ModelField(targetType="String") private final String videoURL;
  @ModelField(targetType="Boolean") private final Boolean isLocked;
  @ModelField(targetType="Boolean") private final Boolean isPaid;
  // Not final and not set by any constructor or builder here, so instances built in this class
  // start with null timestamps. Both are marked read-only and have no setter, yet they still take
  // part in equals and hashCode.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public VideoOnDemandTopic getVideoOnDemandTopic() {
      return videoOnDemandTopic;
  }
  
  public VideoOnDemandSubject getVideoOnDemandSubject() {
      return videoOnDemandSubject;
  }
  
  public String getVideoOnDemandMaterialTypeId() {
      return videoOnDemandMaterialTypeId;
  }
  
  // Returns the field that only its null initializer sets. The constructor and builders carry the
  // separate videoOnDemandMaterialTypeId string instead.
  public VideoOnDemandMaterialType getVideoOnDemandMaterialType() {
      return videoOnDemandMaterialType;
  }
  
  public String getThumbnail() {
      return thumbnail;
  }
  
  public Double getDuration() {
      return duration;
  }
  
  // The getter and builder use the spelling videoId, while the field and stored name keep videoID.
  // The same split holds for videoUrl and videoURL.
  public String getVideoId() {
      return videoID;
  }
  
  public Integer getLikesCount() {
      return likesCount;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public String getVideoUrl() {
      return videoURL;
  }
  
  public Video getVideo() {
      return video;
  }
  
  public Boolean getIsLocked() {
      return isLocked;
  }
  
  public Boolean getIsPaid() {
      return isPaid;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so every instance comes from Builder.build, justId or a CopyOfBuilder. It stores the
  // given references as they are and leaves createdAt, updatedAt and the two has-one fields
  // untouched.
  private VideoOnDemandVideoLesson(String id, String name, Integer position, VideoOnDemandTopic videoOnDemandTopic, VideoOnDemandSubject videoOnDemandSubject, String videoOnDemandMaterialTypeId, String thumbnail, Double duration, String videoID, Integer likesCount, Availability availability, String videoURL, Boolean isLocked, Boolean isPaid) {
    this.id = id;
    this.name = name;
    this.position = position;
    this.videoOnDemandTopic = videoOnDemandTopic;
    this.videoOnDemandSubject = videoOnDemandSubject;
    this.videoOnDemandMaterialTypeId = videoOnDemandMaterialTypeId;
    this.thumbnail = thumbnail;
    this.duration = duration;
    this.videoID = videoID;
    this.likesCount = likesCount;
    this.availability = availability;
    this.videoURL = videoURL;
    this.isLocked = isLocked;
    this.isPaid = isPaid;
  }
  
  // Two lessons are equal only when they are the same class and all sixteen values match, with
  // null matching null through ObjectsCompat.equals. Topic and subject are compared with their own
  // equals, so the result depends on those classes too.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoOnDemandVideoLesson videoOnDemandVideoLesson = (VideoOnDemandVideoLesson) obj;
      return ObjectsCompat.equals(getId(), videoOnDemandVideoLesson.getId()) &&
              ObjectsCompat.equals(getName(), videoOnDemandVideoLesson.getName()) &&
              ObjectsCompat.equals(getPosition(), videoOnDemandVideoLesson.getPosition()) &&
              ObjectsCompat.equals(getVideoOnDemandTopic(), videoOnDemandVideoLesson.getVideoOnDemandTopic()) &&
              ObjectsCompat.equals(getVideoOnDemandSubject(), videoOnDemandVideoLesson.getVideoOnDemandSubject()) &&
              ObjectsCompat.equals(getVideoOnDemandMaterialTypeId(), videoOnDemandVideoLesson.getVideoOnDemandMaterialTypeId()) &&
              ObjectsCompat.equals(getThumbnail(), videoOnDemandVideoLesson.getThumbnail()) &&
              ObjectsCompat.equals(getDuration(), videoOnDemandVideoLesson.getDuration()) &&
              ObjectsCompat.equals(getVideoId(), videoOnDemandVideoLesson.getVideoId()) &&
              ObjectsCompat.equals(getLikesCount(), videoOnDemandVideoLesson.getLikesCount()) &&
              ObjectsCompat.equals(getAvailability(), videoOnDemandVideoLesson.getAvailability()) &&
              ObjectsCompat.equals(getVideoUrl(), videoOnDemandVideoLesson.getVideoUrl()) &&
              ObjectsCompat.equals(getIsLocked(), videoOnDemandVideoLesson.getIsLocked()) &&
              ObjectsCompat.equals(getIsPaid(), videoOnDemandVideoLesson.getIsPaid()) &&
              ObjectsCompat.equals(getCreatedAt(), videoOnDemandVideoLesson.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoOnDemandVideoLesson.getUpdatedAt());
      }
  }
  
  // Builds one string from the same sixteen values, each null written as "null", and hashes it, so
  // objects equal under equals get the same hash. Boundaries between values are lost: id "x" with
  // name "12" and id "x1" with name "2" give the same text when the rest match, which is an
  // allowed collision.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getPosition())
      .append(getVideoOnDemandTopic())
      .append(getVideoOnDemandSubject())
      .append(getVideoOnDemandMaterialTypeId())
      .append(getThumbnail())
      .append(getDuration())
      .append(getVideoId())
      .append(getLikesCount())
      .append(getAvailability())
      .append(getVideoUrl())
      .append(getIsLocked())
      .append(getIsPaid())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Labels each value with its stored name, such as videoID and videoURL. It embeds the topic's
  // and subject's own toString output, so a large linked object makes this text long.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("VideoOnDemandVideoLesson {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("videoOnDemandTopic=" + String.valueOf(getVideoOnDemandTopic()) + ", ")
      .append("videoOnDemandSubject=" + String.valueOf(getVideoOnDemandSubject()) + ", ")
      .append("videoOnDemandMaterialTypeId=" + String.valueOf(getVideoOnDemandMaterialTypeId()) + ", ")
      .append("thumbnail=" + String.valueOf(getThumbnail()) + ", ")
      .append("duration=" + String.valueOf(getDuration()) + ", ")
      .append("videoID=" + String.valueOf(getVideoId()) + ", ")
      .append("likesCount=" + String.valueOf(getLikesCount()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("videoURL=" + String.valueOf(getVideoUrl()) + ", ")
      .append("isLocked=" + String.valueOf(getIsLocked()) + ", ")
      .append("isPaid=" + String.valueOf(getIsPaid()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the BuildStep view, so build() and every setter are available at once and no field has
  // to be set before building.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static VideoOnDemandVideoLesson justId(String id) {
    // Unlike build(), nothing here fills in a missing id, so justId(null) yields an instance whose
    // id is null.
    return new VideoOnDemandVideoLesson(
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
  
  // Hands the current fourteen constructor values to a new CopyOfBuilder. The timestamps and the
  // two has-one fields are not carried over, so a copy built from it has them null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      position,
      videoOnDemandTopic,
      videoOnDemandSubject,
      videoOnDemandMaterialTypeId,
      thumbnail,
      duration,
      videoID,
      likesCount,
      availability,
      videoURL,
      isLocked,
      isPaid);
  }
  // Every setter returns BuildStep, so calls chain in any order, and a later call for the same
  // field replaces the earlier value.
  public interface BuildStep {
    VideoOnDemandVideoLesson build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep position(Integer position);
    BuildStep videoOnDemandTopic(VideoOnDemandTopic videoOnDemandTopic);
    BuildStep videoOnDemandSubject(VideoOnDemandSubject videoOnDemandSubject);
    BuildStep videoOnDemandMaterialTypeId(String videoOnDemandMaterialTypeId);
    BuildStep thumbnail(String thumbnail);
    BuildStep duration(Double duration);
    BuildStep videoId(String videoId);
    BuildStep likesCount(Integer likesCount);
    BuildStep availability(Availability availability);
    BuildStep videoUrl(String videoUrl);
    BuildStep isLocked(Boolean isLocked);
    BuildStep isPaid(Boolean isPaid);
  }
  

  // Mutable holder of the fourteen values; each starts null and stays null unless its setter is
  // called. build() can be called repeatedly, each time making a new instance. With no id set, two
  // build() calls give two lessons with different random ids.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Integer position;
    private VideoOnDemandTopic videoOnDemandTopic;
    private VideoOnDemandSubject videoOnDemandSubject;
    private String videoOnDemandMaterialTypeId;
    private String thumbnail;
    private Double duration;
    private String videoID;
    private Integer likesCount;
    private Availability availability;
    private String videoURL;
    private Boolean isLocked;
    private Boolean isPaid;
    public Builder() {
      
    }
    
    @Override
     public VideoOnDemandVideoLesson build() {
        // A null id is replaced by a random UUID string. For example,
        // builder().name("Intro").build() gets a fresh 36-character id, while an id set earlier is
        // kept, which is how a copy keeps its record's id.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoOnDemandVideoLesson(
          id,
          name,
          position,
          videoOnDemandTopic,
          videoOnDemandSubject,
          videoOnDemandMaterialTypeId,
          thumbnail,
          duration,
          videoID,
          likesCount,
          availability,
          videoURL,
          isLocked,
          isPaid);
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
     public BuildStep videoOnDemandTopic(VideoOnDemandTopic videoOnDemandTopic) {
        this.videoOnDemandTopic = videoOnDemandTopic;
        return this;
    }
    
    @Override
     public BuildStep videoOnDemandSubject(VideoOnDemandSubject videoOnDemandSubject) {
        this.videoOnDemandSubject = videoOnDemandSubject;
        return this;
    }
    
    @Override
     public BuildStep videoOnDemandMaterialTypeId(String videoOnDemandMaterialTypeId) {
        this.videoOnDemandMaterialTypeId = videoOnDemandMaterialTypeId;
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
        // The parameter spelled videoId is stored into the field spelled videoID, matching what
        // getVideoId returns.
        this.videoID = videoId;
        return this;
    }
    
    @Override
     public BuildStep likesCount(Integer likesCount) {
        this.likesCount = likesCount;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep videoUrl(String videoUrl) {
        this.videoURL = videoUrl;
        return this;
    }
    
    @Override
     public BuildStep isLocked(Boolean isLocked) {
        this.isLocked = isLocked;
        return this;
    }
    
    @Override
     public BuildStep isPaid(Boolean isPaid) {
        this.isPaid = isPaid;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // A later call with null clears an earlier id, so build() will then generate a new UUID.
        this.id = id;
        return this;
    }
  }
  

  // An inner, non-static class with a private constructor, so it exists only through copyOfBuilder
  // on an existing lesson. Its overrides narrow the return type by casting the Builder setter's
  // result, which is always this object, so chained calls keep the CopyOfBuilder type. id() is not
  // overridden and returns plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Integer position, VideoOnDemandTopic videoOnDemandTopic, VideoOnDemandSubject videoOnDemandSubject, String videoOnDemandMaterialTypeId, String thumbnail, Double duration, String videoId, Integer likesCount, Availability availability, String videoUrl, Boolean isLocked, Boolean isPaid) {
      // The source id is set first and kept, so build() reuses it instead of generating one, and
      // the copy refers to the same record.
      super.id(id);
      // Each chained call returns this object typed as BuildStep, so the later calls dispatch to
      // the CopyOfBuilder overrides, which in turn delegate to Builder.
      super.name(name)
        .position(position)
        .videoOnDemandTopic(videoOnDemandTopic)
        .videoOnDemandSubject(videoOnDemandSubject)
        .videoOnDemandMaterialTypeId(videoOnDemandMaterialTypeId)
        .thumbnail(thumbnail)
        .duration(duration)
        .videoId(videoId)
        .likesCount(likesCount)
        .availability(availability)
        .videoUrl(videoUrl)
        .isLocked(isLocked)
        .isPaid(isPaid);
    }
    
    /**
     * The cast cannot fail because super.name returns this, and this is a CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder videoOnDemandTopic(VideoOnDemandTopic videoOnDemandTopic) {
      return (CopyOfBuilder) super.videoOnDemandTopic(videoOnDemandTopic);
    }
    
    @Override
     public CopyOfBuilder videoOnDemandSubject(VideoOnDemandSubject videoOnDemandSubject) {
      return (CopyOfBuilder) super.videoOnDemandSubject(videoOnDemandSubject);
    }
    
    @Override
     public CopyOfBuilder videoOnDemandMaterialTypeId(String videoOnDemandMaterialTypeId) {
      return (CopyOfBuilder) super.videoOnDemandMaterialTypeId(videoOnDemandMaterialTypeId);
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
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder videoUrl(String videoUrl) {
      return (CopyOfBuilder) super.videoUrl(videoUrl);
    }
    
    @Override
     public CopyOfBuilder isLocked(Boolean isLocked) {
      return (CopyOfBuilder) super.isLocked(isLocked);
    }
    
    @Override
     public CopyOfBuilder isPaid(Boolean isPaid) {
      return (CopyOfBuilder) super.isPaid(isPaid);
    }
  }
  
}

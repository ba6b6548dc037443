/*
 * Holds one immutable topic record: display data, ordering and counts, difficulty, a parent
 * VideoOnDemandSubject, flags, and availability and status values, with a one-to-many list of
 * VideoOnDemandVideoLesson records. Callers create instances through a builder that has no
 * required step, refer to an existing record by ID through justId, or copy one and change fields
 * through copyOfBuilder. Every path funnels into the single private constructor. Equality, hashing
 * and the text form cover sixteen values, updatedAt included, and leave out the videoLessons list.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the VideoOnDemandTopic type in your schema. */
@Indexes({@Index(name = "bySubject", fields = {"subjectID","createdAt"}), @Index(name = "bySubjectWithPosition", fields = {"subjectID","position"})})
@ModelConfig(pluralName = "VideoOnDemandTopics", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class VideoOnDemandTopic implements Model {
  // Query handles that name stored columns; VIDEO_ON_DEMAND_SUBJECT points at "subjectID", the key
  // column of the videoOnDemandSubject relation, which together with CREATED_AT or POSITION
  // matches the fields of the bySubject and bySubjectWithPosition indexes.
  public static final QueryField ID = field("VideoOnDemandTopic", "id");
  public static final QueryField NAME = field("VideoOnDemandTopic", "name");
  public static final QueryField IMAGE = field("VideoOnDemandTopic", "image");
  public static final QueryField POSITION = field("VideoOnDemandTopic", "position");
  public static final QueryField NUMBER_OF_LESSONS = field("VideoOnDemandTopic", "numberOfLessons");
  public static final QueryField DIFFICULTY = field("VideoOnDemandTopic", "difficulty");
  public static final QueryField NUMBER_OF_PRACTICE_LESSONS = field("VideoOnDemandTopic", "numberOfPracticeLessons");
  public static final QueryField TOPIC_DURATION_SECONDS = field("VideoOnDemandTopic", "topicDurationSeconds");
  public static final QueryField VIDEO_LESSON_COUNT = field("VideoOnDemandTopic", "videoLessonCount");
  public static final QueryField CREATED_AT = field("VideoOnDemandTopic", "createdAt");
  public static final QueryField VIDEO_ON_DEMAND_SUBJECT = field("VideoOnDemandTopic", "subjectID");
  public static final QueryField COMING_SOON = field("VideoOnDemandTopic", "comingSoon");
  public static final QueryField AVAILABILITY = field("VideoOnDemandTopic", "availability");
  public static final QueryField STATUS = field("VideoOnDemandTopic", "status");
  public static final QueryField IS_LOCKED = field("VideoOnDemandTopic", "isLocked");
  // Only updatedAt is read-only here; createdAt is an ordinary field the builder can set.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  // The one-to-many lessons list, matched through each lesson's videoOnDemandTopic field; it is
  // declared final with null, no constructor fills it, and it is left out of equals, hashCode,
  // toString and copyOfBuilder.
  @HasMany(associatedWith = "videoOnDemandTopic", type = VideoOnDemandVideoLesson.class) @ModelField(targetType="VideoOnDemandVideoLesson") private final List<VideoOnDemandVideoLesson> videoLessons = null;
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String image;
  // Numbers and flags are boxed, so an unset value is null rather than 0 or false, and the getters
  // return null for any field the builder never set.
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="Int") Integer numberOfLessons;
  private final @ModelField(targetType="Int") Integer difficulty;
  private final @ModelField(targetType="Int") Integer numberOfPracticeLessons;
  private final @ModelField(targetType="Int") Integer topicDurationSeconds;
  private final @ModelField(targetType="Int") Integer videoLessonCount;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="VideoOnDemandSubject") @BelongsTo(targetName = "subjectID", type = VideoOnDemandSubject.class) VideoOnDemandSubject videoOnDemandSubject;
  private final @ModelField(targetType="Boolean") Boolean comingSoon;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="AcademicContentStatus") AcademicContentStatus status;
  private final @ModelField(targetType="Boolean") Boolean isLocked;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getImage() {
      return image;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Integer getNumberOfLessons() {
      return numberOfLessons;
  }
  
  public Integer getDifficulty() {
      return difficulty;
  }
  
  public Integer getNumberOfPracticeLessons() {
      return numberOfPracticeLessons;
  }
  
  public Integer getTopicDurationSeconds() {
      return topicDurationSeconds;
  }
  
  public List<VideoOnDemandVideoLesson> getVideoLessons() {
      return videoLessons;
  }
  
  // Stored on its own; nothing here derives it from getVideoLessons or numberOfLessons.
  public Integer getVideoLessonCount() {
      return videoLessonCount;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public VideoOnDemandSubject getVideoOnDemandSubject() {
      return videoOnDemandSubject;
  }
  
  public Boolean getComingSoon() {
      return comingSoon;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public AcademicContentStatus getStatus() {
      return status;
  }
  
  public Boolean getIsLocked() {
      return isLocked;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Parameter order must match the calls in Builder.build, justId and CopyOfBuilder, because six
  // adjacent parameters share the type Integer and a swap would still compile.
  private VideoOnDemandTopic(String id, String name, String image, Integer position, Integer numberOfLessons, Integer difficulty, Integer numberOfPracticeLessons, Integer topicDurationSeconds, Integer videoLessonCount, Temporal.DateTime createdAt, VideoOnDemandSubject videoOnDemandSubject, Boolean comingSoon, Availability availability, AcademicContentStatus status, Boolean isLocked) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.position = position;
    this.numberOfLessons = numberOfLessons;
    this.difficulty = difficulty;
    this.numberOfPracticeLessons = numberOfPracticeLessons;
    this.topicDurationSeconds = topicDurationSeconds;
    this.videoLessonCount = videoLessonCount;
    this.createdAt = createdAt;
    this.videoOnDemandSubject = videoOnDemandSubject;
    this.comingSoon = comingSoon;
    this.availability = availability;
    this.status = status;
    this.isLocked = isLocked;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoOnDemandTopic videoOnDemandTopic = (VideoOnDemandTopic) obj;
      // Null-safe comparison of all sixteen values; two topics with the same id but a different
      // position are not equal, and videoLessons is never compared.
      return ObjectsCompat.equals(getId(), videoOnDemandTopic.getId()) &&
              ObjectsCompat.equals(getName(), videoOnDemandTopic.getName()) &&
              ObjectsCompat.equals(getImage(), videoOnDemandTopic.getImage()) &&
              ObjectsCompat.equals(getPosition(), videoOnDemandTopic.getPosition()) &&
              ObjectsCompat.equals(getNumberOfLessons(), videoOnDemandTopic.getNumberOfLessons()) &&
              ObjectsCompat.equals(getDifficulty(), videoOnDemandTopic.getDifficulty()) &&
              ObjectsCompat.equals(getNumberOfPracticeLessons(), videoOnDemandTopic.getNumberOfPracticeLessons()) &&
              ObjectsCompat.equals(getTopicDurationSeconds(), videoOnDemandTopic.getTopicDurationSeconds()) &&
              ObjectsCompat.equals(getVideoLessonCount(), videoOnDemandTopic.getVideoLessonCount()) &&
              ObjectsCompat.equals(getCreatedAt(), videoOnDemandTopic.getCreatedAt()) &&
              ObjectsCompat.equals(getVideoOnDemandSubject(), videoOnDemandTopic.getVideoOnDemandSubject()) &&
              ObjectsCompat.equals(getComingSoon(), videoOnDemandTopic.getComingSoon()) &&
              ObjectsCompat.equals(getAvailability(), videoOnDemandTopic.getAvailability()) &&
              ObjectsCompat.equals(getStatus(), videoOnDemandTopic.getStatus()) &&
              ObjectsCompat.equals(getIsLocked(), videoOnDemandTopic.getIsLocked()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoOnDemandTopic.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined string forms of the same sixteen values; nulls append "null" and nothing
    // separates the values, so name "ab" with image "c" and name "a" with image "bc" build the
    // same string and share a hash, which hash codes allow.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getImage())
      .append(getPosition())
      .append(getNumberOfLessons())
      .append(getDifficulty())
      .append(getNumberOfPracticeLessons())
      .append(getTopicDurationSeconds())
      .append(getVideoLessonCount())
      .append(getCreatedAt())
      .append(getVideoOnDemandSubject())
      .append(getComingSoon())
      .append(getAvailability())
      .append(getStatus())
      .append(getIsLocked())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Null fields print as "null" rather than throwing.
    return new StringBuilder()
      .append("VideoOnDemandTopic {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("image=" + String.valueOf(getImage()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("numberOfLessons=" + String.valueOf(getNumberOfLessons()) + ", ")
      .append("difficulty=" + String.valueOf(getDifficulty()) + ", ")
      .append("numberOfPracticeLessons=" + String.valueOf(getNumberOfPracticeLessons()) + ", ")
      .append("topicDurationSeconds=" + String.valueOf(getTopicDurationSeconds()) + ", ")
      .append("videoLessonCount=" + String.valueOf(getVideoLessonCount()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("videoOnDemandSubject=" + String.valueOf(getVideoOnDemandSubject()) + ", ")
      .append("comingSoon=" + String.valueOf(getComingSoon()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("status=" + String.valueOf(getStatus()) + ", ")
      .append("isLocked=" + String.valueOf(getIsLocked()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns BuildStep directly, so build may be called at once; a topic built with no setters has
  // a random id and every other field null.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static VideoOnDemandTopic justId(String id) {
    // Fifteen arguments in constructor order: the id, then fourteen nulls.
    return new VideoOnDemandTopic(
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
      null,
      null
    );
  }
  
  // Copies all fifteen constructor values and keeps the id, so build on the result gives a record
  // with the same identity; updatedAt and videoLessons are not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      image,
      position,
      numberOfLessons,
      difficulty,
      numberOfPracticeLessons,
      topicDurationSeconds,
      videoLessonCount,
      createdAt,
      videoOnDemandSubject,
      comingSoon,
      availability,
      status,
      isLocked);
  }
  // Single builder interface; each setter returns BuildStep, so calls chain in any order, and a
  // later call for the same field overwrites the earlier one.
  public interface BuildStep {
    VideoOnDemandTopic build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep image(String image);
    BuildStep position(Integer position);
    BuildStep numberOfLessons(Integer numberOfLessons);
    BuildStep difficulty(Integer difficulty);
    BuildStep numberOfPracticeLessons(Integer numberOfPracticeLessons);
    BuildStep topicDurationSeconds(Integer topicDurationSeconds);
    BuildStep videoLessonCount(Integer videoLessonCount);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep videoOnDemandSubject(VideoOnDemandSubject videoOnDemandSubject);
    BuildStep comingSoon(Boolean comingSoon);
    BuildStep availability(Availability availability);
    BuildStep status(AcademicContentStatus status);
    BuildStep isLocked(Boolean isLocked);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String image;
    private Integer position;
    private Integer numberOfLessons;
    private Integer difficulty;
    private Integer numberOfPracticeLessons;
    private Integer topicDurationSeconds;
    private Integer videoLessonCount;
    private Temporal.DateTime createdAt;
    private VideoOnDemandSubject videoOnDemandSubject;
    private Boolean comingSoon;
    private Availability availability;
    private AcademicContentStatus status;
    private Boolean isLocked;
    @Override
     public VideoOnDemandTopic build() {
        // Keeps a caller-given id and otherwise makes a random UUID string; repeated builds
        // without an id give different ids, while repeated builds with the same id and values give
        // equal records.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoOnDemandTopic(
          id,
          name,
          image,
          position,
          numberOfLessons,
          difficulty,
          numberOfPracticeLessons,
          topicDurationSeconds,
          videoLessonCount,
          createdAt,
          videoOnDemandSubject,
          comingSoon,
          availability,
          status,
          isLocked);
    }
    
    /**
     * Setters store the value as given, null included, with no checks; nothing here enforces a
     * range for position, difficulty or the counts.
     */
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep image(String image) {
        this.image = image;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep numberOfLessons(Integer numberOfLessons) {
        this.numberOfLessons = numberOfLessons;
        return this;
    }
    
    @Override
     public BuildStep difficulty(Integer difficulty) {
        this.difficulty = difficulty;
        return this;
    }
    
    @Override
     public BuildStep numberOfPracticeLessons(Integer numberOfPracticeLessons) {
        this.numberOfPracticeLessons = numberOfPracticeLessons;
        return this;
    }
    
    @Override
     public BuildStep topicDurationSeconds(Integer topicDurationSeconds) {
        this.topicDurationSeconds = topicDurationSeconds;
        return this;
    }
    
    @Override
     public BuildStep videoLessonCount(Integer videoLessonCount) {
        this.videoLessonCount = videoLessonCount;
        return this;
    }
    
    /**
     * Caller-supplied, unlike updatedAt, which no builder method sets.
     */
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * Stores the parent subject object for the relation whose BelongsTo targetName is subjectID.
     */
    @Override
     public BuildStep videoOnDemandSubject(VideoOnDemandSubject videoOnDemandSubject) {
        this.videoOnDemandSubject = videoOnDemandSubject;
        return this;
    }
    
    @Override
     public BuildStep comingSoon(Boolean comingSoon) {
        this.comingSoon = comingSoon;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep status(AcademicContentStatus status) {
        this.status = status;
        return this;
    }
    
    @Override
     public BuildStep isLocked(Boolean isLocked) {
        this.isLocked = isLocked;
        return this;
    }
    
    /**
     * The only value build treats specially: leaving it null makes build generate a UUID.
     */
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Non-static inner class created by copyOfBuilder; the overrides only narrow the return type so
  // chains keep the CopyOfBuilder type, and id is not overridden, so calling id returns a plain
  // BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String image, Integer position, Integer numberOfLessons, Integer difficulty, Integer numberOfPracticeLessons, Integer topicDurationSeconds, Integer videoLessonCount, Temporal.DateTime createdAt, VideoOnDemandSubject videoOnDemandSubject, Boolean comingSoon, Availability availability, AcademicContentStatus status, Boolean isLocked) {
      // id is set on its own, then the other fourteen values are chained through the BuildStep
      // returned by each base setter.
      super.id(id);
      super.name(name)
        .image(image)
        .position(position)
        .numberOfLessons(numberOfLessons)
        .difficulty(difficulty)
        .numberOfPracticeLessons(numberOfPracticeLessons)
        .topicDurationSeconds(topicDurationSeconds)
        .videoLessonCount(videoLessonCount)
        .createdAt(createdAt)
        .videoOnDemandSubject(videoOnDemandSubject)
        .comingSoon(comingSoon)
        .availability(availability)
        .status(status)
        .isLocked(isLocked);
    }
    
    /**
     * The cast holds because the base setter returns this, which is this CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder numberOfLessons(Integer numberOfLessons) {
      return (CopyOfBuilder) super.numberOfLessons(numberOfLessons);
    }
    
    @Override
     public CopyOfBuilder difficulty(Integer difficulty) {
      return (CopyOfBuilder) super.difficulty(difficulty);
    }
    
    @Override
     public CopyOfBuilder numberOfPracticeLessons(Integer numberOfPracticeLessons) {
      return (CopyOfBuilder) super.numberOfPracticeLessons(numberOfPracticeLessons);
    }
    
    @Override
     public CopyOfBuilder topicDurationSeconds(Integer topicDurationSeconds) {
      return (CopyOfBuilder) super.topicDurationSeconds(topicDurationSeconds);
    }
    
    @Override
     public CopyOfBuilder videoLessonCount(Integer videoLessonCount) {
      return (CopyOfBuilder) super.videoLessonCount(videoLessonCount);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder videoOnDemandSubject(VideoOnDemandSubject videoOnDemandSubject) {
      return (CopyOfBuilder) super.videoOnDemandSubject(videoOnDemandSubject);
    }
    
    @Override
     public CopyOfBuilder comingSoon(Boolean comingSoon) {
      return (CopyOfBuilder) super.comingSoon(comingSoon);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder status(AcademicContentStatus status) {
      return (CopyOfBuilder) super.status(status);
    }
    
    @Override
     public CopyOfBuilder isLocked(Boolean isLocked) {
      // Like the other overrides, it relies on the base setter returning this for the cast.
      return (CopyOfBuilder) super.isLocked(isLocked);
    }
  }
  
}

/*
 * Holds one Topic record whose fields are final apart from updatedAt, and exposes the query
 * fields, the builder and the copy path used to create or change it. New instances come from
 * builder(), whose Builder collects values through chained setters and hands them to the private
 * constructor in build(), which generates a random UUID when no id was given. Changes to an
 * existing record go through copyOfBuilder(), which seeds a CopyOfBuilder with the current values
 * so callers override only what differs and then build a new instance. justId() makes a reference
 * instance carrying only an id. equals, hashCode and toString all read the same twenty values
 * through the getters.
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

/** This is an auto generated class representing the Topic type in your schema. */
@Indexes({@Index(name = "bySubject", fields = { "subjectID","createdAt" }),@Index(name = "bySubjectWithPosition", fields = { "subjectID","position" })})
@ModelConfig(pluralName = "Topics", authRules = {@AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }), @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")})
public final class Topic implements Model {
  // Query field handles for building predicates over Topic; each pairs the model name "Topic" with
  // a stored field name rather than a Java member, and there is none for videoLessons or
  // updatedAt.
  public static final QueryField ID = field("Topic", "id");
  public static final QueryField NAME = field("Topic", "name");
  public static final QueryField IMAGE = field("Topic", "image");
  public static final QueryField IS_ACTIVE = field("Topic", "isActive");
  public static final QueryField IS_DELETED = field("Topic", "isDeleted");
  public static final QueryField POSITION = field("Topic", "position");
  public static final QueryField NUMBER_OF_LESSONS = field("Topic", "numberOfLessons");
  public static final QueryField DIFFICULTY = field("Topic", "difficulty");
  public static final QueryField NUMBER_OF_PRACTICE_LESSONS = field("Topic", "numberOfPracticeLessons");
  public static final QueryField TOPIC_DURATION_SECONDS = field("Topic", "topicDurationSeconds");
  public static final QueryField CREATED_AT = field("Topic", "createdAt");
  // Named after the relation but bound to the stored key "subjectID", the targetName on the
  // subject field below, so predicates on it compare against the stored subject key rather than a
  // Subject object.
  public static final QueryField SUBJECT = field("Topic", "subjectID");
  public static final QueryField COMING_SOON = field("Topic", "comingSoon");
  public static final QueryField AVAILABILITY = field("Topic", "availability");
  public static final QueryField STATUS = field("Topic", "status");
  public static final QueryField TESTS_COUNT = field("Topic", "testsCount");
  public static final QueryField VIDEO_LESSON_COUNT = field("Topic", "videoLessonCount");
  public static final QueryField IS_LOCKED = field("Topic", "isLocked");
  public static final QueryField VISIBILITY = field("Topic", "visibility");
  // Marked required, but neither the constructor nor justId checks it for null; only Builder.build
  // fills in a missing id.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String image;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="Int") Integer numberOfLessons;
  private final @ModelField(targetType="Int") Integer difficulty;
  private final @ModelField(targetType="Int") Integer numberOfPracticeLessons;
  private final @ModelField(targetType="Int") Integer topicDurationSeconds;
  // Set to null in its declaration and never assigned anywhere in this class, so every instance
  // built here returns null from getVideoLessons; the HasMany annotation names "topic" as the
  // associated field on VideoLesson.
  private final @ModelField(targetType="VideoLesson") @HasMany(associatedWith = "topic", type = VideoLesson.class) List<VideoLesson> videoLessons = null;
  // An ordinary value taken from the builder, and also the second key of the bySubject index
  // declared on the class.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  // Stored as the whole Subject object; the BelongsTo targetName "subjectID" is the key that the
  // SUBJECT query field and both class-level indexes use.
  private final @ModelField(targetType="Subject") @BelongsTo(targetName = "subjectID", type = Subject.class) Subject subject;
  private final @ModelField(targetType="Boolean") Boolean comingSoon;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="AcademicContentStatus") AcademicContentStatus status;
  private final @ModelField(targetType="Int") Integer testsCount;
  private final @ModelField(targetType="Int") Integer videoLessonCount;
  private final @ModelField(targetType="Boolean") Boolean isLocked;
  private final @ModelField(targetType="String") String visibility;
  // Not final and not a constructor parameter, so every instance created through this class's
  // constructor starts with null here.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getImage() {
      return image;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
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
  
  // Returns the field fixed at null above, not a loaded list, so callers must handle null.
  public List<VideoLesson> getVideoLessons() {
      return videoLessons;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Subject getSubject() {
      return subject;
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
  
  public Integer getTestsCount() {
      return testsCount;
  }
  
  public Integer getVideoLessonCount() {
      return videoLessonCount;
  }
  
  public Boolean getIsLocked() {
      return isLocked;
  }
  
  public String getVisibility() {
      return visibility;
  }
  
  // Reads the only non-final field; instances from builder(), justId() or copyOfBuilder() return
  // null here.
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come only from Builder.build() and justId(); it assigns each argument
  // directly with no checks or defaults and leaves videoLessons and updatedAt untouched.
  private Topic(String id, String name, String image, Boolean isActive, Boolean isDeleted, Integer position, Integer numberOfLessons, Integer difficulty, Integer numberOfPracticeLessons, Integer topicDurationSeconds, Temporal.DateTime createdAt, Subject subject, Boolean comingSoon, Availability availability, AcademicContentStatus status, Integer testsCount, Integer videoLessonCount, Boolean isLocked, String visibility) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
    this.position = position;
    this.numberOfLessons = numberOfLessons;
    this.difficulty = difficulty;
    this.numberOfPracticeLessons = numberOfPracticeLessons;
    this.topicDurationSeconds = topicDurationSeconds;
    this.createdAt = createdAt;
    this.subject = subject;
    this.comingSoon = comingSoon;
    this.availability = availability;
    this.status = status;
    this.testsCount = testsCount;
    this.videoLessonCount = videoLessonCount;
    this.isLocked = isLocked;
    this.visibility = visibility;
  }
  
  @Override
   public boolean equals(Object obj) {
      // The class is final, so the getClass comparison below acts like an instanceof check and
      // keeps equals symmetric.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Topic topic = (Topic) obj;
      // Compares all twenty values with null-tolerant equality, including updatedAt and the
      // related Subject through that object's own equals, but not videoLessons; two fields that
      // are both null count as equal, and two instances that differ only in updatedAt are unequal.
      return ObjectsCompat.equals(getId(), topic.getId()) &&
              ObjectsCompat.equals(getName(), topic.getName()) &&
              ObjectsCompat.equals(getImage(), topic.getImage()) &&
              ObjectsCompat.equals(getIsActive(), topic.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), topic.getIsDeleted()) &&
              ObjectsCompat.equals(getPosition(), topic.getPosition()) &&
              ObjectsCompat.equals(getNumberOfLessons(), topic.getNumberOfLessons()) &&
              ObjectsCompat.equals(getDifficulty(), topic.getDifficulty()) &&
              ObjectsCompat.equals(getNumberOfPracticeLessons(), topic.getNumberOfPracticeLessons()) &&
              ObjectsCompat.equals(getTopicDurationSeconds(), topic.getTopicDurationSeconds()) &&
              ObjectsCompat.equals(getCreatedAt(), topic.getCreatedAt()) &&
              ObjectsCompat.equals(getSubject(), topic.getSubject()) &&
              ObjectsCompat.equals(getComingSoon(), topic.getComingSoon()) &&
              ObjectsCompat.equals(getAvailability(), topic.getAvailability()) &&
              ObjectsCompat.equals(getStatus(), topic.getStatus()) &&
              ObjectsCompat.equals(getTestsCount(), topic.getTestsCount()) &&
              ObjectsCompat.equals(getVideoLessonCount(), topic.getVideoLessonCount()) &&
              ObjectsCompat.equals(getIsLocked(), topic.getIsLocked()) &&
              ObjectsCompat.equals(getVisibility(), topic.getVisibility()) &&
              ObjectsCompat.equals(getUpdatedAt(), topic.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Concatenates the string form of each value that equals compares, in the same order, and
      // hashes the result, with null written as "null". Values are joined without separators, so
      // id "ab" with name null and id "a" with name "bnull" both yield "abnull…" and share a hash,
      // while equals still tells them apart.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getImage())
        .append(getIsActive())
        .append(getIsDeleted())
        .append(getPosition())
        .append(getNumberOfLessons())
        .append(getDifficulty())
        .append(getNumberOfPracticeLessons())
        .append(getTopicDurationSeconds())
        .append(getCreatedAt())
        .append(getSubject())
        .append(getComingSoon())
        .append(getAvailability())
        .append(getStatus())
        .append(getTestsCount())
        .append(getVideoLessonCount())
        .append(getIsLocked())
        .append(getVisibility())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
    // Lists the values in declaration order, each followed by ", " except updatedAt, which closes
    // the brace; the subject entry embeds whatever Subject's toString returns.
    return new StringBuilder()
      .append("Topic {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("image=" + String.valueOf(getImage()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("numberOfLessons=" + String.valueOf(getNumberOfLessons()) + ", ")
      .append("difficulty=" + String.valueOf(getDifficulty()) + ", ")
      .append("numberOfPracticeLessons=" + String.valueOf(getNumberOfPracticeLessons()) + ", ")
      .append("topicDurationSeconds=" + String.valueOf(getTopicDurationSeconds()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("subject=" + String.valueOf(getSubject()) + ", ")
      .append("comingSoon=" + String.valueOf(getComingSoon()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("status=" + String.valueOf(getStatus()) + ", ")
      .append("testsCount=" + String.valueOf(getTestsCount()) + ", ")
      .append("videoLessonCount=" + String.valueOf(getVideoLessonCount()) + ", ")
      .append("isLocked=" + String.valueOf(getIsLocked()) + ", ")
      .append("visibility=" + String.valueOf(getVisibility()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the Builder behind its BuildStep interface, so a chain like
  // builder().name("x").build() may end with build() after any number of setters.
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
  public static Topic justId(String id) {
    // Passes the id through unchanged, even null, and does not generate one as build() would; the
    // eighteen other values are null.
    return new Topic(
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
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Hands the nineteen constructor values to a new CopyOfBuilder; updatedAt and videoLessons are
  // not carried, so a built copy has null for both, and it keeps the same id, so build() generates
  // a UUID only if that id was null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      image,
      isActive,
      isDeleted,
      position,
      numberOfLessons,
      difficulty,
      numberOfPracticeLessons,
      topicDurationSeconds,
      createdAt,
      subject,
      comingSoon,
      availability,
      status,
      testsCount,
      videoLessonCount,
      isLocked,
      visibility);
  }
  // No step is required and none must come first; every setter returns BuildStep, so calls chain
  // in any order and a repeated call overwrites the earlier value.
  public interface BuildStep {
    Topic build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep image(String image);
    BuildStep isActive(Boolean isActive);
    BuildStep isDeleted(Boolean isDeleted);
    BuildStep position(Integer position);
    BuildStep numberOfLessons(Integer numberOfLessons);
    BuildStep difficulty(Integer difficulty);
    BuildStep numberOfPracticeLessons(Integer numberOfPracticeLessons);
    BuildStep topicDurationSeconds(Integer topicDurationSeconds);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep subject(Subject subject);
    BuildStep comingSoon(Boolean comingSoon);
    BuildStep availability(Availability availability);
    BuildStep status(AcademicContentStatus status);
    BuildStep testsCount(Integer testsCount);
    BuildStep videoLessonCount(Integer videoLessonCount);
    BuildStep isLocked(Boolean isLocked);
    BuildStep visibility(String visibility);
  }
  

  // Mutable and reusable: build() reads the current fields each time without resetting them, so
  // one Builder can produce several instances.
  public static class Builder implements BuildStep {
    /**
     * All start as null, so a value never set reaches the instance as null; only id gets a
     * substitute in build().
     */
    private String id;
    private String name;
    private String image;
    private Boolean isActive;
    private Boolean isDeleted;
    private Integer position;
    private Integer numberOfLessons;
    private Integer difficulty;
    private Integer numberOfPracticeLessons;
    private Integer topicDurationSeconds;
    private Temporal.DateTime createdAt;
    private Subject subject;
    private Boolean comingSoon;
    private Availability availability;
    private AcademicContentStatus status;
    private Integer testsCount;
    private Integer videoLessonCount;
    private Boolean isLocked;
    private String visibility;
    @Override
     public Topic build() {
        // The generated id stays local and is not stored back into this.id, so calling build()
        // twice without id() yields two instances with different random UUIDs, while after
        // id("t1") both get "t1".
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // Arguments follow the constructor's parameter order; a new field must be added here, in
        // the constructor, in copyOfBuilder and in CopyOfBuilder's constructor, or it never
        // reaches the instance.
        return new Topic(
          id,
          name,
          image,
          isActive,
          isDeleted,
          position,
          numberOfLessons,
          difficulty,
          numberOfPracticeLessons,
          topicDurationSeconds,
          createdAt,
          subject,
          comingSoon,
          availability,
          status,
          testsCount,
          videoLessonCount,
          isLocked,
          visibility);
    }
    
    /**
     * Like every setter here, it stores the argument as given, null included, and returns this
     * same builder for chaining.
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
     public BuildStep isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }
    
    @Override
     public BuildStep isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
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
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * Stores the related object itself; its key reaches queries through the subjectID mapping
     * declared on the subject field.
     */
    @Override
     public BuildStep subject(Subject subject) {
        this.subject = subject;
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
     public BuildStep testsCount(Integer testsCount) {
        this.testsCount = testsCount;
        return this;
    }
    
    @Override
     public BuildStep videoLessonCount(Integer videoLessonCount) {
        this.videoLessonCount = videoLessonCount;
        return this;
    }
    
    @Override
     public BuildStep isLocked(Boolean isLocked) {
        this.isLocked = isLocked;
        return this;
    }
    
    @Override
     public BuildStep visibility(String visibility) {
        this.visibility = visibility;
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
        // Overrides any earlier id; passing null brings back the random UUID that build()
        // generates.
        this.id = id;
        return this;
    }
  }
  

  // Declared without static, so each instance is tied to the Topic that created it in
  // copyOfBuilder(), and its private constructor leaves that method as the only way to get one.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String image, Boolean isActive, Boolean isDeleted, Integer position, Integer numberOfLessons, Integer difficulty, Integer numberOfPracticeLessons, Integer topicDurationSeconds, Temporal.DateTime createdAt, Subject subject, Boolean comingSoon, Availability availability, AcademicContentStatus status, Integer testsCount, Integer videoLessonCount, Boolean isLocked, String visibility) {
      // id is set by its own call first; the remaining eighteen values then go through one chain
      // in which later links dispatch to this class's overrides, which forward to Builder's, so
      // each field ends up set just as a direct call would set it.
      super.id(id);
      super.name(name)
        .image(image)
        .isActive(isActive)
        .isDeleted(isDeleted)
        .position(position)
        .numberOfLessons(numberOfLessons)
        .difficulty(difficulty)
        .numberOfPracticeLessons(numberOfPracticeLessons)
        .topicDurationSeconds(topicDurationSeconds)
        .createdAt(createdAt)
        .subject(subject)
        .comingSoon(comingSoon)
        .availability(availability)
        .status(status)
        .testsCount(testsCount)
        .videoLessonCount(videoLessonCount)
        .isLocked(isLocked)
        .visibility(visibility);
    }
    
    /**
     * Each override narrows the return type to CopyOfBuilder; the cast always succeeds because
     * Builder's setter returns this, which is this CopyOfBuilder. id() is not overridden, so a
     * chain that calls it continues as a plain BuildStep.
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
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder isDeleted(Boolean isDeleted) {
      return (CopyOfBuilder) super.isDeleted(isDeleted);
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
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder subject(Subject subject) {
      return (CopyOfBuilder) super.subject(subject);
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
     public CopyOfBuilder testsCount(Integer testsCount) {
      return (CopyOfBuilder) super.testsCount(testsCount);
    }
    
    @Override
     public CopyOfBuilder videoLessonCount(Integer videoLessonCount) {
      return (CopyOfBuilder) super.videoLessonCount(videoLessonCount);
    }
    
    @Override
     public CopyOfBuilder isLocked(Boolean isLocked) {
      return (CopyOfBuilder) super.isLocked(isLocked);
    }
    
    /**
     * Last override; build() is inherited unchanged, so a copy gets a fresh UUID only when the
     * carried id is null.
     */
    @Override
     public CopyOfBuilder visibility(String visibility) {
      return (CopyOfBuilder) super.visibility(visibility);
    }
  }
  
}

/*
 * Defines an immutable data-store record for a video-on-demand subject. It has query-field handles
 * for building predicates, final fields read through getters, and value-based equals, hashCode and
 * toString. Every instance comes from the private constructor by one of three paths: builder()
 * returns a Builder whose build() supplies a random UUID when no id was set, justId wraps a bare
 * id with all other fields null, and copyOfBuilder seeds a CopyOfBuilder with the current values
 * so chosen fields can be replaced before build(). The class annotations declare indexes on
 * gradeID plus createdAt, on availability, and on batchID plus createdAt, along with owner and
 * group authorization rules. Neither the topic list nor updatedAt passes through any constructor
 * or builder here.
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

/** This is an auto generated class representing the VideoOnDemandSubject type in your schema. */
@Indexes({@Index(name = "byGrade", fields = {"gradeID","createdAt"}), @Index(name = "byAvailability", fields = {"availability"}), @Index(name = "byBatch", fields = {"batchID","createdAt"})})
@ModelConfig(pluralName = "VideoOnDemandSubjects", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class VideoOnDemandSubject implements Model {
  // Each constant pairs the model name with a stored field name for use in query predicates. The
  // second argument is the stored name, not the Java member name, which is why several constants
  // differ from their fields.
  public static final QueryField ID = field("VideoOnDemandSubject", "id");
  public static final QueryField NAME = field("VideoOnDemandSubject", "name");
  public static final QueryField IMAGE = field("VideoOnDemandSubject", "image");
  public static final QueryField IS_NEW = field("VideoOnDemandSubject", "isNew");
  public static final QueryField COMING_SOON = field("VideoOnDemandSubject", "comingSoon");
  // Points at the gradeID foreign-key column rather than the related grade object, so predicates
  // on this constant compare grade ids; it matches the targetName of the BelongsTo on
  // videoOnDemandGrade.
  public static final QueryField VIDEO_ON_DEMAND_GRADE = field("VideoOnDemandSubject", "gradeID");
  public static final QueryField COLOR = field("VideoOnDemandSubject", "color");
  public static final QueryField DESCRIPTION = field("VideoOnDemandSubject", "description");
  public static final QueryField COURSE_DURATION_SECONDS = field("VideoOnDemandSubject", "courseDurationSeconds");
  public static final QueryField COURSE_INFO_VIDEO_URL = field("VideoOnDemandSubject", "courseInfoVideoUrl");
  public static final QueryField TOPIC_COUNT = field("VideoOnDemandSubject", "topicCount");
  public static final QueryField CREATED_AT = field("VideoOnDemandSubject", "createdAt");
  public static final QueryField AVAILABILITY = field("VideoOnDemandSubject", "availability");
  public static final QueryField POSITION = field("VideoOnDemandSubject", "position");
  public static final QueryField ACCESS = field("VideoOnDemandSubject", "access");
  public static final QueryField ACCESS_TYPE = field("VideoOnDemandSubject", "accessType");
  public static final QueryField PRODUCT = field("VideoOnDemandSubject", "product");
  public static final QueryField STATUS = field("VideoOnDemandSubject", "status");
  // Uses the stored spelling batchID with capital ID, while the getter and builder method are
  // spelled batchId.
  public static final QueryField BATCH_ID = field("VideoOnDemandSubject", "batchID");
  public static final QueryField UNIVERSITIES = field("VideoOnDemandSubject", "universities");
  // The constant splits the camel-case universityIDs into UNIVERSITY_I_DS; the string argument is
  // what queries use.
  public static final QueryField UNIVERSITY_I_DS = field("VideoOnDemandSubject", "universityIDs");
  public static final QueryField TESTS_COUNT = field("VideoOnDemandSubject", "testsCount");
  // The only field marked required. build() fills it with a random UUID when none is given, but
  // justId and the private constructor store whatever id they receive, including null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String image;
  // Initialized to null, and no constructor or builder here assigns it, so getVideoOnDemandTopics
  // returns null on objects made through this class. It is also left out of equals, hashCode and
  // toString. The HasMany links topics back through their videoOnDemandSubject field.
  private final @ModelField(targetType="VideoOnDemandTopic") @HasMany(associatedWith = "videoOnDemandSubject", type = VideoOnDemandTopic.class) List<VideoOnDemandTopic> videoOnDemandTopics = null;
  private final @ModelField(targetType="Boolean") Boolean isNew;
  private final @ModelField(targetType="Boolean") Boolean comingSoon;
  // Persisted through the gradeID column, which the VIDEO_ON_DEMAND_GRADE constant and the byGrade
  // index also use. equals and hashCode compare the whole grade object here, not just its id.
  private final @ModelField(targetType="VideoOnDemandGrade") @BelongsTo(targetName = "gradeID", type = VideoOnDemandGrade.class) VideoOnDemandGrade videoOnDemandGrade;
  private final @ModelField(targetType="String") String color;
  private final @ModelField(targetType="String") String description;
  private final @ModelField(targetType="Int") Integer courseDurationSeconds;
  private final @ModelField(targetType="String") String courseInfoVideoUrl;
  // Stored independently of videoOnDemandTopics; nothing in this class keeps the count in step
  // with that list.
  private final @ModelField(targetType="Int") Integer topicCount;
  // Paired with gradeID in byGrade and with batchID in byBatch. It is an ordinary caller-set value
  // that build() never fills in.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  // Sole key of the byAvailability index.
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="UserAccess") UserAccess access;
  private final @ModelField(targetType="AccessType") AccessType accessType;
  // List fields (product, universities, universityIDs) keep the reference handed in, without a
  // copy. Changing that list later changes what the getters, equals, hashCode and toString of this
  // model see.
  private final @ModelField(targetType="ProductType") List<ProductType> product;
  private final @ModelField(targetType="ContentStatus") ContentStatus status;
  private final @ModelField(targetType="ID") String batchID;
  private final @ModelField(targetType="UniversityType") List<UniversityType> universities;
  private final @ModelField(targetType="String") List<String> universityIDs;
  private final @ModelField(targetType="Int") Integer testsCount;
  // Not final, read-only in the schema, and set by no constructor or builder in this class.
  // copyOfBuilder does not carry it over, so a copy of a record whose updatedAt is set builds with
  // null here and compares unequal to the original.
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
  
  public List<VideoOnDemandTopic> getVideoOnDemandTopics() {
      return videoOnDemandTopics;
  }
  
  public Boolean getIsNew() {
      return isNew;
  }
  
  public Boolean getComingSoon() {
      return comingSoon;
  }
  
  // Returns the full related object if one was set. A record made with justId or without calling
  // videoOnDemandGrade() returns null.
  public VideoOnDemandGrade getVideoOnDemandGrade() {
      return videoOnDemandGrade;
  }
  
  public String getColor() {
      return color;
  }
  
  public String getDescription() {
      return description;
  }
  
  public Integer getCourseDurationSeconds() {
      return courseDurationSeconds;
  }
  
  public String getCourseInfoVideoUrl() {
      return courseInfoVideoUrl;
  }
  
  public Integer getTopicCount() {
      return topicCount;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public UserAccess getAccess() {
      return access;
  }
  
  public AccessType getAccessType() {
      return accessType;
  }
  
  // Returns the stored list itself, so a caller that mutates it alters this supposedly immutable
  // model's equality and hash.
  public List<ProductType> getProduct() {
      return product;
  }
  
  public ContentStatus getStatus() {
      return status;
  }
  
  // Spelled getBatchId, while the field and query constant use batchID.
  public String getBatchId() {
      return batchID;
  }
  
  public List<UniversityType> getUniversities() {
      return universities;
  }
  
  public List<String> getUniversityIDs() {
      return universityIDs;
  }
  
  public Integer getTestsCount() {
      return testsCount;
  }
  
  // Null on every instance produced by builder(), justId or copyOfBuilder, since none of them set
  // it.
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Stores each argument as given, with no validation or copying. Argument order in justId, build
  // and copyOfBuilder must match this signature exactly. Neighbouring parameters often share a
  // type, for example name and image are both String and isNew and comingSoon are both Boolean, so
  // a swap still compiles.
  private VideoOnDemandSubject(String id, String name, String image, Boolean isNew, Boolean comingSoon, VideoOnDemandGrade videoOnDemandGrade, String color, String description, Integer courseDurationSeconds, String courseInfoVideoUrl, Integer topicCount, Temporal.DateTime createdAt, Availability availability, Integer position, UserAccess access, AccessType accessType, List<ProductType> product, ContentStatus status, String batchID, List<UniversityType> universities, List<String> universityIDs, Integer testsCount) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.isNew = isNew;
    this.comingSoon = comingSoon;
    this.videoOnDemandGrade = videoOnDemandGrade;
    this.color = color;
    this.description = description;
    this.courseDurationSeconds = courseDurationSeconds;
    this.courseInfoVideoUrl = courseInfoVideoUrl;
    this.topicCount = topicCount;
    this.createdAt = createdAt;
    this.availability = availability;
    this.position = position;
    this.access = access;
    this.accessType = accessType;
    this.product = product;
    this.status = status;
    this.batchID = batchID;
    this.universities = universities;
    this.universityIDs = universityIDs;
    this.testsCount = testsCount;
  }
  
  // Value equality over 23 fields: every field except videoOnDemandTopics, with updatedAt
  // included.
  @Override
   public boolean equals(Object obj) {
      // Identity short-circuit first; the null and exact-class test below then guarantees the cast
      // succeeds.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      // Safe cast, because getClass matched just above.
      VideoOnDemandSubject videoOnDemandSubject = (VideoOnDemandSubject) obj;
      // ObjectsCompat.equals treats two nulls as equal and otherwise calls equals on the first
      // value. List fields therefore compare element by element in order, and the grade is
      // compared through its own equals.
      return ObjectsCompat.equals(getId(), videoOnDemandSubject.getId()) &&
              ObjectsCompat.equals(getName(), videoOnDemandSubject.getName()) &&
              ObjectsCompat.equals(getImage(), videoOnDemandSubject.getImage()) &&
              ObjectsCompat.equals(getIsNew(), videoOnDemandSubject.getIsNew()) &&
              ObjectsCompat.equals(getComingSoon(), videoOnDemandSubject.getComingSoon()) &&
              ObjectsCompat.equals(getVideoOnDemandGrade(), videoOnDemandSubject.getVideoOnDemandGrade()) &&
              ObjectsCompat.equals(getColor(), videoOnDemandSubject.getColor()) &&
              ObjectsCompat.equals(getDescription(), videoOnDemandSubject.getDescription()) &&
              ObjectsCompat.equals(getCourseDurationSeconds(), videoOnDemandSubject.getCourseDurationSeconds()) &&
              ObjectsCompat.equals(getCourseInfoVideoUrl(), videoOnDemandSubject.getCourseInfoVideoUrl()) &&
              ObjectsCompat.equals(getTopicCount(), videoOnDemandSubject.getTopicCount()) &&
              ObjectsCompat.equals(getCreatedAt(), videoOnDemandSubject.getCreatedAt()) &&
              ObjectsCompat.equals(getAvailability(), videoOnDemandSubject.getAvailability()) &&
              ObjectsCompat.equals(getPosition(), videoOnDemandSubject.getPosition()) &&
              ObjectsCompat.equals(getAccess(), videoOnDemandSubject.getAccess()) &&
              ObjectsCompat.equals(getAccessType(), videoOnDemandSubject.getAccessType()) &&
              ObjectsCompat.equals(getProduct(), videoOnDemandSubject.getProduct()) &&
              ObjectsCompat.equals(getStatus(), videoOnDemandSubject.getStatus()) &&
              ObjectsCompat.equals(getBatchId(), videoOnDemandSubject.getBatchId()) &&
              ObjectsCompat.equals(getUniversities(), videoOnDemandSubject.getUniversities()) &&
              ObjectsCompat.equals(getUniversityIDs(), videoOnDemandSubject.getUniversityIDs()) &&
              ObjectsCompat.equals(getTestsCount(), videoOnDemandSubject.getTestsCount()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoOnDemandSubject.getUpdatedAt());
      }
   }
   
   // Builds one string from the same 23 values equals compares, each rendered by its toString or
   // as the text null, and hashes that string. Values are joined with no separator, so otherwise
   // identical records with name "ab" and image "c", or name "a" and image "bc", hash the same.
   // That is a legal collision, because equals still tells them apart.
   @Override
   public int hashCode() {
    // Every call renders the related grade and all list fields to text, so the cost grows with
    // their size.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getImage())
      .append(getIsNew())
      .append(getComingSoon())
      .append(getVideoOnDemandGrade())
      .append(getColor())
      .append(getDescription())
      .append(getCourseDurationSeconds())
      .append(getCourseInfoVideoUrl())
      .append(getTopicCount())
      .append(getCreatedAt())
      .append(getAvailability())
      .append(getPosition())
      .append(getAccess())
      .append(getAccessType())
      .append(getProduct())
      .append(getStatus())
      .append(getBatchId())
      .append(getUniversities())
      .append(getUniversityIDs())
      .append(getTestsCount())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   
   // Lists the same fields in the same order as hashCode, each labelled and followed by a comma
   // and space except the last. String.valueOf prints null as the text null, so justId("a")
   // renders as "VideoOnDemandSubject {id=a, name=null, ... updatedAt=null}".
   @Override
   public String toString() {
    // The nested grade is printed with its own toString, so its whole text is embedded inside this
    // one.
    return new StringBuilder()
      .append("VideoOnDemandSubject {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("image=" + String.valueOf(getImage()) + ", ")
      .append("isNew=" + String.valueOf(getIsNew()) + ", ")
      .append("comingSoon=" + String.valueOf(getComingSoon()) + ", ")
      .append("videoOnDemandGrade=" + String.valueOf(getVideoOnDemandGrade()) + ", ")
      .append("color=" + String.valueOf(getColor()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("courseDurationSeconds=" + String.valueOf(getCourseDurationSeconds()) + ", ")
      .append("courseInfoVideoUrl=" + String.valueOf(getCourseInfoVideoUrl()) + ", ")
      .append("topicCount=" + String.valueOf(getTopicCount()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("access=" + String.valueOf(getAccess()) + ", ")
      .append("accessType=" + String.valueOf(getAccessType()) + ", ")
      .append("product=" + String.valueOf(getProduct()) + ", ")
      .append("status=" + String.valueOf(getStatus()) + ", ")
      .append("batchID=" + String.valueOf(getBatchId()) + ", ")
      .append("universities=" + String.valueOf(getUniversities()) + ", ")
      .append("universityIDs=" + String.valueOf(getUniversityIDs()) + ", ")
      .append("testsCount=" + String.valueOf(getTestsCount()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Starts a fresh Builder with every field null. It is typed as BuildStep so callers chain
  // setters and finish with build().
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
  public static VideoOnDemandSubject justId(String id) {
    // Passes the id first and null for the other 21 constructor parameters; the count must track
    // the constructor signature.
    return new VideoOnDemandSubject(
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
      null,
      null,
      null,
      null
    );
  }
  
  // Snapshots the 22 constructor-level fields, id included, into a new CopyOfBuilder, so build()
  // on it keeps this record's id instead of drawing a new UUID. Lists are passed by reference, so
  // the copy and the original share the same list objects.
  public CopyOfBuilder copyOfBuilder() {
    // updatedAt and the topic list are absent from this argument list because the CopyOfBuilder
    // constructor has no parameter for them.
    return new CopyOfBuilder(id,
      name,
      image,
      isNew,
      comingSoon,
      videoOnDemandGrade,
      color,
      description,
      courseDurationSeconds,
      courseInfoVideoUrl,
      topicCount,
      createdAt,
      availability,
      position,
      access,
      accessType,
      product,
      status,
      batchID,
      universities,
      universityIDs,
      testsCount);
  }
  // Fluent contract implemented by Builder. Each setter returns the builder, and every field, id
  // included, is optional, so build() may be called at any point in the chain.
  public interface BuildStep {
    VideoOnDemandSubject build();
    /**
     * Optional. If it is never called, or is given null, build() generates an id.
     */
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep image(String image);
    BuildStep isNew(Boolean isNew);
    BuildStep comingSoon(Boolean comingSoon);
    BuildStep videoOnDemandGrade(VideoOnDemandGrade videoOnDemandGrade);
    BuildStep color(String color);
    BuildStep description(String description);
    BuildStep courseDurationSeconds(Integer courseDurationSeconds);
    BuildStep courseInfoVideoUrl(String courseInfoVideoUrl);
    BuildStep topicCount(Integer topicCount);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep availability(Availability availability);
    BuildStep position(Integer position);
    BuildStep access(UserAccess access);
    BuildStep accessType(AccessType accessType);
    BuildStep product(List<ProductType> product);
    BuildStep status(ContentStatus status);
    /**
     * The parameter is spelled batchId but fills the batchID field.
     */
    BuildStep batchId(String batchId);
    BuildStep universities(List<UniversityType> universities);
    BuildStep universityIDs(List<String> universityIDs);
    BuildStep testsCount(Integer testsCount);
  }
  

  // Holds pending values in mutable fields, and each setter overwrites the previous value, so
  // calling one twice keeps the last. One Builder can be built repeatedly; without an id, each
  // build() draws a new UUID and the results get distinct ids.
  public static class Builder implements BuildStep {
    /**
     * Null until id() is called. build() only reads it, so a generated UUID is never stored back
     * here.
     */
    private String id;
    private String name;
    private String image;
    private Boolean isNew;
    private Boolean comingSoon;
    private VideoOnDemandGrade videoOnDemandGrade;
    private String color;
    private String description;
    private Integer courseDurationSeconds;
    private String courseInfoVideoUrl;
    private Integer topicCount;
    private Temporal.DateTime createdAt;
    private Availability availability;
    private Integer position;
    private UserAccess access;
    private AccessType accessType;
    private List<ProductType> product;
    private ContentStatus status;
    private String batchID;
    private List<UniversityType> universities;
    private List<String> universityIDs;
    private Integer testsCount;
    @Override
    public VideoOnDemandSubject build() {
        // For builder().name("Math").build(), this.id is null, so the id becomes a random UUID
        // rendered as a 36-character string. Any non-null value set through id() is used
        // unchanged.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // Argument order mirrors the private constructor. The local id, not this.id, is passed so
        // a generated value reaches the model.
        return new VideoOnDemandSubject(
          id,
          name,
          image,
          isNew,
          comingSoon,
          videoOnDemandGrade,
          color,
          description,
          courseDurationSeconds,
          courseInfoVideoUrl,
          topicCount,
          createdAt,
          availability,
          position,
          access,
          accessType,
          product,
          status,
          batchID,
          universities,
          universityIDs,
          testsCount);
    }
    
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
     public BuildStep isNew(Boolean isNew) {
        this.isNew = isNew;
        return this;
    }
    
    @Override
     public BuildStep comingSoon(Boolean comingSoon) {
        this.comingSoon = comingSoon;
        return this;
    }
    
    @Override
     public BuildStep videoOnDemandGrade(VideoOnDemandGrade videoOnDemandGrade) {
        this.videoOnDemandGrade = videoOnDemandGrade;
        return this;
    }
    
    @Override
     public BuildStep color(String color) {
        this.color = color;
        return this;
    }
    
    @Override
     public BuildStep description(String description) {
        this.description = description;
        return this;
    }
    
    @Override
     public BuildStep courseDurationSeconds(Integer courseDurationSeconds) {
        this.courseDurationSeconds = courseDurationSeconds;
        return this;
    }
    
    @Override
     public BuildStep courseInfoVideoUrl(String courseInfoVideoUrl) {
        this.courseInfoVideoUrl = courseInfoVideoUrl;
        return this;
    }
    
    @Override
     public BuildStep topicCount(Integer topicCount) {
        this.topicCount = topicCount;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep access(UserAccess access) {
        this.access = access;
        return this;
    }
    
    @Override
     public BuildStep accessType(AccessType accessType) {
        this.accessType = accessType;
        return this;
    }
    
    @Override
     public BuildStep product(List<ProductType> product) {
        this.product = product;
        return this;
    }
    
    @Override
     public BuildStep status(ContentStatus status) {
        this.status = status;
        return this;
    }
    
    @Override
     public BuildStep batchId(String batchId) {
        // Maps the camel-case parameter onto the batchID field that the constructor, getter and
        // query constant use.
        this.batchID = batchId;
        return this;
    }
    
    @Override
     public BuildStep universities(List<UniversityType> universities) {
        this.universities = universities;
        return this;
    }
    
    @Override
     public BuildStep universityIDs(List<String> universityIDs) {
        this.universityIDs = universityIDs;
        return this;
    }
    
    @Override
     public BuildStep testsCount(Integer testsCount) {
        this.testsCount = testsCount;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Passing null here returns to letting build() generate the id.
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class, so each instance also holds a reference to the VideoOnDemandSubject
  // that created it. Its overrides narrow the return type to CopyOfBuilder, so a chain started
  // from copyOfBuilder() keeps that type. id() is not overridden and returns a plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    /**
     * Private, so only copyOfBuilder in the enclosing class can create one.
     */
    private CopyOfBuilder(String id, String name, String image, Boolean isNew, Boolean comingSoon, VideoOnDemandGrade videoOnDemandGrade, String color, String description, Integer courseDurationSeconds, String courseInfoVideoUrl, Integer topicCount, Temporal.DateTime createdAt, Availability availability, Integer position, UserAccess access, AccessType accessType, List<ProductType> product, ContentStatus status, String batchId, List<UniversityType> universities, List<String> universityIDs, Integer testsCount) {
      // Set in its own statement because id() returns only BuildStep; the other fields follow in
      // one chain.
      super.id(id);
      // super.name returns a BuildStep, but each later call in the chain dispatches to this
      // class's overrides. Their casts hold because the object really is this CopyOfBuilder.
      super.name(name)
        .image(image)
        .isNew(isNew)
        .comingSoon(comingSoon)
        .videoOnDemandGrade(videoOnDemandGrade)
        .color(color)
        .description(description)
        .courseDurationSeconds(courseDurationSeconds)
        .courseInfoVideoUrl(courseInfoVideoUrl)
        .topicCount(topicCount)
        .createdAt(createdAt)
        .availability(availability)
        .position(position)
        .access(access)
        .accessType(accessType)
        .product(product)
        .status(status)
        .batchId(batchId)
        .universities(universities)
        .universityIDs(universityIDs)
        .testsCount(testsCount);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      // The cast cannot fail because the Builder setter returns this, which is a CopyOfBuilder.
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder isNew(Boolean isNew) {
      return (CopyOfBuilder) super.isNew(isNew);
    }
    
    @Override
     public CopyOfBuilder comingSoon(Boolean comingSoon) {
      return (CopyOfBuilder) super.comingSoon(comingSoon);
    }
    
    @Override
     public CopyOfBuilder videoOnDemandGrade(VideoOnDemandGrade videoOnDemandGrade) {
      return (CopyOfBuilder) super.videoOnDemandGrade(videoOnDemandGrade);
    }
    
    @Override
     public CopyOfBuilder color(String color) {
      return (CopyOfBuilder) super.color(color);
    }
    
    @Override
     public CopyOfBuilder description(String description) {
      return (CopyOfBuilder) super.description(description);
    }
    
    @Override
     public CopyOfBuilder courseDurationSeconds(Integer courseDurationSeconds) {
      return (CopyOfBuilder) super.courseDurationSeconds(courseDurationSeconds);
    }
    
    @Override
     public CopyOfBuilder courseInfoVideoUrl(String courseInfoVideoUrl) {
      return (CopyOfBuilder) super.courseInfoVideoUrl(courseInfoVideoUrl);
    }
    
    @Override
     public CopyOfBuilder topicCount(Integer topicCount) {
      return (CopyOfBuilder) super.topicCount(topicCount);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder access(UserAccess access) {
      return (CopyOfBuilder) super.access(access);
    }
    
    @Override
     public CopyOfBuilder accessType(AccessType accessType) {
      return (CopyOfBuilder) super.accessType(accessType);
    }
    
    @Override
     public CopyOfBuilder product(List<ProductType> product) {
      return (CopyOfBuilder) super.product(product);
    }
    
    @Override
     public CopyOfBuilder status(ContentStatus status) {
      return (CopyOfBuilder) super.status(status);
    }
    
    /**
     * Narrows the return type only; the value still lands in the batchID field through
     * Builder.batchId.
     */
    @Override
     public CopyOfBuilder batchId(String batchId) {
      return (CopyOfBuilder) super.batchId(batchId);
    }
    
    @Override
     public CopyOfBuilder universities(List<UniversityType> universities) {
      return (CopyOfBuilder) super.universities(universities);
    }
    
    @Override
     public CopyOfBuilder universityIDs(List<String> universityIDs) {
      return (CopyOfBuilder) super.universityIDs(universityIDs);
    }
    
    @Override
     public CopyOfBuilder testsCount(Integer testsCount) {
      // A setter added to BuildStep without a matching override here still compiles, but calling
      // it returns only BuildStep and ends the CopyOfBuilder typing of the chain.
      return (CopyOfBuilder) super.testsCount(testsCount);
    }
  }
  
}

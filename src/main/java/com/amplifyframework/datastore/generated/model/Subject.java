/*
 * Holds a Subject record for Amplify DataStore. The annotations carry its schema mapping and auth
 * rules, static QueryField constants support query predicates, and a fluent builder creates
 * instances. Every field is final apart from updatedAt. In this code the private constructor is
 * reached only from Builder.build and justId; copyOfBuilder goes through a CopyOfBuilder seeded
 * with an existing instance's values. Builder collects values in mutable fields, and build passes
 * them to the constructor by position, substituting a random UUID when no id was set. equals,
 * hashCode and toString all read the same twenty-five values through getters, and all three leave
 * out the two relationship lists.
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

/** This is an auto generated class representing the Subject type in your schema. */
@Indexes({@Index(name = "byGrade", fields = {"gradeID","createdAt"}), @Index(name = "byAcademicGroup", fields = {"academicGroupID"})})
@ModelConfig(pluralName = "Subjects", authRules = {@AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }), @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")})
public final class Subject implements Model {
  // Each constant names a stored field of the Subject model for use in DataStore query predicates.
  // The string must match the schema's field name, not the Java constant name, so renaming a field
  // means changing both.
  public static final QueryField ID = field("Subject", "id");
  public static final QueryField NAME = field("Subject", "name");
  public static final QueryField IMAGE = field("Subject", "image");
  public static final QueryField ACADEMIC_GROUP_ID = field("Subject", "academicGroupID");
  public static final QueryField IS_ACTIVE = field("Subject", "isActive");
  public static final QueryField IS_DELETED = field("Subject", "isDeleted");
  public static final QueryField IS_NEW = field("Subject", "isNew");
  public static final QueryField COMING_SOON = field("Subject", "comingSoon");
  // Points at the foreign-key field gradeID rather than at the grade object, because the grade
  // relationship is stored as that key (see the BelongsTo targetName on the grade field).
  public static final QueryField GRADE = field("Subject", "gradeID");
  public static final QueryField COLOR = field("Subject", "color");
  public static final QueryField DESCRIPTION = field("Subject", "description");
  public static final QueryField COURSE_DURATION_SECONDS = field("Subject", "courseDurationSeconds");
  public static final QueryField COURSE_INFO_VIDEO_URL = field("Subject", "courseInfoVideoUrl");
  public static final QueryField TOPIC_COUNT = field("Subject", "topicCount");
  public static final QueryField CREATED_AT = field("Subject", "createdAt");
  public static final QueryField AVAILABILITY = field("Subject", "availability");
  public static final QueryField POSITION = field("Subject", "position");
  public static final QueryField STATUS = field("Subject", "status");
  public static final QueryField BATCH_ID = field("Subject", "batchID");
  public static final QueryField UNIVERSITIES = field("Subject", "universities");
  public static final QueryField UNIVERSITY_I_DS = field("Subject", "universityIDs");
  public static final QueryField TYPE = field("Subject", "type");
  public static final QueryField ACCESS = field("Subject", "access");
  public static final QueryField PRODUCT = field("Subject", "product");
  // The only field marked required. Builder.build fills it with a random UUID string when none was
  // set, so builder-made instances always carry a non-null id, while justId stores whatever it is
  // given. The class's owner auth rule names id as its owner field, read against the
  // cognito:username claim.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String image;
  // Declared final with a null initializer and not a constructor parameter, so nothing in this
  // class assigns it. The HasMany annotation ties it to the subject field of Topic. It is left out
  // of equals, hashCode, toString and copyOfBuilder.
  private final @ModelField(targetType="Topic") @HasMany(associatedWith = "subject", type = Topic.class) List<Topic> topics = null;
  private final @ModelField(targetType="ID") String academicGroupID;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  private final @ModelField(targetType="Boolean") Boolean isNew;
  private final @ModelField(targetType="Boolean") Boolean comingSoon;
  // Belongs-to link whose key is stored under gradeID. The byGrade index lists gradeID first and
  // createdAt second, so both values feed that index.
  private final @ModelField(targetType="Grade") @BelongsTo(targetName = "gradeID", type = Grade.class) Grade grade;
  private final @ModelField(targetType="String") String color;
  private final @ModelField(targetType="String") String description;
  private final @ModelField(targetType="Int") Integer courseDurationSeconds;
  private final @ModelField(targetType="String") String courseInfoVideoUrl;
  private final @ModelField(targetType="Int") Integer topicCount;
  // Like topics, this list is never assigned here and is excluded from equals, hashCode, toString
  // and the copy builder. HasMany links it through the resourceID field of ConversionPage.
  private final @ModelField(targetType="ConversionPage") @HasMany(associatedWith = "resourceID", type = ConversionPage.class) List<ConversionPage> conversionPage = null;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="AcademicContentStatus") AcademicContentStatus status;
  private final @ModelField(targetType="ID") String batchID;
  // The three list fields (universities, universityIDs, product) hold the exact list references
  // handed to the constructor. A caller that later mutates its list changes this instance too, and
  // equals compares these lists element by element through List.equals.
  private final @ModelField(targetType="UniversityType") List<UniversityType> universities;
  private final @ModelField(targetType="String") List<String> universityIDs;
  private final @ModelField(targetType="SubjectType") SubjectType type;
  private final @ModelField(targetType="UserAccess") UserAccess access;
  private final @ModelField(targetType="ProductType") List<ProductType> product;
  // Neither final nor a constructor parameter, and marked read-only. It is never set in this
  // class, so builders cannot supply it and copyOfBuilder does not carry it over, yet it takes
  // part in equals, hashCode and toString.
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
  
  // Returns the topics field, which this class never assigns beyond its null initializer.
  public List<Topic> getTopics() {
      return topics;
  }
  
  // The accessor spells Id while the stored field and ACADEMIC_GROUP_ID use academicGroupID; the
  // builder's academicGroupId setter bridges the two.
  public String getAcademicGroupId() {
      return academicGroupID;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  public Boolean getIsNew() {
      return isNew;
  }
  
  public Boolean getComingSoon() {
      return comingSoon;
  }
  
  public Grade getGrade() {
      return grade;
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
  
  public AcademicContentStatus getStatus() {
      return status;
  }
  
  public String getBatchId() {
      return batchID;
  }
  
  public List<UniversityType> getUniversities() {
      return universities;
  }
  
  public List<String> getUniversityIDs() {
      return universityIDs;
  }
  
  public SubjectType getType() {
      return type;
  }
  
  public UserAccess getAccess() {
      return access;
  }
  
  public List<ProductType> getProduct() {
      return product;
  }
  
  // Returns the conversionPage field, which, like topics, keeps its null initializer within this
  // class.
  public List<ConversionPage> getConversionPage() {
      return conversionPage;
  }
  
  // For any instance made by this class's constructor, this starts as null, because the
  // constructor has no parameter for it.
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Takes twenty-four values in a fixed order that Builder.build and justId must match exactly.
  // Many parameters share a type (eight Strings, four Booleans, three Integers), so swapped
  // arguments still compile. topics, conversionPage and updatedAt are not parameters.
  private Subject(String id, String name, String image, String academicGroupID, Boolean isActive, Boolean isDeleted, Boolean isNew, Boolean comingSoon, Grade grade, String color, String description, Integer courseDurationSeconds, String courseInfoVideoUrl, Integer topicCount, Temporal.DateTime createdAt, Availability availability, Integer position, AcademicContentStatus status, String batchID, List<UniversityType> universities, List<String> universityIDs, SubjectType type, UserAccess access, List<ProductType> product) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.academicGroupID = academicGroupID;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
    this.isNew = isNew;
    this.comingSoon = comingSoon;
    this.grade = grade;
    this.color = color;
    this.description = description;
    this.courseDurationSeconds = courseDurationSeconds;
    this.courseInfoVideoUrl = courseInfoVideoUrl;
    this.topicCount = topicCount;
    this.createdAt = createdAt;
    this.availability = availability;
    this.position = position;
    this.status = status;
    this.batchID = batchID;
    this.universities = universities;
    this.universityIDs = universityIDs;
    this.type = type;
    this.access = access;
    this.product = product;
  }
  
  // Compares by value over twenty-five fields, the twenty-four constructor values plus updatedAt,
  // using the null-tolerant ObjectsCompat.equals, so two nulls match. The getClass test returns
  // false for null or any other type.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Subject subject = (Subject) obj;
      // Stops at the first differing field, checked in declaration order starting with id. grade
      // is compared through Grade's own equals.
      return ObjectsCompat.equals(getId(), subject.getId()) &&
              ObjectsCompat.equals(getName(), subject.getName()) &&
              ObjectsCompat.equals(getImage(), subject.getImage()) &&
              ObjectsCompat.equals(getAcademicGroupId(), subject.getAcademicGroupId()) &&
              ObjectsCompat.equals(getIsActive(), subject.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), subject.getIsDeleted()) &&
              ObjectsCompat.equals(getIsNew(), subject.getIsNew()) &&
              ObjectsCompat.equals(getComingSoon(), subject.getComingSoon()) &&
              ObjectsCompat.equals(getGrade(), subject.getGrade()) &&
              ObjectsCompat.equals(getColor(), subject.getColor()) &&
              ObjectsCompat.equals(getDescription(), subject.getDescription()) &&
              ObjectsCompat.equals(getCourseDurationSeconds(), subject.getCourseDurationSeconds()) &&
              ObjectsCompat.equals(getCourseInfoVideoUrl(), subject.getCourseInfoVideoUrl()) &&
              ObjectsCompat.equals(getTopicCount(), subject.getTopicCount()) &&
              ObjectsCompat.equals(getCreatedAt(), subject.getCreatedAt()) &&
              ObjectsCompat.equals(getAvailability(), subject.getAvailability()) &&
              ObjectsCompat.equals(getPosition(), subject.getPosition()) &&
              ObjectsCompat.equals(getStatus(), subject.getStatus()) &&
              ObjectsCompat.equals(getBatchId(), subject.getBatchId()) &&
              ObjectsCompat.equals(getUniversities(), subject.getUniversities()) &&
              ObjectsCompat.equals(getUniversityIDs(), subject.getUniversityIDs()) &&
              ObjectsCompat.equals(getType(), subject.getType()) &&
              ObjectsCompat.equals(getAccess(), subject.getAccess()) &&
              ObjectsCompat.equals(getProduct(), subject.getProduct()) &&
              ObjectsCompat.equals(getUpdatedAt(), subject.getUpdatedAt());
      }
  }
  
  // Appends every field's string form in the same order as equals and hashes the resulting single
  // string. A null field appends the text null, so for justId("s1") the string is s1 followed by
  // twenty-four copies of null. Equal instances give equal strings as long as each field's
  // toString agrees with its equals.
  @Override
   public int hashCode() {
    // Values are joined without separators, so different field splits can yield the same string.
    // For example, name "ab" with image null and name "a" with image "bnull" both give "abnull".
    // That only produces a hash collision, which equals still resolves.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getImage())
      .append(getAcademicGroupId())
      .append(getIsActive())
      .append(getIsDeleted())
      .append(getIsNew())
      .append(getComingSoon())
      .append(getGrade())
      .append(getColor())
      .append(getDescription())
      .append(getCourseDurationSeconds())
      .append(getCourseInfoVideoUrl())
      .append(getTopicCount())
      .append(getCreatedAt())
      .append(getAvailability())
      .append(getPosition())
      .append(getStatus())
      .append(getBatchId())
      .append(getUniversities())
      .append(getUniversityIDs())
      .append(getType())
      .append(getAccess())
      .append(getProduct())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Renders the same twenty-five values as name=value pairs inside "Subject { }", writing null for
  // unset fields. grade is printed through Grade's own toString, and the relationship lists are
  // not printed.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("Subject {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("image=" + String.valueOf(getImage()) + ", ")
      .append("academicGroupID=" + String.valueOf(getAcademicGroupId()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
      .append("isNew=" + String.valueOf(getIsNew()) + ", ")
      .append("comingSoon=" + String.valueOf(getComingSoon()) + ", ")
      .append("grade=" + String.valueOf(getGrade()) + ", ")
      .append("color=" + String.valueOf(getColor()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("courseDurationSeconds=" + String.valueOf(getCourseDurationSeconds()) + ", ")
      .append("courseInfoVideoUrl=" + String.valueOf(getCourseInfoVideoUrl()) + ", ")
      .append("topicCount=" + String.valueOf(getTopicCount()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("status=" + String.valueOf(getStatus()) + ", ")
      .append("batchID=" + String.valueOf(getBatchId()) + ", ")
      .append("universities=" + String.valueOf(getUniversities()) + ", ")
      .append("universityIDs=" + String.valueOf(getUniversityIDs()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("access=" + String.valueOf(getAccess()) + ", ")
      .append("product=" + String.valueOf(getProduct()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Starts a fresh Builder typed as BuildStep. Nothing is required before build, because every
  // setter is optional and the id defaults to a random UUID.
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
  public static Subject justId(String id) {
    // Passes the id first and null for all twenty-three other constructor arguments. The result
    // therefore equals another Subject only if that one also has every other field null, including
    // updatedAt.
    return new Subject(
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
      null,
      null,
      null
    );
  }
  
  // Seeds a CopyOfBuilder with this instance's current values in constructor order, so callers can
  // change a few fields and build a new Subject. The copy keeps the same id and shares the same
  // list references; topics, conversionPage and updatedAt are not carried over. As an inner class,
  // the returned builder also holds a reference to this instance.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      image,
      academicGroupID,
      isActive,
      isDeleted,
      isNew,
      comingSoon,
      grade,
      color,
      description,
      courseDurationSeconds,
      courseInfoVideoUrl,
      topicCount,
      createdAt,
      availability,
      position,
      status,
      batchID,
      universities,
      universityIDs,
      type,
      access,
      product);
  }
  // Fluent contract shared by Builder and CopyOfBuilder. Every setter returns the same builder, so
  // calls chain in any order, setting a field twice keeps the last value, and build may be called
  // at any point.
  public interface BuildStep {
    Subject build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep image(String image);
    BuildStep academicGroupId(String academicGroupId);
    BuildStep isActive(Boolean isActive);
    BuildStep isDeleted(Boolean isDeleted);
    BuildStep isNew(Boolean isNew);
    BuildStep comingSoon(Boolean comingSoon);
    BuildStep grade(Grade grade);
    BuildStep color(String color);
    BuildStep description(String description);
    BuildStep courseDurationSeconds(Integer courseDurationSeconds);
    BuildStep courseInfoVideoUrl(String courseInfoVideoUrl);
    BuildStep topicCount(Integer topicCount);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep availability(Availability availability);
    BuildStep position(Integer position);
    BuildStep status(AcademicContentStatus status);
    BuildStep batchId(String batchId);
    BuildStep universities(List<UniversityType> universities);
    BuildStep universityIDs(List<String> universityIDs);
    BuildStep type(SubjectType type);
    BuildStep access(UserAccess access);
    BuildStep product(List<ProductType> product);
  }
  
  // Mutable holder of pending values: each setter overwrites one field and returns this, and build
  // reads them all at once. Reusing one Builder for several build calls gives instances that share
  // list references and, if no id was set, each get a different random id.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String image;
    private String academicGroupID;
    private Boolean isActive;
    private Boolean isDeleted;
    private Boolean isNew;
    private Boolean comingSoon;
    private Grade grade;
    private String color;
    private String description;
    private Integer courseDurationSeconds;
    private String courseInfoVideoUrl;
    private Integer topicCount;
    private Temporal.DateTime createdAt;
    private Availability availability;
    private Integer position;
    private AcademicContentStatus status;
    private String batchID;
    private List<UniversityType> universities;
    private List<String> universityIDs;
    private SubjectType type;
    private UserAccess access;
    private List<ProductType> product;
    /**
     * Hands the collected values to the private constructor in its parameter order. No field is
     * validated, so any unset field stays null in the result.
     */
    @Override
     public Subject build() {
        // The fallback UUID lives only in this local variable, so this.id stays null and a new id
        // is drawn on every build call. Any non-null id is kept unchanged.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Subject(
          id,
          name,
          image,
          academicGroupID,
          isActive,
          isDeleted,
          isNew,
          comingSoon,
          grade,
          color,
          description,
          courseDurationSeconds,
          courseInfoVideoUrl,
          topicCount,
          createdAt,
          availability,
          position,
          status,
          batchID,
          universities,
          universityIDs,
          type,
          access,
          product);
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
     public BuildStep academicGroupId(String academicGroupId) {
        // The parameter is spelled academicGroupId, but the value lands in the academicGroupID
        // field that the constructor and ACADEMIC_GROUP_ID use.
        this.academicGroupID = academicGroupId;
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
     public BuildStep grade(Grade grade) {
        this.grade = grade;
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
     public BuildStep status(AcademicContentStatus status) {
        this.status = status;
        return this;
    }
    
    @Override
     public BuildStep batchId(String batchId) {
        // As with academicGroupId, the setter's batchId spelling maps onto the batchID field and
        // BATCH_ID constant.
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
     public BuildStep type(SubjectType type) {
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep access(UserAccess access) {
        this.access = access;
        return this;
    }
    
    @Override
     public BuildStep product(List<ProductType> product) {
        this.product = product;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // CopyOfBuilder does not override this setter, so calling id on a copy builder returns it
        // typed as BuildStep rather than CopyOfBuilder.
        this.id = id;
        return this;
    }
  }
  

  // Non-static inner subclass of Builder with a private constructor; in this code, copyOfBuilder
  // is the only place that creates one. It adds no state, and its overrides only cast Builder's
  // return value so chains keep the CopyOfBuilder type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String image, String academicGroupId, Boolean isActive, Boolean isDeleted, Boolean isNew, Boolean comingSoon, Grade grade, String color, String description, Integer courseDurationSeconds, String courseInfoVideoUrl, Integer topicCount, Temporal.DateTime createdAt, Availability availability, Integer position, AcademicContentStatus status, String batchId, List<UniversityType> universities, List<String> universityIDs, SubjectType type, UserAccess access, List<ProductType> product) {
      // Sets the id separately from the chain below. If the source id is null, as with
      // justId(null), the copy's build generates a fresh UUID instead of reusing it.
      super.id(id);
      // super.name returns a BuildStep, but each following call dispatches to this class's
      // overrides. Those call Builder's setter and cast the returned this back to CopyOfBuilder,
      // which always succeeds here. The chain's result is discarded because every setter mutates
      // this builder in place.
      super.name(name)
        .image(image)
        .academicGroupId(academicGroupId)
        .isActive(isActive)
        .isDeleted(isDeleted)
        .isNew(isNew)
        .comingSoon(comingSoon)
        .grade(grade)
        .color(color)
        .description(description)
        .courseDurationSeconds(courseDurationSeconds)
        .courseInfoVideoUrl(courseInfoVideoUrl)
        .topicCount(topicCount)
        .createdAt(createdAt)
        .availability(availability)
        .position(position)
        .status(status)
        .batchId(batchId)
        .universities(universities)
        .universityIDs(universityIDs)
        .type(type)
        .access(access)
        .product(product);
    }
    
    /**
     * Each override below keeps Builder's behaviour and only narrows the return type, so a chain
     * such as copyOfBuilder().name("x").color("y") stays typed as CopyOfBuilder.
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
     public CopyOfBuilder academicGroupId(String academicGroupId) {
      return (CopyOfBuilder) super.academicGroupId(academicGroupId);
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
     public CopyOfBuilder isNew(Boolean isNew) {
      return (CopyOfBuilder) super.isNew(isNew);
    }
    
    @Override
     public CopyOfBuilder comingSoon(Boolean comingSoon) {
      return (CopyOfBuilder) super.comingSoon(comingSoon);
    }
    
    @Override
     public CopyOfBuilder grade(Grade grade) {
      return (CopyOfBuilder) super.grade(grade);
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
     public CopyOfBuilder status(AcademicContentStatus status) {
      return (CopyOfBuilder) super.status(status);
    }
    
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
     public CopyOfBuilder type(SubjectType type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder access(UserAccess access) {
      return (CopyOfBuilder) super.access(access);
    }
    
    /**
     * Unless replaced here, the product list passed in by copyOfBuilder is the source instance's
     * own reference, so the old and new Subject share it.
     */
    @Override
     public CopyOfBuilder product(List<ProductType> product) {
      return (CopyOfBuilder) super.product(product);
    }
  }
  
}

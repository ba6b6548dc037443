/*
 * An immutable-style record type for the Amplify DataStore. It holds an id plus display, grade,
 * board, batch, flag, access and university-list values. Objects are made only through the private
 * constructor, which is reached from Builder.build (also used by CopyOfBuilder), from justId, or
 * by chaining copyOfBuilder and build. The static QueryField constants pair the model name with
 * each stored field name so predicates can target those fields. equals, hashCode and toString each
 * work over the same 21 values: every field except grade, in declaration order.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** Model class representing the TestSubject type. */
@ModelConfig(pluralName = "TestSubjects", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, groupsField = "groups")
})
@Index(name = "byGrade", fields = {"gradeID"})
@Index(name = "byBatch", fields = {"batchID"})
public final class TestSubject implements Model {
  // Each constant pairs "TestSubject" with the field's declared spelling, not the getter's. For
  // example, GRADE_ID uses "gradeID" while the getter is getGradeId, so new constants should copy
  // the field name exactly.
  public static final QueryField ID = field("TestSubject", "id");
  public static final QueryField NAME = field("TestSubject", "name");
  public static final QueryField IMAGE = field("TestSubject", "image");
  public static final QueryField COLOR = field("TestSubject", "color");
  public static final QueryField POSITION = field("TestSubject", "position");
  public static final QueryField IS_ACTIVE = field("TestSubject", "isActive");
  public static final QueryField AVAILABILITY = field("TestSubject", "availability");
  public static final QueryField GRADE_ID = field("TestSubject", "gradeID");
  public static final QueryField GRADE_NAME = field("TestSubject", "gradeName");
  public static final QueryField BOARD_ID = field("TestSubject", "boardID");
  public static final QueryField BOARD_NAME = field("TestSubject", "boardName");
  public static final QueryField QUESTION_COUNT = field("TestSubject", "questionCount");
  public static final QueryField IS_COMING_SOON = field("TestSubject", "isComingSoon");
  public static final QueryField IS_COMPLETED = field("TestSubject", "isCompleted");
  public static final QueryField IS_NEW = field("TestSubject", "isNew");
  public static final QueryField ACCESS = field("TestSubject", "access");
  public static final QueryField BATCH_ID = field("TestSubject", "batchID");
  public static final QueryField UNIVERSITIES = field("TestSubject", "universities");
  public static final QueryField UNIVERSITY_I_DS = field("TestSubject", "universityIDs");
  // Initialised to null on a final field, so the constructor cannot assign it. It is also left out
  // of equals, hashCode, toString and both builders.
  private final @ModelField(targetType="TestGrade") @HasOne(associatedWith = "id", type = TestGrade.class) TestGrade grade = null;
  // The only field marked required. Builder.build fills it with a random UUID when unset, while
  // justId stores whatever it is given, including null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String image;
  private final @ModelField(targetType="String") String color;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="Availability") Availability availability;
  // The class-level index "byGrade" lists this field. The builder sets it through gradeId, and the
  // constructor receives it as the parameter gradeId.
  private final @ModelField(targetType="ID") String gradeID;
  private final @ModelField(targetType="String") String gradeName;
  private final @ModelField(targetType="ID") String boardID;
  private final @ModelField(targetType="String") String boardName;
  private final @ModelField(targetType="Int") Integer questionCount;
  private final @ModelField(targetType="Boolean") Boolean isComingSoon;
  private final @ModelField(targetType="Boolean") Boolean isCompleted;
  private final @ModelField(targetType="Boolean") Boolean isNew;
  private final @ModelField(targetType="UserAccess") UserAccess access;
  // Named by the class-level index "byBatch", and set through the builder method batchId.
  private final @ModelField(targetType="ID") String batchID;
  // Both lists are stored by reference as passed to the constructor. A caller that later mutates
  // its list changes what this object returns and what equals and hashCode see.
  private final @ModelField(targetType="UniversityType") List<UniversityType> universities;
  private final @ModelField(targetType="String") List<String> universityIDs;
  // Not final, and neither the constructor nor any builder in this class sets these two fields. On
  // an object built here they are null until something outside this class fills them.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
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
  
  public String getColor() {
      return color;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  // Returns the gradeID field. The getter and builder use "Id" casing while the field and the
  // query constant use "ID".
  public String getGradeId() {
      return gradeID;
  }
  
  // Returns the field fixed at null by its initialiser; the grade key itself is available from
  // getGradeId.
  public TestGrade getGrade() {
      return grade;
  }
  
  public String getGradeName() {
      return gradeName;
  }
  
  public String getBoardId() {
      return boardID;
  }
  
  public String getBoardName() {
      return boardName;
  }
  
  public Integer getQuestionCount() {
      return questionCount;
  }
  
  public Boolean getIsComingSoon() {
      return isComingSoon;
  }
  
  public Boolean getIsCompleted() {
      return isCompleted;
  }
  
  public Boolean getIsNew() {
      return isNew;
  }
  
  public UserAccess getAccess() {
      return access;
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
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // All 19 arguments are positional and several share the type String. Swapping gradeId with
  // gradeName, or boardId with boardName, at any call site would still compile, so justId,
  // copyOfBuilder and build must keep this exact order.
  private TestSubject(String id, String name, String image, String color, Integer position, Boolean isActive, Availability availability, String gradeId, String gradeName, String boardId, String boardName, Integer questionCount, Boolean isComingSoon, Boolean isCompleted, Boolean isNew, UserAccess access, String batchId, List<UniversityType> universities, List<String> universityIDs) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.color = color;
    this.position = position;
    this.isActive = isActive;
    this.availability = availability;
    this.gradeID = gradeId;
    this.gradeName = gradeName;
    this.boardID = boardId;
    this.boardName = boardName;
    this.questionCount = questionCount;
    this.isComingSoon = isComingSoon;
    this.isCompleted = isCompleted;
    this.isNew = isNew;
    this.access = access;
    this.batchID = batchId;
    this.universities = universities;
    this.universityIDs = universityIDs;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Identity shortcut, so comparing an object with itself skips the 21 field comparisons.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestSubject testSubject = (TestSubject) obj;
      // Null-safe comparison of every field except grade, including the timestamps. Two objects
      // with the same id but different names are unequal. Lists compare element by element in
      // order, so [a, b] and [b, a] differ.
      return ObjectsCompat.equals(getId(), testSubject.getId()) &&
              ObjectsCompat.equals(getName(), testSubject.getName()) &&
              ObjectsCompat.equals(getImage(), testSubject.getImage()) &&
              ObjectsCompat.equals(getColor(), testSubject.getColor()) &&
              ObjectsCompat.equals(getPosition(), testSubject.getPosition()) &&
              ObjectsCompat.equals(getIsActive(), testSubject.getIsActive()) &&
              ObjectsCompat.equals(getAvailability(), testSubject.getAvailability()) &&
              ObjectsCompat.equals(getGradeId(), testSubject.getGradeId()) &&
              ObjectsCompat.equals(getGradeName(), testSubject.getGradeName()) &&
              ObjectsCompat.equals(getBoardId(), testSubject.getBoardId()) &&
              ObjectsCompat.equals(getBoardName(), testSubject.getBoardName()) &&
              ObjectsCompat.equals(getQuestionCount(), testSubject.getQuestionCount()) &&
              ObjectsCompat.equals(getIsComingSoon(), testSubject.getIsComingSoon()) &&
              ObjectsCompat.equals(getIsCompleted(), testSubject.getIsCompleted()) &&
              ObjectsCompat.equals(getIsNew(), testSubject.getIsNew()) &&
              ObjectsCompat.equals(getAccess(), testSubject.getAccess()) &&
              ObjectsCompat.equals(getBatchId(), testSubject.getBatchId()) &&
              ObjectsCompat.equals(getUniversities(), testSubject.getUniversities()) &&
              ObjectsCompat.equals(getUniversityIDs(), testSubject.getUniversityIDs()) &&
              ObjectsCompat.equals(getCreatedAt(), testSubject.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), testSubject.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Appends the same 21 values with no separators and hashes the resulting string; nulls append
    // as "null". Equal objects give equal strings and so equal hashes. Distinct objects can still
    // collide, for example name "ab" with image "c" versus name "a" with image "bc".
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getImage())
      .append(getColor())
      .append(getPosition())
      .append(getIsActive())
      .append(getAvailability())
      .append(getGradeId())
      .append(getGradeName())
      .append(getBoardId())
      .append(getBoardName())
      .append(getQuestionCount())
      .append(getIsComingSoon())
      .append(getIsCompleted())
      .append(getIsNew())
      .append(getAccess())
      .append(getBatchId())
      .append(getUniversities())
      .append(getUniversityIDs())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // String.valueOf prints null fields as "null". A record from justId("x") renders as
    // "TestSubject {id=x, name=null, ... updatedAt=null}".
    return new StringBuilder()
      .append("TestSubject {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("image=" + String.valueOf(getImage()) + ", ")
      .append("color=" + String.valueOf(getColor()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("gradeID=" + String.valueOf(getGradeId()) + ", ")
      .append("gradeName=" + String.valueOf(getGradeName()) + ", ")
      .append("boardID=" + String.valueOf(getBoardId()) + ", ")
      .append("boardName=" + String.valueOf(getBoardName()) + ", ")
      .append("questionCount=" + String.valueOf(getQuestionCount()) + ", ")
      .append("isComingSoon=" + String.valueOf(getIsComingSoon()) + ", ")
      .append("isCompleted=" + String.valueOf(getIsCompleted()) + ", ")
      .append("isNew=" + String.valueOf(getIsNew()) + ", ")
      .append("access=" + String.valueOf(getAccess()) + ", ")
      .append("batchID=" + String.valueOf(getBatchId()) + ", ")
      .append("universities=" + String.valueOf(getUniversities()) + ", ")
      .append("universityIDs=" + String.valueOf(getUniversityIDs()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Each call returns a fresh Builder with all 19 values null, typed as BuildStep so every setter
  // and build can be chained in any order.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static TestSubject justId(String id) {
    // Passes the id first and null for each of the other 18 constructor arguments. Unlike
    // Builder.build, it never generates a UUID, so justId(null) yields an object whose id is null.
    return new TestSubject(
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
  
  // Seeds a CopyOfBuilder with this object's 19 constructor values, so an untouched copy keeps the
  // same id. The timestamps are not passed, so the rebuilt object has them null and will not equal
  // an original whose timestamps were set.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      image,
      color,
      position,
      isActive,
      availability,
      gradeID,
      gradeName,
      boardID,
      boardName,
      questionCount,
      isComingSoon,
      isCompleted,
      isNew,
      access,
      batchID,
      universities,
      universityIDs);
  }
  // No step is mandatory: build may be called first, and any setter may be called repeatedly with
  // the last value winning. Every setter returns the same builder so calls chain.
  public interface BuildStep {
    TestSubject build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep image(String image);
    BuildStep color(String color);
    BuildStep position(Integer position);
    BuildStep isActive(Boolean isActive);
    BuildStep availability(Availability availability);
    BuildStep gradeId(String gradeId);
    BuildStep gradeName(String gradeName);
    BuildStep boardId(String boardId);
    BuildStep boardName(String boardName);
    BuildStep questionCount(Integer questionCount);
    BuildStep isComingSoon(Boolean isComingSoon);
    BuildStep isCompleted(Boolean isCompleted);
    BuildStep isNew(Boolean isNew);
    BuildStep access(UserAccess access);
    BuildStep batchId(String batchId);
    BuildStep universities(List<UniversityType> universities);
    BuildStep universityIDs(List<String> universityIDs);
  }
  

  // Holds pending values until build. The same Builder can build several objects, and each build
  // with no id set draws a new UUID. The lists it holds are shared with every object it builds.
  public static class Builder implements BuildStep {
    /**
     * Every value starts null and is passed to the constructor without validation, so unset fields
     * become null fields.
     */
    private String id;
    private String name;
    private String image;
    private String color;
    private Integer position;
    private Boolean isActive;
    private Availability availability;
    private String gradeID;
    private String gradeName;
    private String boardID;
    private String boardName;
    private Integer questionCount;
    private Boolean isComingSoon;
    private Boolean isCompleted;
    private Boolean isNew;
    private UserAccess access;
    private String batchID;
    private List<UniversityType> universities;
    private List<String> universityIDs;
    @Override
     public TestSubject build() {
        // Only a null id triggers generation. An empty string is kept as the id. Two builds from
        // one Builder with no id produce two different random ids, and therefore unequal objects.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // Argument order mirrors the private constructor's parameter list and must stay in step
        // with it.
        return new TestSubject(
          id,
          name,
          image,
          color,
          position,
          isActive,
          availability,
          gradeID,
          gradeName,
          boardID,
          boardName,
          questionCount,
          isComingSoon,
          isCompleted,
          isNew,
          access,
          batchID,
          universities,
          universityIDs);
    }
    
    @Override
     public BuildStep name(String name) {
        // Stores the value and returns this same builder, the pattern every setter below follows.
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep image(String image) {
        this.image = image;
        return this;
    }
    
    @Override
     public BuildStep color(String color) {
        this.color = color;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep gradeId(String gradeId) {
        // The builder field is gradeID while the setter and constructor parameter use gradeId; the
        // value is passed straight through.
        this.gradeID = gradeId;
        return this;
    }
    
    @Override
     public BuildStep gradeName(String gradeName) {
        this.gradeName = gradeName;
        return this;
    }
    
    @Override
     public BuildStep boardId(String boardId) {
        this.boardID = boardId;
        return this;
    }
    
    @Override
     public BuildStep boardName(String boardName) {
        this.boardName = boardName;
        return this;
    }
    
    @Override
     public BuildStep questionCount(Integer questionCount) {
        this.questionCount = questionCount;
        return this;
    }
    
    @Override
     public BuildStep isComingSoon(Boolean isComingSoon) {
        this.isComingSoon = isComingSoon;
        return this;
    }
    
    @Override
     public BuildStep isCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
        return this;
    }
    
    @Override
     public BuildStep isNew(Boolean isNew) {
        this.isNew = isNew;
        return this;
    }
    
    @Override
     public BuildStep access(UserAccess access) {
        this.access = access;
        return this;
    }
    
    @Override
     public BuildStep batchId(String batchId) {
        this.batchID = batchId;
        return this;
    }
    
    @Override
     public BuildStep universities(List<UniversityType> universities) {
        // Keeps the caller's list reference rather than a copy, so later mutation of that list
        // shows in any object built afterwards and in those already built.
        this.universities = universities;
        return this;
    }
    
    @Override
     public BuildStep universityIDs(List<String> universityIDs) {
        this.universityIDs = universityIDs;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // A null here is allowed and leads build to generate a UUID.
        this.id = id;
        return this;
    }
  }
  

  // An inner, non-static class, so each instance is tied to the TestSubject that made it. Its
  // constructor is private, so copyOfBuilder is the way to obtain one. It overrides every setter
  // except id to return CopyOfBuilder, so calling id on it yields a plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String image, String color, Integer position, Boolean isActive, Availability availability, String gradeId, String gradeName, String boardId, String boardName, Integer questionCount, Boolean isComingSoon, Boolean isCompleted, Boolean isNew, UserAccess access, String batchId, List<UniversityType> universities, List<String> universityIDs) {
      // id is set on its own. The remaining 18 values are chained from the BuildStep that name
      // returns, which is this object, so each chained call dispatches to the overrides below and
      // they delegate back to Builder.
      super.id(id);
      super.name(name)
        .image(image)
        .color(color)
        .position(position)
        .isActive(isActive)
        .availability(availability)
        .gradeId(gradeId)
        .gradeName(gradeName)
        .boardId(boardId)
        .boardName(boardName)
        .questionCount(questionCount)
        .isComingSoon(isComingSoon)
        .isCompleted(isCompleted)
        .isNew(isNew)
        .access(access)
        .batchId(batchId)
        .universities(universities)
        .universityIDs(universityIDs);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      // The cast succeeds because Builder's setter returns this, which is this CopyOfBuilder.
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder color(String color) {
      return (CopyOfBuilder) super.color(color);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder gradeId(String gradeId) {
      // Routes to Builder.gradeId, which writes the builder's gradeID field.
      return (CopyOfBuilder) super.gradeId(gradeId);
    }
    
    @Override
     public CopyOfBuilder gradeName(String gradeName) {
      return (CopyOfBuilder) super.gradeName(gradeName);
    }
    
    @Override
     public CopyOfBuilder boardId(String boardId) {
      return (CopyOfBuilder) super.boardId(boardId);
    }
    
    @Override
     public CopyOfBuilder boardName(String boardName) {
      return (CopyOfBuilder) super.boardName(boardName);
    }
    
    @Override
     public CopyOfBuilder questionCount(Integer questionCount) {
      return (CopyOfBuilder) super.questionCount(questionCount);
    }
    
    @Override
     public CopyOfBuilder isComingSoon(Boolean isComingSoon) {
      return (CopyOfBuilder) super.isComingSoon(isComingSoon);
    }
    
    @Override
     public CopyOfBuilder isCompleted(Boolean isCompleted) {
      return (CopyOfBuilder) super.isCompleted(isCompleted);
    }
    
    @Override
     public CopyOfBuilder isNew(Boolean isNew) {
      return (CopyOfBuilder) super.isNew(isNew);
    }
    
    @Override
     public CopyOfBuilder access(UserAccess access) {
      return (CopyOfBuilder) super.access(access);
    }
    
    @Override
     public CopyOfBuilder batchId(String batchId) {
      // Routes to Builder.batchId, which writes the builder's batchID field.
      return (CopyOfBuilder) super.batchId(batchId);
    }
    
    @Override
     public CopyOfBuilder universities(List<UniversityType> universities) {
      return (CopyOfBuilder) super.universities(universities);
    }
    
    @Override
     public CopyOfBuilder universityIDs(List<String> universityIDs) {
      // Like the other overrides it only narrows the return type; the list is stored by reference
      // exactly as in Builder.
      return (CopyOfBuilder) super.universityIDs(universityIDs);
    }
  }
  
}

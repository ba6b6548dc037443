/*
 * Defines an immutable record for the DataStore model FullTestType, whose annotations declare its
 * stored fields, two indexes, owner and group access rules, and links to a subject, a year and a
 * list of FullTest items. Instances are made in two stages: builder() hands back a PositionStep so
 * a non-null position must be given first, the returned BuildStep takes the optional fields, and
 * build() fills in a random UUID when no id was set. copyOfBuilder() seeds a CopyOfBuilder with
 * the current values so an edited copy keeps the same id, and justId() makes a bare instance
 * holding only an id. The equals, hashCode and toString methods read the twelve constructor fields
 * plus the two timestamps through the getters, leaving out the three relation fields.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the FullTestType type in your schema. */
@Indexes({@Index(name = "bySubject", fields = {"testSubjectID","position"}), @Index(name = "byYear", fields = {"fullTestYearID","position"})})
@ModelConfig(pluralName = "FullTestTypes", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class FullTestType implements Model {
  // Each constant names a model field for building query predicates; the second argument is the
  // stored field name, spelled as in the declarations below, so TEST_SUBJECT_ID uses
  // "testSubjectID" with its capitalised suffix.
  public static final QueryField ID = field("FullTestType", "id");
  public static final QueryField NAME = field("FullTestType", "name");
  public static final QueryField FULL_TESTS_COUNT = field("FullTestType", "fullTestsCount");
  public static final QueryField QUESTION_COUNT = field("FullTestType", "questionCount");
  public static final QueryField POSITION = field("FullTestType", "position");
  public static final QueryField IS_GRADED = field("FullTestType", "isGraded");
  public static final QueryField TEST_SUBJECT_ID = field("FullTestType", "testSubjectID");
  public static final QueryField FULL_TEST_YEAR_ID = field("FullTestType", "fullTestYearID");
  public static final QueryField AVAILABILITY = field("FullTestType", "availability");
  public static final QueryField IS_LOCKED = field("FullTestType", "isLocked");
  public static final QueryField IMAGE = field("FullTestType", "image");
  public static final QueryField COLOR = field("FullTestType", "color");
  // The three relation fields are initialised to null and the constructor never assigns them, so
  // within this class they stay null; they are also left out of equals, hashCode and toString.
  private final @ModelField(targetType="TestSubject") @HasOne(associatedWith = "id", type = TestSubject.class) TestSubject testSubject = null;
  private final @ModelField(targetType="FullTestYear") @HasOne(associatedWith = "id", type = FullTestYear.class) FullTestYear fullTestYear = null;
  private final @ModelField(targetType="FullTest") @HasMany(associatedWith = "fullTestType", type = FullTest.class) List<FullTest> fullTests = null;
  // build() guarantees a non-null id, but justId() stores whatever it is given.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Int") Integer fullTestsCount;
  private final @ModelField(targetType="Int") Integer questionCount;
  // The schema marks position required and the builder's position step rejects null, yet justId()
  // leaves it null.
  private final @ModelField(targetType="Int", isRequired = true) Integer position;
  private final @ModelField(targetType="Boolean") Boolean isGraded;
  // These plain id strings are what the bySubject and byYear indexes pair with position.
  private final @ModelField(targetType="ID") String testSubjectID;
  private final @ModelField(targetType="ID") String fullTestYearID;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="Boolean") Boolean isLocked;
  private final @ModelField(targetType="String") String image;
  private final @ModelField(targetType="String") String color;
  // The two timestamps are read-only, not final, and never assigned by code in this class, so they
  // are null on any instance built here; equals and hashCode still compare them.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Integer getFullTestsCount() {
      return fullTestsCount;
  }
  
  public Integer getQuestionCount() {
      return questionCount;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Boolean getIsGraded() {
      return isGraded;
  }
  
  public String getTestSubjectId() {
      return testSubjectID;
  }
  
  // Returns the related object, which this class never fills; the stored link is the string from
  // getTestSubjectId.
  public TestSubject getTestSubject() {
      return testSubject;
  }
  
  public String getFullTestYearId() {
      return fullTestYearID;
  }
  
  public FullTestYear getFullTestYear() {
      return fullTestYear;
  }
  
  // Can be null rather than an empty list, since the field is never assigned here.
  public List<FullTest> getFullTests() {
      return fullTests;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Boolean getIsLocked() {
      return isLocked;
  }
  
  public String getImage() {
      return image;
  }
  
  public String getColor() {
      return color;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come only from build(), justId() or a copy; it stores each argument as
  // is with no null checks, which is how justId() can leave position null.
  private FullTestType(String id, String name, Integer fullTestsCount, Integer questionCount, Integer position, Boolean isGraded, String testSubjectID, String fullTestYearID, Availability availability, Boolean isLocked, String image, String color) {
    this.id = id;
    this.name = name;
    this.fullTestsCount = fullTestsCount;
    this.questionCount = questionCount;
    this.position = position;
    this.isGraded = isGraded;
    this.testSubjectID = testSubjectID;
    this.fullTestYearID = fullTestYearID;
    this.availability = availability;
    this.isLocked = isLocked;
    this.image = image;
    this.color = color;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FullTestType fullTestType = (FullTestType) obj;
      // ObjectsCompat.equals treats two nulls as equal, so two justId instances with the same id
      // compare equal.
      return ObjectsCompat.equals(getId(), fullTestType.getId()) &&
              ObjectsCompat.equals(getName(), fullTestType.getName()) &&
              ObjectsCompat.equals(getFullTestsCount(), fullTestType.getFullTestsCount()) &&
              ObjectsCompat.equals(getQuestionCount(), fullTestType.getQuestionCount()) &&
              ObjectsCompat.equals(getPosition(), fullTestType.getPosition()) &&
              ObjectsCompat.equals(getIsGraded(), fullTestType.getIsGraded()) &&
              ObjectsCompat.equals(getTestSubjectId(), fullTestType.getTestSubjectId()) &&
              ObjectsCompat.equals(getFullTestYearId(), fullTestType.getFullTestYearId()) &&
              ObjectsCompat.equals(getAvailability(), fullTestType.getAvailability()) &&
              ObjectsCompat.equals(getIsLocked(), fullTestType.getIsLocked()) &&
              ObjectsCompat.equals(getImage(), fullTestType.getImage()) &&
              ObjectsCompat.equals(getColor(), fullTestType.getColor()) &&
              ObjectsCompat.equals(getCreatedAt(), fullTestType.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), fullTestType.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Joins the text of every compared field, with null appended as "null", then hashes that
      // string; for example id "ab" with name "c" and id "a" with name "bc" give the same text
      // when all other fields match, which is allowed because equals still tells them apart.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getFullTestsCount())
        .append(getQuestionCount())
        .append(getPosition())
        .append(getIsGraded())
        .append(getTestSubjectId())
        .append(getFullTestYearId())
        .append(getAvailability())
        .append(getIsLocked())
        .append(getImage())
        .append(getColor())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
    // Prints each field as name=value with null shown as "null"; the keys use the stored spelling,
    // so testSubjectID appears rather than the getter's name.
    return new StringBuilder()
      .append("FullTestType {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("fullTestsCount=" + String.valueOf(getFullTestsCount()) + ", ")
      .append("questionCount=" + String.valueOf(getQuestionCount()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("isGraded=" + String.valueOf(getIsGraded()) + ", ")
      .append("testSubjectID=" + String.valueOf(getTestSubjectId()) + ", ")
      .append("fullTestYearID=" + String.valueOf(getFullTestYearId()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("isLocked=" + String.valueOf(getIsLocked()) + ", ")
      .append("image=" + String.valueOf(getImage()) + ", ")
      .append("color=" + String.valueOf(getColor()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Typed as PositionStep so the only call available is position(...), which must come before any
  // optional field or build().
  public static PositionStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FullTestType justId(String id) {
    // Passes id unchecked and null for every other field, skipping the builder, so a null id stays
    // null and position is null; calling copyOfBuilder() on the result throws NullPointerException
    // because the copy runs position() again.
    return new FullTestType(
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
      null
    );
  }
  
  // Passes this instance's id so build() on the copy keeps the same id instead of drawing a new
  // UUID; the relation fields and timestamps are not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      fullTestsCount,
      questionCount,
      position,
      isGraded,
      testSubjectID,
      fullTestYearID,
      availability,
      isLocked,
      image,
      color);
  }
  // Second builder stage: optional setters that return the same stage for chaining, plus build();
  // position is absent, so code holding only a BuildStep cannot reach it, and id may be set here
  // to override the generated one.
  public interface BuildStep {
    FullTestType build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep fullTestsCount(Integer fullTestsCount);
    BuildStep questionCount(Integer questionCount);
    BuildStep isGraded(Boolean isGraded);
    BuildStep testSubjectId(String testSubjectId);
    BuildStep fullTestYearId(String fullTestYearId);
    BuildStep availability(Availability availability);
    BuildStep isLocked(Boolean isLocked);
    BuildStep image(String image);
    BuildStep color(String color);
  }
  

  // One mutable builder implements both stages and returns itself from every setter; it can be
  // reused, with each build() reading the values set so far.
  public static class Builder implements PositionStep, BuildStep {
    private String id;
    private String name;
    private Integer fullTestsCount;
    private Integer questionCount;
    private Integer position;
    private Boolean isGraded;
    private String testSubjectID;
    private String fullTestYearID;
    private Availability availability;
    private Boolean isLocked;
    private String image;
    private String color;
    @Override
     public FullTestType build() {
        // A null id means a fresh random UUID per call, so building twice from one builder without
        // id() gives two objects with different ids, while a set id is reused by every build.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FullTestType(
          id,
          name,
          fullTestsCount,
          questionCount,
          position,
          isGraded,
          testSubjectID,
          fullTestYearID,
          availability,
          isLocked,
          image,
          color);
    }
    
    @Override
     public BuildStep position(Integer position) {
        // Fails fast with NullPointerException on a null position; the other setters accept null.
        Objects.requireNonNull(position);
            this.position = position;
            return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep fullTestsCount(Integer fullTestsCount) {
        this.fullTestsCount = fullTestsCount;
        return this;
    }
    
    @Override
     public BuildStep questionCount(Integer questionCount) {
        this.questionCount = questionCount;
        return this;
    }
    
    @Override
     public BuildStep isGraded(Boolean isGraded) {
        this.isGraded = isGraded;
        return this;
    }
    
    @Override
     public BuildStep testSubjectId(String testSubjectId) {
        // The parameter is spelled with Id but is stored in testSubjectID, the schema's name.
        this.testSubjectID = testSubjectId;
        return this;
    }
    
    @Override
     public BuildStep fullTestYearId(String fullTestYearId) {
        this.fullTestYearID = fullTestYearId;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep isLocked(Boolean isLocked) {
        this.isLocked = isLocked;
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
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Null is accepted and makes build() generate a UUID.
        this.id = id;
        return this;
    }
  }
  

  // Non-static inner class, so each one is tied to an instance and made only through
  // copyOfBuilder(); it overrides the setters to return CopyOfBuilder so chained edits keep this
  // type, though id() is not overridden and still returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Integer fullTestsCount, Integer questionCount, Integer position, Boolean isGraded, String testSubjectId, String fullTestYearId, Availability availability, Boolean isLocked, String image, String color) {
      // id is set first, then position, whose null check runs before the optional fields are
      // copied, so copying an instance with a null position fails here.
      super.id(id);
      super.position(position)
        .name(name)
        .fullTestsCount(fullTestsCount)
        .questionCount(questionCount)
        .isGraded(isGraded)
        .testSubjectId(testSubjectId)
        .fullTestYearId(fullTestYearId)
        .availability(availability)
        .isLocked(isLocked)
        .image(image)
        .color(color);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      // The cast cannot fail because Builder's setters return this, which is this CopyOfBuilder.
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder fullTestsCount(Integer fullTestsCount) {
      return (CopyOfBuilder) super.fullTestsCount(fullTestsCount);
    }
    
    @Override
     public CopyOfBuilder questionCount(Integer questionCount) {
      return (CopyOfBuilder) super.questionCount(questionCount);
    }
    
    @Override
     public CopyOfBuilder isGraded(Boolean isGraded) {
      return (CopyOfBuilder) super.isGraded(isGraded);
    }
    
    @Override
     public CopyOfBuilder testSubjectId(String testSubjectId) {
      return (CopyOfBuilder) super.testSubjectId(testSubjectId);
    }
    
    @Override
     public CopyOfBuilder fullTestYearId(String fullTestYearId) {
      return (CopyOfBuilder) super.fullTestYearId(fullTestYearId);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder isLocked(Boolean isLocked) {
      return (CopyOfBuilder) super.isLocked(isLocked);
    }
    
    @Override
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder color(String color) {
      return (CopyOfBuilder) super.color(color);
    }
  }
  

  // First builder stage, holding only position so the required value cannot be skipped on the
  // builder() path.
  public interface PositionStep {
    BuildStep position(Integer position);
  }
  

}

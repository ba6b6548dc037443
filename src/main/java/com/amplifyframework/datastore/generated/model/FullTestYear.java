/*
 * Immutable record for one full test year entry that can be stored and queried through a model
 * framework. It holds scalar fields, ID strings linking it to a subject, a year and a batch, and
 * timestamps the store fills in. Instances come from a staged builder: builder() demands a
 * non-null position first and then offers the optional setters, and build() generates a random
 * UUID when no id was given. copyOfBuilder() seeds a CopyOfBuilder with an existing instance's
 * values, so a modified copy keeps the same id. The static QueryField constants name stored fields
 * for query predicates, and the class annotations declare a bySubject index over testSubjectID
 * plus position and a byUniversity index over universityID.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the FullTestYear type in your schema. */
@Indexes({@Index(name = "bySubject", fields = {"testSubjectID","position"}), @Index(name = "byUniversity", fields = {"universityID"})})
@ModelConfig(pluralName = "FullTestYears", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class FullTestYear implements Model {
  // The second argument of each constant must match the stored field name exactly, which is why
  // TEST_SUBJECT_ID uses "testSubjectID" with a capital ID even though the getter is
  // getTestSubjectId.
  public static final QueryField ID = field("FullTestYear", "id");
  public static final QueryField NAME = field("FullTestYear", "name");
  public static final QueryField SECTION_COUNT = field("FullTestYear", "sectionCount");
  public static final QueryField QUESTION_COUNT = field("FullTestYear", "questionCount");
  public static final QueryField POSITION = field("FullTestYear", "position");
  public static final QueryField TEST_SUBJECT_ID = field("FullTestYear", "testSubjectID");
  public static final QueryField TEST_YEAR_ID = field("FullTestYear", "testYearID");
  public static final QueryField AVAILABILITY = field("FullTestYear", "availability");
  public static final QueryField IS_LOCKED = field("FullTestYear", "isLocked");
  public static final QueryField UNIVERSITY_ID = field("FullTestYear", "universityID");
  public static final QueryField BATCH_ID = field("FullTestYear", "batchID");
  // Besides position, this is the only field marked required; the builder ensures it is non-null
  // by generating a UUID, but justId stores whatever it is given.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Int") Integer sectionCount;
  private final @ModelField(targetType="Int") Integer questionCount;
  // Required and enforced in the builder; together with testSubjectID it forms the bySubject
  // index, so it orders entries under one subject.
  private final @ModelField(targetType="Int", isRequired = true) Integer position;
  private final @ModelField(targetType="ID") String testSubjectID;
  // The constructor never assigns the three related-object fields and their initializer is null,
  // so an instance from builder(), justId or a copy carries only the ID strings, not a linked
  // TestSubject, TestYear or TestBatch.
  private final @HasOne(associatedWith = "id", type = TestSubject.class) @ModelField(targetType="TestSubject") TestSubject testSubject = null;
  private final @ModelField(targetType="ID") String testYearID;
  private final @HasOne(associatedWith = "id", type = TestYear.class) @ModelField(targetType="TestYear") TestYear testYear = null;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="Boolean") Boolean isLocked;
  private final @ModelField(targetType="ID") String universityID;
  private final @ModelField(targetType="ID") String batchID;
  private final @HasOne(associatedWith = "id", type = TestBatch.class) @ModelField(targetType="TestBatch") TestBatch batch = null;
  // Neither final nor set by the constructor or either builder, so locally built instances hold
  // null here; isReadOnly marks these as values supplied by the store.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Integer getSectionCount() {
      return sectionCount;
  }
  
  public Integer getQuestionCount() {
      return questionCount;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public String getTestSubjectId() {
      return testSubjectID;
  }
  
  // Returns the related-object field, which holds null for instances made in this class; use
  // getTestSubjectId for the link itself.
  public TestSubject getTestSubject() {
      return testSubject;
  }
  
  public String getTestYearId() {
      return testYearID;
  }
  
  public TestYear getTestYear() {
      return testYear;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Boolean getIsLocked() {
      return isLocked;
  }
  
  public String getUniversityId() {
      return universityID;
  }
  
  public String getBatchId() {
      return batchID;
  }
  
  public TestBatch getBatch() {
      return batch;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so builder(), justId and copyOfBuilder are the only ways to create an instance; it
  // stores arguments as given with no checks, so required fields are checked only on the builder
  // path.
  private FullTestYear(String id, String name, Integer sectionCount, Integer questionCount, Integer position, String testSubjectID, String testYearID, Availability availability, Boolean isLocked, String universityID, String batchID) {
    this.id = id;
    this.name = name;
    this.sectionCount = sectionCount;
    this.questionCount = questionCount;
    this.position = position;
    this.testSubjectID = testSubjectID;
    this.testYearID = testYearID;
    this.availability = availability;
    this.isLocked = isLocked;
    this.universityID = universityID;
    this.batchID = batchID;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FullTestYear fullTestYear = (FullTestYear) obj;
      // Compares every scalar and ID field plus createdAt and updatedAt, but not the testSubject,
      // testYear or batch objects; a locally built copy with null timestamps is therefore not
      // equal to the same record once it carries store timestamps.
      return ObjectsCompat.equals(getId(), fullTestYear.getId()) &&
              ObjectsCompat.equals(getName(), fullTestYear.getName()) &&
              ObjectsCompat.equals(getSectionCount(), fullTestYear.getSectionCount()) &&
              ObjectsCompat.equals(getQuestionCount(), fullTestYear.getQuestionCount()) &&
              ObjectsCompat.equals(getPosition(), fullTestYear.getPosition()) &&
              ObjectsCompat.equals(getTestSubjectId(), fullTestYear.getTestSubjectId()) &&
              ObjectsCompat.equals(getTestYearId(), fullTestYear.getTestYearId()) &&
              ObjectsCompat.equals(getAvailability(), fullTestYear.getAvailability()) &&
              ObjectsCompat.equals(getIsLocked(), fullTestYear.getIsLocked()) &&
              ObjectsCompat.equals(getUniversityId(), fullTestYear.getUniversityId()) &&
              ObjectsCompat.equals(getBatchId(), fullTestYear.getBatchId()) &&
              ObjectsCompat.equals(getCreatedAt(), fullTestYear.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), fullTestYear.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the concatenated string form of the same fields equals compares, so equal objects
      // get equal hashes; the parts have no separators, so id "ab" with name "c" and id "a" with
      // name "bc" both start the string with "abc" and, with all other fields equal, hash the
      // same.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getSectionCount())
        .append(getQuestionCount())
        .append(getPosition())
        .append(getTestSubjectId())
        .append(getTestYearId())
        .append(getAvailability())
        .append(getIsLocked())
        .append(getUniversityId())
        .append(getBatchId())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // Null fields print as "null" through String.valueOf; the related objects are left out, as
      // in equals.
      return new StringBuilder()
        .append("FullTestYear {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("sectionCount=" + String.valueOf(getSectionCount()) + ", ")
        .append("questionCount=" + String.valueOf(getQuestionCount()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
        .append("testSubjectID=" + String.valueOf(getTestSubjectId()) + ", ")
        .append("testYearID=" + String.valueOf(getTestYearId()) + ", ")
        .append("availability=" + String.valueOf(getAvailability()) + ", ")
        .append("isLocked=" + String.valueOf(getIsLocked()) + ", ")
        .append("universityID=" + String.valueOf(getUniversityId()) + ", ")
        .append("batchID=" + String.valueOf(getBatchId()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
  }
  
  // Returns the Builder typed only as PositionStep, so position() must be called before any other
  // setter or build() becomes reachable.
  public static PositionStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FullTestYear justId(String id) {
    // Every field but id is null, including the required position, so calling copyOfBuilder on
    // this object throws NullPointerException when the CopyOfBuilder constructor passes position
    // to Builder.position.
    return new FullTestYear(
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
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the current values including id, so build() on the copy reuses this id instead of
    // generating one; timestamps and related objects are not carried over.
    return new CopyOfBuilder(id,
      name,
      sectionCount,
      questionCount,
      position,
      testSubjectID,
      testYearID,
      availability,
      isLocked,
      universityID,
      batchID);
  }

  // First builder stage; its single method is the only way on to BuildStep, which makes position
  // mandatory at compile time.
  public interface PositionStep {
    BuildStep position(Integer position);
  }


  // Second stage; each setter returns the same builder so calls chain, and any of them may be
  // skipped before build().
  public interface BuildStep {
    FullTestYear build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep sectionCount(Integer sectionCount);
    BuildStep questionCount(Integer questionCount);
    BuildStep testSubjectId(String testSubjectId);
    BuildStep testYearId(String testYearId);
    BuildStep availability(Availability availability);
    BuildStep isLocked(Boolean isLocked);
    BuildStep universityId(String universityId);
    BuildStep batchId(String batchId);
  }


  // One mutable object implements both stages; builder() exposes it first as PositionStep and
  // position() then returns it as BuildStep.
  public static class Builder implements PositionStep, BuildStep {
    private String id;
    private Integer position;
    private String name;
    private Integer sectionCount;
    private Integer questionCount;
    private String testSubjectID;
    private String testYearID;
    private Availability availability;
    private Boolean isLocked;
    private String universityID;
    private String batchID;
    @Override
     public FullTestYear build() {
        // Each call without an id set draws a fresh UUID, so calling build() twice on the same
        // builder without id() gives two objects with different ids but otherwise equal values.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FullTestYear(
          id,
          name,
          sectionCount,
          questionCount,
          position,
          testSubjectID,
          testYearID,
          availability,
          isLocked,
          universityID,
          batchID);
    }
    
    @Override
     public BuildStep position(Integer position) {
        // Throws NullPointerException at once for null, so a null position never reaches build()
        // through the staged path.
        Objects.requireNonNull(position);
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        // Optional setters store null as given, and a later call replaces an earlier value.
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep sectionCount(Integer sectionCount) {
        this.sectionCount = sectionCount;
        return this;
    }
    
    @Override
     public BuildStep questionCount(Integer questionCount) {
        this.questionCount = questionCount;
        return this;
    }
    
    @Override
     public BuildStep testSubjectId(String testSubjectId) {
        this.testSubjectID = testSubjectId;
        return this;
    }
    
    @Override
     public BuildStep testYearId(String testYearId) {
        this.testYearID = testYearId;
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
     public BuildStep universityId(String universityId) {
        this.universityID = universityId;
        return this;
    }
    
    @Override
     public BuildStep batchId(String batchId) {
        this.batchID = batchId;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // A null id here is allowed; build() then falls back to a generated UUID.
        this.id = id;
        return this;
    }
  }
  

  // Inner non-static class, so each copy builder holds a reference to the FullTestYear that
  // created it; its private constructor is reachable only through copyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Integer sectionCount, Integer questionCount, Integer position, String testSubjectId, String testYearId, Availability availability, Boolean isLocked, String universityId, String batchId) {
      // id is set first so the copy keeps it; it stays out of the chain below because id() is not
      // overridden here and returns BuildStep, not CopyOfBuilder.
      super.id(id);
      // Starting the chain with position runs its null check, so the source instance must have a
      // non-null position.
      super.position(position)
        .name(name)
        .sectionCount(sectionCount)
        .questionCount(questionCount)
        .testSubjectId(testSubjectId)
        .testYearId(testYearId)
        .availability(availability)
        .isLocked(isLocked)
        .universityId(universityId)
        .batchId(batchId);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      // Narrowing the return type keeps chained calls typed as CopyOfBuilder; the cast succeeds
      // because the parent setter returns this, which is this CopyOfBuilder.
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder sectionCount(Integer sectionCount) {
      return (CopyOfBuilder) super.sectionCount(sectionCount);
    }
    
    @Override
     public CopyOfBuilder questionCount(Integer questionCount) {
      return (CopyOfBuilder) super.questionCount(questionCount);
    }
    
    @Override
     public CopyOfBuilder testSubjectId(String testSubjectId) {
      return (CopyOfBuilder) super.testSubjectId(testSubjectId);
    }
    
    @Override
     public CopyOfBuilder testYearId(String testYearId) {
      return (CopyOfBuilder) super.testYearId(testYearId);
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
     public CopyOfBuilder universityId(String universityId) {
      return (CopyOfBuilder) super.universityId(universityId);
    }
    
    @Override
     public CopyOfBuilder batchId(String batchId) {
      return (CopyOfBuilder) super.batchId(batchId);
    }
  }
  
}

/*
 * Holds one topic record as a DataStore model, with typed getters, static query-field handles and
 * fluent builders. Instances come only from builder(), justId or copyOfBuilder, because all three
 * route through the private constructor. builder() and copyOfBuilder() gather values in a Builder,
 * and build() fills in a random UUID when no id was given. equals, hashCode and toString all read
 * the same thirteen getters in the same order, so a field added to one of them should be added to
 * the others. The testSubject link sits outside that set.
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
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** This is an auto generated class representing the TestTopic type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "TestTopics", authRules = {@AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}), @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ})})
@Index(name = "bySubject", fields = {"testSubjectID"})
public final class TestTopic implements Model {
  // Each handle names this model and one stored field, for use in query predicates. The second
  // argument must match the field name exactly as declared below, including the capital "ID" in
  // testSubjectID. There are no handles for createdAt, updatedAt or testSubject.
  public static final QueryField ID = field("TestTopic", "id");
  public static final QueryField TEST_SUBJECT_ID = field("TestTopic", "testSubjectID");
  public static final QueryField NAME = field("TestTopic", "name");
  public static final QueryField IS_ACTIVE = field("TestTopic", "isActive");
  public static final QueryField AVAILABILITY = field("TestTopic", "availability");
  public static final QueryField POSITION = field("TestTopic", "position");
  public static final QueryField TESTS_COUNT = field("TestTopic", "testsCount");
  public static final QueryField QUESTION_COUNT = field("TestTopic", "questionCount");
  public static final QueryField IS_COMING_SOON = field("TestTopic", "isComingSoon");
  public static final QueryField IS_COMPLETED = field("TestTopic", "isCompleted");
  public static final QueryField IS_LOCKED = field("TestTopic", "isLocked");
  // Related TestSubject, joined through its "id". It is initialised to null and is not assigned by
  // the constructor or the builders. It is also left out of equals, hashCode and toString, so two
  // topics that differ only here compare equal.
  @HasOne(associatedWith = "id", type = TestSubject.class)
  @ModelField(targetType="TestSubject") private final TestSubject testSubject = null;
  // Marked required for the model. build() supplies a UUID when the builder's id is null, but
  // justId passes its argument through unchanged, so a null can still arrive here that way.
  @ModelField(targetType="ID", isRequired = true) private final String id;
  // Foreign key that the "bySubject" index is declared on. Its getter and builder method are
  // spelled testSubjectId, with a lower-case "d", while the field and the query name keep "ID".
  @ModelField(targetType="ID") private final String testSubjectID;
  @ModelField(targetType="String") private final String name;
  @ModelField(targetType="Boolean") private final Boolean isActive;
  @ModelField(targetType="Availability") private final Availability availability;
  @ModelField(targetType="Int") private final Integer position;
  @ModelField(targetType="Int") private final Integer testsCount;
  @ModelField(targetType="Int") private final Integer questionCount;
  @ModelField(targetType="Boolean") private final Boolean isComingSoon;
  @ModelField(targetType="Boolean") private final Boolean isCompleted;
  @ModelField(targetType="Boolean") private final Boolean isLocked;
  // Read-only timestamps. Neither the constructor nor any builder assigns them, so objects built
  // here start with null in both. They still take part in equals and hashCode.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getTestSubjectId() {
      return testSubjectID;
  }
  
  public TestSubject getTestSubject() {
      return testSubject;
  }
  
  public String getName() {
      return name;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Integer getTestsCount() {
      return testsCount;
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
  
  public Boolean getIsLocked() {
      return isLocked;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Assigns only the eleven builder-settable fields. The timestamps and testSubject are not
  // parameters, so they keep their initial values.
  private TestTopic(String id, String testSubjectID, String name, Boolean isActive, Availability availability, Integer position, Integer testsCount, Integer questionCount, Boolean isComingSoon, Boolean isCompleted, Boolean isLocked) {
    this.id = id;
    this.testSubjectID = testSubjectID;
    this.name = name;
    this.isActive = isActive;
    this.availability = availability;
    this.position = position;
    this.testsCount = testsCount;
    this.questionCount = questionCount;
    this.isComingSoon = isComingSoon;
    this.isCompleted = isCompleted;
    this.isLocked = isLocked;
  }
  
  // Identity match returns true first. A null argument or any other runtime class returns false.
  // Otherwise fields are compared null-tolerantly through ObjectsCompat, stopping at the first
  // difference.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestTopic testTopic = (TestTopic) obj;
      return ObjectsCompat.equals(getId(), testTopic.getId()) &&
              ObjectsCompat.equals(getTestSubjectId(), testTopic.getTestSubjectId()) &&
              ObjectsCompat.equals(getName(), testTopic.getName()) &&
              ObjectsCompat.equals(getIsActive(), testTopic.getIsActive()) &&
              ObjectsCompat.equals(getAvailability(), testTopic.getAvailability()) &&
              ObjectsCompat.equals(getPosition(), testTopic.getPosition()) &&
              ObjectsCompat.equals(getTestsCount(), testTopic.getTestsCount()) &&
              ObjectsCompat.equals(getQuestionCount(), testTopic.getQuestionCount()) &&
              ObjectsCompat.equals(getIsComingSoon(), testTopic.getIsComingSoon()) &&
              ObjectsCompat.equals(getIsCompleted(), testTopic.getIsCompleted()) &&
              ObjectsCompat.equals(getIsLocked(), testTopic.getIsLocked()) &&
              ObjectsCompat.equals(getCreatedAt(), testTopic.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), testTopic.getUpdatedAt());
      }
   }
   
  // Joins the text form of every field, with nulls appended as "null", and hashes that string.
  // Example: id "t1" with everything else null gives "t1" followed by "null" twelve times.
  // Different field splits can join into the same text, so matching hashes only narrow candidates
  // and equals decides.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getTestSubjectId())
      .append(getName())
      .append(getIsActive())
      .append(getAvailability())
      .append(getPosition())
      .append(getTestsCount())
      .append(getQuestionCount())
      .append(getIsComingSoon())
      .append(getIsCompleted())
      .append(getIsLocked())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   
  // Each value goes through String.valueOf, so unset fields print as "null" rather than throwing.
  // Only the last entry, updatedAt, has no trailing ", ".
  @Override
   public String toString() {
    return new StringBuilder()
      .append("TestTopic {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("testSubjectID=" + String.valueOf(getTestSubjectId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("testsCount=" + String.valueOf(getTestsCount()) + ", ")
      .append("questionCount=" + String.valueOf(getQuestionCount()) + ", ")
      .append("isComingSoon=" + String.valueOf(getIsComingSoon()) + ", ")
      .append("isCompleted=" + String.valueOf(getIsCompleted()) + ", ")
      .append("isLocked=" + String.valueOf(getIsLocked()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returned as BuildStep, so callers chain setters and end with build(). Nothing is validated
  // along the way.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * This is a convenience method to return an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static TestTopic justId(String id) {
    // Because equals and hashCode cover every field, this stub is not equal to a fully populated
    // TestTopic with the same id.
    return new TestTopic(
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
  
  // Starts a builder pre-filled with this object's eleven settable values, so changing one field
  // and calling build() keeps the same id. The timestamps are not carried over, and the new object
  // has null createdAt and updatedAt.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      testSubjectID,
      name,
      isActive,
      availability,
      position,
      testsCount,
      questionCount,
      isComingSoon,
      isCompleted,
      isLocked);
  }
  // Every setter returns BuildStep for chaining, and build() ends the chain. Setters may be called
  // in any order, and calling one again overwrites the earlier value.
  public interface BuildStep {
    TestTopic build();
    BuildStep id(String id);
    BuildStep testSubjectId(String testSubjectId);
    BuildStep name(String name);
    BuildStep isActive(Boolean isActive);
    BuildStep availability(Availability availability);
    BuildStep position(Integer position);
    BuildStep testsCount(Integer testsCount);
    BuildStep questionCount(Integer questionCount);
    BuildStep isComingSoon(Boolean isComingSoon);
    BuildStep isCompleted(Boolean isCompleted);
    BuildStep isLocked(Boolean isLocked);
  }
  

  // Holds pending values until build(). The builder is not reset afterwards, so it can be reused
  // to build more objects.
  public static class Builder implements BuildStep {
    private String id;
    private String testSubjectID;
    private String name;
    private Boolean isActive;
    private Availability availability;
    private Integer position;
    private Integer testsCount;
    private Integer questionCount;
    private Boolean isComingSoon;
    private Boolean isCompleted;
    private Boolean isLocked;
    @Override
     public TestTopic build() {
        // The random id is drawn at build time, not stored back in the builder. Calling build()
        // twice on a builder with no id therefore gives two objects with different ids, and the
        // second is not equal to the first.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TestTopic(
          id,
          testSubjectID,
          name,
          isActive,
          availability,
          position,
          testsCount,
          questionCount,
          isComingSoon,
          isCompleted,
          isLocked);
    }
    
    /**
     * Like every setter here, it stores the argument as given, null included, and returns the same
     * builder.
     */
    @Override
     public BuildStep testSubjectId(String testSubjectId) {
        this.testSubjectID = testSubjectId;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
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
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep testsCount(Integer testsCount) {
        this.testsCount = testsCount;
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
     public BuildStep isLocked(Boolean isLocked) {
        this.isLocked = isLocked;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Inner, non-static class, so it needs an enclosing TestTopic and is created only by
  // copyOfBuilder(). It does not override id(), so calling id() on it returns a plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String testSubjectId, String name, Boolean isActive, Availability availability, Integer position, Integer testsCount, Integer questionCount, Boolean isComingSoon, Boolean isCompleted, Boolean isLocked) {
      // The id goes in through Builder's setter. The rest of the chain dispatches to this class's
      // overrides, which all delegate to Builder.
      super.id(id);
      super.testSubjectId(testSubjectId)
        .name(name)
        .isActive(isActive)
        .availability(availability)
        .position(position)
        .testsCount(testsCount)
        .questionCount(questionCount)
        .isComingSoon(isComingSoon)
        .isCompleted(isCompleted)
        .isLocked(isLocked);
    }
    
    /**
     * The cast holds because the Builder setter returns this, and this is a CopyOfBuilder. Keeping
     * the narrower return type lets chained calls stay on CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder testSubjectId(String testSubjectId) {
      return (CopyOfBuilder) super.testSubjectId(testSubjectId);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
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
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder testsCount(Integer testsCount) {
      return (CopyOfBuilder) super.testsCount(testsCount);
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
     public CopyOfBuilder isLocked(Boolean isLocked) {
      return (CopyOfBuilder) super.isLocked(isLocked);
    }
  }
  

}

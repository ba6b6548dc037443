/*
 * Defines an immutable model for a full test, holding an optional link to its type, a subject id
 * and a question count, plus query-field handles for filtering on those columns. Every instance
 * comes from the private constructor, reached through builder(), justId() or copyOfBuilder(). The
 * Builder fills in a random UUID when no id is given. CopyOfBuilder seeds a Builder from an
 * existing instance, so a caller can change some fields and build a new object while the original
 * stays unchanged. equals, hashCode and toString read the same six values through the getters.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the FullTest type in your schema. */
@SuppressWarnings("all")
@Index(name = "byFullTestType", fields = {"fullTestTypeID"})
@ModelConfig(pluralName = "FullTests", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class FullTest implements Model {
  // Each constant names a stored column for building query predicates. FULL_TEST_TYPE points at
  // the fullTestTypeID key column, which is the same column used by the @BelongsTo target and the
  // byFullTestType index, not at the object field.
  public static final QueryField ID = field("FullTest", "id");
  public static final QueryField FULL_TEST_TYPE = field("FullTest", "fullTestTypeID");
  public static final QueryField TEST_SUBJECT_ID = field("FullTest", "testSubjectID");
  public static final QueryField QUESTIONS_COUNT = field("FullTest", "questionsCount");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="FullTestType") @BelongsTo(targetName = "fullTestTypeID", type = FullTestType.class) FullTestType fullTestType;
  private final @ModelField(targetType="ID") String testSubjectID;
  // These are final with a null initializer and the constructor does not set them, so testSubject
  // and questions hold null on instances made here. equals, hashCode and toString also leave both
  // out.
  private final @ModelField(targetType="TestSubject") @HasOne(associatedWith = "id", type = TestSubject.class) TestSubject testSubject = null;
  private final @ModelField(targetType="FullTestQuestionsRelation") @HasMany(associatedWith = "fullTest", type = FullTestQuestionsRelation.class) List<FullTestQuestionsRelation> questions = null;
  private final @ModelField(targetType="Int") Integer questionsCount;
  // Unlike the other fields, these two are not final and the constructor never sets them, so they
  // start null on anything built here. copyOfBuilder() does not carry them over.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public FullTestType getFullTestType() {
      return fullTestType;
  }
  
  public String getTestSubjectId() {
      return testSubjectID;
  }
  
  public TestSubject getTestSubject() {
      return testSubject;
  }
  
  public List<FullTestQuestionsRelation> getQuestions() {
      return questions;
  }
  
  public Integer getQuestionsCount() {
      return questionsCount;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private FullTest(String id, FullTestType fullTestType, String testSubjectId, Integer questionsCount) {
    this.id = id;
    this.fullTestType = fullTestType;
    this.testSubjectID = testSubjectId;
    this.questionsCount = questionsCount;
  }
  
  @Override
   public boolean equals(Object obj) {
      // The identity check comes first, then a null or any object of another runtime class is
      // ruled unequal before the cast below.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
        FullTest fullTest = (FullTest) obj;
        // The six values are compared null-safely, and fullTestType is compared with its own
        // equals, so two tests are equal only when their linked types are also equal.
        return ObjectsCompat.equals(getId(), fullTest.getId()) &&
                ObjectsCompat.equals(getFullTestType(), fullTest.getFullTestType()) &&
                ObjectsCompat.equals(getTestSubjectId(), fullTest.getTestSubjectId()) &&
                ObjectsCompat.equals(getQuestionsCount(), fullTest.getQuestionsCount()) &&
                ObjectsCompat.equals(getCreatedAt(), fullTest.getCreatedAt()) &&
                ObjectsCompat.equals(getUpdatedAt(), fullTest.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // This joins the string forms of the same six values that equals compares and hashes the
    // result. A null appends as the text null, so justId("a") hashes the string
    // "anullnullnullnullnull".
    return new StringBuilder()
      .append(getId())
      .append(getFullTestType())
      .append(getTestSubjectId())
      .append(getQuestionsCount())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // String.valueOf prints null fields as null, and fullTestType is printed through its own
    // toString.
    return new StringBuilder()
      .append("FullTest {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("fullTestType=" + String.valueOf(getFullTestType()) + ", ")
      .append("testSubjectID=" + String.valueOf(getTestSubjectId()) + ", ")
      .append("questionsCount=" + String.valueOf(getQuestionsCount()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FullTest justId(String id) {
    // The three nulls fill fullTestType, testSubjectId and questionsCount, in constructor order.
    return new FullTest(
      id,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // The current values are passed into a new inner builder, but createdAt and updatedAt are not,
    // so an object built from it starts with both null again.
    return new CopyOfBuilder(id,
      fullTestType,
      testSubjectID,
      questionsCount);
  }
  public interface BuildStep {
    FullTest build();
    BuildStep id(String id);
    BuildStep fullTestType(FullTestType fullTestType);
    BuildStep testSubjectId(String testSubjectId);
    BuildStep questionsCount(Integer questionsCount);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private FullTestType fullTestType;
    private String testSubjectID;
    private Integer questionsCount;
    @Override
     public FullTest build() {
        // An unset id becomes a fresh random UUID on each build() call, so building twice from one
        // builder without id() gives two objects with different ids. An id that was set is reused
        // by every build.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FullTest(
          id,
          fullTestType,
          testSubjectID,
          questionsCount);
    }
    
    @Override
     public BuildStep fullTestType(FullTestType fullTestType) {
        this.fullTestType = fullTestType;
        return this;
    }
    
    @Override
     public BuildStep testSubjectId(String testSubjectId) {
        this.testSubjectID = testSubjectId;
        return this;
    }
    
    @Override
     public BuildStep questionsCount(Integer questionsCount) {
        this.questionsCount = questionsCount;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // This is a non-static inner class, so each instance is tied to a FullTest and is made through
  // copyOfBuilder().
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, FullTestType fullTestType, String testSubjectId, Integer questionsCount) {
      // The id is set by its own call because id() is not overridden here and returns a plain
      // BuildStep. The chain that follows dispatches to this class's overrides, which forward to
      // Builder.
      super.id(id);
      super.fullTestType(fullTestType)
        .testSubjectId(testSubjectId)
        .questionsCount(questionsCount);
    }
    
    @Override
     public CopyOfBuilder fullTestType(FullTestType fullTestType) {
      // The cast holds because the Builder setter returns this, which is this CopyOfBuilder.
      // Narrowing the return type keeps chained calls typed as CopyOfBuilder.
      return (CopyOfBuilder) super.fullTestType(fullTestType);
    }
    
    @Override
     public CopyOfBuilder testSubjectId(String testSubjectId) {
      return (CopyOfBuilder) super.testSubjectId(testSubjectId);
    }
    
    @Override
     public CopyOfBuilder questionsCount(Integer questionsCount) {
      return (CopyOfBuilder) super.questionsCount(questionsCount);
    }
  }
  

  
}

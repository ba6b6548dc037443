/*
 * Defines an immutable record for a stored model with two optional ID references, a count and
 * server-managed timestamps, and builds it through a fluent builder. Callers start at builder(),
 * set any fields in any order, and call build(), which fills in a random UUID when no id was set.
 * copyOfBuilder() seeds a builder from an existing instance so that a changed copy can be built.
 * Nothing in the shown code changes an instance after construction. Equality, hashing and toString
 * all read the same six scalar fields, and the relationship fields take no part in them.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

/**
 * The annotation registers the model name, its plural form and two authorization rules, one
 * owner-based and one group-based, each covering create, update, delete and read.
 */
@ModelConfig(
    pluralName = "Tests",
    authRules = {
        @AuthRule(
            allow = AuthStrategy.OWNER,
            provider = "userPools",
            ownerField = "id",
            identityClaim = "cognito:username",
            operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }
        ),
        @AuthRule(
            allow = AuthStrategy.GROUPS,
            provider = "oidc",
            groupClaim = "cognito:groups",
            groupsField = "groups",
            operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }
        )
    }
)
public final class Test implements Model {
  // Each QueryField pairs the model name with a stored field name for use in query predicates; the
  // second string matches the Java field name declared below, for example topicTestID.
  public static final QueryField ID = QueryField.field("Test", "id");
  public static final QueryField TOPIC_TEST_ID = QueryField.field("Test", "topicTestID");
  public static final QueryField TEST_SUBJECT_ID = QueryField.field("Test", "testSubjectID");
  public static final QueryField QUESTIONS_COUNT = QueryField.field("Test", "questionsCount");
  // The three relationship fields are final and initialized to null. The constructor never assigns
  // them, and equals, hashCode and toString leave them out.
  @ModelField(targetType="TopicTest") @HasOne(associatedWith = "id", type = TopicTest.class) private final TopicTest topicTest = null;
  @ModelField(targetType="TestSubject") @HasOne(associatedWith = "id", type = TestSubject.class) private final TestSubject testSubject = null;
  @ModelField(targetType="TestQuestionsRelation") @HasMany(associatedWith = "test", type = TestQuestionsRelation.class) private final List<TestQuestionsRelation> questions = null;
  // createdAt and updatedAt are read-only and are not constructor parameters, so nothing in this
  // class sets them; they still count in equals and hashCode.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID") String topicTestID;
  private final @ModelField(targetType="ID") String testSubjectID;
  private final @ModelField(targetType="Int") Integer questionsCount;
  
  public String getId() {
      return id;
  }
  
  public String getTopicTestId() {
      return topicTestID;
  }
  
  public TopicTest getTopicTest() {
      return topicTest;
  }
  
  public String getTestSubjectId() {
      return testSubjectID;
  }
  
  public TestSubject getTestSubject() {
      return testSubject;
  }
  
  public List<TestQuestionsRelation> getQuestions() {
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
  
  // Private, so instances come only from the builder or justId; the relationship and timestamp
  // fields are not parameters.
  private Test(String id, String topicTestID, String testSubjectID, Integer questionsCount) {
    this.id = id;
    this.topicTestID = topicTestID;
    this.testSubjectID = testSubjectID;
    this.questionsCount = questionsCount;
  }
  
  // Compares the six scalar fields with null-safe equality; the getClass check rejects null and
  // objects of any other class before the cast.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Test test = (Test) obj;
      return ObjectsCompat.equals(getId(), test.getId()) &&
              ObjectsCompat.equals(getTopicTestId(), test.getTopicTestId()) &&
              ObjectsCompat.equals(getTestSubjectId(), test.getTestSubjectId()) &&
              ObjectsCompat.equals(getQuestionsCount(), test.getQuestionsCount()) &&
              ObjectsCompat.equals(getCreatedAt(), test.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), test.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Concatenates the string form of each scalar field, writing null as "null", and hashes the
    // result; for example, id "a" with everything else null hashes the string
    // "anullnullnullnullnull". Values can shift between adjacent fields, so id "ab" with
    // topicTestID "c" hashes the same as id "a" with "bc", and equals then tells the two apart.
    return new StringBuilder()
      .append(getId())
      .append(getTopicTestId())
      .append(getTestSubjectId())
      .append(getQuestionsCount())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("Test {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("topicTestID=" + String.valueOf(getTopicTestId()) + ", ")
      .append("testSubjectID=" + String.valueOf(getTestSubjectId()) + ", ")
      .append("questionsCount=" + String.valueOf(getQuestionsCount()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the builder typed as BuildStep, so only the interface setters and build() are visible.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Test justId(String id) {
    // Unlike build(), this method never generates a UUID, so justId(null) yields an instance with
    // a null id.
    return new Test(
      id,
      null,
      null,
      null
    );
  }
  
  // Seeds the builder with the id and the three scalar fields; the timestamps are not passed, so a
  // copy built from it has null createdAt and updatedAt.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      topicTestID,
      testSubjectID,
      questionsCount);
  }
  public interface BuildStep {
    Test build();
    BuildStep id(String id);
    BuildStep topicTestId(String topicTestId);
    BuildStep testSubjectId(String testSubjectId);
    BuildStep questionsCount(Integer questionsCount);
  }

  

  // Mutable holder whose setters store a value and return itself; each build() call creates a new
  // Test from the current values, so one builder can produce several instances.
  public static class Builder implements BuildStep {
    private String id;
    private String topicTestID;
    private String testSubjectID;
    private Integer questionsCount;
    @Override
     public Test build() {
        // A null id, whether it was never set or was set to null, becomes a fresh random UUID
        // string, so repeated build() calls on such a builder give different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Test(
          id,
          topicTestID,
          testSubjectID,
          questionsCount);
    }
    
    @Override
     public BuildStep topicTestId(String topicTestId) {
        this.topicTestID = topicTestId;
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
     * If no ID is set, a random UUID is generated on build.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Inner, non-static class, so only an existing instance's copyOfBuilder() creates it. Its
  // setters are overridden to return CopyOfBuilder so that chains keep this type; id() is not
  // overridden and returns the plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String topicTestId, String testSubjectId, Integer questionsCount) {
      // Setting the id first keeps the original identity, so build() generates a new UUID only if
      // the source id was null.
      super.id(id);
      super.topicTestId(topicTestId)
        .testSubjectId(testSubjectId)
        .questionsCount(questionsCount);
    }
    
    @Override
     public CopyOfBuilder topicTestId(String topicTestId) {
      // The cast succeeds because the superclass setter returns this, which is the CopyOfBuilder
      // itself.
      return (CopyOfBuilder) super.topicTestId(topicTestId);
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

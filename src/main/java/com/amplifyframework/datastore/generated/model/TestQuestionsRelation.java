/*
 * Links one Test to one TestQuestion, holding both objects plus createdAt and updatedAt
 * timestamps. Two indexes let lookups start from either side: byTest is keyed on testID then
 * testQuestionID, and byTestQuestion uses the reverse order. Instances come from builder(),
 * justId() or copyOfBuilder(), because the constructor is private. build() assigns a random UUID
 * when no id was given, and CopyOfBuilder preloads a builder with an existing instance's links so
 * a changed copy can be built.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Represents the TestQuestionsRelation type in the schema. */
@Indexes({@Index(name = "byTest", fields = {"testID","testQuestionID"}), @Index(name = "byTestQuestion", fields = {"testQuestionID","testID"})})
@ModelConfig(pluralName = "TestQuestionsRelations", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, groupsField = "groups")
})
public final class TestQuestionsRelation implements Model {
  // TEST and TEST_QUESTION name the key columns testID and testQuestionID, not the object fields,
  // so predicates built on them compare id strings.
  public static final QueryField ID = QueryField.field("TestQuestionsRelation", "id");
  public static final QueryField TEST = QueryField.field("TestQuestionsRelation", "testID");
  public static final QueryField TEST_QUESTION = QueryField.field("TestQuestionsRelation", "testQuestionID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // The annotation names testID as the key column behind this object reference; testQuestion below
  // works the same way through testQuestionID.
  @BelongsTo(targetName = "testID", type = Test.class)
  private final @ModelField(targetType="Test") Test test;
  @BelongsTo(targetName = "testQuestionID", type = TestQuestion.class)
  private final @ModelField(targetType="TestQuestion") TestQuestion testQuestion;
  // No code in this class assigns these timestamps, so an instance built here holds null in both.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public Test getTest() {
      return test;
  }
  
  public TestQuestion getTestQuestion() {
      return testQuestion;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Does no checks: either link may be null, which is exactly what justId() produces.
  private TestQuestionsRelation(String id, Test test, TestQuestion testQuestion) {
    this.id = id;
    this.test = test;
    this.testQuestion = testQuestion;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestQuestionsRelation testQuestionsRelation = (TestQuestionsRelation) obj;
      // The linked Test and TestQuestion are compared with their own equals(), so the result
      // depends on how those classes define equality and not only on their ids.
      return ObjectsCompat.equals(getId(), testQuestionsRelation.getId()) &&
              ObjectsCompat.equals(getTest(), testQuestionsRelation.getTest()) &&
              ObjectsCompat.equals(getTestQuestion(), testQuestionsRelation.getTestQuestion()) &&
              ObjectsCompat.equals(getCreatedAt(), testQuestionsRelation.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), testQuestionsRelation.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined text of every field; the linked objects contribute their own toString()
    // output, and a null link appends "null".
    return new StringBuilder()
      .append(getId())
      .append(getTest())
      .append(getTestQuestion())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Nests the full toString() of both linked objects, so the output grows with whatever those
    // classes print.
    return new StringBuilder()
      .append("TestQuestionsRelation {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("test=" + String.valueOf(getTest()) + ", ")
      .append("testQuestion=" + String.valueOf(getTestQuestion()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static TestQuestionsRelation justId(String id) {
    // Both links are null, so this instance refers to an existing relation by id only.
    return new TestQuestionsRelation(
      id,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the linked objects by reference to the new builder; the timestamps are not carried
    // over and come out null in the copy.
    return new CopyOfBuilder(id,
      test,
      testQuestion);
  }
  // Lists the chainable setters returned by builder(); build() can run at any time because no link
  // is enforced.
  public interface BuildStep {
    TestQuestionsRelation build();
    BuildStep id(String id);
    BuildStep test(Test test);
    BuildStep testQuestion(TestQuestion testQuestion);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private Test test;
    private TestQuestion testQuestion;
    @Override
     public TestQuestionsRelation build() {
        // A null id becomes a fresh random UUID string here, so repeated build() calls without
        // id() give different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TestQuestionsRelation(
          id,
          test,
          testQuestion);
    }
    
    @Override
     public BuildStep test(Test test) {
        this.test = test;
        return this;
    }
    
    @Override
     public BuildStep testQuestion(TestQuestion testQuestion) {
        this.testQuestion = testQuestion;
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
  

  // The constructor preloads the copied values through the parent setters, which all return this
  // same object.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, Test test, TestQuestion testQuestion) {
      super.id(id);
      super.test(test)
        .testQuestion(testQuestion);
    }
    
    @Override
     public CopyOfBuilder test(Test test) {
      // The cast succeeds because the parent setter returns this, and narrowing the type keeps
      // chained calls on CopyOfBuilder; only test() and testQuestion() are overridden this way.
      return (CopyOfBuilder) super.test(test);
    }
    
    @Override
     public CopyOfBuilder testQuestion(TestQuestion testQuestion) {
      return (CopyOfBuilder) super.testQuestion(testQuestion);
    }
  }
  
}

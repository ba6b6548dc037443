/*
 * Defines an immutable link record that pairs one FullTest with one TestQuestion, each stored
 * through its key column. The two composite indexes order the same key pair both ways, so rows can
 * be looked up from either side. Creation follows one path: the private constructor is reached
 * through builder(), justId() or copyOfBuilder(), and build() assigns a random UUID when no id was
 * set. equals, hashCode and toString read the same five values through the getters.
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

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the FullTestQuestionsRelation type in your schema. */
@SuppressWarnings("all")
@Indexes({@Index(name = "byFullTest", fields = {"fullTestID","testQuestionID"}),@Index(name = "byTestQuestion", fields = {"testQuestionID","fullTestID"})})
@ModelConfig(pluralName = "FullTestQuestionsRelations", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class FullTestQuestionsRelation implements Model {
  // FULL_TEST and TEST_QUESTION refer to the key columns fullTestID and testQuestionID, which are
  // named by the @BelongsTo targets and by both indexes, so predicates filter on stored ids.
  public static final QueryField ID = field("FullTestQuestionsRelation", "id");
  public static final QueryField FULL_TEST = field("FullTestQuestionsRelation", "fullTestID");
  public static final QueryField TEST_QUESTION = field("FullTestQuestionsRelation", "testQuestionID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // FullTest declares its questions list as @HasMany with associatedWith set to fullTest, so this
  // field is what ties a row back to its test.
  private final @ModelField(targetType="FullTest") @BelongsTo(targetName = "fullTestID", type = FullTest.class) FullTest fullTest;
  private final @ModelField(targetType="TestQuestion") @BelongsTo(targetName = "testQuestionID", type = TestQuestion.class) TestQuestion testQuestion;
  // These fields are not final and the constructor never sets them, so they start null on
  // instances built here. copyOfBuilder() does not carry them over.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public FullTest getFullTest() {
      return fullTest;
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
  
  private FullTestQuestionsRelation(String id, FullTest fullTest, TestQuestion testQuestion) {
    this.id = id;
    this.fullTest = fullTest;
    this.testQuestion = testQuestion;
  }
  
  @Override
   public boolean equals(Object obj) {
      // The identity check comes first, then null or another runtime class is ruled unequal before
      // the cast.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
        FullTestQuestionsRelation fullTestQuestionsRelation = (FullTestQuestionsRelation) obj;
        // The nested FullTest and TestQuestion are compared with their own equals. A difference
        // deep in the linked test, such as its questionsCount, therefore makes two relations
        // unequal even when their ids match.
        return ObjectsCompat.equals(getId(), fullTestQuestionsRelation.getId()) &&
                ObjectsCompat.equals(getFullTest(), fullTestQuestionsRelation.getFullTest()) &&
                ObjectsCompat.equals(getTestQuestion(), fullTestQuestionsRelation.getTestQuestion()) &&
                ObjectsCompat.equals(getCreatedAt(), fullTestQuestionsRelation.getCreatedAt()) &&
                ObjectsCompat.equals(getUpdatedAt(), fullTestQuestionsRelation.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // This hashes the joined string forms, with the linked FullTest contributing its whole
    // toString text. A null appends as null, so justId("r") hashes the string "rnullnullnullnull".
    return new StringBuilder()
      .append(getId())
      .append(getFullTest())
      .append(getTestQuestion())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // The linked FullTest is printed in full through its toString, so the output nests a FullTest
    // block inside this one.
    return new StringBuilder()
      .append("FullTestQuestionsRelation {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("fullTest=" + String.valueOf(getFullTest()) + ", ")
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
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static FullTestQuestionsRelation justId(String id) {
    // The two nulls fill fullTest and testQuestion, in constructor order.
    return new FullTestQuestionsRelation(
      id,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // The id and both links are copied, so a modified build keeps the same id unless the caller
    // calls id(), which returns a plain BuildStep. createdAt and updatedAt are not copied.
    return new CopyOfBuilder(id,
      fullTest,
      testQuestion);
  }
  public interface BuildStep {
    FullTestQuestionsRelation build();
    BuildStep id(String id);
    BuildStep fullTest(FullTest fullTest);
    BuildStep testQuestion(TestQuestion testQuestion);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private FullTest fullTest;
    private TestQuestion testQuestion;
    @Override
     public FullTestQuestionsRelation build() {
        // The id rule matches the FullTest builder: each build() without id() draws a new random
        // UUID, while a set id is reused by every build.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FullTestQuestionsRelation(
          id,
          fullTest,
          testQuestion);
    }
    
    @Override
     public BuildStep fullTest(FullTest fullTest) {
        this.fullTest = fullTest;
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
  

  // This inner class is bound to its enclosing instance and is reachable only through
  // copyOfBuilder().
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, FullTest fullTest, TestQuestion testQuestion) {
      // The id is set separately because the chain below runs through the overridden setters. Each
      // setter returns this as a CopyOfBuilder through a cast that holds because the Builder
      // setters return this.
      super.id(id);
      super.fullTest(fullTest)
        .testQuestion(testQuestion);
    }
    
    @Override
     public CopyOfBuilder fullTest(FullTest fullTest) {
      return (CopyOfBuilder) super.fullTest(fullTest);
    }
    
    @Override
     public CopyOfBuilder testQuestion(TestQuestion testQuestion) {
      return (CopyOfBuilder) super.testQuestion(testQuestion);
    }
  }
  

  
}

/*
 * Holds one answer option for a question: a position, the option text and the id of the question
 * it belongs to, plus createdAt and updatedAt timestamps. The constructor is private, so instances
 * come from builder(), justId() or copyOfBuilder(). Builder collects values in mutable fields, and
 * build() turns them into an immutable object, filling in a random UUID when no id was set.
 * CopyOfBuilder preloads a Builder with an existing instance's values, so callers can change some
 * fields and build a new object while the original stays untouched.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** Represents the TestQuestionOption type in the schema. */
@Index(name = "byTestQuestion", fields = {"testQuestionID","position"})
@ModelConfig(pluralName = "TestQuestionOptions", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, groupsField = "groups")
})
public final class TestQuestionOption implements Model {
  // These are predicate handles for queries, and the second argument must match the schema field
  // name, which is why TEST_QUESTION_ID points at "testQuestionID" with a capital D.
  public static final QueryField ID = QueryField.field("TestQuestionOption", "id");
  public static final QueryField POSITION = QueryField.field("TestQuestionOption", "position");
  public static final QueryField OPTION = QueryField.field("TestQuestionOption", "option");
  public static final QueryField TEST_QUESTION_ID = QueryField.field("TestQuestionOption", "testQuestionID");
  // Only id is marked required; the other fields accept null, and build() does not reject missing
  // values.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="String") String option;
  private final @ModelField(targetType="ID") String testQuestionID;
  // These two timestamps are not final and no code in this class assigns them, so any instance
  // built here holds null in both.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public String getOption() {
      return option;
  }
  
  // The getter is spelled with "Id", while the stored field and the query key use "ID".
  public String getTestQuestionId() {
      return testQuestionID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private TestQuestionOption(String id, Integer position, String option, String testQuestionID) {
    this.id = id;
    this.position = position;
    this.option = option;
    this.testQuestionID = testQuestionID;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestQuestionOption testQuestionOption = (TestQuestionOption) obj;
      // Every field is compared, timestamps included, so two objects with the same id but
      // different positions are not equal; ObjectsCompat counts two nulls as equal.
      return ObjectsCompat.equals(getId(), testQuestionOption.getId()) &&
              ObjectsCompat.equals(getPosition(), testQuestionOption.getPosition()) &&
              ObjectsCompat.equals(getOption(), testQuestionOption.getOption()) &&
              ObjectsCompat.equals(getTestQuestionId(), testQuestionOption.getTestQuestionId()) &&
              ObjectsCompat.equals(getCreatedAt(), testQuestionOption.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), testQuestionOption.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated text of all fields, so objects that are equal under equals() build
    // the same string and get the same hash. A null field appends "null": id "q1", position 2 and
    // a null option give "q12null" before the remaining fields are added.
    return new StringBuilder()
      .append(getId())
      .append(getPosition())
      .append(getOption())
      .append(getTestQuestionId())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("TestQuestionOption {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("option=" + String.valueOf(getOption()) + ", ")
      .append("testQuestionID=" + String.valueOf(getTestQuestionId()) + ", ")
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
  public static TestQuestionOption justId(String id) {
    // Every field except id is null, so the result identifies an existing item by id only and
    // compares unequal to a fully loaded copy of that item.
    return new TestQuestionOption(
      id,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Only the four constructor values are passed, so a copy built from this keeps the same id and
    // has null createdAt and updatedAt.
    return new CopyOfBuilder(id,
      position,
      option,
      testQuestionID);
  }
  // All setters return the builder so calls can chain, and build() may be called at any point
  // because no field is enforced.
  public interface BuildStep {
    TestQuestionOption build();
    BuildStep id(String id);
    BuildStep position(Integer position);
    BuildStep option(String option);
    BuildStep testQuestionId(String testQuestionId);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private Integer position;
    private String option;
    private String testQuestionID;
    @Override
     public TestQuestionOption build() {
        // A missing id becomes a fresh random UUID string at build time, so two build() calls on
        // the same builder with no id() call produce two different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TestQuestionOption(
          id,
          position,
          option,
          testQuestionID);
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep option(String option) {
        this.option = option;
        return this;
    }
    
    @Override
     public BuildStep testQuestionId(String testQuestionId) {
        // The parameter is spelled testQuestionId but is stored in testQuestionID, the name the
        // schema and the byTestQuestion index use.
        this.testQuestionID = testQuestionId;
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
  

  // This is an inner, non-static class with a private constructor, so it is reached only through
  // an instance's copyOfBuilder().
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, Integer position, String option, String testQuestionId) {
      // Seeds the inherited fields; each chained setter returns this same object, so every later
      // call writes into it.
      super.id(id);
      super.position(position)
        .option(option)
        .testQuestionId(testQuestionId);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      // The cast succeeds because Builder's setter returns this, and the narrowed return type
      // keeps a chain on CopyOfBuilder; id() has no such override and returns plain BuildStep.
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder option(String option) {
      return (CopyOfBuilder) super.option(option);
    }
    
    @Override
     public CopyOfBuilder testQuestionId(String testQuestionId) {
      return (CopyOfBuilder) super.testQuestionId(testQuestionId);
    }
  }
  
}

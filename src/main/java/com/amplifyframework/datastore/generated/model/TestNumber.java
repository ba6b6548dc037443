/*
 * Holds one immutable record of an id, an optional name, position and question total, plus two
 * timestamps that nothing here assigns. Objects are made only through the private constructor,
 * reached from the Builder, from justId, or from a CopyOfBuilder seeded with an existing object's
 * four data fields. The QueryField constants name the stored fields for use in predicates. equals,
 * hashCode and toString all read the same six values through the getters.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** This is an auto generated class representing the TestNumber type in your schema. */
@ModelConfig(pluralName = "TestNumbers", authRules = {
  @AuthRule(
    allow = AuthStrategy.OWNER,
    ownerField = "id",
    identityClaim = "cognito:username",
    provider = "userPools",
    operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(
    allow = AuthStrategy.GROUPS,
    groupClaim = "cognito:groups",
    groupsField = "groups",
    provider = "oidc",
    operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class TestNumber implements Model {
  public static final QueryField ID = field("TestNumber", "id");
  public static final QueryField NAME = field("TestNumber", "name");
  public static final QueryField POSITION = field("TestNumber", "position");
  public static final QueryField TOTAL_QUESTIONS = field("TestNumber", "totalQuestions");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="Int") Integer totalQuestions;
  // These are not final, and neither the constructor nor any builder step assigns them, so both
  // stay null on objects created in this class.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Integer getTotalQuestions() {
      return totalQuestions;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private TestNumber(String id, String name, Integer position, Integer totalQuestions) {
    this.id = id;
    this.name = name;
    this.position = position;
    this.totalQuestions = totalQuestions;
  }
  
  // Compares all six values, timestamps included, with null-safe equality; the getClass check
  // rejects any other type.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestNumber testNumber = (TestNumber) obj;
      return ObjectsCompat.equals(getId(), testNumber.getId()) &&
              ObjectsCompat.equals(getName(), testNumber.getName()) &&
              ObjectsCompat.equals(getPosition(), testNumber.getPosition()) &&
              ObjectsCompat.equals(getTotalQuestions(), testNumber.getTotalQuestions()) &&
              ObjectsCompat.equals(getCreatedAt(), testNumber.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), testNumber.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Joins the six values with no separators, writing each null as "null", and hashes that
    // string. For id "a" with everything else null, it hashes "anullnullnullnullnull". Equal
    // objects give equal strings, so this agrees with equals.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getPosition())
      .append(getTotalQuestions())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("TestNumber {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("totalQuestions=" + String.valueOf(getTotalQuestions()) + ", ")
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
   * @param id id
   * @return the TestNumber object with only its ID populated.
   */
  public static TestNumber justId(String id) {
    // Such an object equals only another with the same id and every other value null, not a full
    // record with that id.
    return new TestNumber(
      id,
      null,
      null,
      null
    );
  }
  
  // Copies id and the three data fields but not the timestamps, so a built copy has null createdAt
  // and updatedAt and is unequal to an original that had them.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      position,
      totalQuestions);
  }
  public interface BuildStep {
    TestNumber build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep position(Integer position);
    BuildStep totalQuestions(Integer totalQuestions);
  }
  

  // Each setter stores its argument and returns the same builder, so calls chain in any order and
  // a repeated call for a field overwrites the earlier one; unset fields reach the object as null.
  public static class Builder implements BuildStep {
    
    private String id;
    
    private String name;
    
    private Integer position;
    
    private Integer totalQuestions;
    
    @Override
     public TestNumber build() {
        // Only a null id triggers generation, so two build() calls on one builder with no id give
        // two different random ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TestNumber(
          id,
          name,
          position,
          totalQuestions);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep totalQuestions(Integer totalQuestions) {
        this.totalQuestions = totalQuestions;
        return this;
    }
    
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Not static, so it needs an enclosing TestNumber; its private constructor leaves copyOfBuilder
  // as the only way to get one.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Integer position, Integer totalQuestions) {
      // id is set on its own because its setter returns BuildStep; the calls chained after name
      // dispatch to the overrides below.
      super.id(id);
      super.name(name)
        .position(position)
        .totalQuestions(totalQuestions);
    }
    
    /**
     * Each override only narrows the return type; the cast holds because the parent setter returns
     * this. id has no override, so calling it returns a plain BuildStep.
     */
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder totalQuestions(Integer totalQuestions) {
      return (CopyOfBuilder) super.totalQuestions(totalQuestions);
    }
  }
  
}

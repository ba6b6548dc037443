/*
 * Holds one year record as a DataStore model: an id, a nullable year, and two read-only timestamps
 * that this code never assigns. builder() and justId create objects through the private
 * two-argument constructor. copyOfBuilder re-seeds a Builder with id and year. equals, hashCode
 * and toString each cover all four fields.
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

/** This is an auto generated class representing the TestYear type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "TestYears", authRules = {@AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}), @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ})})
public final class TestYear implements Model {
  public static final QueryField ID = field("TestYear", "id");
  public static final QueryField YEAR = field("TestYear", "year");
  @ModelField(targetType="ID", isRequired = true) private final String id;
  // Boxed, so it may be null. There is no range check anywhere in the builder.
  @ModelField(targetType="Int") private final Integer year;
  // Read-only and absent from the constructor, so they are null on every object created here, and
  // copyOfBuilder does not carry them.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public Integer getYear() {
      return year;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private TestYear(String id, Integer year) {
    this.id = id;
    this.year = year;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestYear testYear = (TestYear) obj;
      // All four fields must match, the timestamps included, after the identity and class checks.
      return ObjectsCompat.equals(getId(), testYear.getId()) &&
              ObjectsCompat.equals(getYear(), testYear.getYear()) &&
              ObjectsCompat.equals(getCreatedAt(), testYear.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), testYear.getUpdatedAt());
      }
   }
   
  @Override
   public int hashCode() {
    // Example: id "x" and year 2020 with unset timestamps hashes the string "x2020nullnull".
    return new StringBuilder()
      .append(getId())
      .append(getYear())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   
  @Override
   public String toString() {
    return new StringBuilder()
      .append("TestYear {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("year=" + String.valueOf(getYear()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * This is a convenience method to return an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static TestYear justId(String id) {
    return new TestYear(
      id,
      null
    );
  }
  
  // Only id and year are copied, so a rebuilt object keeps the id but has null timestamps.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      year);
  }
  public interface BuildStep {
    TestYear build();
    BuildStep id(String id);
    BuildStep year(Integer year);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private Integer year;
    @Override
     public TestYear build() {
        // A missing id becomes a new random UUID on each call, so repeated builds without id()
        // yield objects that are not equal.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new TestYear(
          id,
          year);
    }
    
    @Override
     public BuildStep year(Integer year) {
        this.year = year;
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
  

  public final class CopyOfBuilder extends Builder {
    /**
     * Inner class, reachable only through copyOfBuilder(). The id is set before the year, both
     * through Builder's setters.
     */
    private CopyOfBuilder(String id, Integer year) {
      super.id(id);
      super.year(year);
    }
    
    @Override
     public CopyOfBuilder year(Integer year) {
      return (CopyOfBuilder) super.year(year);
    }
  }
  

}

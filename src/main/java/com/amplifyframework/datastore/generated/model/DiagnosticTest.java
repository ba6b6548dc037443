/*
 * Immutable DataStore model with an id, a belongs-to link to a FullTestType stored through
 * fullTestTypeID, an optional Availability value and two read-only timestamps. builder() gathers
 * the id, the FullTestType object and the availability, then build() creates the instance,
 * generating a UUID when the id is missing. justId() leaves the link and the availability null.
 * copyOfBuilder() returns a CopyOfBuilder preloaded with the current id, link and availability;
 * its setters return CopyOfBuilder for chaining. equals, hashCode and toString rely on the linked
 * FullTestType's own equals and toString.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the DiagnosticTest type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "DiagnosticTests", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class DiagnosticTest implements Model {
  public static final QueryField ID = field("DiagnosticTest", "id");
  // Names the fullTestTypeID foreign-key column, not the FullTestType object held in the field, so
  // predicates built from it compare ids.
  public static final QueryField FULL_TEST_TYPE = field("DiagnosticTest", "fullTestTypeID");
  public static final QueryField AVAILABILITY = field("DiagnosticTest", "availability");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Holds the whole related object; the annotation maps it to the stored fullTestTypeID key.
  private final @ModelField(targetType="FullTestType") @BelongsTo(targetName = "fullTestTypeID", type = FullTestType.class) FullTestType fullTestType;
  // May be RELEASED, COMING_SOON or null; no default is applied anywhere in this class.
  private final @ModelField(targetType="Availability") Availability availability;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public FullTestType getFullTestType() {
      return fullTestType;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Keeps the FullTestType reference it is given; the timestamps are not parameters and stay null.
  private DiagnosticTest(String id, FullTestType fullTestType, Availability availability) {
    this.id = id;
    this.fullTestType = fullTestType;
    this.availability = availability;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      DiagnosticTest diagnosticTest = (DiagnosticTest) obj;
      // The link is compared with FullTestType's own equals, so two tests pointing to equal
      // FullTestType objects can match even when those objects are different instances.
      return ObjectsCompat.equals(getId(), diagnosticTest.getId()) &&
              ObjectsCompat.equals(getFullTestType(), diagnosticTest.getFullTestType()) &&
              ObjectsCompat.equals(getAvailability(), diagnosticTest.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), diagnosticTest.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), diagnosticTest.getUpdatedAt());
      }
   }
   
   // Appends the FullTestType and Availability string forms into the hashed text; with id "d", no
   // link, RELEASED and no timestamps, the string is "dnullRELEASEDnullnull".
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getFullTestType())
        .append(getAvailability())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Embeds String.valueOf(fullTestType), so the output nests the related object's own toString.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("DiagnosticTest {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("fullTestType=" + String.valueOf(getFullTestType()) + ", ")
        .append("availability=" + String.valueOf(getAvailability()) + ", ")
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
  public static DiagnosticTest justId(String id) {
    // Both the link and the availability are null on the result.
    return new DiagnosticTest(
      id,
      null,
      null
    );
  }
  
  // The new builder receives the same FullTestType reference, not a separate copy of it.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      fullTestType,
      availability);
  }
  public interface BuildStep {
    DiagnosticTest build();
    BuildStep id(String id);
    BuildStep fullTestType(FullTestType fullTestType);
    BuildStep availability(Availability availability);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private FullTestType fullTestType;
    private Availability availability;
    public Builder() {
      
    }
    
    @Override
     public DiagnosticTest build() {
        // Only the id gets a generated fallback; a missing fullTestType or availability reaches
        // the constructor as null.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new DiagnosticTest(
          id,
          fullTestType,
          availability);
    }
    
    @Override
     public BuildStep fullTestType(FullTestType fullTestType) {
        this.fullTestType = fullTestType;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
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
     * super.id sets the id, then the chain sets the link; the availability call dispatches to this
     * class's override.
     */
    private CopyOfBuilder(String id, FullTestType fullTestType, Availability availability) {
      super.id(id);
      super.fullTestType(fullTestType)
        .availability(availability);
    }
    
    @Override
     public CopyOfBuilder fullTestType(FullTestType fullTestType) {
      // The cast is valid because the inherited setter returns this, which here is always a
      // CopyOfBuilder.
      return (CopyOfBuilder) super.fullTestType(fullTestType);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
  }
  

}

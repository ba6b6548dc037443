/*
 * Immutable DoubtSolverProfile model for the Amplify DataStore, holding a required id plus
 * optional name, availability and photo. The private constructor is reached only through
 * builder().build(), justId and copyOfBuilder().build(). build() fills in a random UUID when no id
 * was given. The owner rule ties access to the id matching the cognito:username claim, and the
 * group rule reads groups from the OIDC groups claim. createdAt and updatedAt are read-only and
 * are never set by this class.
 */
package com.amplifyframework.datastore.generated.model;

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

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the DoubtSolverProfile type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "DoubtSolverProfiles", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class DoubtSolverProfile implements Model {
  // Query handles built from the model name and field name, used to write DataStore predicates on
  // these fields.
  public static final QueryField ID = field("DoubtSolverProfile", "id");
  public static final QueryField NAME = field("DoubtSolverProfile", "name");
  public static final QueryField AVAILABILITY = field("DoubtSolverProfile", "availability");
  public static final QueryField PHOTO = field("DoubtSolverProfile", "photo");
  // Only id is required. name, availability and photo may each be null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="String") String photo;
  // Not final and not constructor inputs, so both remain null on instances built here.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public String getPhoto() {
      return photo;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Builder.build always supplies a non-null id. justId passes whatever it receives.
  private DoubtSolverProfile(String id, String name, Availability availability, String photo) {
    this.id = id;
    this.name = name;
    this.availability = availability;
    this.photo = photo;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      DoubtSolverProfile doubtSolverProfile = (DoubtSolverProfile) obj;
      // Null-safe comparison of every field, including the timestamps. A profile rebuilt with a
      // different photo is no longer equal to its source.
      return ObjectsCompat.equals(getId(), doubtSolverProfile.getId()) &&
              ObjectsCompat.equals(getName(), doubtSolverProfile.getName()) &&
              ObjectsCompat.equals(getAvailability(), doubtSolverProfile.getAvailability()) &&
              ObjectsCompat.equals(getPhoto(), doubtSolverProfile.getPhoto()) &&
              ObjectsCompat.equals(getCreatedAt(), doubtSolverProfile.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), doubtSolverProfile.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the joined string forms of the fields, with "null" for absent values. For example,
      // id "p1", name "Tutor" and everything else null give "p1Tutornullnullnullnull". Equal
      // profiles build identical strings and so share a hash code.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getAvailability())
        .append(getPhoto())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // Renders e.g. "DoubtSolverProfile {id=p1, name=Tutor, availability=null, photo=null,
      // createdAt=null, updatedAt=null}".
      return new StringBuilder()
        .append("DoubtSolverProfile {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("availability=" + String.valueOf(getAvailability()) + ", ")
        .append("photo=" + String.valueOf(getPhoto()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // The returned BuildStep hides the concrete Builder. Setters may be called in any order and the
   // last one wins.
   public static BuildStep builder() {
       return new Builder();
   }
   
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static DoubtSolverProfile justId(String id) {
    return new DoubtSolverProfile(
      id,
      null,
      null,
      null
    );
  }
  
  // Preloads id, name, availability and photo, but not the timestamps. Changing a value and
  // calling build() keeps the same id.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      availability,
      photo);
  }
  public interface BuildStep {
    DoubtSolverProfile build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep availability(Availability availability);
    BuildStep photo(String photo);
  }
  

  // Holds values until build(). A single builder can build several times, and without an id each
  // result gets its own UUID.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Availability availability;
    private String photo;
    public Builder() {
      
    }
    
    @Override
     public DoubtSolverProfile build() {
        // A missing id becomes a new random UUID string. A given id is used unchanged.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new DoubtSolverProfile(
          id,
          name,
          availability,
          photo);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep photo(String photo) {
        this.photo = photo;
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
  

  // The covariant overrides keep chained edits typed as CopyOfBuilder. The casts hold because each
  // super setter returns this same object. id() keeps its BuildStep return type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Availability availability, String photo) {
      // Copies the source values into the inherited fields. The chain works because every setter
      // returns the same builder.
      super.id(id);
      super.name(name)
        .availability(availability)
        .photo(photo);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder photo(String photo) {
      return (CopyOfBuilder) super.photo(photo);
    }
  }
  

}

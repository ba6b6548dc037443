/*
 * Immutable DoubtSubject model for the Amplify DataStore, with a required id and optional name and
 * icon strings. Instances are made through builder().build(), justId or copyOfBuilder().build(),
 * because the constructor is private. A random UUID is used when build() runs without an id. The
 * owner rule matches the id against the cognito:username claim, and the group rule reads groups
 * from the OIDC groups claim. The read-only timestamps are left unset by all code in this class.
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

/** This is an auto generated class representing the DoubtSubject type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "DoubtSubjects", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class DoubtSubject implements Model {
  // Query handles used to build DataStore predicates on the id, name and icon fields.
  public static final QueryField ID = field("DoubtSubject", "id");
  public static final QueryField NAME = field("DoubtSubject", "name");
  public static final QueryField ICON = field("DoubtSubject", "icon");
  // id is the only required value. name and icon may be null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String icon;
  // Not final and not set by the constructor or builder, so both remain null on instances created
  // here.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getIcon() {
      return icon;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Builder.build guarantees a non-null id. justId forwards its argument as is.
  private DoubtSubject(String id, String name, String icon) {
    this.id = id;
    this.name = name;
    this.icon = icon;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      DoubtSubject doubtSubject = (DoubtSubject) obj;
      // Compares all five values with null-safe ObjectsCompat.equals. Subjects that share an id
      // but differ in icon are unequal.
      return ObjectsCompat.equals(getId(), doubtSubject.getId()) &&
              ObjectsCompat.equals(getName(), doubtSubject.getName()) &&
              ObjectsCompat.equals(getIcon(), doubtSubject.getIcon()) &&
              ObjectsCompat.equals(getCreatedAt(), doubtSubject.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), doubtSubject.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the concatenation of each value's string form. For example, id "m1", name "Math",
      // icon null and no timestamps hash the string "m1Mathnullnullnull".
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getIcon())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // Yields e.g. "DoubtSubject {id=m1, name=Math, icon=null, createdAt=null, updatedAt=null}".
      return new StringBuilder()
        .append("DoubtSubject {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("icon=" + String.valueOf(getIcon()) + ", ")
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
  public static DoubtSubject justId(String id) {
    return new DoubtSubject(
      id,
      null,
      null
    );
  }
  
  // Preloads the current id, name and icon, but not the timestamps. build() returns a new subject
  // with the same id.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      icon);
  }
  public interface BuildStep {
    DoubtSubject build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep icon(String icon);
  }
  

  // Fields stay null until set, and each setter overwrites the earlier value.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String icon;
    public Builder() {
      
    }
    
    @Override
     public DoubtSubject build() {
        // A null id is swapped for a new random UUID on every build() call.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new DoubtSubject(
          id,
          name,
          icon);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep icon(String icon) {
        this.icon = icon;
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
  

  // The overrides return CopyOfBuilder so chained edits keep that type. The casts hold because
  // each super setter returns this.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String icon) {
      // Copies the source values into the inherited fields. name() returns the same builder, so
      // icon() applies to it too.
      super.id(id);
      super.name(name)
        .icon(icon);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder icon(String icon) {
      return (CopyOfBuilder) super.icon(icon);
    }
  }
  

}

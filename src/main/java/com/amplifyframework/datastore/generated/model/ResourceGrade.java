/*
 * Holds an immutable grade record with an id, an optional name and an optional integer position,
 * plus two timestamps that no code here ever assigns. The constructor is private, so instances
 * come only from builder(), justId, or copyOfBuilder on an existing object. Builder.build supplies
 * a random UUID when no id was set, while copyOfBuilder seeds a builder with the current values so
 * an edited copy keeps its id. The static QueryField constants give query predicates a handle on
 * each stored field.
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

/** This is an auto generated class representing the ResourceGrade type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "ResourceGrades", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class ResourceGrade implements Model {
  // Each handle pairs the model name with the stored field name, so renaming a field means
  // renaming it here as well.
  public static final QueryField ID = field("ResourceGrade", "id");
  public static final QueryField NAME = field("ResourceGrade", "name");
  public static final QueryField POSITION = field("ResourceGrade", "position");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Int") Integer position;
  // Neither final nor set by the constructor, so both stay null on every instance made by the
  // builder, justId or a copy.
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
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private ResourceGrade(String id, String name, Integer position) {
    this.id = id;
    this.name = name;
    this.position = position;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Compares every field by value, timestamps included, so a justId instance equals a built
      // one with the same id only if the built one's other fields are all null too.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      ResourceGrade resourceGrade = (ResourceGrade) obj;
      return ObjectsCompat.equals(getId(), resourceGrade.getId()) &&
              ObjectsCompat.equals(getName(), resourceGrade.getName()) &&
              ObjectsCompat.equals(getPosition(), resourceGrade.getPosition()) &&
              ObjectsCompat.equals(getCreatedAt(), resourceGrade.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), resourceGrade.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the joined string forms of the fields equals compares, with null written as "null":
      // id "a", name null, position 3 and no timestamps give the text "anull3nullnull". Equal
      // objects yield the same text and therefore the same hash.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getPosition())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      return new StringBuilder()
        .append("ResourceGrade {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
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
  public static ResourceGrade justId(String id) {
    return new ResourceGrade(
      id,
      null,
      null
    );
  }
  
  // Passes the current id along, so build() on the returned builder reuses it instead of drawing a
  // new UUID; timestamps are not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      position);
  }
  public interface BuildStep {
    ResourceGrade build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep position(Integer position);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Integer position;
    public Builder() {
      
    }
    
    @Override
     public ResourceGrade build() {
        // A missing id becomes a fresh random UUID on every call, so two build() calls on one
        // builder without an id give objects with different ids, and those objects are unequal.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new ResourceGrade(
          id,
          name,
          position);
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
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Being an inner, non-static class, it is only created through copyOfBuilder on an instance; its
  // overrides narrow the return type so chained edits stay a CopyOfBuilder, though id() still
  // returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Integer position) {
      super.id(id);
      super.name(name)
        .position(position);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      // The cast cannot fail because the parent setter returns this.
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
  }
  

}

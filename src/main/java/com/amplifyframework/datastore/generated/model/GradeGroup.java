/*
 * Defines a DataStore model record for a grade group, holding a name, availability, two flags, two
 * timestamps and a plain id link to a user grade group. Instances are made only through the
 * private constructor, reached from Builder.build, justId or copyOfBuilder. Unlike Grade, every
 * stored field, updatedAt included, is a constructor argument with a builder setter, so a copy
 * carries every value over. equals, hashCode and toString walk the same eight fields in the same
 * order.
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

/** This is an auto generated class representing the GradeGroup type in your schema. */
@ModelConfig(pluralName = "GradeGroups", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class GradeGroup implements Model {
  // The second argument is the stored field name, including the capital ID in userGradeGroupID,
  // which differs from the getter and builder spelling userGradeGroupId.
  public static final QueryField ID = field("GradeGroup", "id");
  public static final QueryField USER_GRADE_GROUP_ID = field("GradeGroup", "userGradeGroupID");
  public static final QueryField NAME = field("GradeGroup", "name");
  public static final QueryField AVAILABILITY = field("GradeGroup", "availability");
  public static final QueryField CREATED_AT = field("GradeGroup", "createdAt");
  public static final QueryField UPDATED_AT = field("GradeGroup", "updatedAt");
  public static final QueryField IS_ACTIVE = field("GradeGroup", "isActive");
  public static final QueryField IS_DELETED = field("GradeGroup", "isDeleted");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Held as a bare id string rather than a related object, so nothing is linked or loaded through
  // it here; the getter and builder use the spelling userGradeGroupId but read and write this
  // field.
  private final @ModelField(targetType="ID") String userGradeGroupID;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  // Final and set through the constructor and builder like any other field, so its value is
  // whatever the caller supplies; copyOfBuilder carries it over unless updatedAt is called again.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  public String getId() {
      return id;
  }
  
  public String getUserGradeGroupId() {
      return userGradeGroupID;
  }
  
  public String getName() {
      return name;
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
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  // Assigns each argument as given, with no checks or copies; only Builder.build substitutes a
  // missing id.
  private GradeGroup(String id, String userGradeGroupID, String name, Availability availability, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, Boolean isActive, Boolean isDeleted) {
    this.id = id;
    this.userGradeGroupID = userGradeGroupID;
    this.name = name;
    this.availability = availability;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      GradeGroup gradeGroup = (GradeGroup) obj;
      // Compares all eight fields with null-tolerant ObjectsCompat.equals, so a justId instance
      // equals another GradeGroup only if that one also has every other field null.
      return ObjectsCompat.equals(getId(), gradeGroup.getId()) &&
              ObjectsCompat.equals(getUserGradeGroupId(), gradeGroup.getUserGradeGroupId()) &&
              ObjectsCompat.equals(getName(), gradeGroup.getName()) &&
              ObjectsCompat.equals(getAvailability(), gradeGroup.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), gradeGroup.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), gradeGroup.getUpdatedAt()) &&
              ObjectsCompat.equals(getIsActive(), gradeGroup.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), gradeGroup.getIsDeleted());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined string forms, with null appended as "null"; for example justId("x") hashes
    // the text "x" followed by seven "null"s.
    return new StringBuilder()
      .append(getId())
      .append(getUserGradeGroupId())
      .append(getName())
      .append(getAvailability())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .append(getIsActive())
      .append(getIsDeleted())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // String.valueOf prints null values as "null" instead of throwing.
    return new StringBuilder()
      .append("GradeGroup {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userGradeGroupID=" + String.valueOf(getUserGradeGroupId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("isDeleted=" + String.valueOf(getIsDeleted()))
      .append("}")
      .toString();
  }
  
  // Every setter is optional, so build may be called straight away and still yields a grade group
  // with a generated id.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * WARNING: This method should not be used to build an instance of this object for a CREATE mutation.
   * This is a convenience method to return an instance of the object with only its ID populated
   * to be used in the context of a parameter in a delete mutation or referencing a foreign key
   * in a relationship.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static GradeGroup justId(String id) {
    // Only id is filled in; the other seven arguments are null.
    return new GradeGroup(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  // Carries all eight current values into a new builder, so when id is non-null, building without
  // further calls gives an object equal to this one.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userGradeGroupID,
      name,
      availability,
      createdAt,
      updatedAt,
      isActive,
      isDeleted);
  }
  // The fluent interface returned by builder(); no setter is required before build, and each one
  // returns the builder for chaining.
  public interface BuildStep {
    GradeGroup build();
    BuildStep id(String id);
    BuildStep userGradeGroupId(String userGradeGroupId);
    BuildStep name(String name);
    BuildStep availability(Availability availability);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
    BuildStep isActive(Boolean isActive);
    BuildStep isDeleted(Boolean isDeleted);
  }
  

  // Holds pending values in mutable fields that build does not reset, so one builder can produce
  // several grade groups, each with the values set so far.
  public static class Builder implements BuildStep {
    private String id;
    private String userGradeGroupID;
    private String name;
    private Availability availability;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    private Boolean isActive;
    private Boolean isDeleted;
    @Override
    public GradeGroup build() {
        // A missing id becomes a new random UUID string on each call, so a copy of a grade group
        // whose id is null gets a fresh id and is no longer equal to its source.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new GradeGroup(
          id,
          userGradeGroupID,
          name,
          availability,
          createdAt,
          updatedAt,
          isActive,
          isDeleted);
    }
    
    @Override
     public BuildStep userGradeGroupId(String userGradeGroupId) {
        // Writes the camel-cased parameter into the userGradeGroupID field; both spellings refer
        // to the same value.
        this.userGradeGroupID = userGradeGroupId;
        return this;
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
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    @Override
     public BuildStep isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }
    
    @Override
     public BuildStep isDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
        return this;
    }
    
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // An inner class, so each instance keeps a reference to the GradeGroup that created it; setters
  // are overridden only to return CopyOfBuilder, and id is not overridden, so calling id returns a
  // plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userGradeGroupId, String name, Availability availability, Temporal.DateTime createdAt, Temporal.DateTime updatedAt, Boolean isActive, Boolean isDeleted) {
      super.id(id);
      // Seeds the remaining values from the source; each chained call dispatches to the overrides
      // below, which delegate back to Builder.
      super.userGradeGroupId(userGradeGroupId)
        .name(name)
        .availability(availability)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
        .isActive(isActive)
        .isDeleted(isDeleted);
    }
    
    /**
     * The cast always holds because Builder's setter returns this, which here is a CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder userGradeGroupId(String userGradeGroupId) {
      return (CopyOfBuilder) super.userGradeGroupId(userGradeGroupId);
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
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder isDeleted(Boolean isDeleted) {
      return (CopyOfBuilder) super.isDeleted(isDeleted);
    }
  }
  
}

/*
 * Holds one immutable grade-group record, with name, position, availability, type, active and
 * deleted flags, an app flow type and a parent GradeGroup, as an Amplify DataStore model.
 * Instances come only from the private constructor, reached through Builder.build, justId, or a
 * CopyOfBuilder seeded from an existing instance. build supplies a random UUID when no id was set.
 * The QueryField constants name the stored fields for query predicates. The two list relations are
 * never filled in this class and are left out of equals, hashCode and toString. The gradeGroup
 * object is included in all three, so their results also depend on GradeGroup's own methods.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

/** This is an auto generated class representing the UserGradeGroup type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "UserGradeGroups", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, ownerField = "id", identityClaim = "cognito:username"),
  @AuthRule(allow = AuthStrategy.GROUPS, provider = "oidc",operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", groupsField = "groups")
})
public final class UserGradeGroup implements Model {
  public static final QueryField ID = QueryField.field("UserGradeGroup", "id");
  public static final QueryField NAME = QueryField.field("UserGradeGroup", "name");
  public static final QueryField POSITION = QueryField.field("UserGradeGroup", "position");
  public static final QueryField AVAILABILITY = QueryField.field("UserGradeGroup", "availability");
  public static final QueryField TYPE = QueryField.field("UserGradeGroup", "type");
  public static final QueryField IS_ACTIVE = QueryField.field("UserGradeGroup", "isActive");
  public static final QueryField IS_DELETED = QueryField.field("UserGradeGroup", "isDeleted");
  // Names the stored foreign-key field given as targetName on the gradeGroup relation, not the
  // Java field name "gradeGroup".
  public static final QueryField GRADE_GROUP = QueryField.field("UserGradeGroup", "userGradeGroupGradeGroupId");
  public static final QueryField APP_FLOW_TYPE = QueryField.field("UserGradeGroup", "appFlowType");
  // All scalar fields are boxed or object types, so any of them can be null, and null is kept
  // distinct from false or zero in equals and toString.
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="UserGradeGroupType") UserGradeGroupType type;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  // Declared with a null initialiser and assigned nowhere in this class; academicGroup below
  // behaves the same way, so getGrades and getAcademicGroup return null for instances built here.
  private final @ModelField(targetType="Grade") @HasMany(associatedWith = "userGradeGroup", type = Grade.class) List<Grade> grades = null;
  // Holds the whole parent object, which the builder sets; the BelongsTo annotation links it to
  // the userGradeGroupGradeGroupId field that GRADE_GROUP queries.
  private final @ModelField(targetType="GradeGroup") @BelongsTo(targetName = "userGradeGroupGradeGroupId", type = GradeGroup.class) GradeGroup gradeGroup;
  private final @ModelField(targetType="AppFlowType") AppFlowType appFlowType;
  private final @ModelField(targetType="AcademicGroup") @HasMany(associatedWith = "userGradeGroupID", type = AcademicGroup.class) List<AcademicGroup> academicGroup = null;
  // Neither this nor updatedAt is set by the constructor, so builder-made and justId instances
  // hold null here, yet both timestamps still count in equals and hashCode.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  // Declared after the other fields but passed first to the constructor, builder and copy, so
  // argument order follows the parameter list, not this field order.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public UserGradeGroupType getType() {
      return type;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  public List<Grade> getGrades() {
      return grades;
  }
  
  public GradeGroup getGradeGroup() {
      return gradeGroup;
  }
  
  public List<AcademicGroup> getAcademicGroup() {
      return academicGroup;
  }
  
  public AppFlowType getAppFlowType() {
      return appFlowType;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Takes the nine settable values; the lists and timestamps keep their declared or default
  // values.
  private UserGradeGroup(String id, String name, Integer position, Availability availability, UserGradeGroupType type, Boolean isActive, Boolean isDeleted, GradeGroup gradeGroup, AppFlowType appFlowType) {
    this.id = id;
    this.name = name;
    this.position = position;
    this.availability = availability;
    this.type = type;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
    this.gradeGroup = gradeGroup;
    this.appFlowType = appFlowType;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserGradeGroup userGradeGroup = (UserGradeGroup) obj;
      // Exact-class match as in the first check, then eleven null-tolerant comparisons. gradeGroup
      // is compared with GradeGroup's equals, while grades and academicGroup are skipped.
      return ObjectsCompat.equals(getId(), userGradeGroup.getId()) &&
              ObjectsCompat.equals(getName(), userGradeGroup.getName()) &&
              ObjectsCompat.equals(getPosition(), userGradeGroup.getPosition()) &&
              ObjectsCompat.equals(getAvailability(), userGradeGroup.getAvailability()) &&
              ObjectsCompat.equals(getType(), userGradeGroup.getType()) &&
              ObjectsCompat.equals(getIsActive(), userGradeGroup.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), userGradeGroup.getIsDeleted()) &&
              ObjectsCompat.equals(getGradeGroup(), userGradeGroup.getGradeGroup()) &&
              ObjectsCompat.equals(getAppFlowType(), userGradeGroup.getAppFlowType()) &&
              ObjectsCompat.equals(getCreatedAt(), userGradeGroup.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), userGradeGroup.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Concatenates string forms with null as "null". StringBuilder.append(Object) goes through
    // String.valueOf, so the gradeGroup entry uses GradeGroup.toString, and the hash changes
    // whenever that string does, even when the grade group's id is unchanged.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getPosition())
      .append(getAvailability())
      .append(getType())
      .append(getIsActive())
      .append(getIsDeleted())
      .append(getGradeGroup())
      .append(getAppFlowType())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // The gradeGroup entry embeds GradeGroup's own toString, so its length follows the parent
    // object's output.
    return new StringBuilder()
      .append("UserGradeGroup {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
      .append("gradeGroup=" + String.valueOf(getGradeGroup()) + ", ")
      .append("appFlowType=" + String.valueOf(getAppFlowType()) + ", ")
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
  public static UserGradeGroup justId(String id) {
    // Only the id is set; every other value, gradeGroup included, is null, so the result equals no
    // fully populated record with the same id.
    return new UserGradeGroup(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes the current gradeGroup reference, so the copy and the original share the same
  // GradeGroup object; timestamps and lists are not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      position,
      availability,
      type,
      isActive,
      isDeleted,
      gradeGroup,
      appFlowType);
  }
  // Every setter is optional, and build may be called straight away, which yields a record with a
  // generated id and all other values null.
  public interface BuildStep {
    UserGradeGroup build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep position(Integer position);
    BuildStep availability(Availability availability);
    BuildStep type(UserGradeGroupType type);
    BuildStep isActive(Boolean isActive);
    BuildStep isDeleted(Boolean isDeleted);
    BuildStep gradeGroup(GradeGroup gradeGroup);
    BuildStep appFlowType(AppFlowType appFlowType);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Integer position;
    private Availability availability;
    private UserGradeGroupType type;
    private Boolean isActive;
    private Boolean isDeleted;
    private GradeGroup gradeGroup;
    private AppFlowType appFlowType;
    @Override
     public UserGradeGroup build() {
        // A fresh UUID is drawn on each call when no id was set, so repeated builds from one
        // builder give records with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserGradeGroup(
          id,
          name,
          position,
          availability,
          type,
          isActive,
          isDeleted,
          gradeGroup,
          appFlowType);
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
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep type(UserGradeGroupType type) {
        this.type = type;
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
    
    /**
     * Stores the reference as given, without copying or checking it.
     */
    @Override
     public BuildStep gradeGroup(GradeGroup gradeGroup) {
        this.gradeGroup = gradeGroup;
        return this;
    }
    
    @Override
     public BuildStep appFlowType(AppFlowType appFlowType) {
        this.appFlowType = appFlowType;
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
  

  // A non-static inner class, created through copyOfBuilder, whose overrides narrow return types
  // so edits chain as CopyOfBuilder. The casts hold because each superclass setter returns this.
  // id is not overridden, so calling it returns a plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Integer position, Availability availability, UserGradeGroupType type, Boolean isActive, Boolean isDeleted, GradeGroup gradeGroup, AppFlowType appFlowType) {
      // The id goes in first, by its own call; the chain below then calls through this class's
      // overrides, each of which delegates back to Builder.
      super.id(id);
      super.name(name)
        .position(position)
        .availability(availability)
        .type(type)
        .isActive(isActive)
        .isDeleted(isDeleted)
        .gradeGroup(gradeGroup)
        .appFlowType(appFlowType);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder type(UserGradeGroupType type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder isDeleted(Boolean isDeleted) {
      return (CopyOfBuilder) super.isDeleted(isDeleted);
    }
    
    @Override
     public CopyOfBuilder gradeGroup(GradeGroup gradeGroup) {
      return (CopyOfBuilder) super.gradeGroup(gradeGroup);
    }
    
    /**
     * Same pattern as the other overrides: Builder stores the value and returns this, and the cast
     * only narrows the static type.
     */
    @Override
     public CopyOfBuilder appFlowType(AppFlowType appFlowType) {
      return (CopyOfBuilder) super.appFlowType(appFlowType);
    }
  }
  
}

/*
 * Immutable data record for an academic group, stored and synced through Amplify DataStore. The
 * annotations give DataStore its metadata: a secondary index on userGradeGroupID plus createdAt,
 * and two auth rules, one owner-based and one group-based. The static QueryField constants let
 * callers build query predicates against its fields. Instances come from three places: the builder
 * for new records, justId for a reference that carries only an id, and copyOfBuilder to derive a
 * changed copy. In each case the private constructor receives all six values at once.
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

/** Model class representing the AcademicGroup type. */
@Index(name = "byUserGradeGroup", fields = {"userGradeGroupID","createdAt"})
@ModelConfig(pluralName = "AcademicGroups", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class AcademicGroup implements Model {
  // Each constant pairs the model name "AcademicGroup" with one stored field name, so these
  // strings must match the @ModelField names below.
  public static final QueryField ID = QueryField.field("AcademicGroup", "id");
  public static final QueryField USER_GRADE_GROUP_ID = QueryField.field("AcademicGroup", "userGradeGroupID");
  public static final QueryField NAME = QueryField.field("AcademicGroup", "name");
  public static final QueryField AVAILABILITY = QueryField.field("AcademicGroup", "availability");
  public static final QueryField CREATED_AT = QueryField.field("AcademicGroup", "createdAt");
  public static final QueryField UPDATED_AT = QueryField.field("AcademicGroup", "updatedAt");
  // The only field marked required; Builder.build fills it with a random UUID when none was
  // supplied, so built instances never have a null id.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID") String userGradeGroupID;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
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
  
  // Private, so Builder.build and justId are the only ways to create an instance; the fields are
  // final, so an instance never changes after this.
  private AcademicGroup(String id, String userGradeGroupId, String name, Availability availability, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.userGradeGroupID = userGradeGroupId;
    this.name = name;
    this.availability = availability;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  // Two groups are equal only if all six fields match, including the timestamps.
  // ObjectsCompat.equals treats two nulls as equal, so two justId instances with the same id
  // compare equal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
          return true;
      } else if(obj == null || getClass() != obj.getClass()) {
          return false;
      } else {
          AcademicGroup academicGroup = (AcademicGroup) obj;
          return ObjectsCompat.equals(getId(), academicGroup.getId()) &&
                  ObjectsCompat.equals(getUserGradeGroupId(), academicGroup.getUserGradeGroupId()) &&
                  ObjectsCompat.equals(getName(), academicGroup.getName()) &&
                  ObjectsCompat.equals(getAvailability(), academicGroup.getAvailability()) &&
                  ObjectsCompat.equals(getCreatedAt(), academicGroup.getCreatedAt()) &&
                  ObjectsCompat.equals(getUpdatedAt(), academicGroup.getUpdatedAt());
      }
  }
  
  // Hashes the concatenated text of all six fields; a null field adds "null". For example, id "a"
  // with every other field null hashes "anullnullnullnullnull". Equal objects give equal strings,
  // so this stays consistent with equals.
  @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getUserGradeGroupId())
        .append(getName())
        .append(getAvailability())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
  }
  
  // String.valueOf prints unset fields as "null" rather than failing.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("AcademicGroup {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userGradeGroupID=" + String.valueOf(getUserGradeGroupId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Every setter is optional; a caller may call build() at once and receive a group with only a
  // generated id.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static AcademicGroup justId(String id) {
    // Every non-id field is null here. Such an instance therefore differs under equals from a
    // fully loaded record with the same id.
    return new AcademicGroup(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Seeds a new builder with this instance's current values; calling build() on it returns a
  // separate object, and this one is left as it is.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userGradeGroupID,
      name,
      availability,
      createdAt,
      updatedAt);
  }
  public interface BuildStep {
    AcademicGroup build();
    BuildStep id(String id);
    BuildStep userGradeGroupId(String userGradeGroupId);
    BuildStep name(String name);
    BuildStep availability(Availability availability);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // The fields stay mutable until build() copies them, so one builder can build repeatedly. Each
  // build without an id draws a fresh UUID, so two such builds yield different ids.
  public static class Builder implements BuildStep {
    private String id;
    private String userGradeGroupID;
    private String name;
    private Availability availability;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    @Override
     public AcademicGroup build() {
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new AcademicGroup(
          id,
          userGradeGroupID,
          name,
          availability,
          createdAt,
          updatedAt);
    }
    
    @Override
     public BuildStep userGradeGroupId(String userGradeGroupId) {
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
    
    /** 
     * If no ID is set, a random one is generated on build.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // An inner, non-static class with a private constructor, so it is only reached through
  // copyOfBuilder on an existing instance.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userGradeGroupId, String name, Availability availability, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // Setting the existing id first means build() keeps the original id rather than generating a
      // new one.
      super.id(id);
      super.userGradeGroupId(userGradeGroupId)
        .name(name)
        .availability(availability)
        .createdAt(createdAt)
        .updatedAt(updatedAt);
    }
    
    /**
     * Each override narrows the return type so chained calls stay typed as CopyOfBuilder; the cast
     * holds because the superclass setter returns this.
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
  }
  
}

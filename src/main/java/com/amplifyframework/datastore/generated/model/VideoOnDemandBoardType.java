/*
 * Defines an immutable DataStore record for a board type with a name and an availability, built
 * like the other models here. builder() or copyOfBuilder() collect values, and build() calls the
 * private constructor, using a random UUID when no id is set. createdAt and updatedAt are
 * read-only and non-final, and nothing in this class assigns them, so instances built here hold
 * null for both. equals, hashCode and toString read all five fields through the getters.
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

/** This is an auto generated class representing the VideoOnDemandBoardType type in your schema. */
@ModelConfig(pluralName = "VideoOnDemandBoardTypes", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, provider = "userPools"),
  @AuthRule(allow = AuthStrategy.GROUPS, groupsField = "groups", groupClaim = "cognito:groups", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, provider = "oidc")
})
public final class VideoOnDemandBoardType implements Model {
  // Query handles exist only for id, name and availability; the timestamps have none.
  public static final QueryField ID = QueryField.field("VideoOnDemandBoardType", "id");
  public static final QueryField NAME = QueryField.field("VideoOnDemandBoardType", "name");
  public static final QueryField AVAILABILITY = QueryField.field("VideoOnDemandBoardType", "availability");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Availability") Availability availability;
  // The timestamps are not passed to the constructor or builder, so copies made through
  // copyOfBuilder lose any values these held.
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
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Stores the arguments unchecked. id is non-null only on the Builder.build() path, since
  // justId(null) passes null straight through.
  private VideoOnDemandBoardType(String id, String name, Availability availability) {
    this.id = id;
    this.name = name;
    this.availability = availability;
  }
  
  // Requires an exact class match, then compares all five fields, timestamps included. A copy with
  // the same id, name and availability therefore differs from an instance whose timestamps are
  // non-null.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoOnDemandBoardType videoOnDemandBoardType = (VideoOnDemandBoardType) obj;
      return ObjectsCompat.equals(getId(), videoOnDemandBoardType.getId()) &&
              ObjectsCompat.equals(getName(), videoOnDemandBoardType.getName()) &&
              ObjectsCompat.equals(getAvailability(), videoOnDemandBoardType.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), videoOnDemandBoardType.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoOnDemandBoardType.getUpdatedAt());
      }
  }
  
  // Hashes the concatenated field strings, with null rendered as the text null. For id x with
  // every other field null, it hashes the string xnullnullnullnull.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getAvailability())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("VideoOnDemandBoardType {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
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
   * WARNING: This method should not be used to build an instance of this object for a CREATE mutation.
   * This is a convenience method to return an instance of the object with only its ID populated
   * to be used in the context of a parameter in a delete mutation or referencing a foreign key
   * in a relationship.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static VideoOnDemandBoardType justId(String id) {
    // Name and availability are null, so this compares unequal to any fuller instance that shares
    // its id.
    return new VideoOnDemandBoardType(
      id,
      null,
      null
    );
  }
  
  // Only id, name and availability are copied. build() on the result keeps the same id when that
  // id is non-null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      availability);
  }
  public interface BuildStep {
    VideoOnDemandBoardType build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep availability(Availability availability);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Availability availability;
    @Override
     public VideoOnDemandBoardType build() {
        // A random UUID fills a missing id, so each build() call without id() gives a different
        // one.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoOnDemandBoardType(
          id,
          name,
          availability);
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
  

  // The setter overrides only narrow the return type to CopyOfBuilder for chaining. id() is not
  // overridden and still returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Availability availability) {
      super.id(id);
      super.name(name)
        .availability(availability);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
  }
  
}

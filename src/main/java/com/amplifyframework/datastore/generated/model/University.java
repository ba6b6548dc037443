/*
 * Immutable university record for the Amplify model layer, created only through the nested
 * builders. Here createdAt is an ordinary field that callers set through the builder and that
 * copyOfBuilder() carries over, while updatedAt is read-only and never assigned in this class.
 * build() supplies a random UUID when no id was set. The auth rules grant owner access keyed on id
 * through userPools and group access through oidc for all four operations.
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

/** This is an auto generated class representing the University type in your schema. */
@ModelConfig(pluralName = "Universities", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, groupsField = "groups")
})
public final class University implements Model {
  // Predicate handles pairing the model name with stored field names; CREATED_AT lets queries
  // filter on the caller-set createdAt value.
  public static final QueryField ID = field("University", "id");
  public static final QueryField NAME = field("University", "name");
  public static final QueryField AVAILABILITY = field("University", "availability");
  public static final QueryField CREATED_AT = field("University", "createdAt");
  public static final QueryField IMAGE = field("University", "image");
  public static final QueryField NICK_NAME = field("University", "nickName");
  // Required by the model; build() fills it with a UUID when unset, but justId() accepts whatever
  // it is given.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Availability") Availability availability;
  // Final and assigned from the builder, so a built instance keeps whatever value the caller gave,
  // null included; nothing generates it.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="String") String image;
  private final @ModelField(targetType="String") String nickName;
  // Not final and not set by any constructor, so it is null in every instance built here, yet it
  // is part of equals, hashCode and toString.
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
  
  public String getImage() {
      return image;
  }
  
  public String getNickName() {
      return nickName;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private; takes the six caller-controlled fields and leaves updatedAt unassigned.
  private University(String id, String name, Availability availability, Temporal.DateTime createdAt, String image, String nickName) {
    this.id = id;
    this.name = name;
    this.availability = availability;
    this.createdAt = createdAt;
    this.image = image;
    this.nickName = nickName;
  }
  
  // Exact class match first, then null-safe comparison of all seven fields through
  // ObjectsCompat.equals.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      University university = (University) obj;
      return ObjectsCompat.equals(getId(), university.getId()) &&
              ObjectsCompat.equals(getName(), university.getName()) &&
              ObjectsCompat.equals(getAvailability(), university.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), university.getCreatedAt()) &&
              ObjectsCompat.equals(getImage(), university.getImage()) &&
              ObjectsCompat.equals(getNickName(), university.getNickName()) &&
              ObjectsCompat.equals(getUpdatedAt(), university.getUpdatedAt());
      }
   }
   
   // Hash of the seven fields' string forms joined without separators, nulls appended as "null";
   // image "xy" with nickName null and image "x" with nickName "ynull" both yield "xynull" and,
   // other fields equal, the same hash.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getAvailability())
        .append(getCreatedAt())
        .append(getImage())
        .append(getNickName())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Prints fields in declaration order through String.valueOf, so nulls print as "null".
   @Override
   public String toString() {
      return new StringBuilder()
        .append("University {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("availability=" + String.valueOf(getAvailability()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("image=" + String.valueOf(getImage()) + ", ")
        .append("nickName=" + String.valueOf(getNickName()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
  // Fields may be set in any order; nothing is required before build().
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
  public static University justId(String id) {
    // Sets all five other fields to null, createdAt included, and uses the id as given with no
    // null check.
    return new University(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Copies the six builder fields, createdAt included, so a build() from the result keeps the
  // original creation time unless createdAt() is called; updatedAt is not carried.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      availability,
      createdAt,
      image,
      nickName);
  }
  // Every setter returns BuildStep; there is no staged order.
  public interface BuildStep {
    University build();
    BuildStep name(String name);
    BuildStep availability(Availability availability);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep image(String image);
    BuildStep nickName(String nickName);
    BuildStep id(String id);
  }
  

  // Each build() reads the current values into a new University, so one builder can produce
  // several instances.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Availability availability;
    private Temporal.DateTime createdAt;
    private String image;
    private String nickName;
    public Builder() {
      
    }
    
    /**
     * Used by CopyOfBuilder to start from an existing instance's values.
     */
    private Builder(String id, String name, Availability availability, Temporal.DateTime createdAt, String image, String nickName) {
      this.id = id;
      this.name = name;
      this.availability = availability;
      this.createdAt = createdAt;
      this.image = image;
      this.nickName = nickName;
    }
    
    @Override
     public University build() {
        // Evaluated on each build(), so repeated builds without an id get different UUIDs.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new University(
          id,
          name,
          availability,
          createdAt,
          image,
          nickName);
    }
    
    /**
     * Stores the value as given, null included, and returns this builder.
     */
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
     public BuildStep image(String image) {
        this.image = image;
        return this;
    }
    
    @Override
     public BuildStep nickName(String nickName) {
        this.nickName = nickName;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Passing null here leads build() to generate a UUID.
        this.id = id;
        return this;
    }
  }
  

  // Inner class reachable only through copyOfBuilder(); its overrides narrow the return type, and
  // the casts succeed because the Builder setters return this. id() is inherited unchanged and
  // returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Availability availability, Temporal.DateTime createdAt, String image, String nickName) {
      super(id, name, availability, createdAt, image, nickName);
      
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
     public CopyOfBuilder image(String image) {
      return (CopyOfBuilder) super.image(image);
    }
    
    @Override
     public CopyOfBuilder nickName(String nickName) {
      return (CopyOfBuilder) super.nickName(nickName);
    }
  }
  

}

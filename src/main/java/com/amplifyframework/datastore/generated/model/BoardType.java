/*
 * Defines an immutable BoardType record, the type that a Board refers to through its boardType
 * link, with the same owner and group access rules as Board. It follows Board's pattern: a private
 * constructor, a static builder, justId for an id-only instance, and copyOfBuilder to derive a
 * changed copy. build() generates a UUID when no id is given. Unlike Board, both timestamps are
 * read-only fields that nothing here assigns, so they stay null on locally built instances.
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

/** This is an auto generated class representing the BoardType type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "BoardTypes", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class BoardType implements Model {
  // Each constant pairs the model name "BoardType" with a stored field name for query predicates.
  // There are no constants for createdAt or updatedAt.
  public static final QueryField ID = field("BoardType", "id");
  public static final QueryField NAME = field("BoardType", "name");
  public static final QueryField AVAILABILITY = field("BoardType", "availability");
  public static final QueryField IS_ACTIVE = field("BoardType", "isActive");
  public static final QueryField IS_DELETED = field("BoardType", "isDeleted");
  // Only id is required. build() fills it with a UUID when it is unset, but justId accepts it
  // unchecked.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  // Both timestamps are non-final and read-only, and neither the constructor nor the builder takes
  // them, so they remain null unless set outside this class.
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
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Takes only the five writable fields. The argument order must match build() and justId, where
  // two Booleans sit side by side and could be swapped without a compile error.
  private BoardType(String id, String name, Availability availability, Boolean isActive, Boolean isDeleted) {
    this.id = id;
    this.name = name;
    this.availability = availability;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Returns true at once on identity, and rejects null or another class before casting.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      BoardType boardType = (BoardType) obj;
      // All seven fields, timestamps included, must match under null-tolerant equality. An
      // instance whose timestamps are set therefore differs from one where they are null, even if
      // the other five fields match.
      return ObjectsCompat.equals(getId(), boardType.getId()) &&
              ObjectsCompat.equals(getName(), boardType.getName()) &&
              ObjectsCompat.equals(getAvailability(), boardType.getAvailability()) &&
              ObjectsCompat.equals(getIsActive(), boardType.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), boardType.getIsDeleted()) &&
              ObjectsCompat.equals(getCreatedAt(), boardType.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), boardType.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the concatenation of every field in equals order, with nulls written as "null". For
      // example, justId("t1") hashes "t1" followed by six "null"s.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getAvailability())
        .append(getIsActive())
        .append(getIsDeleted())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // Renders the fields as name=value in declaration order, with nulls shown as "null".
      return new StringBuilder()
        .append("BoardType {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("availability=" + String.valueOf(getAvailability()) + ", ")
        .append("isActive=" + String.valueOf(getIsActive()) + ", ")
        .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // Returns BuildStep, so chains started here end with build().
   public static BuildStep builder() {
       return new Builder();
   }
   
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static BoardType justId(String id) {
    // The four non-id fields are null, and id is passed through even when it is null.
    return new BoardType(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  // Copies the five writable fields, including id, into a new CopyOfBuilder. The timestamps are
  // not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      availability,
      isActive,
      isDeleted);
  }
  // Setter contract shared by Builder and CopyOfBuilder. Each setter returns the same builder so
  // calls can be chained.
  public interface BuildStep {
    BoardType build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep availability(Availability availability);
    BuildStep isActive(Boolean isActive);
    BuildStep isDeleted(Boolean isDeleted);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Availability availability;
    private Boolean isActive;
    private Boolean isDeleted;
    public Builder() {
      
    }
    
    @Override
     public BoardType build() {
        // Generates a random UUID only when id was never set or was set to null, and each such
        // build gives a new id.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new BoardType(
          id,
          name,
          availability,
          isActive,
          isDeleted);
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
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Replaces any earlier id. Null here defers to a generated UUID at build time.
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class, reachable only through copyOfBuilder on an existing instance.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Availability availability, Boolean isActive, Boolean isDeleted) {
      // id is set first through Builder.id, which is not overridden here. The chained setters then
      // dispatch to the overrides below, because each returns this.
      super.id(id);
      super.name(name)
        .availability(availability)
        .isActive(isActive)
        .isDeleted(isDeleted);
    }
    
    /**
     * Narrows the return type to CopyOfBuilder. The cast holds because Builder.name returns this.
     */
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder isDeleted(Boolean isDeleted) {
      // This is the last override. id() is not overridden, so it returns BuildStep rather than
      // CopyOfBuilder.
      return (CopyOfBuilder) super.isDeleted(isDeleted);
    }
  }
  

}

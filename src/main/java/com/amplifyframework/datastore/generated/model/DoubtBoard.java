/*
 * Immutable DataStore model with an id, an optional name, an optional Integer position, an
 * optional Boolean isActive flag, and two read-only timestamps. builder() collects these values
 * and build() creates the object, generating a UUID when no id was given. justId() fills only the
 * id. copyOfBuilder() returns a CopyOfBuilder seeded with the current id, name, position and
 * isActive, and its overridden setters return CopyOfBuilder so single fields can be changed before
 * build(). The constructor never sets createdAt or updatedAt, so they are null on objects created
 * here. equals, hashCode and toString read the same six getters.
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

/** This is an auto generated class representing the DoubtBoard type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "DoubtBoards", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class DoubtBoard implements Model {
  // Predicate handles for the stored columns; each string must match the field name used in the
  // model mapping.
  public static final QueryField ID = field("DoubtBoard", "id");
  public static final QueryField NAME = field("DoubtBoard", "name");
  public static final QueryField POSITION = field("DoubtBoard", "position");
  public static final QueryField IS_ACTIVE = field("DoubtBoard", "isActive");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  // A boxed Integer, so null means the value is absent; nothing in this class supplies a default
  // or checks the range.
  private final @ModelField(targetType="Int") Integer position;
  // A boxed Boolean that can be null; justId() and a builder without isActive() both leave it
  // null.
  private final @ModelField(targetType="Boolean") Boolean isActive;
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
  
  // Can return null. Code such as if (board.getIsActive()) auto-unboxes and throws
  // NullPointerException on a board that never had isActive set.
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Stores all four values as given, including nulls; only build() supplies an id fallback.
  private DoubtBoard(String id, String name, Integer position, Boolean isActive) {
    this.id = id;
    this.name = name;
    this.position = position;
    this.isActive = isActive;
  }
  
  // Integer and Boolean are compared with equals, by value, so two boards with position 3 in
  // different boxes still match.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      DoubtBoard doubtBoard = (DoubtBoard) obj;
      return ObjectsCompat.equals(getId(), doubtBoard.getId()) &&
              ObjectsCompat.equals(getName(), doubtBoard.getName()) &&
              ObjectsCompat.equals(getPosition(), doubtBoard.getPosition()) &&
              ObjectsCompat.equals(getIsActive(), doubtBoard.getIsActive()) &&
              ObjectsCompat.equals(getCreatedAt(), doubtBoard.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), doubtBoard.getUpdatedAt());
      }
   }
   
   // Joins all six fields as strings before hashing. For id "x", name "n", position 2, isActive
   // true and null timestamps, the hashed string is "xn2truenullnull".
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getPosition())
        .append(getIsActive())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Null name, position or isActive values print as "null" through String.valueOf.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("DoubtBoard {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
        .append("isActive=" + String.valueOf(getIsActive()) + ", ")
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
  public static DoubtBoard justId(String id) {
    // name, position and isActive are all null, so getIsActive() on this result returns null.
    return new DoubtBoard(
      id,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // The arguments must follow the CopyOfBuilder constructor order: id, name, position, isActive.
    return new CopyOfBuilder(id,
      name,
      position,
      isActive);
  }
  public interface BuildStep {
    DoubtBoard build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep position(Integer position);
    BuildStep isActive(Boolean isActive);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Integer position;
    private Boolean isActive;
    public Builder() {
      
    }
    
    @Override
     public DoubtBoard build() {
        // A null or missing id becomes a random UUID; the other three fields pass through
        // unchanged, so an empty builder yields a board with a new id and null name, position and
        // isActive.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new DoubtBoard(
          id,
          name,
          position,
          isActive);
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
     public BuildStep isActive(Boolean isActive) {
        this.isActive = isActive;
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
  

  // Inner class reachable only through copyOfBuilder(); build() with no further calls reproduces
  // the source's four values under the same id.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Integer position, Boolean isActive) {
      super.id(id);
      // Each inherited setter returns this, so position and isActive dispatch to the CopyOfBuilder
      // overrides below.
      super.name(name)
        .position(position)
        .isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      // The downcast is valid because Builder.position returns this, and this object is a
      // CopyOfBuilder; id() is not overridden and still returns BuildStep.
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
  }
  

}

/*
 * Holds an immutable board record with name, type, icon, color, an Integer position and
 * parentBoardID, an ID string naming another record, as an Amplify DataStore Model under owner and
 * groups rules. builder() returns a Builder whose setters can be called in any order before build,
 * and justId wraps a bare id. copyOfBuilder preloads a CopyOfBuilder with every field of this
 * instance, for making edited copies. The timestamps are never assigned here, yet equals, hashCode
 * and toString include them with the seven stored fields.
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

/** This is an auto generated class representing the ResourceBoard type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "ResourceBoards", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class ResourceBoard implements Model {
  public static final QueryField ID = field("ResourceBoard", "id");
  public static final QueryField NAME = field("ResourceBoard", "name");
  public static final QueryField TYPE = field("ResourceBoard", "type");
  public static final QueryField ICON = field("ResourceBoard", "icon");
  public static final QueryField COLOR = field("ResourceBoard", "color");
  public static final QueryField POSITION = field("ResourceBoard", "position");
  // The field string keeps the capitalised parentBoardID of the Java field, while the getter and
  // builder method are spelled parentBoardId.
  public static final QueryField PARENT_BOARD_ID = field("ResourceBoard", "parentBoardID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  // Free-form text rather than an enum, so any value, null included, is accepted.
  private final @ModelField(targetType="String") String type;
  private final @ModelField(targetType="String") String icon;
  private final @ModelField(targetType="String") String color;
  // Boxed, so an unset position is null rather than 0; no range is enforced.
  private final @ModelField(targetType="Int") Integer position;
  // Stored as given; the class neither loads nor checks the record it names, and a null value is
  // accepted.
  private final @ModelField(targetType="ID") String parentBoardID;
  // No construction path here sets the timestamps, so built instances hold null in both.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getType() {
      return type;
  }
  
  public String getIcon() {
      return icon;
  }
  
  public String getColor() {
      return color;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public String getParentBoardId() {
      return parentBoardID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so all instances pass through Builder, CopyOfBuilder or justId; values are stored
  // without validation.
  private ResourceBoard(String id, String name, String type, String icon, String color, Integer position, String parentBoardID) {
    this.id = id;
    this.name = name;
    this.type = type;
    this.icon = icon;
    this.color = color;
    this.position = position;
    this.parentBoardID = parentBoardID;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      ResourceBoard resourceBoard = (ResourceBoard) obj;
      // Compares all seven stored fields and both timestamps null-safely, so two boards that
      // differ only in position or parent id are unequal.
      return ObjectsCompat.equals(getId(), resourceBoard.getId()) &&
              ObjectsCompat.equals(getName(), resourceBoard.getName()) &&
              ObjectsCompat.equals(getType(), resourceBoard.getType()) &&
              ObjectsCompat.equals(getIcon(), resourceBoard.getIcon()) &&
              ObjectsCompat.equals(getColor(), resourceBoard.getColor()) &&
              ObjectsCompat.equals(getPosition(), resourceBoard.getPosition()) &&
              ObjectsCompat.equals(getParentBoardId(), resourceBoard.getParentBoardId()) &&
              ObjectsCompat.equals(getCreatedAt(), resourceBoard.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), resourceBoard.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Concatenation hides field boundaries. Color red with position 12 and color red1 with
      // position 2 both add red12 to the string, so such boards share a hash even though they are
      // unequal.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getType())
        .append(getIcon())
        .append(getColor())
        .append(getPosition())
        .append(getParentBoardId())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      return new StringBuilder()
        .append("ResourceBoard {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("type=" + String.valueOf(getType()) + ", ")
        .append("icon=" + String.valueOf(getIcon()) + ", ")
        .append("color=" + String.valueOf(getColor()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
        .append("parentBoardID=" + String.valueOf(getParentBoardId()) + ", ")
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
  public static ResourceBoard justId(String id) {
    // Builds directly, leaving the six descriptive fields null and keeping even a null id
    // unchanged.
    return new ResourceBoard(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Hands over every stored field, so a build without changes repeats them; the copy's
    // timestamps are null.
    return new CopyOfBuilder(id,
      name,
      type,
      icon,
      color,
      position,
      parentBoardID);
  }
  // Each setter returns BuildStep, so calls chain in any order; none of the fields is required
  // before build.
  public interface BuildStep {
    ResourceBoard build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep type(String type);
    BuildStep icon(String icon);
    BuildStep color(String color);
    BuildStep position(Integer position);
    BuildStep parentBoardId(String parentBoardId);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String type;
    private String icon;
    private String color;
    private Integer position;
    private String parentBoardID;
    public Builder() {
      
    }
    
    @Override
     public ResourceBoard build() {
        // An id that was never set, or was set to null, becomes a new random UUID that differs on
        // each build call.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new ResourceBoard(
          id,
          name,
          type,
          icon,
          color,
          position,
          parentBoardID);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep type(String type) {
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep icon(String icon) {
        this.icon = icon;
        return this;
    }
    
    @Override
     public BuildStep color(String color) {
        this.color = color;
        return this;
    }
    
    /**
     * Accepts null, which clears a position set earlier in the chain.
     */
    @Override
     public BuildStep position(Integer position) {
        this.position = position;
        return this;
    }
    
    @Override
     public BuildStep parentBoardId(String parentBoardId) {
        // Writes parentBoardID; the parameter and method spell it parentBoardId, differing only in
        // letter case.
        this.parentBoardID = parentBoardId;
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
  

  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String type, String icon, String color, Integer position, String parentBoardId) {
      // id is set first because super.id returns BuildStep; the rest chain through the overrides
      // below into Builder's fields.
      super.id(id);
      super.name(name)
        .type(type)
        .icon(icon)
        .color(color)
        .position(position)
        .parentBoardId(parentBoardId);
    }
    
    /**
     * Covariant returns keep a chain typed as CopyOfBuilder; each cast holds because Builder's
     * setter returns this.
     */
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder type(String type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder icon(String icon) {
      return (CopyOfBuilder) super.icon(icon);
    }
    
    @Override
     public CopyOfBuilder color(String color) {
      return (CopyOfBuilder) super.color(color);
    }
    
    @Override
     public CopyOfBuilder position(Integer position) {
      return (CopyOfBuilder) super.position(position);
    }
    
    @Override
     public CopyOfBuilder parentBoardId(String parentBoardId) {
      return (CopyOfBuilder) super.parentBoardId(parentBoardId);
    }
  }
  

}

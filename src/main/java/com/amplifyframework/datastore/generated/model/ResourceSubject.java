/*
 * Holds an immutable subject record with a name, icon, color and grade as plain strings and a link
 * to its ResourceBoard. The private constructor is reached only through builder(), justId or
 * copyOfBuilder. Builder.build fills a random UUID when no id is set; copyOfBuilder seeds every
 * field, the board included, so a changed copy keeps its id and link. The QueryField constants
 * name the stored fields for predicates, with the board addressed through its key field rather
 * than the object.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the ResourceSubject type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "ResourceSubjects", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class ResourceSubject implements Model {
  public static final QueryField ID = field("ResourceSubject", "id");
  public static final QueryField NAME = field("ResourceSubject", "name");
  public static final QueryField ICON = field("ResourceSubject", "icon");
  public static final QueryField COLOR = field("ResourceSubject", "color");
  // Points at "boardID", the key named by the BelongsTo annotation below, not at the Java field
  // board, so predicates on the relation match the stored key.
  public static final QueryField BOARD = field("ResourceSubject", "boardID");
  public static final QueryField GRADE = field("ResourceSubject", "grade");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String icon;
  private final @ModelField(targetType="String") String color;
  // Kept as a whole ResourceBoard object, with BelongsTo mapping it to the boardID key; equals
  // defers to ResourceBoard's own equals for this field.
  private final @ModelField(targetType="ResourceBoard") @BelongsTo(targetName = "boardID", type = ResourceBoard.class) ResourceBoard board;
  private final @ModelField(targetType="String") String grade;
  // Not final and never assigned by the constructor, so both stay null for objects built here.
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
  
  public String getColor() {
      return color;
  }
  
  public ResourceBoard getBoard() {
      return board;
  }
  
  public String getGrade() {
      return grade;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Stores arguments unchecked; only Builder.build guarantees a non-null id, and board may be
  // null, meaning no linked board.
  private ResourceSubject(String id, String name, String icon, String color, ResourceBoard board, String grade) {
    this.id = id;
    this.name = name;
    this.icon = icon;
    this.color = color;
    this.board = board;
    this.grade = grade;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Field-by-field value comparison covering the board and both timestamps; two subjects with
      // the same id but different boards are unequal.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      ResourceSubject resourceSubject = (ResourceSubject) obj;
      return ObjectsCompat.equals(getId(), resourceSubject.getId()) &&
              ObjectsCompat.equals(getName(), resourceSubject.getName()) &&
              ObjectsCompat.equals(getIcon(), resourceSubject.getIcon()) &&
              ObjectsCompat.equals(getColor(), resourceSubject.getColor()) &&
              ObjectsCompat.equals(getBoard(), resourceSubject.getBoard()) &&
              ObjectsCompat.equals(getGrade(), resourceSubject.getGrade()) &&
              ObjectsCompat.equals(getCreatedAt(), resourceSubject.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), resourceSubject.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the joined string forms in the same order equals compares them: id "s", name "Math"
      // and every other field null give "sMathnullnullnullnullnullnull". A non-null board
      // contributes its own toString text.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getIcon())
        .append(getColor())
        .append(getBoard())
        .append(getGrade())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // The board is embedded through its own toString, so the output nests the board's text
      // inside these braces.
      return new StringBuilder()
        .append("ResourceSubject {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("icon=" + String.valueOf(getIcon()) + ", ")
        .append("color=" + String.valueOf(getColor()) + ", ")
        .append("board=" + String.valueOf(getBoard()) + ", ")
        .append("grade=" + String.valueOf(getGrade()) + ", ")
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
  public static ResourceSubject justId(String id) {
    // Every field but the id, the board included, is passed as null, and no UUID is generated for
    // a null id.
    return new ResourceSubject(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Carries the board reference and all strings, so building from it without edits produces an
    // equal-valued object with the same id.
    return new CopyOfBuilder(id,
      name,
      icon,
      color,
      board,
      grade);
  }
  public interface BuildStep {
    ResourceSubject build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep icon(String icon);
    BuildStep color(String color);
    BuildStep board(ResourceBoard board);
    BuildStep grade(String grade);
  }
  

  // Mutable holder for pending values; a field left unset is simply passed as null to the
  // constructor.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String icon;
    private String color;
    private ResourceBoard board;
    private String grade;
    public Builder() {
      
    }
    
    @Override
     public ResourceSubject build() {
        // A missing id turns into a new random UUID on every call, so separate builds without an
        // id never share one.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new ResourceSubject(
          id,
          name,
          icon,
          color,
          board,
          grade);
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
    
    @Override
     public BuildStep color(String color) {
        this.color = color;
        return this;
    }
    
    @Override
     public BuildStep board(ResourceBoard board) {
        this.board = board;
        return this;
    }
    
    @Override
     public BuildStep grade(String grade) {
        this.grade = grade;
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
  

  // Inner, non-static class reachable only via copyOfBuilder; its overrides return CopyOfBuilder
  // so chained edits keep that type, but id() is inherited and returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String icon, String color, ResourceBoard board, String grade) {
      super.id(id);
      // id gets its own statement because id() returns BuildStep; the chain after it still reaches
      // this class's overrides, since every setter returns this.
      super.name(name)
        .icon(icon)
        .color(color)
        .board(board)
        .grade(grade);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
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
     public CopyOfBuilder board(ResourceBoard board) {
      // The cast always succeeds because the parent setter hands back this.
      return (CopyOfBuilder) super.board(board);
    }
    
    @Override
     public CopyOfBuilder grade(String grade) {
      return (CopyOfBuilder) super.grade(grade);
    }
  }
  

}

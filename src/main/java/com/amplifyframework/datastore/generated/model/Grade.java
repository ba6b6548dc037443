/*
 * Defines a DataStore model record for a grade, with the schema mapping, indexes and access rules
 * given by its annotations. Instances are made only through the private constructor, which is
 * reached from Builder.build, justId or a CopyOfBuilder taken from an existing grade, so changing
 * a value means building a new object. The QueryField constants name stored fields for query
 * predicates, while board, userGradeGroup and gradeGroup hold related objects linked through the
 * boardID, userGradeGroupID and gradeGradeGroupId keys. equals, hashCode and toString walk the
 * same thirteen values in the same order, so a field added to one belongs in all three.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

/** This is an auto generated class representing the Grade type in your schema. */
@Indexes({@Index(name = "byBoard", fields = {"boardID","createdAt"}), @Index(name = "byUserGradeGroup", fields = {"userGradeGroupID","createdAt"})})
@ModelConfig(pluralName = "Grades", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class Grade implements Model {
  // Each constant names a stored field of the Grade model for use in query predicates; for the
  // relations the second argument is the key field, not the Java field name.
  public static final QueryField ID = field("Grade", "id");
  public static final QueryField NAME = field("Grade", "name");
  public static final QueryField IS_ACTIVE = field("Grade", "isActive");
  public static final QueryField IS_DELETED = field("Grade", "isDeleted");
  public static final QueryField AVAILABILITY = field("Grade", "availability");
  // Refers to boardID, the key that board is linked through and the first field of the byBoard
  // index, so predicates on it compare ids rather than Board objects.
  public static final QueryField BOARD = field("Grade", "boardID");
  public static final QueryField USER_GRADE_GROUP = field("Grade", "userGradeGroupID");
  // gradeGradeGroupId is the key behind gradeGroup; unlike boardID and userGradeGroupID it is not
  // part of either declared index.
  public static final QueryField GRADE_GROUP = field("Grade", "gradeGradeGroupId");
  public static final QueryField PRODUCT = field("Grade", "product");
  public static final QueryField CREATED_AT = field("Grade", "createdAt");
  public static final QueryField ACCESS_TYPE = field("Grade", "accessType");
  public static final QueryField ACCESS = field("Grade", "access");
  // The one-to-many side of Subject's grade field; no constructor or builder step assigns it, and
  // equals, hashCode and toString leave it out.
  @HasMany(associatedWith = "grade", type = Subject.class) @ModelField(targetType="Subject") private final List<Subject> subjects = null;
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  private final @ModelField(targetType="Availability") Availability availability;
  // BelongsTo ties this object to the boardID key, the same name used by the BOARD constant and
  // the byBoard index.
  private final @ModelField(targetType="Board") @BelongsTo(targetName = "boardID", type = Board.class) Board board;
  private final @ModelField(targetType="UserGradeGroup") @BelongsTo(targetName = "userGradeGroupID", type = UserGradeGroup.class) UserGradeGroup userGradeGroup;
  private final @ModelField(targetType="GradeGroup") @BelongsTo(targetName = "gradeGradeGroupId", type = GradeGroup.class) GradeGroup gradeGroup;
  // Stored as passed in, without a copy, so a caller that changes the list after build also
  // changes what this grade holds and what hashCode returns.
  private final @ModelField(targetType="ProductType") List<ProductType> product;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="String") String accessType;
  private final @ModelField(targetType="UserAccess") UserAccess access;
  // Marked read-only and not final; it has no constructor parameter and no builder setter, yet
  // equals, hashCode and toString include it.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Board getBoard() {
      return board;
  }
  
  public UserGradeGroup getUserGradeGroup() {
      return userGradeGroup;
  }
  
  public List<Subject> getSubjects() {
      return subjects;
  }
  
  public GradeGroup getGradeGroup() {
      return gradeGroup;
  }
  
  public List<ProductType> getProduct() {
      return product;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public String getAccessType() {
      return accessType;
  }
  
  public UserAccess getAccess() {
      return access;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Assigns each argument as given, with no checks or copies; only Builder.build fills in a
  // missing id.
  private Grade(String id, String name, Boolean isActive, Boolean isDeleted, Availability availability, Board board, UserGradeGroup userGradeGroup, GradeGroup gradeGroup, List<ProductType> product, Temporal.DateTime createdAt, String accessType, UserAccess access) {
    this.id = id;
    this.name = name;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
    this.availability = availability;
    this.board = board;
    this.userGradeGroup = userGradeGroup;
    this.gradeGroup = gradeGroup;
    this.product = product;
    this.createdAt = createdAt;
    this.accessType = accessType;
    this.access = access;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Grade grade = (Grade) obj;
      // ObjectsCompat.equals treats two nulls as equal; gradeGroup goes through GradeGroup.equals,
      // which compares all eight of its fields, so a justId stub and a fully loaded GradeGroup
      // with the same id make two grades unequal.
      return ObjectsCompat.equals(getId(), grade.getId()) &&
              ObjectsCompat.equals(getName(), grade.getName()) &&
              ObjectsCompat.equals(getIsActive(), grade.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), grade.getIsDeleted()) &&
              ObjectsCompat.equals(getAvailability(), grade.getAvailability()) &&
              ObjectsCompat.equals(getBoard(), grade.getBoard()) &&
              ObjectsCompat.equals(getUserGradeGroup(), grade.getUserGradeGroup()) &&
              ObjectsCompat.equals(getGradeGroup(), grade.getGradeGroup()) &&
              ObjectsCompat.equals(getProduct(), grade.getProduct()) &&
              ObjectsCompat.equals(getCreatedAt(), grade.getCreatedAt()) &&
              ObjectsCompat.equals(getAccessType(), grade.getAccessType()) &&
              ObjectsCompat.equals(getAccess(), grade.getAccess()) &&
              ObjectsCompat.equals(getUpdatedAt(), grade.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated string form of each value, with null appended as the text "null";
    // for example id "g1" with everything else null hashes "g1" followed by twelve "null"s.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getIsActive())
      .append(getIsDeleted())
      .append(getAvailability())
      .append(getBoard())
      .append(getUserGradeGroup())
      .append(getGradeGroup())
      .append(getProduct())
      .append(getCreatedAt())
      .append(getAccessType())
      .append(getAccess())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // String.valueOf prints null values as "null"; related objects print through their own
    // toString, so their full text is nested here.
    return new StringBuilder()
      .append("Grade {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("board=" + String.valueOf(getBoard()) + ", ")
      .append("userGradeGroup=" + String.valueOf(getUserGradeGroup()) + ", ")
      .append("gradeGroup=" + String.valueOf(getGradeGroup()) + ", ")
      .append("product=" + String.valueOf(getProduct()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("accessType=" + String.valueOf(getAccessType()) + ", ")
      .append("access=" + String.valueOf(getAccess()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Every setter is optional, so build may be called straight away and still yields a grade with a
  // generated id.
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
  public static Grade justId(String id) {
    // Only id is set and the other eleven arguments are null, so this stub is not equal to a
    // loaded Grade that has the same id.
    return new Grade(
      id,
      null,
      null,
      null,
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
  // Preloads a builder with the twelve constructor values; updatedAt and subjects are not carried
  // over, because neither is a constructor argument.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      isActive,
      isDeleted,
      availability,
      board,
      userGradeGroup,
      gradeGroup,
      product,
      createdAt,
      accessType,
      access);
  }
  // The fluent interface returned by builder(); no setter is required before build, and each one
  // returns the builder so calls can be chained.
  public interface BuildStep {
    Grade build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep isActive(Boolean isActive);
    BuildStep isDeleted(Boolean isDeleted);
    BuildStep availability(Availability availability);
    BuildStep board(Board board);
    BuildStep userGradeGroup(UserGradeGroup userGradeGroup);
    BuildStep gradeGroup(GradeGroup gradeGroup);
    BuildStep product(List<ProductType> product);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep accessType(String accessType);
    BuildStep access(UserAccess access);
  }
  

  // Holds pending values in mutable fields that build does not reset, so one builder can produce
  // several grades, each with the values set so far.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private Boolean isActive;
    private Boolean isDeleted;
    private Availability availability;
    private Board board;
    private UserGradeGroup userGradeGroup;
    private GradeGroup gradeGroup;
    private List<ProductType> product;
    private Temporal.DateTime createdAt;
    private String accessType;
    private UserAccess access;
    @Override
    public Grade build() {
        // A missing id becomes a new random UUID string on every call, so two builds from a
        // builder with no id give grades with different ids; a set id is reused as is.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Grade(
          id,
          name,
          isActive,
          isDeleted,
          availability,
          board,
          userGradeGroup,
          gradeGroup,
          product,
          createdAt,
          accessType,
          access);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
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
     public BuildStep availability(Availability availability) {
        this.availability = availability;
        return this;
    }
    
    @Override
     public BuildStep board(Board board) {
        this.board = board;
        return this;
    }
    
    @Override
     public BuildStep userGradeGroup(UserGradeGroup userGradeGroup) {
        this.userGradeGroup = userGradeGroup;
        return this;
    }
    
    @Override
     public BuildStep gradeGroup(GradeGroup gradeGroup) {
        this.gradeGroup = gradeGroup;
        return this;
    }
    
    @Override
     public BuildStep product(List<ProductType> product) {
        this.product = product;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep accessType(String accessType) {
        this.accessType = accessType;
        return this;
    }
    
    @Override
     public BuildStep access(UserAccess access) {
        this.access = access;
        return this;
    }
    
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // An inner class, so each instance keeps a reference to the Grade that created it; setters are
  // overridden only to return CopyOfBuilder for chaining, and id is not overridden, so calling id
  // returns a plain BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, Boolean isActive, Boolean isDeleted, Availability availability, Board board, UserGradeGroup userGradeGroup, GradeGroup gradeGroup, List<ProductType> product, Temporal.DateTime createdAt, String accessType, UserAccess access) {
      super.id(id);
      // Seeds the remaining values from the source grade; each chained call dispatches to the
      // overrides below, which delegate back to Builder.
      super.name(name)
        .isActive(isActive)
        .isDeleted(isDeleted)
        .availability(availability)
        .board(board)
        .userGradeGroup(userGradeGroup)
        .gradeGroup(gradeGroup)
        .product(product)
        .createdAt(createdAt)
        .accessType(accessType)
        .access(access);
    }
    
    /**
     * The cast always holds because Builder's setter returns this, which here is a CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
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
     public CopyOfBuilder availability(Availability availability) {
      return (CopyOfBuilder) super.availability(availability);
    }
    
    @Override
     public CopyOfBuilder board(Board board) {
      return (CopyOfBuilder) super.board(board);
    }
    
    @Override
     public CopyOfBuilder userGradeGroup(UserGradeGroup userGradeGroup) {
      return (CopyOfBuilder) super.userGradeGroup(userGradeGroup);
    }
    
    @Override
     public CopyOfBuilder gradeGroup(GradeGroup gradeGroup) {
      return (CopyOfBuilder) super.gradeGroup(gradeGroup);
    }
    
    @Override
     public CopyOfBuilder product(List<ProductType> product) {
      return (CopyOfBuilder) super.product(product);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder accessType(String accessType) {
      return (CopyOfBuilder) super.accessType(accessType);
    }
    
    @Override
     public CopyOfBuilder access(UserAccess access) {
      return (CopyOfBuilder) super.access(access);
    }
  }
  
}

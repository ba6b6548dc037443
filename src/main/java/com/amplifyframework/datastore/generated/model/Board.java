/*
 * Defines an immutable Board record for the Amplify DataStore model layer. Its annotations declare
 * an index on availability and createdAt, owner and group access rules, and links to BoardType,
 * Province and a list of Grade. The constructor is private, so instances come only from the static
 * builder, from justId, or from copyOfBuilder on an existing board. build() fills in a random UUID
 * when no id was set. The QueryField constants name the stored fields for query predicates.
 * equals, hashCode and toString read the fields through the getters, including updatedAt, which
 * nothing here assigns.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the Board type in your schema. */
@SuppressWarnings("all")
@Index(name = "byAvailability", fields = {"availability","createdAt"})
@ModelConfig(pluralName = "Boards", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class Board implements Model {
  // Each constant pairs the model name "Board" with a stored field name for use in query
  // predicates. These are stored names, not Java names, so BOARD_TYPE and PROVINCE point at the
  // @BelongsTo targetName keys boardBoardTypeId and boardProvinceId rather than at the object
  // fields.
  public static final QueryField ID = field("Board", "id");
  public static final QueryField NAME = field("Board", "name");
  public static final QueryField BOARD_TYPE = field("Board", "boardBoardTypeId");
  public static final QueryField IS_ACTIVE = field("Board", "isActive");
  public static final QueryField IS_DELETED = field("Board", "isDeleted");
  // BOARD_TYPE_ID and PROVINCE_ID refer to the separate plain fields boardTypeID and provinceID.
  // Those are set independently of the related objects, and nothing in this class keeps the two in
  // step.
  public static final QueryField BOARD_TYPE_ID = field("Board", "boardTypeID");
  public static final QueryField PROVINCE = field("Board", "boardProvinceId");
  public static final QueryField PROVINCE_ID = field("Board", "provinceID");
  public static final QueryField POSITION = field("Board", "position");
  // AVAILABILITY and CREATED_AT name the two fields of the byAvailability index declared on the
  // class, in that order.
  public static final QueryField AVAILABILITY = field("Board", "availability");
  public static final QueryField CREATED_AT = field("Board", "createdAt");
  public static final QueryField APP_FLOW_TYPE = field("Board", "appFlowType");
  // id is the only field marked required. build() makes sure it is non-null by generating a UUID,
  // but justId passes through whatever it receives, including null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  // The related BoardType is held as a whole object, and its link is recorded under the key
  // boardBoardTypeId rather than under boardTypeID below.
  private final @ModelField(targetType="BoardType") @BelongsTo(targetName = "boardBoardTypeId", type = BoardType.class) BoardType boardType;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  private final @ModelField(targetType="ID") String boardTypeID;
  private final @ModelField(targetType="Province") @BelongsTo(targetName = "boardProvinceId", type = Province.class) Province province;
  private final @ModelField(targetType="String") String provinceID;
  private final @ModelField(targetType="Int") Integer position;
  // grades is final, initialised to null, and not set by the constructor, so getGrades returns
  // null for every Board made by this class. The @HasMany annotation records that Grade refers
  // back through its board field.
  private final @HasMany(associatedWith = "board", type = Grade.class) @ModelField(targetType="Grade") List<Grade> grades = null;
  private final @ModelField(targetType="Availability") Availability availability;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="AppFlowType") AppFlowType appFlowType;
  // updatedAt is the only non-final field and is marked read-only. No constructor or builder here
  // assigns it, so it stays null on boards built locally, yet equals, hashCode and toString still
  // include it.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public BoardType getBoardType() {
      return boardType;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  public String getBoardTypeId() {
      return boardTypeID;
  }
  
  public Province getProvince() {
      return province;
  }
  
  public String getProvinceId() {
      return provinceID;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  // Returns the field fixed at null above, so callers must handle a null list rather than an empty
  // one.
  public List<Grade> getGrades() {
      return grades;
  }
  
  public Availability getAvailability() {
      return availability;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public AppFlowType getAppFlowType() {
      return appFlowType;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so every instance comes from Builder.build or justId. The argument order must match
  // both call sites, because several parameters share the type String or Boolean and a swap would
  // compile without error.
  private Board(String id, String name, BoardType boardType, Boolean isActive, Boolean isDeleted, String boardTypeID, Province province, String provinceID, Integer position, Availability availability, Temporal.DateTime createdAt, AppFlowType appFlowType) {
    this.id = id;
    this.name = name;
    this.boardType = boardType;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
    this.boardTypeID = boardTypeID;
    this.province = province;
    this.provinceID = provinceID;
    this.position = position;
    this.availability = availability;
    this.createdAt = createdAt;
    this.appFlowType = appFlowType;
  }
  
  @Override
   public boolean equals(Object obj) {
      // The same reference returns true at once, and the getClass comparison rejects null and any
      // other type before the cast below.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Board board = (Board) obj;
      // Compares all thirteen stored fields with null-tolerant equality; grades is left out. Two
      // boards with the same id but a different name, position or updatedAt are therefore not
      // equal, and the related BoardType and Province are compared with their own equals.
      return ObjectsCompat.equals(getId(), board.getId()) &&
              ObjectsCompat.equals(getName(), board.getName()) &&
              ObjectsCompat.equals(getBoardType(), board.getBoardType()) &&
              ObjectsCompat.equals(getIsActive(), board.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), board.getIsDeleted()) &&
              ObjectsCompat.equals(getBoardTypeId(), board.getBoardTypeId()) &&
              ObjectsCompat.equals(getProvince(), board.getProvince()) &&
              ObjectsCompat.equals(getProvinceId(), board.getProvinceId()) &&
              ObjectsCompat.equals(getPosition(), board.getPosition()) &&
              ObjectsCompat.equals(getAvailability(), board.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), board.getCreatedAt()) &&
              ObjectsCompat.equals(getAppFlowType(), board.getAppFlowType()) &&
              ObjectsCompat.equals(getUpdatedAt(), board.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Appends every field in the same order as equals, with nulls written as the text "null",
      // and hashes the resulting string. For example, a board from justId("b1") hashes "b1"
      // followed by twelve "null"s. Nested BoardType and Province contribute through their
      // toString output.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getBoardType())
        .append(getIsActive())
        .append(getIsDeleted())
        .append(getBoardTypeId())
        .append(getProvince())
        .append(getProvinceId())
        .append(getPosition())
        .append(getAvailability())
        .append(getCreatedAt())
        .append(getAppFlowType())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // Prints each field as name=value in declaration order, with String.valueOf turning nulls
      // into "null". Nested board type and province appear through their own toString, and grades
      // is not printed.
      return new StringBuilder()
        .append("Board {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("boardType=" + String.valueOf(getBoardType()) + ", ")
        .append("isActive=" + String.valueOf(getIsActive()) + ", ")
        .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
        .append("boardTypeID=" + String.valueOf(getBoardTypeId()) + ", ")
        .append("province=" + String.valueOf(getProvince()) + ", ")
        .append("provinceID=" + String.valueOf(getProvinceId()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
        .append("availability=" + String.valueOf(getAvailability()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("appFlowType=" + String.valueOf(getAppFlowType()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // Returns the interface type, so a chain started here sees only BuildStep methods and ends with
   // build().
   public static BuildStep builder() {
       return new Builder();
   }
   
  /**
   * Returns an instance of the object with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Board justId(String id) {
    // Fills the eleven non-id constructor arguments with null. The id is not checked, so
    // justId(null) yields a board whose id is null.
    return new Board(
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
  
  // Seeds a CopyOfBuilder with the current values, including the id, so a changed board built from
  // it keeps the same id. updatedAt and grades are not passed, so the copy starts with both null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      boardType,
      isActive,
      isDeleted,
      boardTypeID,
      province,
      provinceID,
      position,
      availability,
      createdAt,
      appFlowType);
  }
  // Fluent setter contract shared by Builder and CopyOfBuilder. Each setter returns the builder
  // itself, so calls can be chained in any order before build().
  public interface BuildStep {
    Board build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep boardType(BoardType boardType);
    BuildStep isActive(Boolean isActive);
    BuildStep isDeleted(Boolean isDeleted);
    BuildStep boardTypeId(String boardTypeId);
    BuildStep province(Province province);
    BuildStep provinceId(String provinceId);
    BuildStep position(Integer position);
    BuildStep availability(Availability availability);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep appFlowType(AppFlowType appFlowType);
  }
  

  // Holds pending values in mutable fields. A Builder can be reused, and each build() call makes a
  // new Board from whatever is set at that moment.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private BoardType boardType;
    private Boolean isActive;
    private Boolean isDeleted;
    private String boardTypeID;
    private Province province;
    private String provinceID;
    private Integer position;
    private Availability availability;
    private Temporal.DateTime createdAt;
    private AppFlowType appFlowType;
    /**
     * All pending fields start null, so a bare build() gives a board with only a generated id.
     */
    public Builder() {
      
    }
    
    @Override
     public Board build() {
        // A missing id is replaced with a fresh random UUID string at build time, so two build()
        // calls on a builder with no id produce boards with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Board(
          id,
          name,
          boardType,
          isActive,
          isDeleted,
          boardTypeID,
          province,
          provinceID,
          position,
          availability,
          createdAt,
          appFlowType);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep boardType(BoardType boardType) {
        this.boardType = boardType;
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
     * The parameter boardTypeId is stored in the field boardTypeID. It sets only the plain ID
     * field and leaves the boardType object untouched.
     */
    @Override
     public BuildStep boardTypeId(String boardTypeId) {
        this.boardTypeID = boardTypeId;
        return this;
    }
    
    @Override
     public BuildStep province(Province province) {
        this.province = province;
        return this;
    }
    
    /**
     * Sets only the plain provinceID string, independent of the province object set by province().
     */
    @Override
     public BuildStep provinceId(String provinceId) {
        this.provinceID = provinceId;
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
    
    /**
     * Unlike updatedAt, createdAt is an ordinary settable field in Board, and it is the second
     * field of the byAvailability index.
     */
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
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
        // Overwrites any earlier id. Passing null here lets build() generate a UUID instead.
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class, so it can only be created from an existing Board, as copyOfBuilder
  // does. It inherits Builder's state and build().
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, BoardType boardType, Boolean isActive, Boolean isDeleted, String boardTypeId, Province province, String provinceId, Integer position, Availability availability, Temporal.DateTime createdAt, AppFlowType appFlowType) {
      // The id is set first through Builder.id, which this class does not override. The remaining
      // setters are then chained, and since each returns this, the chain dispatches to the
      // CopyOfBuilder overrides below.
      super.id(id);
      super.name(name)
        .boardType(boardType)
        .isActive(isActive)
        .isDeleted(isDeleted)
        .boardTypeId(boardTypeId)
        .province(province)
        .provinceId(provinceId)
        .position(position)
        .availability(availability)
        .createdAt(createdAt)
        .appFlowType(appFlowType);
    }
    
    /**
     * Each override narrows the return type to CopyOfBuilder. The cast holds because the Builder
     * method returns this, which is this same CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder boardType(BoardType boardType) {
      return (CopyOfBuilder) super.boardType(boardType);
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
     public CopyOfBuilder boardTypeId(String boardTypeId) {
      return (CopyOfBuilder) super.boardTypeId(boardTypeId);
    }
    
    @Override
     public CopyOfBuilder province(Province province) {
      return (CopyOfBuilder) super.province(province);
    }
    
    @Override
     public CopyOfBuilder provinceId(String provinceId) {
      return (CopyOfBuilder) super.provinceId(provinceId);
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
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder appFlowType(AppFlowType appFlowType) {
      // This is the last narrowing override. id() is not overridden, so calling it on a
      // CopyOfBuilder returns a plain BuildStep.
      return (CopyOfBuilder) super.appFlowType(appFlowType);
    }
  }
  

}

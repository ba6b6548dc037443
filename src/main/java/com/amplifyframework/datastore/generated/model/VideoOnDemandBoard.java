/*
 * Defines an immutable Amplify DataStore record for a video-on-demand board, holding its name,
 * board type and province ids, position, availability and creation time. Instances come only from
 * the private constructor, reached through builder(), justId() or copyOfBuilder(). Each builder
 * collects values in mutable fields, and build() passes them to the constructor, using a random
 * UUID when no id was set. The QueryField constants name stored fields for query predicates, while
 * the class and field annotations describe the schema, the byAvailability index and the access
 * rules to the framework. equals, hashCode and toString all read the same eight scalar fields
 * through the getters and leave out the three relation fields.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

/** This is an auto generated class representing the VideoOnDemandBoard type in your schema. */
@Index(name = "byAvailability", fields = {"availability","createdAt"})
@ModelConfig(pluralName = "VideoOnDemandBoards", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, provider = "userPools"),
  @AuthRule(allow = AuthStrategy.GROUPS, groupsField = "groups", groupClaim = "cognito:groups", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, provider = "oidc")
})
public final class VideoOnDemandBoard implements Model {
  // Each constant pairs this model name with one stored field name. There is no constant for the
  // relation fields boardType, province or grades.
  public static final QueryField ID = QueryField.field("VideoOnDemandBoard", "id");
  public static final QueryField NAME = QueryField.field("VideoOnDemandBoard", "name");
  public static final QueryField BOARD_TYPE_ID = QueryField.field("VideoOnDemandBoard", "boardTypeID");
  public static final QueryField PROVINCE_ID = QueryField.field("VideoOnDemandBoard", "provinceID");
  public static final QueryField POSITION = QueryField.field("VideoOnDemandBoard", "position");
  public static final QueryField AVAILABILITY = QueryField.field("VideoOnDemandBoard", "availability");
  public static final QueryField CREATED_AT = QueryField.field("VideoOnDemandBoard", "createdAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  // The relation fields boardType, province and grades start as null, and no constructor or
  // builder here assigns them. A caller links a board type or province by setting boardTypeID or
  // provinceID instead.
  private final @ModelField(targetType="VideoOnDemandBoardType") @HasOne(associatedWith = "id", type = VideoOnDemandBoardType.class) VideoOnDemandBoardType boardType = null;
  private final @ModelField(targetType="ID") String boardTypeID;
  private final @ModelField(targetType="ID") String provinceID;
  private final @ModelField(targetType="VideoOnDemandProvince") @HasOne(associatedWith = "id", type = VideoOnDemandProvince.class) VideoOnDemandProvince province = null;
  private final @ModelField(targetType="Int") Integer position;
  private final @ModelField(targetType="VideoOnDemandGrade") @HasMany(associatedWith = "videoOnDemandBoard", type = VideoOnDemandGrade.class) List<VideoOnDemandGrade> grades = null;
  private final @ModelField(targetType="Availability") Availability availability;
  // Unlike updatedAt, createdAt is final and can be set through the builder. build() does not fill
  // it, so it stays null unless a caller passes a value. The byAvailability index orders on it.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  // This field is not final, is marked read-only and is never set by the constructor, so every
  // instance built here holds null for it. equals and hashCode still include it.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public VideoOnDemandBoardType getBoardType() {
      return boardType;
  }
  
  public String getBoardTypeId() {
      return boardTypeID;
  }
  
  public String getProvinceId() {
      return provinceID;
  }
  
  public VideoOnDemandProvince getProvince() {
      return province;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  public List<VideoOnDemandGrade> getGrades() {
      return grades;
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
  
  // Sole entry point for instances. It stores each argument as given with no null or range checks,
  // so id is non-null only when it comes through Builder.build().
  private VideoOnDemandBoard(String id, String name, String boardTypeID, String provinceID, Integer position, Availability availability, Temporal.DateTime createdAt) {
    this.id = id;
    this.name = name;
    this.boardTypeID = boardTypeID;
    this.provinceID = provinceID;
    this.position = position;
    this.availability = availability;
    this.createdAt = createdAt;
  }
  
  // Two boards are equal only when they are exactly this class and every scalar field matches,
  // updatedAt included. ObjectsCompat treats two nulls as equal, and the relation fields are not
  // compared.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoOnDemandBoard videoOnDemandBoard = (VideoOnDemandBoard) obj;
      return ObjectsCompat.equals(getId(), videoOnDemandBoard.getId()) &&
              ObjectsCompat.equals(getName(), videoOnDemandBoard.getName()) &&
              ObjectsCompat.equals(getBoardTypeId(), videoOnDemandBoard.getBoardTypeId()) &&
              ObjectsCompat.equals(getProvinceId(), videoOnDemandBoard.getProvinceId()) &&
              ObjectsCompat.equals(getPosition(), videoOnDemandBoard.getPosition()) &&
              ObjectsCompat.equals(getAvailability(), videoOnDemandBoard.getAvailability()) &&
              ObjectsCompat.equals(getCreatedAt(), videoOnDemandBoard.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoOnDemandBoard.getUpdatedAt());
      }
  }
  
  // Joins the string forms of the fields that equals compares, with null appended as the text
  // null, and hashes the result. There is no separator, so id ab with name c and id a with name bc
  // hash alike; equals still tells them apart.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getBoardTypeId())
      .append(getProvinceId())
      .append(getPosition())
      .append(getAvailability())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  // Prints the same eight fields in declaration order. String.valueOf shows null values as null
  // instead of throwing.
  @Override
   public String toString() {
    return new StringBuilder()
      .append("VideoOnDemandBoard {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("boardTypeID=" + String.valueOf(getBoardTypeId()) + ", ")
      .append("provinceID=" + String.valueOf(getProvinceId()) + ", ")
      .append("position=" + String.valueOf(getPosition()) + ", ")
      .append("availability=" + String.valueOf(getAvailability()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the interface type so callers can chain setters in any order and finish with build().
  // No setter is mandatory.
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
  public static VideoOnDemandBoard justId(String id) {
    // Every field except id is null here, so this instance is unequal to a fully built board with
    // the same id.
    return new VideoOnDemandBoard(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Seeds a new builder with this instance's current values, so a caller can change some of them
  // and build a replacement with the same id. updatedAt is not carried over, and CopyOfBuilder is
  // an inner class bound to this instance.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      name,
      boardTypeID,
      provinceID,
      position,
      availability,
      createdAt);
  }
  public interface BuildStep {
    VideoOnDemandBoard build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep boardTypeId(String boardTypeId);
    BuildStep provinceId(String provinceId);
    BuildStep position(Integer position);
    BuildStep availability(Availability availability);
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String boardTypeID;
    private String provinceID;
    private Integer position;
    private Availability availability;
    private Temporal.DateTime createdAt;
    @Override
     public VideoOnDemandBoard build() {
        // An explicit id is kept; otherwise a random UUID is drawn. Two build() calls on a builder
        // without an id therefore give two different ids, while a copyOfBuilder seed keeps the
        // original id unless it was null.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoOnDemandBoard(
          id,
          name,
          boardTypeID,
          provinceID,
          position,
          availability,
          createdAt);
    }
    
    /**
     * Each setter stores its argument and returns this same builder, so a later call for the same
     * field overwrites an earlier one.
     */
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep boardTypeId(String boardTypeId) {
        this.boardTypeID = boardTypeId;
        return this;
    }
    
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
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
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
  

  // Narrows each setter's return type to CopyOfBuilder so chained calls keep this type. The casts
  // hold because every Builder setter returns this. id() is not overridden, so calling it falls
  // back to BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String boardTypeId, String provinceId, Integer position, Availability availability, Temporal.DateTime createdAt) {
      // The chain below dispatches to the overrides in this class, and each override calls the
      // Builder setter and casts the result back.
      super.id(id);
      super.name(name)
        .boardTypeId(boardTypeId)
        .provinceId(provinceId)
        .position(position)
        .availability(availability)
        .createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder boardTypeId(String boardTypeId) {
      return (CopyOfBuilder) super.boardTypeId(boardTypeId);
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
  }
  
}

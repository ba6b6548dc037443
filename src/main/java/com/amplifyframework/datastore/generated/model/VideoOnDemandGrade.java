/*
 * Defines a grade model that links to one VideoOnDemandBoard besides its id and timestamps, with
 * value equality and a builder. The board is a belongs-to link whose key is held in the boardID
 * field, and VIDEO_ON_DEMAND_BOARD targets that key for queries. Builder collects an optional id
 * and board, and build() passes them, with a random UUID standing in for a missing id, to the
 * private constructor. justId makes an instance with no board, and copyOfBuilder seeds a builder
 * with both the id and the board of this instance. Owner and group rules in @ModelConfig cover
 * every operation.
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

/** This is an auto generated class representing the VideoOnDemandGrade type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "VideoOnDemandGrades", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class VideoOnDemandGrade implements Model {
  // Query handle on the id field for filter predicates.
  public static final QueryField ID = field("VideoOnDemandGrade", "id");
  // Points at the boardID key rather than the board object, so predicates filter on the stored
  // board id.
  public static final QueryField VIDEO_ON_DEMAND_BOARD = field("VideoOnDemandGrade", "boardID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Final and set only by the constructor; it may be null, as justId and a builder without a board
  // leave it unset.
  private final @ModelField(targetType="VideoOnDemandBoard") @BelongsTo(targetName = "boardID", type = VideoOnDemandBoard.class) VideoOnDemandBoard videoOnDemandBoard;
  // Never assigned by the constructor, so this and updatedAt stay null on instances built here.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public VideoOnDemandBoard getVideoOnDemandBoard() {
      return videoOnDemandBoard;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come only from justId or Builder.build; neither argument is checked.
  private VideoOnDemandGrade(String id, VideoOnDemandBoard videoOnDemandBoard) {
    this.id = id;
    this.videoOnDemandBoard = videoOnDemandBoard;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      VideoOnDemandGrade videoOnDemandGrade = (VideoOnDemandGrade) obj;
      // The board is compared with its own equals, so two grades with equal ids but boards that
      // differ in any way the board compares are not equal.
      return ObjectsCompat.equals(getId(), videoOnDemandGrade.getId()) &&
              ObjectsCompat.equals(getVideoOnDemandBoard(), videoOnDemandGrade.getVideoOnDemandBoard()) &&
              ObjectsCompat.equals(getCreatedAt(), videoOnDemandGrade.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), videoOnDemandGrade.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the joined string forms of all four fields, so the board's own toString feeds the
      // hash; id g1 with everything else null hashes g1nullnullnull.
      return new StringBuilder()
        .append(getId())
        .append(getVideoOnDemandBoard())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // String.valueOf makes a missing board print as null instead of failing, and a present board
      // prints through its own toString.
      return new StringBuilder()
        .append("VideoOnDemandGrade {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("videoOnDemandBoard=" + String.valueOf(getVideoOnDemandBoard()) + ", ")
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
  public static VideoOnDemandGrade justId(String id) {
    // The board is passed as null, so the result carries only the id.
    return new VideoOnDemandGrade(
      id,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the current board along with the id, so a copy keeps the link unless
    // videoOnDemandBoard is called again.
    return new CopyOfBuilder(id,
      videoOnDemandBoard);
  }
  public interface BuildStep {
    VideoOnDemandGrade build();
    BuildStep id(String id);
    /**
     * Declared here so a chain started from builder() can set the board before build.
     */
    BuildStep videoOnDemandBoard(VideoOnDemandBoard videoOnDemandBoard);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private VideoOnDemandBoard videoOnDemandBoard;
    public Builder() {
      
    }
    
    @Override
     public VideoOnDemandGrade build() {
        // A missing id is replaced by a new random UUID per call; an empty id string is kept as
        // is.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new VideoOnDemandGrade(
          id,
          videoOnDemandBoard);
    }
    
    @Override
     public BuildStep videoOnDemandBoard(VideoOnDemandBoard videoOnDemandBoard) {
        // Stores the board as given, null included, and returns this builder.
        this.videoOnDemandBoard = videoOnDemandBoard;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Overwrites any earlier id and returns this builder for chaining.
        this.id = id;
        return this;
    }
  }
  

  // Inner class that can only be made by copyOfBuilder on an existing grade, starting from its id
  // and board.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, VideoOnDemandBoard videoOnDemandBoard) {
      super.id(id);
      super.videoOnDemandBoard(videoOnDemandBoard);
    }
    
    @Override
     public CopyOfBuilder videoOnDemandBoard(VideoOnDemandBoard videoOnDemandBoard) {
      // The cast holds because the parent method returns this, which is a CopyOfBuilder; callers
      // keep the narrower type while chaining.
      return (CopyOfBuilder) super.videoOnDemandBoard(videoOnDemandBoard);
    }
  }
  

}

/*
 * Represents a per-user progress value as an immutable Amplify DataStore model, with QueryField
 * constants for predicates and annotations that declare four userID-keyed indexes and owner-based
 * and group-based access. The staged Builder requires progressTypeId and then updatedAt before the
 * optional userId, progressType, progress and id setters and build() become reachable. justId
 * makes an id-only reference, and CopyOfBuilder reloads all six constructor fields from an
 * existing instance. Here updatedAt is a required caller-supplied field, and createdAt is the
 * read-only one that no shown code assigns.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the UserTestProgress type in your schema. */
@Indexes(
        {
                // Each index takes userID as the partition key, with progressType, progressTypeID
                // or updatedAt as the sort key, so byDate orders a user's entries by the
                // caller-supplied updatedAt, and byUser has no sort key.
                @Index(name = "byUser", fields = {"userID"})
                , @Index(name = "byUserAndProgressType", fields = {"userID","progressType"})
                , @Index(name = "byUserAndProgressTypeID", fields = {"userID","progressTypeID"})
                , @Index(name = "byDate", fields = {"userID","updatedAt"}),
        })
@ModelConfig(pluralName = "UserTestProgresses", authRules = {
        @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
        @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class UserTestProgress implements Model {
  // No constant is declared for createdAt, so predicates built from these constants cannot filter
  // on it.
  public static final QueryField ID = field("UserTestProgress", "id");
  public static final QueryField USER_ID = field("UserTestProgress", "userID");
  public static final QueryField PROGRESS_TYPE_ID = field("UserTestProgress", "progressTypeID");
  public static final QueryField PROGRESS_TYPE = field("UserTestProgress", "progressType");
  public static final QueryField PROGRESS = field("UserTestProgress", "progress");
  public static final QueryField UPDATED_AT = field("UserTestProgress", "updatedAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Optional here, unlike progressTypeID and updatedAt, and set only through the final BuildStep,
  // where null is accepted.
  private final @ModelField(targetType="ID") String userID;
  private final @ModelField(targetType="String", isRequired = true) String progressTypeID;
  private final @ModelField(targetType="UserTestProgressType") UserTestProgressType progressType;
  private final @ModelField(targetType="Int") Integer progress;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime updatedAt;
  // Marked read-only and never assigned by the shown code, so it stays null unless set from
  // outside, yet equals, hashCode and toString still include it.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public String getProgressTypeId() {
      return progressTypeID;
  }
  
  public UserTestProgressType getProgressType() {
      return progressType;
  }
  
  public Integer getProgress() {
      return progress;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  // Private and unchecked; the Builder has already rejected a null progressTypeID or updatedAt
  // before this runs.
  private UserTestProgress(String id, String userID, String progressTypeID, UserTestProgressType progressType, Integer progress, Temporal.DateTime updatedAt) {
    this.id = id;
    this.userID = userID;
    this.progressTypeID = progressTypeID;
    this.progressType = progressType;
    this.progress = progress;
    this.updatedAt = updatedAt;
  }
  
  // Equality needs the same runtime class and all seven getters equal under ObjectsCompat.equals,
  // where null matches null.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserTestProgress userTestProgress = (UserTestProgress) obj;
      return ObjectsCompat.equals(getId(), userTestProgress.getId()) &&
              ObjectsCompat.equals(getUserId(), userTestProgress.getUserId()) &&
              ObjectsCompat.equals(getProgressTypeId(), userTestProgress.getProgressTypeId()) &&
              ObjectsCompat.equals(getProgressType(), userTestProgress.getProgressType()) &&
              ObjectsCompat.equals(getProgress(), userTestProgress.getProgress()) &&
              ObjectsCompat.equals(getUpdatedAt(), userTestProgress.getUpdatedAt()) &&
              ObjectsCompat.equals(getCreatedAt(), userTestProgress.getCreatedAt());
      }
   }
   
   // Hashes the concatenated string forms with nulls as "null"; e.g. userID "u1" with
   // progressTypeID "x" and userID "u" with progressTypeID "1x" both produce "u1x" and so collide.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getUserId())
        .append(getProgressTypeId())
        .append(getProgressType())
        .append(getProgress())
        .append(getUpdatedAt())
        .append(getCreatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      return new StringBuilder()
        .append("UserTestProgress {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("userID=" + String.valueOf(getUserId()) + ", ")
        .append("progressTypeID=" + String.valueOf(getProgressTypeId()) + ", ")
        .append("progressType=" + String.valueOf(getProgressType()) + ", ")
        .append("progress=" + String.valueOf(getProgress()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()))
        .append("}")
        .toString();
   }
   
   // Exposes only progressTypeId first, then updatedAt, so both required fields are set before any
   // optional setter or build() is reachable.
   public static ProgressTypeIdStep builder() {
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
  public static UserTestProgress justId(String id) {
    // progressTypeID and updatedAt are null here, so calling copyOfBuilder on this reference
    // throws NullPointerException.
    return new UserTestProgress(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // createdAt is not passed, so the copy's createdAt starts null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userID,
      progressTypeID,
      progressType,
      progress,
      updatedAt);
  }
  // Stage order is progressTypeId then updatedAt, each stage returning the next.
  public interface ProgressTypeIdStep {
    UpdatedAtStep progressTypeId(String progressTypeId);
  }
  

  public interface UpdatedAtStep {
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // Final stage: id, userId, progressType and progress may be set in any order, with the last
  // value winning, before build().
  public interface BuildStep {
    UserTestProgress build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep progressType(UserTestProgressType progressType);
    BuildStep progress(Integer progress);
  }
  

  // One mutable object implements all three stages and returns itself from every setter; each
  // build() call creates a new instance from the current values.
  public static class Builder implements ProgressTypeIdStep, UpdatedAtStep, BuildStep {
    private String id;
    private String userID;
    private String progressTypeID;
    private UserTestProgressType progressType;
    private Integer progress;
    private Temporal.DateTime updatedAt;
    public Builder() {
      
    }
    
    @Override
    public UserTestProgress build() {
        // A fresh random UUID is used only when no id was set, so repeated build() calls without
        // an id produce records with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserTestProgress(
          id,
          userID,
          progressTypeID,
          progressType,
          progress,
          updatedAt);
    }
    
    /**
     * A null argument throws NullPointerException before the assignment, so the builder keeps its
     * earlier value.
     */
    @Override
     public UpdatedAtStep progressTypeId(String progressTypeId) {
        Objects.requireNonNull(progressTypeId);
        this.progressTypeID = progressTypeId;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        Objects.requireNonNull(updatedAt);
        this.updatedAt = updatedAt;
        return this;
    }
    
    /**
     * Accepts null, which clears a userID set or copied in earlier.
     */
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep progressType(UserTestProgressType progressType) {
        this.progressType = progressType;
        return this;
    }
    
    @Override
     public BuildStep progress(Integer progress) {
        this.progress = progress;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Null is allowed and makes build() fall back to a random UUID.
        this.id = id;
        return this;
    }
  }
  

  // An inner class reached only through copyOfBuilder; its overrides only narrow the return type
  // so chained calls stay on CopyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, String progressTypeId, UserTestProgressType progressType, Integer progress, Temporal.DateTime updatedAt) {
      // id is set first, then the required chain with its null checks, then the optional setters,
      // all on this same builder.
      super.id(id);
      super.progressTypeId(progressTypeId)
        .updatedAt(updatedAt)
        .userId(userId)
        .progressType(progressType)
        .progress(progress);
    }
    
    /**
     * The cast holds because the superclass setter returns this, and the null check still applies
     * when this required field is changed after the copy.
     */
    @Override
     public CopyOfBuilder progressTypeId(String progressTypeId) {
      return (CopyOfBuilder) super.progressTypeId(progressTypeId);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder progressType(UserTestProgressType progressType) {
      return (CopyOfBuilder) super.progressType(progressType);
    }
    
    @Override
     public CopyOfBuilder progress(Integer progress) {
      return (CopyOfBuilder) super.progress(progress);
    }
  }
  
}

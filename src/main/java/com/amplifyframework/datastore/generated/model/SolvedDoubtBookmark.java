/*
 * Holds one bookmark entry for the Amplify DataStore as final fields, except updatedAt, described
 * by field annotations, an index on userID and createdAt, and auth rules. The record has an ID, a
 * required user ID and creation time, optional text fields and an active flag. New instances come
 * from the staged Builder, which forces userId and then createdAt before build and fills in a
 * random UUID when no id was given, or from justId, which sets only the id. copyOfBuilder seeds a
 * CopyOfBuilder with the current values so a caller can change some fields and build a new
 * instance while the original stays untouched. equals, hashCode and toString all cover the same
 * seven fields, including updatedAt.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the SolvedDoubtBookmark type in your schema. */
@Index(name = "ByUser", fields = {"userID","createdAt"})
@ModelConfig(authRules = {@AuthRule(allow = AuthStrategy.OWNER, identityClaim = "cognito:username", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, ownerField = "id", provider = "userPools"), @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}, provider = "oidc")}, pluralName = "SolvedDoubtBookmarks")
public final class SolvedDoubtBookmark implements Model {
  // Typed field handles for building query predicates; each pairs the model name with the field
  // name as the schema spells it, so USER_ID refers to "userID" even though the getter is
  // getUserId.
  public static final QueryField ID = field("SolvedDoubtBookmark", "id");
  public static final QueryField SOLVED_DOUBT = field("SolvedDoubtBookmark", "solvedDoubt");
  public static final QueryField USER_ID = field("SolvedDoubtBookmark", "userID");
  public static final QueryField CREATED_AT = field("SolvedDoubtBookmark", "createdAt");
  public static final QueryField IS_ACTIVE = field("SolvedDoubtBookmark", "isActive");
  public static final QueryField NAME = field("SolvedDoubtBookmark", "name");
  // id, userID and createdAt are marked required; the builder rejects a null userID or createdAt
  // and build supplies an id, but justId leaves userID and createdAt null.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String solvedDoubt;
  private final @ModelField(targetType="ID", isRequired = true) String userID;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime createdAt;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="String") String name;
  // Not final and not a constructor parameter: no code in this class assigns it, so instances made
  // by the constructor hold null here, yet equals, hashCode and toString still read it.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getSolvedDoubt() {
      return solvedDoubt;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public String getName() {
      return name;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so builder(), justId and copyOfBuilder are the only ways to create instances;
  // arguments are stored as given with no null checks, which is how justId can pass nulls for
  // required fields.
  private SolvedDoubtBookmark(String id, String solvedDoubt, String userId, Temporal.DateTime createdAt, Boolean isActive, String name) {
    this.id = id;
    this.solvedDoubt = solvedDoubt;
    this.userID = userId;
    this.createdAt = createdAt;
    this.isActive = isActive;
    this.name = name;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      SolvedDoubtBookmark solvedDoubtBookmark = (SolvedDoubtBookmark) obj;
      // Null-safe comparison of all seven fields, so two justId instances with the same id are
      // equal, while a built instance and a justId instance with that id are not, because their
      // other fields differ.
      return ObjectsCompat.equals(getId(), solvedDoubtBookmark.getId()) &&
              ObjectsCompat.equals(getSolvedDoubt(), solvedDoubtBookmark.getSolvedDoubt()) &&
              ObjectsCompat.equals(getUserId(), solvedDoubtBookmark.getUserId()) &&
              ObjectsCompat.equals(getCreatedAt(), solvedDoubtBookmark.getCreatedAt()) &&
              ObjectsCompat.equals(getIsActive(), solvedDoubtBookmark.getIsActive()) &&
              ObjectsCompat.equals(getName(), solvedDoubtBookmark.getName()) &&
              ObjectsCompat.equals(getUpdatedAt(), solvedDoubtBookmark.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated text of every field, with null written as "null"; for example
    // justId("a") hashes the string "anullnullnullnullnullnull". Equal objects have equal field
    // values and so equal strings, which keeps this consistent with equals.
    return new StringBuilder()
      .append(getId())
      .append(getSolvedDoubt())
      .append(getUserId())
      .append(getCreatedAt())
      .append(getIsActive())
      .append(getName())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("SolvedDoubtBookmark {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("solvedDoubt=" + String.valueOf(getSolvedDoubt()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("isActive=" + String.valueOf(getIsActive()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Starts the staged chain: the returned UserIdStep offers only userId, which leads to createdAt
  // and then to BuildStep, so code that skips either required field does not compile.
  public static UserIdStep builder() {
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
  public static SolvedDoubtBookmark justId(String id) {
    // Only the id is kept; userID and createdAt stay null even though the schema marks them
    // required.
    return new SolvedDoubtBookmark(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Passes the current values, but not updatedAt, into a new CopyOfBuilder; on a justId instance
  // this throws NullPointerException because the copy constructor replays userId, which rejects
  // null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      solvedDoubt,
      userID,
      createdAt,
      isActive,
      name);
  }
  public interface UserIdStep {
    CreatedAtStep userId(String userId);
  }
  

  public interface CreatedAtStep {
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  public interface BuildStep {
    SolvedDoubtBookmark build();
    BuildStep id(String id);
    BuildStep solvedDoubt(String solvedDoubt);
    BuildStep isActive(Boolean isActive);
    BuildStep name(String name);
  }
  

  public static class Builder implements UserIdStep, CreatedAtStep, BuildStep {
    private String id;
    private String solvedDoubt;
    private String userID;
    private Temporal.DateTime createdAt;
    private Boolean isActive;
    private String name;
    @Override
     public SolvedDoubtBookmark build() {
        // An id set earlier is kept; otherwise a random UUID string is generated, so calling build
        // twice on a builder with no id yields two different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new SolvedDoubtBookmark(
          id,
          solvedDoubt,
          userID,
          createdAt,
          isActive,
          name);
    }
    
    @Override
     public CreatedAtStep userId(String userId) {
        // Throws NullPointerException on null, so every built instance has a user ID.
        Objects.requireNonNull(userId);
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // Same null check as userId, so every built instance has a creation time; the builder
        // never fills it in itself.
        Objects.requireNonNull(createdAt);
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep solvedDoubt(String solvedDoubt) {
        this.solvedDoubt = solvedDoubt;
        return this;
    }
    
    @Override
     public BuildStep isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    /**
     * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
     * This should only be set when referring to an already existing object.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Inner, not static, so it can only be created through an existing instance's copyOfBuilder. Its
  // constructor sets id first and then replays every field through the Builder setters, so the
  // null checks on userId and createdAt apply to the copied values too.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String solvedDoubt, String userId, Temporal.DateTime createdAt, Boolean isActive, String name) {
      super.id(id);
      super.userId(userId)
        .createdAt(createdAt)
        .solvedDoubt(solvedDoubt)
        .isActive(isActive)
        .name(name);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      // The super call returns this builder, so the cast always succeeds and the chain stays typed
      // as CopyOfBuilder; id is not overridden here, so calling it returns a plain BuildStep.
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder solvedDoubt(String solvedDoubt) {
      return (CopyOfBuilder) super.solvedDoubt(solvedDoubt);
    }
    
    @Override
     public CopyOfBuilder isActive(Boolean isActive) {
      return (CopyOfBuilder) super.isActive(isActive);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
  }
  
}

/*
 * Holds one immutable record of a user id together with name parts, number, email, active and
 * deleted flags, and timestamps, as an Amplify DataStore Model. builder() returns the Builder
 * typed as UserIdStep, so userId must be supplied first, and only then are BuildStep and build
 * reachable. userId rejects null with a NullPointerException. copyOfBuilder seeds a CopyOfBuilder
 * with all ten current values, timestamps included, so a changed copy keeps the same id. The
 * QueryField constants serve query predicates, and equals, hashCode and toString read through the
 * getters.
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

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the UserDeleteAccountRequest type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "UserDeleteAccountRequests", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class UserDeleteAccountRequest implements Model {
  public static final QueryField ID = field("UserDeleteAccountRequest", "id");
  public static final QueryField USER_ID = field("UserDeleteAccountRequest", "userId");
  public static final QueryField F_NAME = field("UserDeleteAccountRequest", "fName");
  public static final QueryField L_NAME = field("UserDeleteAccountRequest", "lName");
  public static final QueryField NUMBER = field("UserDeleteAccountRequest", "number");
  public static final QueryField EMAIL = field("UserDeleteAccountRequest", "email");
  public static final QueryField IS_ACTIVE = field("UserDeleteAccountRequest", "isActive");
  public static final QueryField IS_DELETED = field("UserDeleteAccountRequest", "isDeleted");
  // createdAt and updatedAt are ordinary stored fields here. They have query constants and builder
  // setters, and they are not marked read-only.
  public static final QueryField CREATED_AT = field("UserDeleteAccountRequest", "createdAt");
  public static final QueryField UPDATED_AT = field("UserDeleteAccountRequest", "updatedAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // The annotation marks this required. Builder.userId enforces it with a null check, but justId
  // leaves it null.
  private final @ModelField(targetType="ID", isRequired = true) String userId;
  private final @ModelField(targetType="String") String fName;
  private final @ModelField(targetType="String") String lName;
  private final @ModelField(targetType="String") String number;
  private final @ModelField(targetType="String") String email;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userId;
  }
  
  public String getFName() {
      return fName;
  }
  
  public String getLName() {
      return lName;
  }
  
  public String getNumber() {
      return number;
  }
  
  public String getEmail() {
      return email;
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
  
  // Stores every argument as given. The only non-null guarantee on userId comes from
  // Builder.userId, not from this constructor.
  private UserDeleteAccountRequest(String id, String userId, String fName, String lName, String number, String email, Boolean isActive, Boolean isDeleted, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.userId = userId;
    this.fName = fName;
    this.lName = lName;
    this.number = number;
    this.email = email;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Returns true at once for the same reference. The getClass comparison then rejects null and
      // any object of another class.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserDeleteAccountRequest userDeleteAccountRequest = (UserDeleteAccountRequest) obj;
      // ObjectsCompat.equals treats two nulls as equal. All ten fields count, so two records with
      // the same id but different timestamps are unequal.
      return ObjectsCompat.equals(getId(), userDeleteAccountRequest.getId()) &&
              ObjectsCompat.equals(getUserId(), userDeleteAccountRequest.getUserId()) &&
              ObjectsCompat.equals(getFName(), userDeleteAccountRequest.getFName()) &&
              ObjectsCompat.equals(getLName(), userDeleteAccountRequest.getLName()) &&
              ObjectsCompat.equals(getNumber(), userDeleteAccountRequest.getNumber()) &&
              ObjectsCompat.equals(getEmail(), userDeleteAccountRequest.getEmail()) &&
              ObjectsCompat.equals(getIsActive(), userDeleteAccountRequest.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), userDeleteAccountRequest.getIsDeleted()) &&
              ObjectsCompat.equals(getCreatedAt(), userDeleteAccountRequest.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), userDeleteAccountRequest.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the concatenated string forms of the ten values, with null appended as "null".
      // Adjacent strings can merge: fName "Ann" with lName "a", and fName "An" with lName "na",
      // both contribute "Anna".
      return new StringBuilder()
        .append(getId())
        .append(getUserId())
        .append(getFName())
        .append(getLName())
        .append(getNumber())
        .append(getEmail())
        .append(getIsActive())
        .append(getIsDeleted())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // Absent values print as "null", and email and number appear in full in the text.
      return new StringBuilder()
        .append("UserDeleteAccountRequest {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("userId=" + String.valueOf(getUserId()) + ", ")
        .append("fName=" + String.valueOf(getFName()) + ", ")
        .append("lName=" + String.valueOf(getLName()) + ", ")
        .append("number=" + String.valueOf(getNumber()) + ", ")
        .append("email=" + String.valueOf(getEmail()) + ", ")
        .append("isActive=" + String.valueOf(getIsActive()) + ", ")
        .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
  // Typed as UserIdStep, whose only method is userId, so a chain must start with userId(...)
  // before build or any other setter compiles.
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
  public static UserDeleteAccountRequest justId(String id) {
    // All fields other than id are null, including the required userId, because this path skips
    // Builder.userId.
    return new UserDeleteAccountRequest(
      id,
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
  
  // Copies all ten fields. CopyOfBuilder re-runs userId, so calling this on an instance whose
  // userId is null, such as one from justId, throws NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
        userId,
        fName,
        lName,
        number,
        email,
        isActive,
        isDeleted,
        createdAt,
        updatedAt);
  }
  // First step of the staged builder. Its return type, BuildStep, is what makes the remaining
  // setters reachable.
  public interface UserIdStep {
    BuildStep userId(String userId);
  }
  

  // Second step: optional setters in any order, each returning BuildStep, plus build.
  public interface BuildStep {
    UserDeleteAccountRequest build();
    BuildStep id(String id);
    BuildStep fName(String fName);
    BuildStep lName(String lName);
    BuildStep number(String number);
    BuildStep email(String email);
    BuildStep isActive(Boolean isActive);
    BuildStep isDeleted(Boolean isDeleted);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // Implements both steps, so the same object serves before and after userId. Code that holds the
  // Builder type itself can call build without userId, leaving userId null.
  public static class Builder implements UserIdStep, BuildStep {
    private String id;
    private String userId;
    private String fName;
    private String lName;
    private String number;
    private String email;
    private Boolean isActive;
    private Boolean isDeleted;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    @Override
     public UserDeleteAccountRequest build() {
        // Keeps an explicit id and otherwise generates a random UUID on each call, so repeated
        // build calls without an id give different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserDeleteAccountRequest(
          id,
          userId,
          fName,
          lName,
          number,
          email,
          isActive,
          isDeleted,
          createdAt,
          updatedAt);
    }
    
    @Override
     public BuildStep userId(String userId) {
        // Throws NullPointerException for a null userId before anything is stored, so on failure
        // the builder keeps its previous userId.
        Objects.requireNonNull(userId);
        this.userId = userId;
        return this;
    }
    
    @Override
     public BuildStep fName(String fName) {
        this.fName = fName;
        return this;
    }
    
    @Override
     public BuildStep lName(String lName) {
        this.lName = lName;
        return this;
    }
    
    @Override
     public BuildStep number(String number) {
        this.number = number;
        return this;
    }
    
    @Override
     public BuildStep email(String email) {
        this.email = email;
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
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        // Stored as given. Nothing in this class fills createdAt or updatedAt automatically.
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Passing null here, or never calling this, makes build generate a random UUID.
        this.id = id;
        return this;
    }
  }
  

  // Inner, non-static class that needs an enclosing instance; its private constructor is reached
  // only through copyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, String fName, String lName, String number, String email, Boolean isActive, Boolean isDeleted, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // Sets id first, so build keeps the source id instead of generating one.
      super.id(id);
      // The chain copies the remaining values through the BuildStep that userId returns, once
      // userId's null check has passed.
      super.userId(userId)
        .fName(fName)
        .lName(lName)
        .number(number)
        .email(email)
        .isActive(isActive)
        .isDeleted(isDeleted)
        .createdAt(createdAt)
        .updatedAt(updatedAt);
    }
    
    /**
     * Each override narrows the return type to CopyOfBuilder, and the cast holds because the
     * inherited setter returns this. id is not overridden and still returns BuildStep.
     */
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder fName(String fName) {
      return (CopyOfBuilder) super.fName(fName);
    }
    
    @Override
     public CopyOfBuilder lName(String lName) {
      return (CopyOfBuilder) super.lName(lName);
    }
    
    @Override
     public CopyOfBuilder number(String number) {
      return (CopyOfBuilder) super.number(number);
    }
    
    @Override
     public CopyOfBuilder email(String email) {
      return (CopyOfBuilder) super.email(email);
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
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
  }
  
}

/*
 * Holds one immutable user record as an Amplify DataStore model: query-field constants for
 * building predicates, field annotations that describe each value's schema type, and class-level
 * rules that grant create, update, delete and read to the owner whose cognito:username claim
 * matches id and to groups named by the cognito:groups claim. The constructor is private, so other
 * code makes instances through builder(), justId or copyOfBuilder. copyOfBuilder seeds a
 * CopyOfBuilder with the current values so some of them can be changed before build() returns a
 * new object. The builder fills in a random UUID when no id was given. Nothing here assigns the
 * two timestamp fields, yet equals, hashCode and toString all include them.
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

/** This is an auto generated class representing the User type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "Users", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class User implements Model {
  // Each constant pairs the model name "User" with a field name for use in query predicates. The
  // second argument must match the field name exactly as declared below, not the getter name.
  public static final QueryField ID = field("User", "id");
  public static final QueryField F_NAME = field("User", "fName");
  public static final QueryField L_NAME = field("User", "lName");
  public static final QueryField NUMBER = field("User", "number");
  public static final QueryField EMAIL = field("User", "email");
  public static final QueryField DEVICE_TOKEN = field("User", "deviceToken");
  public static final QueryField LOCATION = field("User", "location");
  public static final QueryField IS_ACTIVE = field("User", "isActive");
  public static final QueryField IS_DELETED = field("User", "isDeleted");
  // The string keeps the capitalised "ID" of the field userGradeGroupID, while the getter and
  // builder method spell it userGradeGroupId; predicates must use this constant's spelling.
  public static final QueryField USER_GRADE_GROUP_ID = field("User", "userGradeGroupID");
  public static final QueryField ACADEMIC_GROUP_ID = field("User", "academicGroupID");
  public static final QueryField BOARD_ID = field("User", "boardID");
  public static final QueryField IS_ONBOARDED = field("User", "isOnboarded");
  public static final QueryField COINS = field("User", "coins");
  // The only field marked required; Builder.build guarantees it is non-null by generating a UUID
  // when none was supplied.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String fName;
  private final @ModelField(targetType="String") String lName;
  private final @ModelField(targetType="String") String number;
  private final @ModelField(targetType="String") String email;
  private final @ModelField(targetType="String") String deviceToken;
  private final @ModelField(targetType="String") String location;
  private final @ModelField(targetType="Boolean") Boolean isActive;
  private final @ModelField(targetType="Boolean") Boolean isDeleted;
  private final @ModelField(targetType="String") String userGradeGroupID;
  private final @ModelField(targetType="ID") String academicGroupID;
  private final @ModelField(targetType="String") String boardID;
  private final @ModelField(targetType="Boolean") Boolean isOnboarded;
  // A nested UserCoin value rather than a reference by id, so User.equals compares it with
  // UserCoin.equals.
  private final @ModelField(targetType="UserCoin") UserCoin coins;
  // These two fields are not final and no constructor or builder in this class writes them, so
  // every User built here carries null timestamps. A User that has them filled in is therefore
  // never equal to a locally built copy with the same other values.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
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
  
  public String getDeviceToken() {
      return deviceToken;
  }
  
  public String getLocation() {
      return location;
  }
  
  public Boolean getIsActive() {
      return isActive;
  }
  
  public Boolean getIsDeleted() {
      return isDeleted;
  }
  
  public String getUserGradeGroupId() {
      return userGradeGroupID;
  }
  
  public String getAcademicGroupId() {
      return academicGroupID;
  }
  
  public String getBoardId() {
      return boardID;
  }
  
  public Boolean getIsOnboarded() {
      return isOnboarded;
  }
  
  public UserCoin getCoins() {
      return coins;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Assigns all fourteen values as given, with no checks; id is non-null only because the builder
  // ensures it, and justId passes its argument through unchanged, even null.
  private User(String id, String fName, String lName, String number, String email, String deviceToken, String location, Boolean isActive, Boolean isDeleted, String userGradeGroupID, String academicGroupID, String boardID, Boolean isOnboarded, UserCoin coins) {
    this.id = id;
    this.fName = fName;
    this.lName = lName;
    this.number = number;
    this.email = email;
    this.deviceToken = deviceToken;
    this.location = location;
    this.isActive = isActive;
    this.isDeleted = isDeleted;
    this.userGradeGroupID = userGradeGroupID;
    this.academicGroupID = academicGroupID;
    this.boardID = boardID;
    this.isOnboarded = isOnboarded;
    this.coins = coins;
  }
  
  // Compares all sixteen fields, timestamps included, with null-tolerant ObjectsCompat.equals. The
  // getClass test rejects objects of any other class before the cast.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      User user = (User) obj;
      return ObjectsCompat.equals(getId(), user.getId()) &&
              ObjectsCompat.equals(getFName(), user.getFName()) &&
              ObjectsCompat.equals(getLName(), user.getLName()) &&
              ObjectsCompat.equals(getNumber(), user.getNumber()) &&
              ObjectsCompat.equals(getEmail(), user.getEmail()) &&
              ObjectsCompat.equals(getDeviceToken(), user.getDeviceToken()) &&
              ObjectsCompat.equals(getLocation(), user.getLocation()) &&
              ObjectsCompat.equals(getIsActive(), user.getIsActive()) &&
              ObjectsCompat.equals(getIsDeleted(), user.getIsDeleted()) &&
              ObjectsCompat.equals(getUserGradeGroupId(), user.getUserGradeGroupId()) &&
              ObjectsCompat.equals(getAcademicGroupId(), user.getAcademicGroupId()) &&
              ObjectsCompat.equals(getBoardId(), user.getBoardId()) &&
              ObjectsCompat.equals(getIsOnboarded(), user.getIsOnboarded()) &&
              ObjectsCompat.equals(getCoins(), user.getCoins()) &&
              ObjectsCompat.equals(getCreatedAt(), user.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), user.getUpdatedAt());
      }
   }
   
   // Builds one string from the String.valueOf form of every field in the same order as equals,
   // then hashes it; null fields add the text "null". For example, a User with id "a" and every
   // other field null hashes the string "a" followed by "null" fifteen times.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getFName())
        .append(getLName())
        .append(getNumber())
        .append(getEmail())
        .append(getDeviceToken())
        .append(getLocation())
        .append(getIsActive())
        .append(getIsDeleted())
        .append(getUserGradeGroupId())
        .append(getAcademicGroupId())
        .append(getBoardId())
        .append(getIsOnboarded())
        .append(getCoins())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   // Produces text in the form "User {id=..., fName=..., ..., updatedAt=...}", writing null fields
   // as "null"; only the last entry has no trailing comma.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("User {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("fName=" + String.valueOf(getFName()) + ", ")
        .append("lName=" + String.valueOf(getLName()) + ", ")
        .append("number=" + String.valueOf(getNumber()) + ", ")
        .append("email=" + String.valueOf(getEmail()) + ", ")
        .append("deviceToken=" + String.valueOf(getDeviceToken()) + ", ")
        .append("location=" + String.valueOf(getLocation()) + ", ")
        .append("isActive=" + String.valueOf(getIsActive()) + ", ")
        .append("isDeleted=" + String.valueOf(getIsDeleted()) + ", ")
        .append("userGradeGroupID=" + String.valueOf(getUserGradeGroupId()) + ", ")
        .append("academicGroupID=" + String.valueOf(getAcademicGroupId()) + ", ")
        .append("boardID=" + String.valueOf(getBoardId()) + ", ")
        .append("isOnboarded=" + String.valueOf(getIsOnboarded()) + ", ")
        .append("coins=" + String.valueOf(getCoins()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // Starts a fresh Builder with every field null; the return type is the BuildStep interface, so
   // callers chain setters and end with build().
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
  public static User justId(String id) {
    // Passes the id and thirteen nulls, matching the constructor's parameter order; the timestamps
    // also stay null as they are never set.
    return new User(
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
      null,
      null,
      null
    );
  }
  
  // Hands the current fourteen values to a new CopyOfBuilder, including id, so the object it
  // builds keeps this user's id. The timestamps are not carried over and will be null in the copy.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      fName,
      lName,
      number,
      email,
      deviceToken,
      location,
      isActive,
      isDeleted,
      userGradeGroupID,
      academicGroupID,
      boardID,
      isOnboarded,
      coins);
  }
  // Lists the fluent setters and build(); every setter returns a BuildStep, so calls can be
  // chained in any order and each field may be set zero or more times.
  public interface BuildStep {
    User build();
    BuildStep id(String id);
    BuildStep fName(String fName);
    BuildStep lName(String lName);
    BuildStep number(String number);
    BuildStep email(String email);
    BuildStep deviceToken(String deviceToken);
    BuildStep location(String location);
    BuildStep isActive(Boolean isActive);
    BuildStep isDeleted(Boolean isDeleted);
    BuildStep userGradeGroupId(String userGradeGroupId);
    BuildStep academicGroupId(String academicGroupId);
    BuildStep boardId(String boardId);
    BuildStep isOnboarded(Boolean isOnboarded);
    BuildStep coins(UserCoin coins);
  }
  

  // Mutable holder of pending values. Fields start null, a later setter call overwrites an earlier
  // one, and build() neither clears nor locks them, so one builder can produce several objects
  // that share the same values.
  public static class Builder implements BuildStep {
    private String id;
    private String fName;
    private String lName;
    private String number;
    private String email;
    private String deviceToken;
    private String location;
    private Boolean isActive;
    private Boolean isDeleted;
    private String userGradeGroupID;
    private String academicGroupID;
    private String boardID;
    private Boolean isOnboarded;
    private UserCoin coins;
    @Override
     public User build() {
        // An explicit id is kept; otherwise each build() call makes a new random UUID, so two
        // builds from the same builder without an id yield users with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new User(
          id,
          fName,
          lName,
          number,
          email,
          deviceToken,
          location,
          isActive,
          isDeleted,
          userGradeGroupID,
          academicGroupID,
          boardID,
          isOnboarded,
          coins);
    }
    
    /**
     * Like every setter below, this stores the argument as given, null included, and returns the
     * same builder for chaining.
     */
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
     public BuildStep deviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }
    
    @Override
     public BuildStep location(String location) {
        this.location = location;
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
     public BuildStep userGradeGroupId(String userGradeGroupId) {
        // The setter parameter ends in "Id" but is stored in the field spelled "ID", matching the
        // model field and its query constant.
        this.userGradeGroupID = userGradeGroupId;
        return this;
    }
    
    @Override
     public BuildStep academicGroupId(String academicGroupId) {
        this.academicGroupID = academicGroupId;
        return this;
    }
    
    @Override
     public BuildStep boardId(String boardId) {
        this.boardID = boardId;
        return this;
    }
    
    @Override
     public BuildStep isOnboarded(Boolean isOnboarded) {
        this.isOnboarded = isOnboarded;
        return this;
    }
    
    @Override
     public BuildStep coins(UserCoin coins) {
        this.coins = coins;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Passing null here, or never calling this method, makes build() generate a UUID instead.
        this.id = id;
        return this;
    }
  }
  

  // An inner class with a private constructor, so it can only be reached through copyOfBuilder on
  // an existing User. It inherits build() from Builder and so produces a new User without changing
  // the original.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String fName, String lName, String number, String email, String deviceToken, String location, Boolean isActive, Boolean isDeleted, String userGradeGroupId, String academicGroupId, String boardId, Boolean isOnboarded, UserCoin coins) {
      // id is set with its own call because the setter chain below returns BuildStep types, and
      // this class does not override id(); an id of null from the source would let build()
      // generate a new one.
      super.id(id);
      super.fName(fName)
        .lName(lName)
        .number(number)
        .email(email)
        .deviceToken(deviceToken)
        .location(location)
        .isActive(isActive)
        .isDeleted(isDeleted)
        .userGradeGroupId(userGradeGroupId)
        .academicGroupId(academicGroupId)
        .boardId(boardId)
        .isOnboarded(isOnboarded)
        .coins(coins);
    }
    
    /**
     * Each override calls the Builder setter, which returns this, and narrows the result to
     * CopyOfBuilder so chained calls keep that type; id() is not overridden, so chaining through
     * it returns a plain BuildStep.
     */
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
     public CopyOfBuilder deviceToken(String deviceToken) {
      return (CopyOfBuilder) super.deviceToken(deviceToken);
    }
    
    @Override
     public CopyOfBuilder location(String location) {
      return (CopyOfBuilder) super.location(location);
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
     public CopyOfBuilder userGradeGroupId(String userGradeGroupId) {
      return (CopyOfBuilder) super.userGradeGroupId(userGradeGroupId);
    }
    
    @Override
     public CopyOfBuilder academicGroupId(String academicGroupId) {
      return (CopyOfBuilder) super.academicGroupId(academicGroupId);
    }
    
    @Override
     public CopyOfBuilder boardId(String boardId) {
      return (CopyOfBuilder) super.boardId(boardId);
    }
    
    @Override
     public CopyOfBuilder isOnboarded(Boolean isOnboarded) {
      return (CopyOfBuilder) super.isOnboarded(isOnboarded);
    }
    
    @Override
     public CopyOfBuilder coins(UserCoin coins) {
      return (CopyOfBuilder) super.coins(coins);
    }
  }
  
}

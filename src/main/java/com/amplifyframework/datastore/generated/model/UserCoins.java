/*
 * Holds one immutable record of a user's coin counts (available, used, total and per-action), a
 * ledger action string, and links to a LedgerActionType and an ActionType, as an Amplify DataStore
 * Model. Every instance comes from the private constructor, which is reached through
 * Builder.build, justId or a CopyOfBuilder. builder() hands out a Builder typed as BuildStep, so
 * all setters chain in any order before build. copyOfBuilder seeds a CopyOfBuilder with the
 * current values, so a changed copy keeps the same id. The QueryField constants name the stored
 * fields for query predicates, and equals, hashCode and toString all read through the getters.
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

/** This is an auto generated class representing the UserCoins type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "UserCoins", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ })
})
public final class UserCoins implements Model {
  // Each constant pairs the model name with a stored field name. USER_ID therefore uses "userID",
  // the field's own spelling, rather than the getter's "UserId".
  public static final QueryField ID = field("UserCoins", "id");
  public static final QueryField USER_ID = field("UserCoins", "userID");
  public static final QueryField AVAILABLE_COINS = field("UserCoins", "availableCoins");
  public static final QueryField COINS_USED = field("UserCoins", "coinsUsed");
  public static final QueryField TOTAL_COINS = field("UserCoins", "totalCoins");
  public static final QueryField ACTION_COINS = field("UserCoins", "actionCoins");
  public static final QueryField LEDGER_ACTION = field("UserCoins", "ledgerAction");
  // Names the foreign-key "userCoinsLedgerActionTypeId" from the BelongsTo on ledgerActionType,
  // not the Java field name ledgerActionType.
  public static final QueryField LEDGER_ACTION_TYPE = field("UserCoins", "userCoinsLedgerActionTypeId");
  public static final QueryField ACTION_TYPE = field("UserCoins", "actionType");
  // These are not final and the constructor never assigns them, so every instance made in this
  // class has null createdAt and updatedAt. No builder setter and no QueryField exists for either
  // one.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  // The annotation marks this required. Builder.build fills it with a random UUID when it is
  // unset, while justId passes on whatever it is given, null included.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String userID;
  private final @ModelField(targetType="Int") Integer availableCoins;
  private final @ModelField(targetType="Int") Integer coinsUsed;
  private final @ModelField(targetType="Int") Integer totalCoins;
  private final @ModelField(targetType="Int") Integer actionCoins;
  private final @ModelField(targetType="String") String ledgerAction;
  // Holds the related object itself, and BelongsTo ties it to the foreign-key name that
  // LEDGER_ACTION_TYPE queries on.
  @BelongsTo(targetName = "userCoinsLedgerActionTypeId", type = LedgerActionType.class) private final @ModelField(targetType="LedgerActionType") LedgerActionType ledgerActionType;
  private final @ModelField(targetType="ActionType") ActionType actionType;
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public Integer getAvailableCoins() {
      return availableCoins;
  }
  
  public Integer getCoinsUsed() {
      return coinsUsed;
  }
  
  public Integer getTotalCoins() {
      return totalCoins;
  }
  
  public Integer getActionCoins() {
      return actionCoins;
  }
  
  public String getLedgerAction() {
      return ledgerAction;
  }
  
  public LedgerActionType getLedgerActionType() {
      return ledgerActionType;
  }
  
  public ActionType getActionType() {
      return actionType;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Stores each argument as given, with no null or range checks. The coin counts are boxed
  // Integers, so any of them may be null, and no check relates the counts to one another.
  private UserCoins(String id, String userId, Integer availableCoins, Integer coinsUsed, Integer totalCoins, Integer actionCoins, String ledgerAction, LedgerActionType ledgerActionType, ActionType actionType) {
    this.id = id;
    this.userID = userId;
    this.availableCoins = availableCoins;
    this.coinsUsed = coinsUsed;
    this.totalCoins = totalCoins;
    this.actionCoins = actionCoins;
    this.ledgerAction = ledgerAction;
    this.ledgerActionType = ledgerActionType;
    this.actionType = actionType;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Returns true at once for the same reference. The getClass comparison that follows rejects
      // null and any object of another class.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserCoins userCoins = (UserCoins) obj;
      // ObjectsCompat.equals treats two nulls as equal, so two justId instances with the same id
      // compare equal. The timestamps are compared too, although this class never sets them.
      return ObjectsCompat.equals(getId(), userCoins.getId()) &&
              ObjectsCompat.equals(getUserId(), userCoins.getUserId()) &&
              ObjectsCompat.equals(getAvailableCoins(), userCoins.getAvailableCoins()) &&
              ObjectsCompat.equals(getCoinsUsed(), userCoins.getCoinsUsed()) &&
              ObjectsCompat.equals(getTotalCoins(), userCoins.getTotalCoins()) &&
              ObjectsCompat.equals(getActionCoins(), userCoins.getActionCoins()) &&
              ObjectsCompat.equals(getLedgerAction(), userCoins.getLedgerAction()) &&
              ObjectsCompat.equals(getLedgerActionType(), userCoins.getLedgerActionType()) &&
              ObjectsCompat.equals(getActionType(), userCoins.getActionType()) &&
              ObjectsCompat.equals(getCreatedAt(), userCoins.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), userCoins.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the concatenated string forms of the same eleven values that equals compares, with
      // each null appended as "null". Different values can produce the same string: userId "1"
      // with availableCoins 23, and userId "12" with availableCoins 3, both contribute "123".
      return new StringBuilder()
        .append(getId())
        .append(getUserId())
        .append(getAvailableCoins())
        .append(getCoinsUsed())
        .append(getTotalCoins())
        .append(getActionCoins())
        .append(getLedgerAction())
        .append(getLedgerActionType())
        .append(getActionType())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // String.valueOf renders absent values as "null". ledgerActionType and actionType appear
      // through their own toString.
      return new StringBuilder()
        .append("UserCoins {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("userID=" + String.valueOf(getUserId()) + ", ")
        .append("availableCoins=" + String.valueOf(getAvailableCoins()) + ", ")
        .append("coinsUsed=" + String.valueOf(getCoinsUsed()) + ", ")
        .append("totalCoins=" + String.valueOf(getTotalCoins()) + ", ")
        .append("actionCoins=" + String.valueOf(getActionCoins()) + ", ")
        .append("ledgerAction=" + String.valueOf(getLedgerAction()) + ", ")
        .append("ledgerActionType=" + String.valueOf(getLedgerActionType()) + ", ")
        .append("actionType=" + String.valueOf(getActionType()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
  // Returns a fresh mutable Builder typed as BuildStep. No field needs to be set, so build may be
  // called at once.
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
  public static UserCoins justId(String id) {
    // Every field other than id is null, and id itself is not checked, so justId(null) yields an
    // instance whose id is null.
    return new UserCoins(
      id,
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
  
  // Passes the nine constructor fields. createdAt and updatedAt are not carried over, so a copy
  // built from this also has null timestamps.
  public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
        userID,
        availableCoins,
        coinsUsed,
        totalCoins,
        actionCoins,
        ledgerAction,
        ledgerActionType,
        actionType);
  }
  // Single-step interface: every setter returns BuildStep, so calls chain in any order and build
  // may follow at any point.
  public interface BuildStep {
    UserCoins build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep availableCoins(Integer availableCoins);
    BuildStep coinsUsed(Integer coinsUsed);
    BuildStep totalCoins(Integer totalCoins);
    BuildStep actionCoins(Integer actionCoins);
    BuildStep ledgerAction(String ledgerAction);
    BuildStep ledgerActionType(LedgerActionType ledgerActionType);
    BuildStep actionType(ActionType actionType);
  }
  

  // Mutable holder for the constructor arguments. It keeps no link to the instances it builds, so
  // changing it after build does not affect them.
  public static class Builder implements BuildStep {
    private String id;
    private String userID;
    private Integer availableCoins;
    private Integer coinsUsed;
    private Integer totalCoins;
    private Integer actionCoins;
    private String ledgerAction;
    private LedgerActionType ledgerActionType;
    private ActionType actionType;
    @Override
     public UserCoins build() {
        // Keeps an explicit id and otherwise picks a random UUID string. This choice is made on
        // each call, so two build calls on a builder without an id yield records with different
        // ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserCoins(
          id,
          userID,
          availableCoins,
          coinsUsed,
          totalCoins,
          actionCoins,
          ledgerAction,
          ledgerActionType,
          actionType);
    }
    
    @Override
     public BuildStep userId(String userId) {
        // Stores into userID, the field's spelling. Null is accepted because userID is not
        // required.
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep availableCoins(Integer availableCoins) {
        this.availableCoins = availableCoins;
        return this;
    }
    
    @Override
     public BuildStep coinsUsed(Integer coinsUsed) {
        this.coinsUsed = coinsUsed;
        return this;
    }
    
    @Override
     public BuildStep totalCoins(Integer totalCoins) {
        this.totalCoins = totalCoins;
        return this;
    }
    
    @Override
     public BuildStep actionCoins(Integer actionCoins) {
        this.actionCoins = actionCoins;
        return this;
    }
    
    @Override
     public BuildStep ledgerAction(String ledgerAction) {
        this.ledgerAction = ledgerAction;
        return this;
    }
    
    @Override
     public BuildStep ledgerActionType(LedgerActionType ledgerActionType) {
        this.ledgerActionType = ledgerActionType;
        return this;
    }
    
    @Override
     public BuildStep actionType(ActionType actionType) {
        this.actionType = actionType;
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
  

  // Inner, non-static class, so it needs an enclosing UserCoins; with its private constructor, it
  // is created only through copyOfBuilder.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, Integer availableCoins, Integer coinsUsed, Integer totalCoins, Integer actionCoins, String ledgerAction, LedgerActionType ledgerActionType, ActionType actionType) {
      // Sets id first through the inherited setter. When the source id is non-null, build keeps it
      // instead of generating a new one, so the result is a changed copy of the same record.
      super.id(id);
      // Each inherited setter returns this, so the chain writes every copied value onto this
      // builder.
      super.userId(userId)
        .availableCoins(availableCoins)
        .coinsUsed(coinsUsed)
        .totalCoins(totalCoins)
        .actionCoins(actionCoins)
        .ledgerAction(ledgerAction)
        .ledgerActionType(ledgerActionType)
        .actionType(actionType);
    }
    
    /**
     * Each override narrows the return type to CopyOfBuilder, and the cast holds because the
     * inherited setter returns this. id is not overridden, so id(...) on a copy returns a plain
     * BuildStep.
     */
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder availableCoins(Integer availableCoins) {
      return (CopyOfBuilder) super.availableCoins(availableCoins);
    }
    
    @Override
     public CopyOfBuilder coinsUsed(Integer coinsUsed) {
      return (CopyOfBuilder) super.coinsUsed(coinsUsed);
    }
    
    @Override
     public CopyOfBuilder totalCoins(Integer totalCoins) {
      return (CopyOfBuilder) super.totalCoins(totalCoins);
    }
    
    @Override
     public CopyOfBuilder actionCoins(Integer actionCoins) {
      return (CopyOfBuilder) super.actionCoins(actionCoins);
    }
    
    @Override
     public CopyOfBuilder ledgerAction(String ledgerAction) {
      return (CopyOfBuilder) super.ledgerAction(ledgerAction);
    }
    
    @Override
     public CopyOfBuilder ledgerActionType(LedgerActionType ledgerActionType) {
      return (CopyOfBuilder) super.ledgerActionType(ledgerActionType);
    }
    
    @Override
     public CopyOfBuilder actionType(ActionType actionType) {
      return (CopyOfBuilder) super.actionType(actionType);
    }
  }
  
}

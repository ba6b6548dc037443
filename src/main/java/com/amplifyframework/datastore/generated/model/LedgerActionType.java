/*
 * Models a record that holds only an id and two read-only timestamps, with access rules giving the
 * owner (matched on the id field) and group members create, read, update and delete. New objects
 * come from builder().build(), from justId() for an existing id, or from copyOfBuilder(), which
 * starts a builder preset to this id. The constructor never sets createdAt or updatedAt, so a
 * locally built instance reports null for both. equals, hashCode and toString all cover the same
 * three fields, so they agree.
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

/** This is an auto generated class representing the LedgerActionType type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "LedgerActionTypes", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class LedgerActionType implements Model {
  // Query handle for the "id" field of "LedgerActionType", for use in query predicates.
  public static final QueryField ID = field("LedgerActionType", "id");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Not final and not set by the constructor, so it stays null unless something assigns it after
  // construction; updatedAt below behaves the same way.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come only from justId or Builder.build; it stores the id as given, null
  // included.
  private LedgerActionType(String id) {
    this.id = id;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      LedgerActionType ledgerActionType = (LedgerActionType) obj;
      // Timestamps take part, so two objects with the same id compare unequal when only one of
      // them has timestamps set.
      return ObjectsCompat.equals(getId(), ledgerActionType.getId()) &&
              ObjectsCompat.equals(getCreatedAt(), ledgerActionType.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), ledgerActionType.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the joined text of the three fields; id "abc" with both timestamps null hashes the
      // string "abcnullnull". Equal objects give equal text, so this stays consistent with equals.
      return new StringBuilder()
        .append(getId())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      return new StringBuilder()
        .append("LedgerActionType {")
        .append("id=" + String.valueOf(getId()) + ", ")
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
  public static LedgerActionType justId(String id) {
    return new LedgerActionType(
      id
    );
  }
  
  // The copy carries the same id, so build() on it reuses that id instead of drawing a new UUID;
  // the timestamps are not carried over.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id);
  }
  public interface BuildStep {
    LedgerActionType build();
    BuildStep id(String id);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    public Builder() {
      
    }
    
    @Override
     public LedgerActionType build() {
        // A null id means a fresh random UUID on every build() call, so building twice from one
        // builder with no id set gives two different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new LedgerActionType(
          id);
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
  

  // Inner, not static, so it can only be created through copyOfBuilder() on an existing instance.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id) {
      super.id(id);
      
    }
  }
  

}

/*
 * Describes one app feature entry as an immutable DataStore model with four optional strings,
 * name, icon, action and description, keyed by a string id. Instances are made through builder(),
 * whose Builder accepts the four values in any order and generates a random UUID id at build()
 * when none was given. copyOfBuilder() starts a CopyOfBuilder from this instance's values for
 * building a changed copy, and justId() makes an instance that carries only an id. equals,
 * hashCode and toString read the same seven fields, including the two timestamps.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.annotation.Nullable;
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

/** This is an auto generated class representing the AppLatestFeatures type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "AppLatestFeatures", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class AppLatestFeatures implements Model {
  // Query field names must match the stored field names below; DESCRIPTION, for instance, targets
  // "description".
  public static final QueryField ID = field("AppLatestFeatures", "id");
  public static final QueryField NAME = field("AppLatestFeatures", "name");
  public static final QueryField ICON = field("AppLatestFeatures", "icon");
  public static final QueryField ACTION = field("AppLatestFeatures", "action");
  public static final QueryField DESCRIPTION = field("AppLatestFeatures", "description");
  // Read-only timestamps that no constructor or builder in this class assigns, so locally built
  // instances report null from both getters.
  @ModelField(targetType = "AWSDateTime", isReadOnly = true) private @Nullable Temporal.DateTime createdAt;
  @ModelField(targetType = "AWSDateTime", isReadOnly = true) private @Nullable Temporal.DateTime updatedAt;
  @ModelField(targetType = "ID", isRequired = true) private final String id;
  @ModelField(targetType = "String") private final @Nullable String name;
  @ModelField(targetType = "String") private final @Nullable String icon;
  @ModelField(targetType = "String") private final @Nullable String action;
  @ModelField(targetType = "String") private final @Nullable String description;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public String getIcon() {
      return icon;
  }
  
  public String getAction() {
      return action;
  }
  
  public String getDescription() {
      return description;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Takes values as given with no checks; only the builders and justId call it, and build() is the
  // path that ensures a non-null id.
  private AppLatestFeatures(String id, String name, String icon, String action, String description) {
    this.id = id;
    this.name = name;
    this.icon = icon;
    this.action = action;
    this.description = description;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      AppLatestFeatures appLatestFeatures = (AppLatestFeatures) obj;
      // All seven fields must match for equality, with nulls matching nulls through
      // ObjectsCompat.equals and an exact class match required first.
      return ObjectsCompat.equals(getId(), appLatestFeatures.getId()) &&
              ObjectsCompat.equals(getName(), appLatestFeatures.getName()) &&
              ObjectsCompat.equals(getIcon(), appLatestFeatures.getIcon()) &&
              ObjectsCompat.equals(getAction(), appLatestFeatures.getAction()) &&
              ObjectsCompat.equals(getDescription(), appLatestFeatures.getDescription()) &&
              ObjectsCompat.equals(getCreatedAt(), appLatestFeatures.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), appLatestFeatures.getUpdatedAt());
      }
   }
  
  @Override
   public int hashCode() {
    // Hashes the joined text of the seven fields in the same order as equals, so equal instances
    // hash alike; a null field adds the text null, so justId("x") hashes "x" followed by six
    // "null" strings.
    return new StringBuilder()
      .append(getId())
      .append(getName())
      .append(getIcon())
      .append(getAction())
      .append(getDescription())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("AppLatestFeatures {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("icon=" + String.valueOf(getIcon()) + ", ")
      .append("action=" + String.valueOf(getAction()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // All four setters are optional, so builder().build() already yields an instance with a fresh
  // UUID and four null strings.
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
  public static AppLatestFeatures justId(String id) {
    // Only id is set and the four strings are null; id is not checked, so passing null gives an
    // instance with a null id.
    return new AppLatestFeatures(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Copies the five stored values, but not the timestamps, into a CopyOfBuilder bound to this
    // instance.
    return new CopyOfBuilder(id,
      name,
      icon,
      action,
      description);
  }
  public interface BuildStep {
    AppLatestFeatures build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep icon(String icon);
    BuildStep action(String action);
    BuildStep description(String description);
  }
  
  
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private String icon;
    private String action;
    private String description;
    @Override
     public AppLatestFeatures build() {
        // Generated per call, so building twice from one builder without an id gives two different
        // ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new AppLatestFeatures(
          id,
          name,
          icon,
          action,
          description);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep icon(String icon) {
        this.icon = icon;
        return this;
    }
    
    @Override
     public BuildStep action(String action) {
        this.action = action;
        return this;
    }
    
    @Override
     public BuildStep description(String description) {
        this.description = description;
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
  
  
  // Overrides narrow each setter's return type to CopyOfBuilder by casting the this returned by
  // Builder; id() is not overridden and keeps returning BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, String icon, String action, String description) {
      // id is set on its own, then the four strings in a chain whose later links run the overrides
      // below.
      super.id(id);
      super.name(name)
        .icon(icon)
        .action(action)
        .description(description);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder icon(String icon) {
      return (CopyOfBuilder) super.icon(icon);
    }
    
    @Override
     public CopyOfBuilder action(String action) {
      return (CopyOfBuilder) super.action(action);
    }
    
    @Override
     public CopyOfBuilder description(String description) {
      return (CopyOfBuilder) super.description(description);
    }
  }
  
}

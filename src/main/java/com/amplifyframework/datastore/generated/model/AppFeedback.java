/*
 * Holds one feedback entry as an immutable DataStore model. The entry carries a user id, free
 * text, a screen name, suggestion flags with an AppSuggestion value, a satisfaction flag and an
 * integer rating. New instances come from builder(), whose Builder collects optional values and
 * fills in a random UUID id at build() when none was set. copyOfBuilder() seeds a CopyOfBuilder
 * with the current values so a changed copy can be built without touching the original, and
 * justId() yields a reference holding only an id. The static QueryField constants name the same
 * fields for query predicates, and equals, hashCode and toString all read the same ten fields
 * through the getters.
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

/** This is an auto generated class representing the AppFeedback type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "AppFeedbacks", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class AppFeedback implements Model {
  // Each constant pairs the model name with a stored field name, so the second string must match
  // the field names declared below exactly; for example RATING refers to "rating", not to the
  // getter getRating.
  public static final QueryField ID = field("AppFeedback", "id");
  public static final QueryField USER_ID = field("AppFeedback", "userID");
  public static final QueryField TEXT = field("AppFeedback", "text");
  public static final QueryField SCREEN_NAME = field("AppFeedback", "screenName");
  public static final QueryField IS_SUGGESTION = field("AppFeedback", "isSuggestion");
  public static final QueryField SUGGESTION = field("AppFeedback", "suggestion");
  public static final QueryField IS_SATISFIED = field("AppFeedback", "isSatisfied");
  public static final QueryField RATING = field("AppFeedback", "rating");
  // createdAt and updatedAt are neither final nor set by any constructor or builder here, so an
  // instance built in this class holds null for both, yet they still take part in equals, hashCode
  // and toString.
  @ModelField(targetType = "AWSDateTime", isReadOnly = true) private @Nullable Temporal.DateTime createdAt;
  @ModelField(targetType = "AWSDateTime", isReadOnly = true) private @Nullable Temporal.DateTime updatedAt;
  // The only required field; build() makes sure it is non-null by generating one, but justId
  // passes through whatever it is given.
  @ModelField(targetType = "ID", isRequired = true) private final String id;
  // Stored as userID while the getter and builder setter are spelled userId; the QueryField and
  // toString use the stored spelling.
  @ModelField(targetType = "ID") private final @Nullable String userID;
  @ModelField(targetType = "String") private final @Nullable String text;
  @ModelField(targetType = "String") private final @Nullable String screenName;
  @ModelField(targetType = "Boolean") private final @Nullable Boolean isSuggestion;
  @ModelField(targetType = "AppSuggestion") private final @Nullable AppSuggestion suggestion;
  @ModelField(targetType = "Boolean") private final @Nullable Boolean isSatisfied;
  @ModelField(targetType = "Int") private final @Nullable Integer rating;
  public String getId() { return id;}
  
  public String getUserId() { return userID;}
  
  public String getText() { return text;}
  
  public String getScreenName() { return screenName;}
  
  public Boolean getIsSuggestion() { return isSuggestion;}
  
  public AppSuggestion getSuggestion() { return suggestion;}
  
  public Boolean getIsSatisfied() { return isSatisfied;}
  
  public Integer getRating() { return rating;}
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so instances come only from the builders and justId; it stores references as given
  // and does no null checks.
  private AppFeedback(String id, String userId, String text, String screenName, Boolean isSuggestion, AppSuggestion suggestion, Boolean isSatisfied, Integer rating) {
    this.id = id;
    this.userID = userId;
    this.text = text;
    this.screenName = screenName;
    this.isSuggestion = isSuggestion;
    this.suggestion = suggestion;
    this.isSatisfied = isSatisfied;
    this.rating = rating;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      AppFeedback appFeedback = (AppFeedback) obj;
      // Two instances are equal only when they have the exact same class and all ten fields match
      // pairwise, with ObjectsCompat.equals treating two nulls as equal; the timestamps count, so
      // two instances that differ only in updatedAt are not equal.
      return ObjectsCompat.equals(getId(), appFeedback.getId()) &&
              ObjectsCompat.equals(getUserId(), appFeedback.getUserId()) &&
              ObjectsCompat.equals(getText(), appFeedback.getText()) &&
              ObjectsCompat.equals(getScreenName(), appFeedback.getScreenName()) &&
              ObjectsCompat.equals(getIsSuggestion(), appFeedback.getIsSuggestion()) &&
              ObjectsCompat.equals(getSuggestion(), appFeedback.getSuggestion()) &&
              ObjectsCompat.equals(getIsSatisfied(), appFeedback.getIsSatisfied()) &&
              ObjectsCompat.equals(getRating(), appFeedback.getRating()) &&
              ObjectsCompat.equals(getCreatedAt(), appFeedback.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), appFeedback.getUpdatedAt());
      }
   }
  
  @Override
   public int hashCode() {
    // Hashes the concatenated string forms of the same ten fields, with null appended as the text
    // null, so equal instances give identical strings and identical hashes; an instance from
    // justId("a") hashes "a" followed by nine copies of "null".
    return new StringBuilder()
      .append(getId())
      .append(getUserId())
      .append(getText())
      .append(getScreenName())
      .append(getIsSuggestion())
      .append(getSuggestion())
      .append(getIsSatisfied())
      .append(getRating())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // Renders each field as name=value in the same order as equals, with String.valueOf turning
    // nulls into the text null.
    return new StringBuilder()
      .append("AppFeedback {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("text=" + String.valueOf(getText()) + ", ")
      .append("screenName=" + String.valueOf(getScreenName()) + ", ")
      .append("isSuggestion=" + String.valueOf(getIsSuggestion()) + ", ")
      .append("suggestion=" + String.valueOf(getSuggestion()) + ", ")
      .append("isSatisfied=" + String.valueOf(getIsSatisfied()) + ", ")
      .append("rating=" + String.valueOf(getRating()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the plain Builder typed as BuildStep; every setter is optional, so build() may be
  // called at once and yields an instance with a generated id and all other fields null.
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
  public static AppFeedback justId(String id) {
    // Every field other than id is null, and id is used unchecked, so a null argument yields an
    // instance with a null id.
    return new AppFeedback(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes this instance's eight stored values to a new CopyOfBuilder bound to this instance;
    // createdAt and updatedAt are not carried over, so a copy built from it starts with both null.
    return new CopyOfBuilder(id,
      userID,
      text,
      screenName,
      isSuggestion,
      suggestion,
      isSatisfied,
      rating);
  }
  // A single step holds every setter because no field is required here; each setter returns the
  // step so calls can be chained in any order.
  public interface BuildStep {
    AppFeedback build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep text(String text);
    BuildStep screenName(String screenName);
    BuildStep isSuggestion(Boolean isSuggestion);
    BuildStep suggestion(AppSuggestion suggestion);
    BuildStep isSatisfied(Boolean isSatisfied);
    BuildStep rating(Integer rating);
  }
  
  
  // Mutable state that is read only when build() runs; the same builder can be built from more
  // than once, and each result sees the values set so far.
  public static class Builder implements BuildStep {
    private String id;
    private String userID;
    private String text;
    private String screenName;
    private Boolean isSuggestion;
    private AppSuggestion suggestion;
    private Boolean isSatisfied;
    private Integer rating;
    @Override
     public AppFeedback build() {
        // A null id is replaced on each build() call, so two builds from the same builder with no
        // id set produce two instances with different random ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new AppFeedback(
          id,
          userID,
          text,
          screenName,
          isSuggestion,
          suggestion,
          isSatisfied,
          rating);
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep text(String text) {
        this.text = text;
        return this;
    }
    
    @Override
     public BuildStep screenName(String screenName) {
        this.screenName = screenName;
        return this;
    }
    
    @Override
     public BuildStep isSuggestion(Boolean isSuggestion) {
        this.isSuggestion = isSuggestion;
        return this;
    }
    
    @Override
     public BuildStep suggestion(AppSuggestion suggestion) {
        this.suggestion = suggestion;
        return this;
    }
    
    @Override
     public BuildStep isSatisfied(Boolean isSatisfied) {
        this.isSatisfied = isSatisfied;
        return this;
    }
    
    @Override
     public BuildStep rating(Integer rating) {
        this.rating = rating;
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
  
  
  // Setters are overridden only to narrow the return type to CopyOfBuilder; the casts hold because
  // every Builder setter returns this, and id() is not overridden, so it still returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, String text, String screenName, Boolean isSuggestion, AppSuggestion suggestion, Boolean isSatisfied, Integer rating) {
      // Sets id first, then the other seven values in one chain; each chained call dispatches to
      // the overrides below, which write the same Builder fields, so an unchanged build()
      // reproduces every stored value.
      super.id(id);
      super.userId(userId)
        .text(text)
        .screenName(screenName)
        .isSuggestion(isSuggestion)
        .suggestion(suggestion)
        .isSatisfied(isSatisfied)
        .rating(rating);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder text(String text) {
      return (CopyOfBuilder) super.text(text);
    }
    
    @Override
     public CopyOfBuilder screenName(String screenName) {
      return (CopyOfBuilder) super.screenName(screenName);
    }
    
    @Override
     public CopyOfBuilder isSuggestion(Boolean isSuggestion) {
      return (CopyOfBuilder) super.isSuggestion(isSuggestion);
    }
    
    @Override
     public CopyOfBuilder suggestion(AppSuggestion suggestion) {
      return (CopyOfBuilder) super.suggestion(suggestion);
    }
    
    @Override
     public CopyOfBuilder isSatisfied(Boolean isSatisfied) {
      return (CopyOfBuilder) super.isSatisfied(isSatisfied);
    }
    
    @Override
     public CopyOfBuilder rating(Integer rating) {
      return (CopyOfBuilder) super.rating(rating);
    }
  }
  
}

package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the FeedbackOption type in your schema. */
@Index(name = "byReaction", fields = "reactionID")
@ModelConfig(pluralName = "FeedbackOptions", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class FeedbackOption implements Model {
  public static final QueryField ID = field("FeedbackOption", "id");
  // REACTION points at the foreign key column "reactionID", not a field named reaction; filters on
  // it compare against the related Reaction's id.
  public static final QueryField REACTION = field("FeedbackOption", "reactionID");
  public static final QueryField OPTION_TEXT = field("FeedbackOption", "optionText");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Only the Reaction's key is persisted, under "reactionID", the same column the byReaction index
  // covers; Reaction.justId is enough to set the link.
  @ModelField(targetType="Reaction") @BelongsTo(targetName = "reactionID", type = Reaction.class) private final Reaction reaction;
  @ModelField(targetType="String") private final String optionText;
  // The timestamps are left null by every local construction path here and are only filled from
  // outside this class.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }

  public Reaction getReaction() {
      return reaction;
  }

  public String getOptionText() {
      return optionText;
  }

  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }

  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }

  private FeedbackOption(String id, Reaction reaction, String optionText) {
    this.id = id;
    this.reaction = reaction;
    this.optionText = optionText;
  }
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      FeedbackOption feedbackOption = (FeedbackOption) obj;
      // The comparison runs through Reaction's own equals, so two options pointing at the same
      // reaction id can still differ if one holds a justId Reaction and the other a full one.
      return ObjectsCompat.equals(getId(), feedbackOption.getId()) &&
              ObjectsCompat.equals(getReaction(), feedbackOption.getReaction()) &&
              ObjectsCompat.equals(getOptionText(), feedbackOption.getOptionText()) &&
              ObjectsCompat.equals(getCreatedAt(), feedbackOption.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), feedbackOption.getUpdatedAt());
      }
   }
   @Override
   public int hashCode() {
    // Appending the Reaction uses its toString, so the hash depends on every field of the related
    // object, not just its id.
    return new StringBuilder()
      .append(getId())
      .append(getReaction())
      .append(getOptionText())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   @Override
   public String toString() {
    return new StringBuilder()
      .append("FeedbackOption {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("reaction=" + String.valueOf(getReaction()) + ", ")
      .append("optionText=" + String.valueOf(getOptionText()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
   }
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
  public static FeedbackOption justId(String id) {
    // Reaction and optionText are null; the result will not equal the full stored row.
    return new FeedbackOption(
      id,
      null,
      null
    );
  }
  public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
        reaction,
        optionText);
  }
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, Reaction reaction, String optionText) {
      // The id is set first and separately because BuildStep's id cannot start the CopyOfBuilder
      // chain that follows.
      super.id(id);
      super.reaction(reaction)
        .optionText(optionText);
    }
    
    @Override
     public CopyOfBuilder reaction(Reaction reaction) {
      return (CopyOfBuilder) super.reaction(reaction);
    }
    
    @Override
     public CopyOfBuilder optionText(String optionText) {
      return (CopyOfBuilder) super.optionText(optionText);
    }
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private Reaction reaction;
    private String optionText;
    @Override
     public FeedbackOption build() {
        // A fresh UUID is used only when no id was given; a builder with an id reuses that id on
        // every build.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new FeedbackOption(
          id,
          reaction,
          optionText);
    }
    
    @Override
     public BuildStep reaction(Reaction reaction) {
        this.reaction = reaction;
        return this;
    }
    
    @Override
     public BuildStep optionText(String optionText) {
        this.optionText = optionText;
        return this;
    }
    
    /**
     * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
     * This should only be set when referring to an already existing object.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  public interface BuildStep {
    FeedbackOption build();
    BuildStep id(String id);
    BuildStep reaction(Reaction reaction);
    BuildStep optionText(String optionText);
  }
  

  
}

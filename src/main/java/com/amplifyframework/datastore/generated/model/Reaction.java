/*
 * Defines an immutable Reaction record: an id, plus an optional score, emoji and description, with
 * read-only timestamps and a has-many link to FeedbackOption. Every instance comes from the
 * private constructor, through builder(), justId or copyOfBuilder. The static QueryField constants
 * name the stored fields for query predicates. The class annotations give owner and group rules
 * for create, update, delete and read.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

/** This is an auto generated class representing the Reaction type in your schema. */
@ModelConfig(pluralName = "Reactions", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ})
})
public final class Reaction implements Model {
  // Each constant binds the model name to one stored field name for use in query predicates, so
  // these strings must match the field names below.
  public static final QueryField ID = field("Reaction", "id");
  public static final QueryField SCORE = field("Reaction", "score");
  public static final QueryField EMOJI = field("Reaction", "emoji");
  public static final QueryField DESCRIPTION = field("Reaction", "description");
  // Required in the schema. build() replaces a null id with a random UUID, but justId passes its
  // argument through unchecked.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="Int") Integer score;
  private final @ModelField(targetType="String") String emoji;
  private final @ModelField(targetType="String") String description;
  // Set to null here and assigned nowhere else in this class, so getFeedbackOptions returns null
  // for every instance built here. equals, hashCode and toString leave this list out.
  private final @HasMany(associatedWith = "reaction", type = FeedbackOption.class) @ModelField(targetType="FeedbackOption") List<FeedbackOption> feedbackOptions = null;
  // No constructor or builder sets either timestamp, so both stay null on objects built in this
  // class.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public Integer getScore() {
      return score;
  }
  
  public String getEmoji() {
      return emoji;
  }
  
  public String getDescription() {
      return description;
  }
  
  public List<FeedbackOption> getFeedbackOptions() {
      return feedbackOptions;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  private Reaction(String id, Integer score, String emoji, String description) {
    this.id = id;
    this.score = score;
    this.emoji = emoji;
    this.description = description;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Reaction reaction = (Reaction) obj;
      // Compares every field except feedbackOptions, including the timestamps. A copy made through
      // copyOfBuilder has null timestamps, so it differs from an original whose timestamps were
      // set.
      return ObjectsCompat.equals(getId(), reaction.getId()) &&
              ObjectsCompat.equals(getScore(), reaction.getScore()) &&
              ObjectsCompat.equals(getEmoji(), reaction.getEmoji()) &&
              ObjectsCompat.equals(getDescription(), reaction.getDescription()) &&
              ObjectsCompat.equals(getCreatedAt(), reaction.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), reaction.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined string forms of the fields that equals compares, with null written as
    // "null". For id "a", score 3 and the rest null, the hashed string is "a3nullnullnullnull".
    return new StringBuilder()
      .append(getId())
      .append(getScore())
      .append(getEmoji())
      .append(getDescription())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("Reaction {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("score=" + String.valueOf(getScore()) + ", ")
      .append("emoji=" + String.valueOf(getEmoji()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Reaction justId(String id) {
    // Only id is filled. Unlike build(), a null id is kept rather than replaced.
    return new Reaction(
      id,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Seeds the builder with the four constructor fields only; the timestamps are not carried
    // over.
    return new CopyOfBuilder(id,
      score,
      emoji,
      description);
  }
  public interface BuildStep {
    Reaction build();
    BuildStep id(String id);
    BuildStep score(Integer score);
    BuildStep emoji(String emoji);
    BuildStep description(String description);
  }
  

  public static class Builder implements BuildStep {
    private String id;
    private Integer score;
    private String emoji;
    private String description;
    @Override
     public Reaction build() {
        // A null id becomes a fresh UUID string. Two build() calls on one builder with no id
        // therefore give two different ids, while a set id is reused by both.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Reaction(
          id,
          score,
          emoji,
          description);
    }
    
    @Override
     public BuildStep score(Integer score) {
        this.score = score;
        return this;
    }
    
    @Override
     public BuildStep emoji(String emoji) {
        this.emoji = emoji;
        return this;
    }
    
    @Override
     public BuildStep description(String description) {
        this.description = description;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // Declared inner rather than static, so it needs an enclosing Reaction, which copyOfBuilder
  // supplies.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, Integer score, String emoji, String description) {
      super.id(id);
      super.score(score)
        .emoji(emoji)
        .description(description);
    }
    
    @Override
     public CopyOfBuilder score(Integer score) {
      // The cast holds because the parent setter returns this, and it keeps the chain typed as
      // CopyOfBuilder. id is not overridden here, so calling it turns the chain back into a
      // BuildStep.
      return (CopyOfBuilder) super.score(score);
    }
    
    @Override
     public CopyOfBuilder emoji(String emoji) {
      return (CopyOfBuilder) super.emoji(emoji);
    }
    
    @Override
     public CopyOfBuilder description(String description) {
      return (CopyOfBuilder) super.description(description);
    }
  }
  
}

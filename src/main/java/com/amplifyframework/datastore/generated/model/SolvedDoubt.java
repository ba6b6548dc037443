/*
 * Holds an immutable record of a solved doubt: an id, an optional name, and links to one
 * DoubtQuestion and one DoubtLesson. Objects are made only through builder(), justId or
 * copyOfBuilder, because the constructor is private. Builder.build creates a random UUID when no
 * id is set, while copyOfBuilder carries the id and both links so an edited copy keeps them. The
 * query constants for the two links target their key fields, not the objects.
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

/** This is an auto generated class representing the SolvedDoubt type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "SolvedDoubts", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupClaim = "cognito:groups", provider = "oidc", groupsField = "groups")
})
public final class SolvedDoubt implements Model {
  public static final QueryField ID = field("SolvedDoubt", "id");
  public static final QueryField NAME = field("SolvedDoubt", "name");
  // QUESTION and LESSON name the key fields questionID and lessonID from the BelongsTo
  // annotations, so predicates compare stored keys.
  public static final QueryField QUESTION = field("SolvedDoubt", "questionID");
  public static final QueryField LESSON = field("SolvedDoubt", "lessonID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String name;
  // Both links are held as whole objects and mapped to their key fields by BelongsTo; either may
  // be null when no link is set.
  private final @ModelField(targetType="DoubtQuestion") @BelongsTo(targetName = "questionID", type = DoubtQuestion.class) DoubtQuestion question;
  private final @ModelField(targetType="DoubtLesson") @BelongsTo(targetName = "lessonID", type = DoubtLesson.class) DoubtLesson lesson;
  // Never assigned by the constructor and not final, so they stay null on objects built here.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getName() {
      return name;
  }
  
  public DoubtQuestion getQuestion() {
      return question;
  }
  
  public DoubtLesson getLesson() {
      return lesson;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Copies arguments without checks; a null question or lesson is kept as null.
  private SolvedDoubt(String id, String name, DoubtQuestion question, DoubtLesson lesson) {
    this.id = id;
    this.name = name;
    this.question = question;
    this.lesson = lesson;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Compares all six values, and both links compare through their own equals, so a changed
      // question or lesson makes two records unequal even with one id.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      SolvedDoubt solvedDoubt = (SolvedDoubt) obj;
      return ObjectsCompat.equals(getId(), solvedDoubt.getId()) &&
              ObjectsCompat.equals(getName(), solvedDoubt.getName()) &&
              ObjectsCompat.equals(getQuestion(), solvedDoubt.getQuestion()) &&
              ObjectsCompat.equals(getLesson(), solvedDoubt.getLesson()) &&
              ObjectsCompat.equals(getCreatedAt(), solvedDoubt.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), solvedDoubt.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Hashes the joined string forms of the six fields: id "d", name null and no links or
      // timestamps give "dnullnullnullnullnull". The linked objects feed in through their
      // toString.
      return new StringBuilder()
        .append(getId())
        .append(getName())
        .append(getQuestion())
        .append(getLesson())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // The question and lesson appear through their own toString inside this object's braces.
      return new StringBuilder()
        .append("SolvedDoubt {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("name=" + String.valueOf(getName()) + ", ")
        .append("question=" + String.valueOf(getQuestion()) + ", ")
        .append("lesson=" + String.valueOf(getLesson()) + ", ")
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
  public static SolvedDoubt justId(String id) {
    // Bypasses Builder, so a null id is not replaced by a UUID, and both links are null.
    return new SolvedDoubt(
      id,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes the current id and both link objects along, so build() without edits keeps the id and
    // links but leaves timestamps null.
    return new CopyOfBuilder(id,
      name,
      question,
      lesson);
  }
  public interface BuildStep {
    SolvedDoubt build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep question(DoubtQuestion question);
    BuildStep lesson(DoubtLesson lesson);
  }
  

  // Collects pending values in mutable fields; unset ones reach the constructor as null.
  public static class Builder implements BuildStep {
    private String id;
    private String name;
    private DoubtQuestion question;
    private DoubtLesson lesson;
    public Builder() {
      
    }
    
    @Override
     public SolvedDoubt build() {
        // Generates a fresh UUID per call when no id was given, so two builds from one builder
        // without an id give distinct records.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new SolvedDoubt(
          id,
          name,
          question,
          lesson);
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep question(DoubtQuestion question) {
        this.question = question;
        return this;
    }
    
    @Override
     public BuildStep lesson(DoubtLesson lesson) {
        this.lesson = lesson;
        return this;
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
  

  // An inner, non-static class created only through copyOfBuilder; its overrides narrow returns to
  // CopyOfBuilder, though the inherited id() still returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String name, DoubtQuestion question, DoubtLesson lesson) {
      super.id(id);
      // The chain keeps dispatching to this class's overrides, because each setter returns this.
      super.name(name)
        .question(question)
        .lesson(lesson);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder question(DoubtQuestion question) {
      // The cast holds because the parent setter returns this.
      return (CopyOfBuilder) super.question(question);
    }
    
    @Override
     public CopyOfBuilder lesson(DoubtLesson lesson) {
      return (CopyOfBuilder) super.lesson(lesson);
    }
  }
  

}

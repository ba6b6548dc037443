/*
 * Holds one immutable DoubtSolution record for the Amplify DataStore, linking a solver id to a
 * DoubtLesson through a belongs-to relation, plus two read-only timestamps. The lesson is kept as
 * a whole DoubtLesson object but stored under the foreign key doubtSolutionLessonId, which is also
 * the name the LESSON query constant targets. Instances come from the Builder via builder(), from
 * justId, or from a CopyOfBuilder seeded by copyOfBuilder, and build fills a random UUID when no
 * id is set. equals, hashCode and toString reach into the nested lesson through its own methods.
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

/** This is an auto generated class representing the DoubtSolution type in your schema. */
@ModelConfig(pluralName = "DoubtSolutions", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", provider = "oidc", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, groupsField = "groups")
})
public final class DoubtSolution implements Model {
  public static final QueryField ID = field("DoubtSolution", "id");
  // LESSON names doubtSolutionLessonId, the key from the BelongsTo targetName, so predicates built
  // on it compare lesson ids rather than lesson objects.
  public static final QueryField LESSON = field("DoubtSolution", "doubtSolutionLessonId");
  public static final QueryField SOLVER_ID = field("DoubtSolution", "solverID");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Holds the referenced DoubtLesson object as given, whether a full record or a justId reference,
  // and that exact object is what equals and hashCode see.
  private final @ModelField(targetType="DoubtLesson") @BelongsTo(targetName = "doubtSolutionLessonId", type = DoubtLesson.class) DoubtLesson lesson;
  private final @ModelField(targetType="String") String solverID;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public DoubtLesson getLesson() {
      return lesson;
  }
  
  public String getSolverId() {
      return solverID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Stores the lesson reference as passed, with no null check and no copy.
  private DoubtSolution(String id, DoubtLesson lesson, String solverID) {
    this.id = id;
    this.lesson = lesson;
    this.solverID = solverID;
  }
  
  // Lesson equality delegates to DoubtLesson.equals, which compares every lesson field; so a
  // solution holding justId("L1") does not equal one holding the full lesson L1, even though the
  // lesson ids match.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      DoubtSolution doubtSolution = (DoubtSolution) obj;
      return ObjectsCompat.equals(getId(), doubtSolution.getId()) &&
              ObjectsCompat.equals(getLesson(), doubtSolution.getLesson()) &&
              ObjectsCompat.equals(getSolverId(), doubtSolution.getSolverId()) &&
              ObjectsCompat.equals(getCreatedAt(), doubtSolution.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), doubtSolution.getUpdatedAt());
      }
   }
   
   // Appending the lesson appends its full toString text, so every lesson field feeds into this
   // hash; a null lesson adds "null".
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getLesson())
        .append(getSolverId())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
   }
   
   @Override
   public String toString() {
      // The lesson prints through its own toString, so its whole DoubtLesson {...} block appears
      // nested inside this one.
      return new StringBuilder()
        .append("DoubtSolution {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("lesson=" + String.valueOf(getLesson()) + ", ")
        .append("solverID=" + String.valueOf(getSolverId()) + ", ")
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
   public static DoubtSolution justId(String id) {
      return new DoubtSolution(
         id,
         null,
         null
      );
   }
   public CopyOfBuilder copyOfBuilder() {
      // Copies the lesson reference and solverID along with the id; the timestamps are not
      // carried.
      return new CopyOfBuilder(id,
        lesson,
        solverID);
   }
   public interface BuildStep {
      DoubtSolution build();
      BuildStep id(String id);
      BuildStep lesson(DoubtLesson lesson);
      BuildStep solverId(String solverId);
   }
   

   public static class Builder implements BuildStep {
      private String id;
      private DoubtLesson lesson;
      private String solverID;
      public Builder() {
        
      }
      
      @Override
      public DoubtSolution build() {
          // The random id stays local to this call, so each build on a builder without an id gets
          // a different one.
          String id = this.id;
          if (id == null) {
             id = UUID.randomUUID().toString();
          }
        
          return new DoubtSolution(
          id,
          lesson,
          solverID);
      }
      
      @Override
       public BuildStep lesson(DoubtLesson lesson) {
          this.lesson = lesson;
          return this;
      }
      
      @Override
       public BuildStep solverId(String solverId) {
          this.solverID = solverId;
          return this;
      }
      
      /** 
       * @param id id
       * @return Current Builder instance, for fluent method chaining
       */
      public BuildStep id(String id) {
          // Null is allowed here and leads build to generate an id.
          this.id = id;
          return this;
      }
    }
    

  // A non-static inner class bound to the DoubtSolution that created it; the overrides narrow the
  // return type with casts that hold because the inherited setters return this, while id keeps
  // returning BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, DoubtLesson lesson, String solverId) {
      super.id(id);
      super.lesson(lesson)
        .solverId(solverId);
    }
    
    @Override
     public CopyOfBuilder lesson(DoubtLesson lesson) {
      return (CopyOfBuilder) super.lesson(lesson);
    }
    
    @Override
     public CopyOfBuilder solverId(String solverId) {
      return (CopyOfBuilder) super.solverId(solverId);
    }
  }
  

}

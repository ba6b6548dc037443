/*
 * Defines an immutable feedback record tying a user and their name, a yes, no or unset
 * satisfaction flag and a reason to a lesson, question, query, solution and solver, for use as a
 * DataStore model. Values are gathered in a mutable Builder and passed to a private constructor by
 * build(), which generates a random UUID when no id was set. justId makes an id-only reference,
 * and copyOfBuilder starts a builder from an existing object. createdAt and updatedAt are
 * read-only fields that no code here assigns, yet equals, hashCode and toString include them. The
 * QueryField constants name the stored fields for query predicates.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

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

/** This is an auto generated class representing the DoubtSolveFeedback type in your schema. */
@ModelConfig(pluralName = "DoubtSolveFeedbacks", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ})
})
public final class DoubtSolveFeedback implements Model {
  // Each constant pairs the model name with the stored field name, which uses the ID spelling
  // ("solverID") while getters and builder methods use Id.
  public static final QueryField ID = field("DoubtSolveFeedback", "id");
  public static final QueryField USER_ID = field("DoubtSolveFeedback", "userID");
  public static final QueryField USER_NAME = field("DoubtSolveFeedback", "userName");
  public static final QueryField QUESTION_ID = field("DoubtSolveFeedback", "questionID");
  public static final QueryField REASON = field("DoubtSolveFeedback", "reason");
  public static final QueryField SATISFIED = field("DoubtSolveFeedback", "satisfied");
  public static final QueryField LESSON_ID = field("DoubtSolveFeedback", "lessonID");
  public static final QueryField SOLUTION_ID = field("DoubtSolveFeedback", "solutionID");
  public static final QueryField SOLVER_ID = field("DoubtSolveFeedback", "solverID");
  public static final QueryField QUERY_ID = field("DoubtSolveFeedback", "queryID");
  // Required by the annotation; build() fills it with a UUID when absent, but justId stores its
  // argument unchanged, even null.
  private @ModelField(targetType="ID", isRequired = true) final String id;
  private @ModelField(targetType="String") final String userID;
  private @ModelField(targetType="String") final String userName;
  private @ModelField(targetType="String") final String questionID;
  private @ModelField(targetType="String") final String reason;
  // A boxed Boolean with three states: true, false, or null when never set; unboxing a null
  // getSatisfied() into a boolean throws NullPointerException.
  private @ModelField(targetType="Boolean") final Boolean satisfied;
  private @ModelField(targetType="String") final String lessonID;
  private @ModelField(targetType="String") final String solutionID;
  private @ModelField(targetType="String") final String solverID;
  private @ModelField(targetType="String") final String queryID;
  // Both timestamps are read-only and non-final; the constructor, the builders and copyOfBuilder
  // never touch them, so objects created here carry null in each.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
   public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public String getUserName() {
      return userName;
  }
  
  public String getQuestionId() {
      return questionID;
  }
  
  public String getReason() {
      return reason;
  }
  
  // Returns the boxed value as stored, so null means no answer was recorded, which is distinct
  // from false.
  public Boolean getSatisfied() {
      return satisfied;
  }
  
  public String getLessonId() {
      return lessonID;
  }
  
  public String getSolutionId() {
      return solutionID;
  }
  
  public String getSolverId() {
      return solverID;
  }
  
  public String getQueryId() {
      return queryID;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so objects come only from build(), justId or CopyOfBuilder; no argument is checked
  // and both timestamps stay unset.
  private DoubtSolveFeedback(String id, String userID, String userName, String questionID, String reason, Boolean satisfied, String lessonID, String solutionID, String solverID, String queryID) {
    this.id = id;
    this.userID = userID;
    this.userName = userName;
    this.questionID = questionID;
    this.reason = reason;
    this.satisfied = satisfied;
    this.lessonID = lessonID;
    this.solutionID = solutionID;
    this.solverID = solverID;
    this.queryID = queryID;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Identity shortcut; after it an exact class match is required, so an object of any other
      // class is never equal.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {DoubtSolveFeedback doubtSolveFeedback = (DoubtSolveFeedback) obj;
      // Null-safe comparison of all twelve fields, including both timestamps; satisfied compares
      // as a Boolean, so null equals only null and never false.
      return ObjectsCompat.equals(getId(), doubtSolveFeedback.getId()) &&
              ObjectsCompat.equals(getUserId(), doubtSolveFeedback.getUserId()) &&
              ObjectsCompat.equals(getUserName(), doubtSolveFeedback.getUserName()) &&
              ObjectsCompat.equals(getQuestionId(), doubtSolveFeedback.getQuestionId()) &&
              ObjectsCompat.equals(getReason(), doubtSolveFeedback.getReason()) &&
              ObjectsCompat.equals(getSatisfied(), doubtSolveFeedback.getSatisfied()) &&
              ObjectsCompat.equals(getLessonId(), doubtSolveFeedback.getLessonId()) &&
              ObjectsCompat.equals(getSolutionId(), doubtSolveFeedback.getSolutionId()) &&
              ObjectsCompat.equals(getSolverId(), doubtSolveFeedback.getSolverId()) &&
              ObjectsCompat.equals(getQueryId(), doubtSolveFeedback.getQueryId()) &&
              ObjectsCompat.equals(getCreatedAt(), doubtSolveFeedback.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), doubtSolveFeedback.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
      // Concatenates the string forms of the fields, with nulls as "null", and satisfied
      // contributes "true", "false" or "null"; equal objects share the string and so the hash,
      // while unequal ones can still collide, e.g. userName "ab" with questionID null versus
      // userName "a" with questionID "bnull".
      return new StringBuilder()
        .append(getId())
        .append(getUserId())
        .append(getUserName())
        .append(getQuestionId())
        .append(getReason())
        .append(getSatisfied())
        .append(getLessonId())
        .append(getSolutionId())
        .append(getSolverId())
        .append(getQueryId())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
  }
  
  @Override
   public String toString() {
    // Fields appear in declaration order, each passed through String.valueOf, so unset ones print
    // as null, e.g. "satisfied=null, ".
    return new StringBuilder()
      .append("DoubtSolveFeedback {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("userName=" + String.valueOf(getUserName()) + ", ")
      .append("questionID=" + String.valueOf(getQuestionId()) + ", ")
      .append("reason=" + String.valueOf(getReason()) + ", ")
      .append("satisfied=" + String.valueOf(getSatisfied()) + ", ")
      .append("lessonID=" + String.valueOf(getLessonId()) + ", ")
      .append("solutionID=" + String.valueOf(getSolutionId()) + ", ")
      .append("solverID=" + String.valueOf(getSolverId()) + ", ")
      .append("queryID=" + String.valueOf(getQueryId()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Starts a fresh Builder typed as BuildStep; setters may be called in any order before build().
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
   * This should only be set when referring to an already existing object.
   * @param id id
   * @return an instance with only the id set
   */
  public static DoubtSolveFeedback justId(String id) {
    // Ten constructor arguments with only id given; satisfied and all other fields are null.
    return new DoubtSolveFeedback(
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
  
  // Passes all ten builder-settable fields in constructor order, including id so the rebuilt copy
  // keeps this identity; createdAt and updatedAt are not copied.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userID,
      userName,
      questionID,
      reason,
      satisfied,
      lessonID,
      solutionID,
      solverID,
      queryID);
  }
  // Declares one setter per constructor argument; none is mandatory, since build() makes an id
  // when none is given.
  public interface BuildStep {
    DoubtSolveFeedback build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep userName(String userName);
    BuildStep questionId(String questionId);
    BuildStep reason(String reason);
    BuildStep satisfied(Boolean satisfied);
    BuildStep lessonId(String lessonId);
    BuildStep solutionId(String solutionId);
    BuildStep solverId(String solverId);
    BuildStep queryId(String queryId);
  }
  

  // Holds pending values; build() copies them into a new immutable object, so the builder can be
  // changed and built again without affecting earlier results.
  public static class Builder implements BuildStep {
    private String id;
    private String userID;
    private String userName;
    private String questionID;
    private String reason;
    private Boolean satisfied;
    private String lessonID;
    private String solutionID;
    private String solverID;
    private String queryID;
    @Override
     public DoubtSolveFeedback build() {
        // A UUID is drawn at each build() while id is null, so repeated builds without id produce
        // distinct ids, whereas a set id is shared by every object built from this builder.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new DoubtSolveFeedback(
          id,
          userID,
          userName,
          questionID,
          reason,
          satisfied,
          lessonID,
          solutionID,
          solverID,
          queryID);
    }
    
    @Override
     public BuildStep userId(String userId) {
        // Setters store values unchecked, null allowed; the last call for a field wins.
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep userName(String userName) {
        this.userName = userName;
        return this;
    }
    
    @Override
     public BuildStep questionId(String questionId) {
        this.questionID = questionId;
        return this;
    }
    
    @Override
     public BuildStep reason(String reason) {
        this.reason = reason;
        return this;
    }
    
    @Override
     public BuildStep satisfied(Boolean satisfied) {
        // Null is kept as null here and is not turned into false.
        this.satisfied = satisfied;
        return this;
    }
    
    @Override
     public BuildStep lessonId(String lessonId) {
        this.lessonID = lessonId;
        return this;
    }
    
    @Override
     public BuildStep solutionId(String solutionId) {
        this.solutionID = solutionId;
        return this;
    }
    
    @Override
     public BuildStep solverId(String solverId) {
        this.solverID = solverId;
        return this;
    }
    
    @Override
     public BuildStep queryId(String queryId) {
        this.queryID = queryId;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Setting null restores the default of generating a UUID on the next build().
        this.id = id;
        return this;
    }
  }
  

  // Non-static inner class created only by copyOfBuilder; its overrides narrow the return type to
  // CopyOfBuilder for chaining, but id() is inherited and returns BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, String userName, String questionId, String reason, Boolean satisfied, String lessonId, String solutionId, String solverId, String queryId) {
      // Setting id makes build() reuse the original id instead of generating one; the remaining
      // values follow in one chain, each call returning this same object.
      super.id(id);
      super.userId(userId)
        .userName(userName)
        .questionId(questionId)
        .reason(reason)
        .satisfied(satisfied)
        .lessonId(lessonId)
        .solutionId(solutionId)
        .solverId(solverId)
        .queryId(queryId);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      // The cast holds because Builder.userId returns this, which is this CopyOfBuilder.
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder userName(String userName) {
      return (CopyOfBuilder) super.userName(userName);
    }
    
    @Override
     public CopyOfBuilder questionId(String questionId) {
      return (CopyOfBuilder) super.questionId(questionId);
    }
    
    @Override
     public CopyOfBuilder reason(String reason) {
      return (CopyOfBuilder) super.reason(reason);
    }
    
    @Override
     public CopyOfBuilder satisfied(Boolean satisfied) {
      // Null passes through unchanged, so a copy can clear the flag back to unset.
      return (CopyOfBuilder) super.satisfied(satisfied);
    }
    
    @Override
     public CopyOfBuilder lessonId(String lessonId) {
      return (CopyOfBuilder) super.lessonId(lessonId);
    }
    
    @Override
     public CopyOfBuilder solutionId(String solutionId) {
      return (CopyOfBuilder) super.solutionId(solutionId);
    }
    
    @Override
     public CopyOfBuilder solverId(String solverId) {
      return (CopyOfBuilder) super.solverId(solverId);
    }
    
    @Override
     public CopyOfBuilder queryId(String queryId) {
      return (CopyOfBuilder) super.queryId(queryId);
    }
  }
  
}

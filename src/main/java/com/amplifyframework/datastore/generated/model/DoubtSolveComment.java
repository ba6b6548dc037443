/*
 * Defines an immutable comment record that links a lesson, query, question and user to a text and
 * a creation time, for use as a DataStore model. Objects come from a mutable Builder whose build()
 * passes the collected values to a private constructor and fills in a random UUID when no id was
 * set. justId makes a reference holding only an id, and copyOfBuilder starts a builder from an
 * existing object so a changed copy can be built. The QueryField constants name each stored field
 * for building query predicates. updatedAt is never set by the constructor, yet equals, hashCode
 * and toString all include it.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/** This is an auto generated class representing the DoubtSolveComment type in your schema. */
@Index(name = "byCreatedDate", fields = {"createdAt"})
@ModelConfig(pluralName = "DoubtSolveComments", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ})
})
public final class DoubtSolveComment implements Model {
  // Each constant pairs the model name with the stored field name, which must match exactly, e.g.
  // "lessonID" with capital ID rather than the getter's spelling.
  public static final QueryField ID = field("DoubtSolveComment", "id");
  public static final QueryField LESSON_ID = field("DoubtSolveComment", "lessonID");
  public static final QueryField QUERY_ID = field("DoubtSolveComment", "queryID");
  public static final QueryField QUESTION_ID = field("DoubtSolveComment", "questionID");
  public static final QueryField USER_ID = field("DoubtSolveComment", "userID");
  public static final QueryField TEXT = field("DoubtSolveComment", "text");
  public static final QueryField CREATED_AT = field("DoubtSolveComment", "createdAt");
  // Required by its annotation; build() makes it non-null by generating a UUID, but justId stores
  // whatever it is given, null included.
  private @ModelField(targetType="ID", isRequired = true) final String id;
  private @ModelField(targetType="String") final String lessonID;
  private @ModelField(targetType="String") final String queryID;
  private @ModelField(targetType="String") final String questionID;
  private @ModelField(targetType="ID") final String userID;
  private @ModelField(targetType="String") final String text;
  // Unlike updatedAt, this is an ordinary field set through the builder and carried over by
  // copyOfBuilder, so callers may supply or change it.
  private @ModelField(targetType="AWSDateTime") final Temporal.DateTime createdAt;
  // Read-only and not final: no constructor or builder in this class writes it, so objects created
  // here hold null, and copyOfBuilder does not carry it.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
   public String getId() {
      return id;
  }
  
  public String getLessonId() {
      return lessonID;
  }
  
  public String getQueryId() {
      return queryID;
  }
  
  public String getQuestionId() {
      return questionID;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public String getText() {
      return text;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so every instance comes from build(), justId or CopyOfBuilder; arguments are stored
  // as given with no null checks.
  private DoubtSolveComment(String id, String lessonID, String queryID, String questionID, String userID, String text, Temporal.DateTime createdAt) {
    this.id = id;
    this.lessonID = lessonID;
    this.queryID = queryID;
    this.questionID = questionID;
    this.userID = userID;
    this.text = text;
    this.createdAt = createdAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Identity shortcut first; after it an exact class match is required, so an object of
      // another class with the same values is never equal.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {DoubtSolveComment doubtSolveComment = (DoubtSolveComment) obj;
      // Compares all eight fields null-safely, including updatedAt, so two objects built from
      // identical values differ once only one has updatedAt set.
      return ObjectsCompat.equals(getId(), doubtSolveComment.getId()) &&
              ObjectsCompat.equals(getLessonId(), doubtSolveComment.getLessonId()) &&
              ObjectsCompat.equals(getQueryId(), doubtSolveComment.getQueryId()) &&
              ObjectsCompat.equals(getQuestionId(), doubtSolveComment.getQuestionId()) &&
              ObjectsCompat.equals(getUserId(), doubtSolveComment.getUserId()) &&
              ObjectsCompat.equals(getText(), doubtSolveComment.getText()) &&
              ObjectsCompat.equals(getCreatedAt(), doubtSolveComment.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), doubtSolveComment.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
      // Hashes the concatenation of every field's string form, with null appended as "null"; equal
      // objects give equal strings and so equal hashes, while unequal ones can collide, e.g.
      // lessonID "ab" with queryID null and lessonID "a" with queryID "bnull" both contribute
      // "abnull".
      return new StringBuilder()
        .append(getId())
        .append(getLessonId())
        .append(getQueryId())
        .append(getQuestionId())
        .append(getUserId())
        .append(getText())
        .append(getCreatedAt())
        .append(getUpdatedAt())
        .toString()
        .hashCode();
  }
  
  @Override
   public String toString() {
    // Each value goes through String.valueOf, so unset fields print as null, e.g.
    // "DoubtSolveComment {id=x, lessonID=null, ...}".
    return new StringBuilder()
      .append("DoubtSolveComment {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("lessonID=" + String.valueOf(getLessonId()) + ", ")
      .append("queryID=" + String.valueOf(getQueryId()) + ", ")
      .append("questionID=" + String.valueOf(getQuestionId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("text=" + String.valueOf(getText()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the BuildStep interface, so setters can be chained in any order and finished with
  // build().
  public static BuildStep builder() {
      return new Builder();
  }
  
  /**
   * WARNING: Do not set ID when creating a new object. Leave this blank and one will be auto generated for you.
   * This should only be set when referring to an already existing object.
   * @param id id
   * @return an instance with only the id set
   */
  public static DoubtSolveComment justId(String id) {
    // Every field but id is null, so this object never equals a populated object with the same id.
    return new DoubtSolveComment(
      id,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Seeds a new builder with the current values, including id so the built copy keeps this
  // object's identity; updatedAt is not passed and is null in the copy.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      lessonID,
      queryID,
      questionID,
      userID,
      text,
      createdAt);
  }
  // Every setter returns the same step type, so none is required before build(); fields never set
  // stay null.
  public interface BuildStep {
    DoubtSolveComment build();
    BuildStep id(String id);
    BuildStep lessonId(String lessonId);
    BuildStep queryId(String queryId);
    BuildStep questionId(String questionId);
    BuildStep userId(String userId);
    BuildStep text(String text);
    BuildStep createdAt(Temporal.DateTime createdAt);
  }
  

  // Reusable: each build() reads the current field values, so later setter calls do not change
  // objects already built.
  public static class Builder implements BuildStep {
    private String id;
    private String lessonID;
    private String queryID;
    private String questionID;
    private String userID;
    private String text;
    private Temporal.DateTime createdAt;
    @Override
     public DoubtSolveComment build() {
        // A fresh UUID is drawn on each call while id is unset, so calling build() twice without
        // id yields two objects with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new DoubtSolveComment(
          id,
          lessonID,
          queryID,
          questionID,
          userID,
          text,
          createdAt);
    }
    
    @Override
     public BuildStep lessonId(String lessonId) {
        // Stores the value unchecked, null included; a later call replaces it.
        this.lessonID = lessonId;
        return this;
    }
    
    @Override
     public BuildStep queryId(String queryId) {
        this.queryID = queryId;
        return this;
    }
    
    @Override
     public BuildStep questionId(String questionId) {
        this.questionID = questionId;
        return this;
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
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Passing null here restores the default of a generated UUID at build().
        this.id = id;
        return this;
    }
  }
  

  // Inner non-static class, so it exists only through copyOfBuilder on an existing object; its
  // overrides return CopyOfBuilder so chaining keeps this type, but id() is inherited and returns
  // BuildStep.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String lessonId, String queryId, String questionId, String userId, String text, Temporal.DateTime createdAt) {
      // Setting id first makes build() reuse it instead of generating a UUID.
      super.id(id);
      super.lessonId(lessonId)
        .queryId(queryId)
        .questionId(questionId)
        .userId(userId)
        .text(text)
        .createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder lessonId(String lessonId) {
      // The cast holds because the superclass setter returns this, which is this CopyOfBuilder.
      return (CopyOfBuilder) super.lessonId(lessonId);
    }
    
    @Override
     public CopyOfBuilder queryId(String queryId) {
      return (CopyOfBuilder) super.queryId(queryId);
    }
    
    @Override
     public CopyOfBuilder questionId(String questionId) {
      return (CopyOfBuilder) super.questionId(questionId);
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
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
  }
  
}

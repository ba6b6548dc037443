/*
 * Holds one test question as an immutable value, with static query-field handles, value equality,
 * hashing, a readable string form, and builders for making new instances or changed copies. New
 * instances come from builder(): each Builder setter stores a value, and build() fills in a random
 * UUID when no id was given before calling the private constructor. copyOfBuilder() seeds a
 * CopyOfBuilder with the current scalar values, so a caller changes a few fields and builds a new
 * object. The timestamps and the three relation fields are never assigned by the constructors
 * here, so instances built in this class carry null for them.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the TestQuestion type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "TestQuestions", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, provider = "oidc")
})
public final class TestQuestion implements Model {
  // Query handles for building predicates against the "TestQuestion" model; each string must match
  // the declared field name exactly, including case, so TOPIC_ID names "topicID" (the field), not
  // the getter's "TopicId" spelling.
  public static final QueryField ID = field("TestQuestion", "id");
  public static final QueryField QUESTION = field("TestQuestion", "question");
  public static final QueryField TOPIC_ID = field("TestQuestion", "topicID");
  public static final QueryField SUBJECT_ID = field("TestQuestion", "subjectID");
  public static final QueryField GRADE_ID = field("TestQuestion", "gradeID");
  public static final QueryField CORRECT_OPTION_ID = field("TestQuestion", "correctOptionID");
  public static final QueryField TEST_DIFFICULTY_ID = field("TestQuestion", "testDifficultyID");
  public static final QueryField LEARNING_OUTCOMES = field("TestQuestion", "learningOutcomes");
  public static final QueryField QUESTION_TYPE = field("TestQuestion", "questionType");
  public static final QueryField DS_QUESTION_NAME = field("TestQuestion", "dsQuestionName");
  public static final QueryField IS_ONLY_EXPLANATION_QUESTION = field("TestQuestion", "isOnlyExplanationQuestion");
  public static final QueryField WRITTEN_SOLUTION = field("TestQuestion", "writtenSolution");
  public static final QueryField DIAGRAM_URL = field("TestQuestion", "diagramUrl");
  public static final QueryField SOLUTION_VIDEO_URL = field("TestQuestion", "solutionVideoUrl");
  public static final QueryField SOLUTION_THUMBNAIL = field("TestQuestion", "solutionThumbnail");
  public static final QueryField SOLUTION_VIDEO_DURATION = field("TestQuestion", "solutionVideoDuration");
  public static final QueryField SOLUTION_ID = field("TestQuestion", "solutionID");
  public static final QueryField POSITION = field("TestQuestion", "position");
  // The timestamps are marked read-only and are not final, yet no constructor or builder here
  // assigns them, so they stay null on instances built in this class; equals, hashCode and
  // toString still include them.
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime createdAt;
  @ModelField(targetType="AWSDateTime", isReadOnly = true) private Temporal.DateTime updatedAt;
  // The relation list is final and initialised to null, and the constructor does not touch it, so
  // getOptions returns null for instances built here; it is left out of equals, hashCode and
  // toString.
  @HasMany(associatedWith = "testQuestionID", type = TestQuestionOption.class) @ModelField(targetType="TestQuestionOption") private final List<TestQuestionOption> options = null;
  // Like options, this relation field and solution below stay null when built here; the scalar
  // testDifficultyID and solutionID fields hold the linking id values this class itself stores.
  @HasOne(associatedWith = "id", type = TestDifficulty.class) @ModelField(targetType="TestDifficulty") private final TestDifficulty testDifficulty = null;
  @HasOne(associatedWith = "id", type = TestSolution.class) @ModelField(targetType="TestSolution") private final TestSolution solution = null;
  // Marked required; Builder.build always supplies one by falling back to a random UUID, but
  // justId and the constructor pass the given value through unchecked, so a null here is possible
  // through justId(null).
  @ModelField(targetType="ID", isRequired = true) private final String id;
  @ModelField(targetType="String") private final String question;
  @ModelField(targetType="ID") private final String topicID;
  @ModelField(targetType="ID") private final String subjectID;
  @ModelField(targetType="ID") private final String gradeID;
  @ModelField(targetType="ID") private final String correctOptionID;
  @ModelField(targetType="ID") private final String testDifficultyID;
  @ModelField(targetType="String") private final String learningOutcomes;
  // Stored as the QuestionType enum; toString renders it through String.valueOf, so null prints as
  // "null".
  @ModelField(targetType="QuestionType") private final QuestionType questionType;
  @ModelField(targetType="String") private final String dsQuestionName;
  @ModelField(targetType="Boolean") private final Boolean isOnlyExplanationQuestion;
  @ModelField(targetType="String") private final String writtenSolution;
  @ModelField(targetType="String") private final String diagramUrl;
  @ModelField(targetType="String") private final String solutionVideoUrl;
  @ModelField(targetType="String") private final String solutionThumbnail;
  // The schema type is Float but the Java type is Double, so the full double precision is kept in
  // memory.
  @ModelField(targetType="Float") private final Double solutionVideoDuration;
  @ModelField(targetType="ID") private final String solutionID;
  // Boxed Integer so an unset position stays null rather than defaulting to 0.
  @ModelField(targetType="Int") private final Integer position;
  public String getId() {
      return id;
  }
  
  public String getQuestion() {
      return question;
  }
  
  // Getter names spell "Id" while the field and its query handle spell "ID"; the value returned is
  // the field as set, with no conversion.
  public String getTopicId() {
      return topicID;
  }
  
  public String getSubjectId() {
      return subjectID;
  }
  
  public String getGradeId() {
      return gradeID;
  }
  
  // Returns the null-initialised relation field; callers that iterate it must check for null on
  // instances created by this class.
  public List<TestQuestionOption> getOptions() {
      return options;
  }
  
  public String getCorrectOptionId() {
      return correctOptionID;
  }
  
  public String getTestDifficultyId() {
      return testDifficultyID;
  }
  
  public TestDifficulty getTestDifficulty() {
      return testDifficulty;
  }
  
  public String getLearningOutcomes() {
      return learningOutcomes;
  }
  
  public QuestionType getQuestionType() {
      return questionType;
  }
  
  public String getDsQuestionName() {
      return dsQuestionName;
  }
  
  public Boolean getIsOnlyExplanationQuestion() {
      return isOnlyExplanationQuestion;
  }
  
  public String getWrittenSolution() {
      return writtenSolution;
  }
  
  public String getDiagramUrl() {
      return diagramUrl;
  }
  
  public String getSolutionVideoUrl() {
      return solutionVideoUrl;
  }
  
  public String getSolutionThumbnail() {
      return solutionThumbnail;
  }
  
  public Double getSolutionVideoDuration() {
      return solutionVideoDuration;
  }
  
  public String getSolutionId() {
      return solutionID;
  }
  
  public TestSolution getSolution() {
      return solution;
  }
  
  public Integer getPosition() {
      return position;
  }
  
  // Null for instances from builder(), justId or copyOfBuilder(), since none of them assigns this
  // field.
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so new objects come only through Builder.build and justId. Most parameters are
  // Strings, so swapping two of them in a call still compiles; call sites must follow exactly this
  // order.
  private TestQuestion(String id, String question, String topicID, String subjectID, String gradeID, String correctOptionID, String testDifficultyID, String learningOutcomes, QuestionType questionType, String dsQuestionName, Boolean isOnlyExplanationQuestion, String writtenSolution, String diagramUrl, String solutionVideoUrl, String solutionThumbnail, Double solutionVideoDuration, String solutionID, Integer position) {
    this.id = id;
    this.question = question;
    this.topicID = topicID;
    this.subjectID = subjectID;
    this.gradeID = gradeID;
    this.correctOptionID = correctOptionID;
    this.testDifficultyID = testDifficultyID;
    this.learningOutcomes = learningOutcomes;
    this.questionType = questionType;
    this.dsQuestionName = dsQuestionName;
    this.isOnlyExplanationQuestion = isOnlyExplanationQuestion;
    this.writtenSolution = writtenSolution;
    this.diagramUrl = diagramUrl;
    this.solutionVideoUrl = solutionVideoUrl;
    this.solutionThumbnail = solutionThumbnail;
    this.solutionVideoDuration = solutionVideoDuration;
    this.solutionID = solutionID;
    this.position = position;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Identity short-circuit first; then getClass() comparison rejects null and any other type
      // before the cast below.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      TestQuestion testQuestion = (TestQuestion) obj;
      // Null-safe comparison of all eighteen scalar fields plus the two timestamps, twenty in
      // total; the relation fields are not compared, so two questions with the same scalars but
      // different loaded options are equal.
      return ObjectsCompat.equals(getId(), testQuestion.getId()) &&
              ObjectsCompat.equals(getQuestion(), testQuestion.getQuestion()) &&
              ObjectsCompat.equals(getTopicId(), testQuestion.getTopicId()) &&
              ObjectsCompat.equals(getSubjectId(), testQuestion.getSubjectId()) &&
              ObjectsCompat.equals(getGradeId(), testQuestion.getGradeId()) &&
              ObjectsCompat.equals(getCorrectOptionId(), testQuestion.getCorrectOptionId()) &&
              ObjectsCompat.equals(getTestDifficultyId(), testQuestion.getTestDifficultyId()) &&
              ObjectsCompat.equals(getLearningOutcomes(), testQuestion.getLearningOutcomes()) &&
              ObjectsCompat.equals(getQuestionType(), testQuestion.getQuestionType()) &&
              ObjectsCompat.equals(getDsQuestionName(), testQuestion.getDsQuestionName()) &&
              ObjectsCompat.equals(getIsOnlyExplanationQuestion(), testQuestion.getIsOnlyExplanationQuestion()) &&
              ObjectsCompat.equals(getWrittenSolution(), testQuestion.getWrittenSolution()) &&
              ObjectsCompat.equals(getDiagramUrl(), testQuestion.getDiagramUrl()) &&
              ObjectsCompat.equals(getSolutionVideoUrl(), testQuestion.getSolutionVideoUrl()) &&
              ObjectsCompat.equals(getSolutionThumbnail(), testQuestion.getSolutionThumbnail()) &&
              ObjectsCompat.equals(getSolutionVideoDuration(), testQuestion.getSolutionVideoDuration()) &&
              ObjectsCompat.equals(getSolutionId(), testQuestion.getSolutionId()) &&
              ObjectsCompat.equals(getPosition(), testQuestion.getPosition()) &&
              ObjectsCompat.equals(getCreatedAt(), testQuestion.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), testQuestion.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
      // Appends each value's string form (null becomes "null") with no separators, then hashes the
      // combined string. Equal objects give equal strings and so equal hashes. Different splits
      // can collide, for example id "ab" with question "c" and id "a" with question "bc" both
      // start "abc"; collisions are allowed for hash codes.
      return new StringBuilder()
        .append(getId())
        .append(getQuestion())
        .append(getTopicId())
        .append(getSubjectId())
        .append(getGradeId())
        .append(getCorrectOptionId())
        .append(getTestDifficultyId())
        .append(getLearningOutcomes())
        .append(getQuestionType())
        .append(getDsQuestionName())
        .append(getIsOnlyExplanationQuestion())
        .append(getWrittenSolution())
        .append(getDiagramUrl())
        .append(getSolutionVideoUrl())
        .append(getSolutionThumbnail())
        .append(getSolutionVideoDuration())
        .append(getSolutionId())
        .append(getPosition())
        .append(getCreatedAt())
        .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   
   @Override
   public String toString() {
      // Produces "TestQuestion {id=..., question=..., ..., updatedAt=...}", with a comma and space
      // after every field but the last; String.valueOf turns nulls into "null" rather than
      // failing.
      return new StringBuilder()
        .append("TestQuestion {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("question=" + String.valueOf(getQuestion()) + ", ")
        .append("topicID=" + String.valueOf(getTopicId()) + ", ")
        .append("subjectID=" + String.valueOf(getSubjectId()) + ", ")
        .append("gradeID=" + String.valueOf(getGradeId()) + ", ")
        .append("correctOptionID=" + String.valueOf(getCorrectOptionId()) + ", ")
        .append("testDifficultyID=" + String.valueOf(getTestDifficultyId()) + ", ")
        .append("learningOutcomes=" + String.valueOf(getLearningOutcomes()) + ", ")
        .append("questionType=" + String.valueOf(getQuestionType()) + ", ")
        .append("dsQuestionName=" + String.valueOf(getDsQuestionName()) + ", ")
        .append("isOnlyExplanationQuestion=" + String.valueOf(getIsOnlyExplanationQuestion()) + ", ")
        .append("writtenSolution=" + String.valueOf(getWrittenSolution()) + ", ")
        .append("diagramUrl=" + String.valueOf(getDiagramUrl()) + ", ")
        .append("solutionVideoUrl=" + String.valueOf(getSolutionVideoUrl()) + ", ")
        .append("solutionThumbnail=" + String.valueOf(getSolutionThumbnail()) + ", ")
        .append("solutionVideoDuration=" + String.valueOf(getSolutionVideoDuration()) + ", ")
        .append("solutionID=" + String.valueOf(getSolutionId()) + ", ")
        .append("position=" + String.valueOf(getPosition()) + ", ")
        .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
        .append("updatedAt=" + String.valueOf(getUpdatedAt()))
        .append("}")
        .toString();
   }
   
   // Typed as BuildStep so callers chain through the interface; no field is mandatory and build()
   // may be called right away.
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
   public static TestQuestion justId(String id) {
      // Arguments follow the constructor order with the seventeen non-id values null; unlike
      // Builder.build, there is no UUID fallback here.
      return new TestQuestion(
         id,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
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
   
   // Passes only the eighteen scalar fields; timestamps and relations are not carried over, so the
   // object built from this copy has them null. The id is copied, so build() keeps the same id
   // instead of generating a new one.
   public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
         question,
         topicID,
         subjectID,
         gradeID,
         correctOptionID,
         testDifficultyID,
         learningOutcomes,
         questionType,
         dsQuestionName,
         isOnlyExplanationQuestion,
         writtenSolution,
         diagramUrl,
         solutionVideoUrl,
         solutionThumbnail,
         solutionVideoDuration,
         solutionID,
         position);
   }
   // Every setter returns BuildStep for chaining, and build() can end the chain at any point,
   // since no step is required.
   public interface BuildStep {
      TestQuestion build();
      BuildStep id(String id);
      BuildStep question(String question);
      BuildStep topicId(String topicId);
      BuildStep subjectId(String subjectId);
      BuildStep gradeId(String gradeId);
      BuildStep correctOptionId(String correctOptionId);
      BuildStep testDifficultyId(String testDifficultyId);
      BuildStep learningOutcomes(String learningOutcomes);
      BuildStep questionType(QuestionType questionType);
      BuildStep dsQuestionName(String dsQuestionName);
      BuildStep isOnlyExplanationQuestion(Boolean isOnlyExplanationQuestion);
      BuildStep writtenSolution(String writtenSolution);
      BuildStep diagramUrl(String diagramUrl);
      BuildStep solutionVideoUrl(String solutionVideoUrl);
      BuildStep solutionThumbnail(String solutionThumbnail);
      BuildStep solutionVideoDuration(Double solutionVideoDuration);
      BuildStep solutionId(String solutionId);
      BuildStep position(Integer position);
   }
   

   // Fields mirror the model's scalars and are null until set; calling a setter again overwrites
   // the value, so the last call wins. One builder can build repeatedly, but without an id each
   // build gets a different UUID.
   public static class Builder implements BuildStep {
      private String id;
      private String question;
      private String topicID;
      private String subjectID;
      private String gradeID;
      private String correctOptionID;
      private String testDifficultyID;
      private String learningOutcomes;
      private QuestionType questionType;
      private String dsQuestionName;
      private Boolean isOnlyExplanationQuestion;
      private String writtenSolution;
      private String diagramUrl;
      private String solutionVideoUrl;
      private String solutionThumbnail;
      private Double solutionVideoDuration;
      private String solutionID;
      private Integer position;
      @Override
      public TestQuestion build() {
          // A null id is replaced with a fresh random UUID string, so
          // builder().question("q").build() gets a generated id, while id("abc") keeps "abc".
          String id = this.id != null ? this.id : UUID.randomUUID().toString();
          
          return new TestQuestion(
              id,
              question,
              topicID,
              subjectID,
              gradeID,
              correctOptionID,
              testDifficultyID,
              learningOutcomes,
              questionType,
              dsQuestionName,
              isOnlyExplanationQuestion,
              writtenSolution,
              diagramUrl,
              solutionVideoUrl,
              solutionThumbnail,
              solutionVideoDuration,
              solutionID,
              position);
      }
      
      @Override
       public BuildStep question(String question) {
          this.question = question;
          return this;
      }
      
      @Override
       public BuildStep topicId(String topicId) {
          // The camel-case parameter topicId is stored into the topicID field; the same renaming
          // applies to the other id setters below.
          this.topicID = topicId;
          return this;
      }
      
      @Override
       public BuildStep subjectId(String subjectId) {
          this.subjectID = subjectId;
          return this;
      }
      
      @Override
       public BuildStep gradeId(String gradeId) {
          this.gradeID = gradeId;
          return this;
      }
      
      @Override
       public BuildStep correctOptionId(String correctOptionId) {
          this.correctOptionID = correctOptionId;
          return this;
      }
      
      @Override
       public BuildStep testDifficultyId(String testDifficultyId) {
          this.testDifficultyID = testDifficultyId;
          return this;
      }
      
      @Override
       public BuildStep learningOutcomes(String learningOutcomes) {
          this.learningOutcomes = learningOutcomes;
          return this;
      }
      
      @Override
       public BuildStep questionType(QuestionType questionType) {
          this.questionType = questionType;
          return this;
      }
      
      @Override
       public BuildStep dsQuestionName(String dsQuestionName) {
          this.dsQuestionName = dsQuestionName;
          return this;
      }
      
      @Override
       public BuildStep isOnlyExplanationQuestion(Boolean isOnlyExplanationQuestion) {
          this.isOnlyExplanationQuestion = isOnlyExplanationQuestion;
          return this;
      }
      
      @Override
       public BuildStep writtenSolution(String writtenSolution) {
          this.writtenSolution = writtenSolution;
          return this;
      }
      
      @Override
       public BuildStep diagramUrl(String diagramUrl) {
          this.diagramUrl = diagramUrl;
          return this;
      }
      
      @Override
       public BuildStep solutionVideoUrl(String solutionVideoUrl) {
          this.solutionVideoUrl = solutionVideoUrl;
          return this;
      }
      
      @Override
       public BuildStep solutionThumbnail(String solutionThumbnail) {
          this.solutionThumbnail = solutionThumbnail;
          return this;
      }
      
      @Override
       public BuildStep solutionVideoDuration(Double solutionVideoDuration) {
          this.solutionVideoDuration = solutionVideoDuration;
          return this;
      }
      
      @Override
       public BuildStep solutionId(String solutionId) {
          // Stores the linking id only; the solution relation field on the built object is still
          // null.
          this.solutionID = solutionId;
          return this;
      }
      
      @Override
       public BuildStep position(Integer position) {
          this.position = position;
          return this;
      }
      
      /**
       * @param id id
       * @return Current Builder instance, for fluent method chaining
       */
      public BuildStep id(String id) {
          // Declared without @Override, yet it implements BuildStep.id; passing null here makes
          // build() generate a UUID again.
          this.id = id;
          return this;
      }
  }
  

  // Non-static inner class, so it needs an enclosing TestQuestion and is created only through
  // copyOfBuilder(). It does not override id() or build(), so id() still returns a plain BuildStep
  // and build() behaves as in Builder.
  public final class CopyOfBuilder extends Builder {
      private CopyOfBuilder(String id, String question, String topicId, String subjectId, String gradeId, String correctOptionId, String testDifficultyId, String learningOutcomes, QuestionType questionType, String dsQuestionName, Boolean isOnlyExplanationQuestion, String writtenSolution, String diagramUrl, String solutionVideoUrl, String solutionThumbnail, Double solutionVideoDuration, String solutionId, Integer position) {
        // id is set separately because the chain below starts from question(). Within that chain
        // each call dispatches to the CopyOfBuilder overrides, which delegate to the Builder
        // setters.
        super.id(id);
        super.question(question)
          .topicId(topicId)
          .subjectId(subjectId)
          .gradeId(gradeId)
          .correctOptionId(correctOptionId)
          .testDifficultyId(testDifficultyId)
          .learningOutcomes(learningOutcomes)
          .questionType(questionType)
          .dsQuestionName(dsQuestionName)
          .isOnlyExplanationQuestion(isOnlyExplanationQuestion)
          .writtenSolution(writtenSolution)
          .diagramUrl(diagramUrl)
          .solutionVideoUrl(solutionVideoUrl)
          .solutionThumbnail(solutionThumbnail)
          .solutionVideoDuration(solutionVideoDuration)
          .solutionId(solutionId)
          .position(position);
      }
      
      /**
       * Covariant override: the cast holds because the Builder setter returns this, which is a
       * CopyOfBuilder, so chains keep the narrower type.
       */
      @Override
       public CopyOfBuilder question(String question) {
        return (CopyOfBuilder) super.question(question);
      }
      
      @Override
       public CopyOfBuilder topicId(String topicId) {
        return (CopyOfBuilder) super.topicId(topicId);
      }
      
      @Override
       public CopyOfBuilder subjectId(String subjectId) {
        return (CopyOfBuilder) super.subjectId(subjectId);
      }
      
      @Override
       public CopyOfBuilder gradeId(String gradeId) {
        return (CopyOfBuilder) super.gradeId(gradeId);
      }
      
      @Override
       public CopyOfBuilder correctOptionId(String correctOptionId) {
        return (CopyOfBuilder) super.correctOptionId(correctOptionId);
      }
      
      @Override
       public CopyOfBuilder testDifficultyId(String testDifficultyId) {
        return (CopyOfBuilder) super.testDifficultyId(testDifficultyId);
      }
      
      @Override
       public CopyOfBuilder learningOutcomes(String learningOutcomes) {
        return (CopyOfBuilder) super.learningOutcomes(learningOutcomes);
      }
      
      @Override
       public CopyOfBuilder questionType(QuestionType questionType) {
        return (CopyOfBuilder) super.questionType(questionType);
      }
      
      @Override
       public CopyOfBuilder dsQuestionName(String dsQuestionName) {
        return (CopyOfBuilder) super.dsQuestionName(dsQuestionName);
      }
      
      @Override
       public CopyOfBuilder isOnlyExplanationQuestion(Boolean isOnlyExplanationQuestion) {
        return (CopyOfBuilder) super.isOnlyExplanationQuestion(isOnlyExplanationQuestion);
      }
      
      @Override
       public CopyOfBuilder writtenSolution(String writtenSolution) {
        return (CopyOfBuilder) super.writtenSolution(writtenSolution);
      }
      
      @Override
       public CopyOfBuilder diagramUrl(String diagramUrl) {
        return (CopyOfBuilder) super.diagramUrl(diagramUrl);
      }
      
      @Override
       public CopyOfBuilder solutionVideoUrl(String solutionVideoUrl) {
        return (CopyOfBuilder) super.solutionVideoUrl(solutionVideoUrl);
      }
      
      @Override
       public CopyOfBuilder solutionThumbnail(String solutionThumbnail) {
        return (CopyOfBuilder) super.solutionThumbnail(solutionThumbnail);
      }
      
      @Override
       public CopyOfBuilder solutionVideoDuration(Double solutionVideoDuration) {
        return (CopyOfBuilder) super.solutionVideoDuration(solutionVideoDuration);
      }
      
      @Override
       public CopyOfBuilder solutionId(String solutionId) {
        return (CopyOfBuilder) super.solutionId(solutionId);
      }
      
      @Override
       public CopyOfBuilder position(Integer position) {
        // Last override in the chain; like the others it only narrows the return type and adds no
        // logic of its own.
        return (CopyOfBuilder) super.position(position);
      }
  }
  
}

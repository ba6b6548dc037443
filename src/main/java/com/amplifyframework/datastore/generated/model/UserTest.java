/*
 * Defines an immutable data-store record for one user's test attempt, with query-field constants
 * for building predicates, plain getters, value-based equality and a two-stage builder.
 * Construction goes through builder(), which demands a non-null updatedAt before the optional
 * setters and build() become reachable; build() generates a random UUID id when none was given.
 * copyOfBuilder() seeds the same builder from an existing instance so an edited copy keeps its id.
 * The class annotations declare a byUser index on userID and a byDate index on userID plus
 * updatedAt, an owner rule matching the record's id against the username claim, and a group rule
 * over a groups field.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.HasOne;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the UserTest type in your schema. */
@Indexes({@Index(name = "byUser", fields = {"userID"}),@Index(name = "byDate", fields = {"userID","updatedAt"})})
@ModelConfig(pluralName = "UserTests", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ}),
  @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", provider = "oidc", operations = {ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ})
})
public final class UserTest implements Model {
  // Each QueryField pairs the model name "UserTest" with a stored field name and is used to build
  // query predicates. Constant names do not always match the stored name, as the entries below
  // show.
  public static final QueryField ID = field("UserTest", "id");
  public static final QueryField USER_ID = field("UserTest", "userID");
  public static final QueryField ATTEMPT_ID = field("UserTest", "attemptID");
  // TEST and FULL_TEST point at the key columns testID and fullTestID, which the @BelongsTo test
  // and fullTest fields name as their targets, not at the related objects themselves.
  public static final QueryField TEST = field("UserTest", "testID");
  public static final QueryField FULL_TEST = field("UserTest", "fullTestID");
  public static final QueryField FULL_TEST_YEAR_ID = field("UserTest", "fullTestYearID");
  public static final QueryField DIAGNOSTIC_TEST_GRADE_ID = field("UserTest", "diagnosticTestGradeID");
  public static final QueryField TOPIC_TEST_ID = field("UserTest", "topicTestID");
  public static final QueryField USER_TEST_TYPE = field("UserTest", "userTestType");
  // SUBJECT and TOPIC likewise query the key columns userTestSubjectId and userTestTopicId, the
  // targetName values of the subject and topic relations below.
  public static final QueryField SUBJECT = field("UserTest", "userTestSubjectId");
  public static final QueryField TOPIC = field("UserTest", "userTestTopicId");
  public static final QueryField IS_COMPLETED = field("UserTest", "isCompleted");
  public static final QueryField LAST_QUESTION_ATTEMPTED_ID = field("UserTest", "lastQuestionAttemptedID");
  public static final QueryField SCORE = field("UserTest", "score");
  public static final QueryField TOTAL_QUESTIONS = field("UserTest", "totalQuestions");
  public static final QueryField SKIPPED_QUESTIONS = field("UserTest", "skippedQuestions");
  public static final QueryField PROGRESS = field("UserTest", "progress");
  // UPDATED_AT and USER_ID together cover both fields of the byDate index declared on the class.
  public static final QueryField UPDATED_AT = field("UserTest", "updatedAt");
  public static final QueryField UNIVERSITY_ID = field("UserTest", "universityID");
  // The id field is marked isRequired; build() keeps it non-null by generating one when the caller
  // sets none.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ID") String userID;
  private final @ModelField(targetType="String") String attemptID;
  // Holds the related Test object; its key is stored under testID, the name the TEST query field
  // uses.
  private final @ModelField(targetType="Test") @BelongsTo(targetName = "testID", type = Test.class) Test test;
  private final @ModelField(targetType="FullTest") @BelongsTo(targetName = "fullTestID", type = FullTest.class) FullTest fullTest;
  private final @ModelField(targetType="ID") String fullTestYearID;
  // A @HasOne relation matched through "id"; the builder has no setter for this object, only for
  // the fullTestYearID key above it.
  private final @ModelField(targetType="FullTestYear") @HasOne(associatedWith = "id", type = FullTestYear.class) FullTestYear fullTestYear = null;
  private final @ModelField(targetType="ID") String diagnosticTestGradeID;
  private final @ModelField(targetType="ID") String topicTestID;
  private final @ModelField(targetType="TopicTest") @HasOne(associatedWith = "id", type = TopicTest.class) TopicTest topicTest = null;
  private final @ModelField(targetType="UserTestType") UserTestType userTestType;
  // userAnswers and latestAnswers are two @HasMany views over UserTestAnswer records. The first is
  // matched on their userTestID and the second on their attemptID.
  private final @ModelField(targetType="UserTestAnswer") @HasMany(associatedWith = "userTestID", type = UserTestAnswer.class) List<UserTestAnswer> userAnswers = null;
  private final @ModelField(targetType="UserTestAnswer") @HasMany(associatedWith = "attemptID", type = UserTestAnswer.class) List<UserTestAnswer> latestAnswers = null;
  private final @ModelField(targetType="TestSubject") @BelongsTo(targetName = "userTestSubjectId", type = TestSubject.class) TestSubject subject;
  private final @ModelField(targetType="TestTopic") @BelongsTo(targetName = "userTestTopicId", type = TestTopic.class) TestTopic topic;
  // Boxed Boolean and Integer fields use null for "not set", so callers must check before
  // unboxing; for example, int s = getScore() throws NullPointerException when score is null.
  private final @ModelField(targetType="Boolean") Boolean isCompleted;
  private final @ModelField(targetType="ID") String lastQuestionAttemptedID;
  private final @ModelField(targetType="Int") Integer score;
  private final @ModelField(targetType="Int") Integer totalQuestions;
  private final @ModelField(targetType="Int") Integer skippedQuestions;
  private final @ModelField(targetType="Int") Integer progress;
  // Required by the schema and enforced by the builder's first stage, which rejects null.
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime updatedAt;
  private final @ModelField(targetType="ID") String universityID;
  private final @ModelField(targetType="TestUniversity") @HasOne(associatedWith = "id", type = TestUniversity.class) TestUniversity university = null;
  // createdAt is read-only and is the only non-final field. The constructor does not assign it, so
  // instances made in this class report null from getCreatedAt.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  // Getters return fields exactly as stored, with no defaulting, so any unset value comes back as
  // null.
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public String getAttemptId() {
      return attemptID;
  }
  
  public Test getTest() {
      return test;
  }
  
  public FullTest getFullTest() {
      return fullTest;
  }
  
  public String getFullTestYearId() {
      return fullTestYearID;
  }
  
  public FullTestYear getFullTestYear() {
      return fullTestYear;
  }
  
  public String getDiagnosticTestGradeId() {
      return diagnosticTestGradeID;
  }
  
  public String getTopicTestId() {
      return topicTestID;
  }
  
  public TopicTest getTopicTest() {
      return topicTest;
  }
  
  public UserTestType getUserTestType() {
      return userTestType;
  }
  
  public List<UserTestAnswer> getUserAnswers() {
      return userAnswers;
  }
  
  public List<UserTestAnswer> getLatestAnswers() {
      return latestAnswers;
  }
  
  public TestSubject getSubject() {
      return subject;
  }
  
  public TestTopic getTopic() {
      return topic;
  }
  
  public Boolean getIsCompleted() {
      return isCompleted;
  }
  
  public String getLastQuestionAttemptedId() {
      return lastQuestionAttemptedID;
  }
  
  public Integer getScore() {
      return score;
  }
  
  public Integer getTotalQuestions() {
      return totalQuestions;
  }
  
  public Integer getSkippedQuestions() {
      return skippedQuestions;
  }
  
  public Integer getProgress() {
      return progress;
  }
  
  // Non-null for builder-made instances, because updatedAt(...) rejects null; null for instances
  // made by justId.
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  public String getUniversityId() {
      return universityID;
  }
  
  public TestUniversity getUniversity() {
      return university;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  // Private, so instances come only from Builder.build, justId and the copy path. Arguments are
  // stored as given with no checks, so any validation lives in the builder steps. Parameter order
  // must match the calls in build(), justId and copyOfBuilder, because several adjacent parameters
  // are Strings and a swap would still compile.
  private UserTest(String id, String userID, String attemptID, Test test, FullTest fullTest, String fullTestYearID, String diagnosticTestGradeID, String topicTestID, UserTestType userTestType, TestSubject subject, TestTopic topic, Boolean isCompleted, String lastQuestionAttemptedID, Integer score, Integer totalQuestions, Integer skippedQuestions, Integer progress, Temporal.DateTime updatedAt, String universityID) {
    this.id = id;
    this.userID = userID;
    this.attemptID = attemptID;
    this.test = test;
    this.fullTest = fullTest;
    this.fullTestYearID = fullTestYearID;
    this.diagnosticTestGradeID = diagnosticTestGradeID;
    this.topicTestID = topicTestID;
    this.userTestType = userTestType;
    this.subject = subject;
    this.topic = topic;
    this.isCompleted = isCompleted;
    this.lastQuestionAttemptedID = lastQuestionAttemptedID;
    this.score = score;
    this.totalQuestions = totalQuestions;
    this.skippedQuestions = skippedQuestions;
    this.progress = progress;
    this.updatedAt = updatedAt;
    this.universityID = universityID;
  }
  // Two records are equal when every scalar field, every key, the test, fullTest, subject and
  // topic objects, and createdAt all match. ObjectsCompat.equals treats two nulls as equal, so
  // justId("a") compared with another justId("a") returns true.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserTest userTest = (UserTest) obj;
      // Compares fields in declaration order and stops at the first mismatch. The relation objects
      // are compared with their own equals methods.
      return ObjectsCompat.equals(getId(), userTest.getId()) &&
              ObjectsCompat.equals(getUserId(), userTest.getUserId()) &&
              ObjectsCompat.equals(getAttemptId(), userTest.getAttemptId()) &&
              ObjectsCompat.equals(getTest(), userTest.getTest()) &&
              ObjectsCompat.equals(getFullTest(), userTest.getFullTest()) &&
              ObjectsCompat.equals(getFullTestYearId(), userTest.getFullTestYearId()) &&
              ObjectsCompat.equals(getDiagnosticTestGradeId(), userTest.getDiagnosticTestGradeId()) &&
              ObjectsCompat.equals(getTopicTestId(), userTest.getTopicTestId()) &&
              ObjectsCompat.equals(getUserTestType(), userTest.getUserTestType()) &&
              ObjectsCompat.equals(getSubject(), userTest.getSubject()) &&
              ObjectsCompat.equals(getTopic(), userTest.getTopic()) &&
              ObjectsCompat.equals(getIsCompleted(), userTest.getIsCompleted()) &&
              ObjectsCompat.equals(getLastQuestionAttemptedId(), userTest.getLastQuestionAttemptedId()) &&
              ObjectsCompat.equals(getScore(), userTest.getScore()) &&
              ObjectsCompat.equals(getTotalQuestions(), userTest.getTotalQuestions()) &&
              ObjectsCompat.equals(getSkippedQuestions(), userTest.getSkippedQuestions()) &&
              ObjectsCompat.equals(getProgress(), userTest.getProgress()) &&
              ObjectsCompat.equals(getUpdatedAt(), userTest.getUpdatedAt()) &&
              ObjectsCompat.equals(getUniversityId(), userTest.getUniversityId()) &&
              ObjectsCompat.equals(getCreatedAt(), userTest.getCreatedAt());
      }
  }
  
  // Hashes the concatenated text of the same twenty values that equals compares, with nulls
  // appended as the text "null". For justId("a"), the hashed string is "a" followed by nineteen
  // copies of "null". Equal String, Integer and Boolean values give equal text, which keeps the
  // hash in step with equals for those fields.
  @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getUserId())
      .append(getAttemptId())
      .append(getTest())
      .append(getFullTest())
      .append(getFullTestYearId())
      .append(getDiagnosticTestGradeId())
      .append(getTopicTestId())
      .append(getUserTestType())
      .append(getSubject())
      .append(getTopic())
      .append(getIsCompleted())
      .append(getLastQuestionAttemptedId())
      .append(getScore())
      .append(getTotalQuestions())
      .append(getSkippedQuestions())
      .append(getProgress())
      .append(getUpdatedAt())
      .append(getUniversityId())
      .append(getCreatedAt())
      .toString()
      .hashCode();
  }
  
  // Renders every value that equals uses as name=value pairs separated by ", " inside "UserTest
  // {...}". There is no separator after the last pair, createdAt, and String.valueOf prints nulls
  // as "null".
  @Override
   public String toString() {
    return new StringBuilder()
      .append("UserTest {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("attemptID=" + String.valueOf(getAttemptId()) + ", ")
      .append("test=" + String.valueOf(getTest()) + ", ")
      .append("fullTest=" + String.valueOf(getFullTest()) + ", ")
      .append("fullTestYearID=" + String.valueOf(getFullTestYearId()) + ", ")
      .append("diagnosticTestGradeID=" + String.valueOf(getDiagnosticTestGradeId()) + ", ")
      .append("topicTestID=" + String.valueOf(getTopicTestId()) + ", ")
      .append("userTestType=" + String.valueOf(getUserTestType()) + ", ")
      .append("subject=" + String.valueOf(getSubject()) + ", ")
      .append("topic=" + String.valueOf(getTopic()) + ", ")
      .append("isCompleted=" + String.valueOf(getIsCompleted()) + ", ")
      .append("lastQuestionAttemptedID=" + String.valueOf(getLastQuestionAttemptedId()) + ", ")
      .append("score=" + String.valueOf(getScore()) + ", ")
      .append("totalQuestions=" + String.valueOf(getTotalQuestions()) + ", ")
      .append("skippedQuestions=" + String.valueOf(getSkippedQuestions()) + ", ")
      .append("progress=" + String.valueOf(getProgress()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()) + ", ")
      .append("universityID=" + String.valueOf(getUniversityId()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()))
      .append("}")
      .toString();
  }
  
  // Returns the builder typed as UpdatedAtStep, so updatedAt is the only call available at first;
  // its result is the BuildStep that exposes the optional setters and build(). Example:
  // UserTest.builder().updatedAt(now).score(5).build().
  public static UpdatedAtStep builder() {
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
  public static UserTest justId(String id) {
    // Calls the constructor directly, skipping the builder, so no updatedAt check runs and the
    // eighteen fields after id are all null.
    return new UserTest(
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
      null,
      null
    );
  }
  
  // Seeds a CopyOfBuilder with this instance's current values, including id, so build() on it
  // yields an edited copy with the same id. The CopyOfBuilder constructor passes updatedAt through
  // the null-rejecting step, so this call throws NullPointerException when updatedAt is null, as
  // on an instance from justId.
  public CopyOfBuilder copyOfBuilder() {
    // Argument order must match the CopyOfBuilder constructor's parameter list exactly.
    return new CopyOfBuilder(id,
      userID,
      attemptID,
      test,
      fullTest,
      fullTestYearID,
      diagnosticTestGradeID,
      topicTestID,
      userTestType,
      subject,
      topic,
      isCompleted,
      lastQuestionAttemptedID,
      score,
      totalQuestions,
      skippedQuestions,
      progress,
      updatedAt,
      universityID);
  }
  // Second stage of the builder. Every setter returns BuildStep, so optional fields can be set in
  // any order and repeated, with the last value winning, before build().
  public interface BuildStep {
    /**
     * Each call creates a new instance from the builder's current fields, so one builder can
     * produce several records.
     */
    UserTest build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep attemptId(String attemptId);
    BuildStep test(Test test);
    BuildStep fullTest(FullTest fullTest);
    BuildStep fullTestYearId(String fullTestYearId);
    BuildStep diagnosticTestGradeId(String diagnosticTestGradeId);
    BuildStep topicTestId(String topicTestId);
    BuildStep userTestType(UserTestType userTestType);
    BuildStep subject(TestSubject subject);
    BuildStep topic(TestTopic topic);
    BuildStep isCompleted(Boolean isCompleted);
    BuildStep lastQuestionAttemptedId(String lastQuestionAttemptedId);
    BuildStep score(Integer score);
    BuildStep totalQuestions(Integer totalQuestions);
    BuildStep skippedQuestions(Integer skippedQuestions);
    BuildStep progress(Integer progress);
    BuildStep universityId(String universityId);
  }
  

  // A single mutable object implements both stages; each setter stores its value and returns this,
  // so the stage interfaces only narrow which calls the compiler allows. It holds plain fields
  // with no synchronization.
  public static class Builder implements UpdatedAtStep, BuildStep {
    private String id;
    private String userID;
    private String attemptID;
    private Test test;
    private FullTest fullTest;
    private String fullTestYearID;
    private String diagnosticTestGradeID;
    private String topicTestID;
    private UserTestType userTestType;
    private TestSubject subject;
    private TestTopic topic;
    private Boolean isCompleted;
    private String lastQuestionAttemptedID;
    private Integer score;
    private Integer totalQuestions;
    private Integer skippedQuestions;
    private Integer progress;
    private Temporal.DateTime updatedAt;
    private String universityID;
    @Override
     public UserTest build() {
        // A null id means a new record, so a random UUID string is generated. Two build() calls on
        // the same builder without an id therefore produce different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // Argument order mirrors the private constructor, and updatedAt is already non-null by
        // this point.
        return new UserTest(
          id,
          userID,
          attemptID,
          test,
          fullTest,
          fullTestYearID,
          diagnosticTestGradeID,
          topicTestID,
          userTestType,
          subject,
          topic,
          isCompleted,
          lastQuestionAttemptedID,
          score,
          totalQuestions,
          skippedQuestions,
          progress,
          updatedAt,
          universityID);
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        // Rejects null with NullPointerException, so the required timestamp can never be left
        // unset on the builder path.
        Objects.requireNonNull(updatedAt);
        this.updatedAt = updatedAt;
        return this;
    }
    
    @Override
     public BuildStep userId(String userId) {
        // The plain setters accept null, which clears a value set earlier, for example one copied
        // into a CopyOfBuilder.
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep attemptId(String attemptId) {
        this.attemptID = attemptId;
        return this;
    }
    
    @Override
     public BuildStep test(Test test) {
        this.test = test;
        return this;
    }
    
    @Override
     public BuildStep fullTest(FullTest fullTest) {
        this.fullTest = fullTest;
        return this;
    }
    
    @Override
     public BuildStep fullTestYearId(String fullTestYearId) {
        this.fullTestYearID = fullTestYearId;
        return this;
    }
    
    @Override
     public BuildStep diagnosticTestGradeId(String diagnosticTestGradeId) {
        this.diagnosticTestGradeID = diagnosticTestGradeId;
        return this;
    }
    
    @Override
     public BuildStep topicTestId(String topicTestId) {
        this.topicTestID = topicTestId;
        return this;
    }
    
    @Override
     public BuildStep userTestType(UserTestType userTestType) {
        this.userTestType = userTestType;
        return this;
    }
    
    @Override
     public BuildStep subject(TestSubject subject) {
        this.subject = subject;
        return this;
    }
    
    @Override
     public BuildStep topic(TestTopic topic) {
        this.topic = topic;
        return this;
    }
    
    @Override
     public BuildStep isCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
        return this;
    }
    
    @Override
     public BuildStep lastQuestionAttemptedId(String lastQuestionAttemptedId) {
        this.lastQuestionAttemptedID = lastQuestionAttemptedId;
        return this;
    }
    
    /**
     * No range check is made, so any Integer, including negatives such as score(-1), is stored as
     * given.
     */
    @Override
     public BuildStep score(Integer score) {
        this.score = score;
        return this;
    }
    
    @Override
     public BuildStep totalQuestions(Integer totalQuestions) {
        this.totalQuestions = totalQuestions;
        return this;
    }
    
    @Override
     public BuildStep skippedQuestions(Integer skippedQuestions) {
        this.skippedQuestions = skippedQuestions;
        return this;
    }
    
    /**
     * No bounds are enforced either, so values outside any expected range pass through to the
     * record unchanged.
     */
    @Override
     public BuildStep progress(Integer progress) {
        this.progress = progress;
        return this;
    }
    
    @Override
     public BuildStep universityId(String universityId) {
        this.universityID = universityId;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // Passing null here lets build() generate a fresh UUID. CopyOfBuilder sets the copied id
        // through this method.
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class, so it can only be created through an existing UserTest's
  // copyOfBuilder(). It reuses Builder's fields and build().
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, String attemptId, Test test, FullTest fullTest, String fullTestYearId, String diagnosticTestGradeId, String topicTestId, UserTestType userTestType, TestSubject subject, TestTopic topic, Boolean isCompleted, String lastQuestionAttemptedId, Integer score, Integer totalQuestions, Integer skippedQuestions, Integer progress, Temporal.DateTime updatedAt, String universityId) {
      // The id is set first through super.id because it is not part of the updatedAt chain. The
      // updatedAt call then opens the chain that copies the remaining values.
      super.id(id);
      super.updatedAt(updatedAt)
        .userId(userId)
        .attemptId(attemptId)
        .test(test)
        .fullTest(fullTest)
        .fullTestYearId(fullTestYearId)
        .diagnosticTestGradeId(diagnosticTestGradeId)
        .topicTestId(topicTestId)
        .userTestType(userTestType)
        .subject(subject)
        .topic(topic)
        .isCompleted(isCompleted)
        .lastQuestionAttemptedId(lastQuestionAttemptedId)
        .score(score)
        .totalQuestions(totalQuestions)
        .skippedQuestions(skippedQuestions)
        .progress(progress)
        .universityId(universityId);
    }
    
    /**
     * Each override here only narrows the return type to CopyOfBuilder, so chained calls stay on
     * the copy builder. The id method is not overridden, so id(...) still returns plain BuildStep.
     */
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      // The cast holds because the inherited Builder setter returns this, which is this
      // CopyOfBuilder.
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder attemptId(String attemptId) {
      return (CopyOfBuilder) super.attemptId(attemptId);
    }
    
    @Override
     public CopyOfBuilder test(Test test) {
      return (CopyOfBuilder) super.test(test);
    }
    
    @Override
     public CopyOfBuilder fullTest(FullTest fullTest) {
      return (CopyOfBuilder) super.fullTest(fullTest);
    }
    
    @Override
     public CopyOfBuilder fullTestYearId(String fullTestYearId) {
      return (CopyOfBuilder) super.fullTestYearId(fullTestYearId);
    }
    
    @Override
     public CopyOfBuilder diagnosticTestGradeId(String diagnosticTestGradeId) {
      return (CopyOfBuilder) super.diagnosticTestGradeId(diagnosticTestGradeId);
    }
    
    @Override
     public CopyOfBuilder topicTestId(String topicTestId) {
      return (CopyOfBuilder) super.topicTestId(topicTestId);
    }
    
    @Override
     public CopyOfBuilder userTestType(UserTestType userTestType) {
      return (CopyOfBuilder) super.userTestType(userTestType);
    }
    
    @Override
     public CopyOfBuilder subject(TestSubject subject) {
      return (CopyOfBuilder) super.subject(subject);
    }
    
    @Override
     public CopyOfBuilder topic(TestTopic topic) {
      return (CopyOfBuilder) super.topic(topic);
    }
    
    @Override
     public CopyOfBuilder isCompleted(Boolean isCompleted) {
      return (CopyOfBuilder) super.isCompleted(isCompleted);
    }
    
    @Override
     public CopyOfBuilder lastQuestionAttemptedId(String lastQuestionAttemptedId) {
      return (CopyOfBuilder) super.lastQuestionAttemptedId(lastQuestionAttemptedId);
    }
    
    @Override
     public CopyOfBuilder score(Integer score) {
      return (CopyOfBuilder) super.score(score);
    }
    
    @Override
     public CopyOfBuilder totalQuestions(Integer totalQuestions) {
      return (CopyOfBuilder) super.totalQuestions(totalQuestions);
    }
    
    @Override
     public CopyOfBuilder skippedQuestions(Integer skippedQuestions) {
      return (CopyOfBuilder) super.skippedQuestions(skippedQuestions);
    }
    
    @Override
     public CopyOfBuilder progress(Integer progress) {
      return (CopyOfBuilder) super.progress(progress);
    }
    
    @Override
     public CopyOfBuilder universityId(String universityId) {
      return (CopyOfBuilder) super.universityId(universityId);
    }
  }
  

  // First stage of the builder. It exposes only updatedAt, so the required timestamp must be
  // supplied before any other setter or build() is reachable.
  public interface UpdatedAtStep {
    /**
     * Its result is the same builder viewed as BuildStep, which opens the optional setters.
     */
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

}

/*
 * Registers the generated model classes with Amplify's ModelProvider contract and reports a
 * version string for that set. A single cached instance is handed out by getInstance. Each call to
 * models() builds a fresh set from a fixed class list and returns it wrapped by Immutable.of, so
 * every call returns the same contents. version() returns the stored constant unchanged.
 */
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelProvider;
import com.amplifyframework.util.Immutable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Contains the set of model classes that implement {@link Model}
 * interface.
 */

public final class AmplifyModelProvider implements ModelProvider {
  /**
   * Returned as is by version(); it identifies this set of models, so it should change whenever
   * the class list does.
   */
  private static final String AMPLIFY_MODEL_VERSION = "f5e5b2a67d5a8f0a43af379cbb1a76c2";
  /**
   * Starts as null and is filled on the first getInstance call; it is never reset.
   */
  private static AmplifyModelProvider amplifyGeneratedModelInstance;

  private AmplifyModelProvider() {

  }

  /**
   * Creates the instance lazily on the first call; every later call returns that same object.
   */
  public static AmplifyModelProvider getInstance() {
    if (amplifyGeneratedModelInstance == null) {
      amplifyGeneratedModelInstance = new AmplifyModelProvider();
    }
    return amplifyGeneratedModelInstance;
  }

  @Override
  public Set<Class<? extends Model>> models() {
    // A new HashSet is built on each call, so a class listed twice would appear only once. Adding
    // a generated model means adding its class to this list.
    final Set<Class<? extends Model>> modifiableSet = new HashSet<>(
        Arrays.<Class<? extends Model>>asList(VideoOnDemandVideoLesson.class, VideoOnDemandTopic.class, VideoOnDemandSubject.class, VideoOnDemandGrade.class, VideoOnDemandBoard.class, VideoOnDemandBoardType.class, VideoOnDemandProvince.class, VideoOnDemandUserGradeGroup.class, VideoOnDemandMaterialType.class, Video.class, TestPaper.class, TestPaperQuestion.class, TestDifficulty.class, UserTestAnswer.class, PastPaper.class, ResourceSubject.class, ResourceBoard.class, ResourceGrade.class, PDF.class, QuestionBankSubject.class, QuestionBankTopic.class, SolvedDoubt.class, DoubtQuestion.class, DoubtLesson.class, VideoLesson.class, Topic.class, Subject.class, Grade.class, Board.class, BoardType.class, Province.class, UserGradeGroup.class, GradeGroup.class, AcademicGroup.class, ConversionPage.class, AppStoreReview.class, MaterialType.class, UserCoins.class, LedgerActionType.class, Live.class, Order.class, DoubtQuery.class, DoubtGrade.class, DoubtBoard.class, DoubtSubject.class, DoubtSolution.class, VideoQuality.class, VideoOnDemandEnrolledSubject.class, VideoOnDemandRecommendedVideoLesson.class, VideoOnDemandBatch.class, VideoOnDemandUniversity.class, VideoOnDemandSubjectUniversity.class, User.class, BlockedUser.class, UserDeleteAccountRequest.class, DoubtSolver.class, TestQuestion.class, TestQuestionOption.class, TestSolution.class, TestBoard.class, TestGrade.class, TestSubject.class, TestTopic.class, TopicTest.class, TestNumber.class, Test.class, TestQuestionsRelation.class, FullTestQuestionsRelation.class, FullTest.class, FullTestType.class, FullTestYear.class, TestYear.class, TestBatch.class, UserTest.class, TestUniversity.class, UserTestProgress.class, DiagnosticTest.class, RecommendedTest.class, TestBatchUniversity.class, Product.class, SubProduct.class, ResourceRequest.class, AppNotification.class, Message.class, AppLatestFeatures.class, Reaction.class, FeedbackOption.class, DoubtSolveComment.class, UserFeedbackOption.class, VideoLessonReaction.class, VideoLessonComment.class, SolvedDoubtBookmark.class, VideoLessonBookmark.class, VideoLessonProgress.class, DoubtSolveFeedback.class, AppFeedback.class, RecentlyWatchedVideo.class, AppSlider.class, FAQVideo.class, DoubtSolverProfile.class, AutoDoubtTag.class, ManualDoubtTag.class, DoubtTicket.class, Config.class, Batch.class, EnrolledSubject.class, RecommendedVideoLesson.class, University.class));
    // Hands the set back through Immutable.of rather than exposing the working HashSet directly.
    return Immutable.of(modifiableSet);
  }

  @Override
  public String version() {
    return AMPLIFY_MODEL_VERSION;
  }
}

package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.events.TestFullAttemptedEvent
import io.fenmedor.features.tests.testPrep.ecat.EcatFullTestViewModel
import io.fenmedor.features.tests.testPrep.ecat.models.EcatStartTestModel
import io.fenmedor.features.tests.testPrep.ui.event.TestFullQuitEvent
import io.fenmedor.features.tests.ui.event.TestFullCompletedEvent
import io.fenmedor.features.tests.ui.event.TestFullLevelEvent
import io.fenmedor.features.tests.ui.event.TestSubmitEvent
import io.fenmedor.features.tests.ui.event.TestVideoWatchEvent
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.user.UserService
import javax.inject.Inject

/**
 * Each method here only sends an analytics event and changes no test state. Test state and
 * getResult() come from EcatFullTestViewModel.
 */
class EcatFullTestUIViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val testsService: TestsService,
    userService: UserService
) : EcatFullTestViewModel(testsService, userService) {

    fun onTestSubmitEvent(fullTest: FullTestTypeModel?) {
        // The score is always the correct-answer count, with no penalty for wrong answers.
        // The attempted count is the number of recorded answers, so it can differ from
        // the question count when questions were never reached.
        getResult().let {
            analyticsService.sendEvent(
                TestSubmitEvent(
                    fullTest?.id.orEmpty(),
                    fullTest?.name.orEmpty(),
                    "full-syllabus",
                    fullTest?.topicName.orEmpty(),
                    fullTest?.subjectName.orEmpty(),
                    it.answers.size,
                    fullTest?.questionCount.orDefault(),
                    it.correctAnswers,
                    it.correctAnswers,
                    it.incorrectAnswers,
                    it.skippedQuestions
                )
            )
        }
    }

    fun onTestFullCompletedEvent(testID: String, chapter: String, subject: String) {
        analyticsService.sendEvent(
            TestFullCompletedEvent(
                testID,
                chapter,
                subject
            )
        )
    }

    fun onTestFullAttempted(testName: String) {
        analyticsService.sendEvent(TestFullAttemptedEvent(testName))
    }

    fun onTestFullQuitEvent(
        fullTest: FullTestTypeModel?
    ) {
        // The quit event also reads getResult(), so it reports the partial progress at the moment
        // of quitting. Both chapter and course come from topicName.
        getResult().let {
            analyticsService.sendEvent(
                TestFullQuitEvent(
                    fullTest?.topicName.orEmpty(),
                    fullTest?.isLocked.orDefault(),
                    fullTest?.topicName.orEmpty(),
                    fullTest?.fullTestID.orEmpty(),
                    fullTest?.name.orEmpty(),
                    it.answers.size,
                    fullTest?.questionCount.orDefault(),
                    it.correctAnswers,
                    it.correctAnswers,
                    it.incorrectAnswers,
                    it.skippedQuestions,
                    fullTest?.subjectName.orEmpty(),
                )
            )
        }
    }

    fun onTestFullLevel(
        details: EcatStartTestModel?
    ) {
        // With no details, no level event is sent at all, rather than one with empty fields.
        details ?: return
        analyticsService.sendEvent(
            TestFullLevelEvent(
                details.testID,
                details.chapterName,
                details.testName,
                "ecat_grand_test",
                details.questionsCount
            )
        )
    }

    fun onTestVideoWatchTimeEvent(
        watchTime: Int,
        videoId: String,
        duration: Double,
        course: String,
        topic: String
    ) {
        // Only the total duration is divided by 60, so the watch time stays in the caller's unit
        // while the video length is in minutes. For example, a duration of 300.0 is sent as 5.0 and a
        // watchTime of 120 is sent as 120.
        analyticsService.sendEvent(
            TestVideoWatchEvent(
                watchTime,
                videoId,
                // duration is passed in seconds, the event expects minutes
                duration / 60,
                "full-syllabus",
                course,
                topic
            )
        )
    }

}

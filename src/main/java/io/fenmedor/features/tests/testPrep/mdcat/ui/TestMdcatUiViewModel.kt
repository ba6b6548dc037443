/*
 * Adds analytics to the MDCAT test view model. Each method turns one screen action into an event
 * object and hands it to AnalyticsService.sendEvent. The methods keep no state and return nothing.
 * Two of them turn UserTestTypeModel into text labels, with EXAM read as full-subject and every
 * other type as topical.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.testPrep.ecat.ui.events.TestCourseTopicEvent
import io.fenmedor.features.tests.testPrep.mdcat.TestMdcatViewModel
import io.fenmedor.features.tests.testPrep.mdcat.ui.events.TestDiagnosticEvent
import io.fenmedor.features.tests.testPrep.ui.event.PreviousTestScoresDropdownEvent
import io.fenmedor.features.tests.testPrep.ui.event.PreviousTestScoresSeeAllEvent
import io.fenmedor.features.tests.testPrep.ui.event.TestCourseEvent
import io.fenmedor.features.tests.testPrep.ui.event.TestInProgressSeeAllEvent
import io.fenmedor.features.tests.testPrep.ui.event.TestMainScreenEvent
import io.fenmedor.features.tests.ui.event.TestCourseComingSoonEvent
import io.fenmedor.features.tests.ui.event.TestCourseFullSubjectEvent
import io.fenmedor.features.tests.ui.event.TestCourseTopicComingSoonEvent
import io.fenmedor.features.tests.ui.event.TestCourseTopicalPageEvent
import io.fenmedor.features.tests.ui.event.TestFullYearEvent
import io.fenmedor.features.tests.ui.event.TestInProgressEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.tests.models.PreviousTestScoresModel
import io.fenmedor.services.tests.models.TestInProgressModel
import io.fenmedor.services.tests.models.TestTopicModel
import io.fenmedor.services.tests.models.UserTestTypeModel
import io.fenmedor.services.user.UserService
import javax.inject.Inject

/**
 * Hilt builds this class. SavedStateHandle and Decoder go straight to the superclass and are not
 * kept here. analyticsService is the only dependency that this class alone uses.
 */
@HiltViewModel
class TestMdcatUiViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    private val academicsService: AcademicsService,
    private val monetizationService: MonetizationService,
    private val userService: UserService,
    private val testsService: TestsService,
    private val authService: AuthService,
    private val analyticsService: AnalyticsService
) : TestMdcatViewModel(
    savedStateHandle,
    decoder,
    authService,
    academicsService,
    monetizationService,
    userService,
    testsService
) {

    /**
     * Sends one event with no payload each time it is called. Nothing stops repeat calls, so
     * repeats are counted too.
     */
    fun onTestMainScreenEvent() {
        analyticsService.sendEvent(TestMainScreenEvent())
    }

    /**
     * EXAM maps to full-subject. Any other value, including types added later, maps to topical.
     * The model's fields are passed by position in the order the event takes them.
     */
    fun onTestInProgressEvent(model: TestInProgressModel) {
        analyticsService.sendEvent(
            TestInProgressEvent(
                if (model.userTestType == UserTestTypeModel.EXAM) {
                    "full-subject"
                } else {
                    "topical"
                },
                model.subjectName,
                model.topicName,
                model.topicName,
                model.testName,
                model.progress
            )
        )
    }

    fun onTestDiagnostic() {
        analyticsService.sendEvent(TestDiagnosticEvent())
    }

    /**
     * The course string is sent as it is, with no trimming or checks.
     */
    fun onTestCourseEvent(course: String) {
        analyticsService.sendEvent(TestCourseEvent(course))
    }

    /**
     * All six values are passed by position. topicNumber and totalTopicQuestions are next to each
     * other and both Int, so swapping them at a call site would still compile.
     */
    fun onTestCourseTopicEvent(
        topic: String,
        topicNumber: Int,
        totalTopicQuestions: Int,
        course: String,
        testTopicLocked: Boolean,
        testPaid: String
    ) {
        analyticsService.sendEvent(
            TestCourseTopicEvent(
                topic, topicNumber, totalTopicQuestions, course, testTopicLocked, testPaid
            )
        )
    }

    fun onTestCourseComingSoonEvent(subject: String) {
        analyticsService.sendEvent(TestCourseComingSoonEvent(subject))
    }

    fun onTestCourseFullSubjectEvent(subject: String) {
        analyticsService.sendEvent(TestCourseFullSubjectEvent(subject))
    }

    fun onTestCourseTopicalPageEvent(subject: String) {
        analyticsService.sendEvent(TestCourseTopicalPageEvent(subject))
    }

    /**
     * The order changes here: subject is the second parameter but the event's first argument.
     * After it come the topic's position, name and lock flag.
     */
    fun onTestCourseTopicComingSoonEvent(topic: TestTopicModel, subject: String) {
        analyticsService.sendEvent(
            TestCourseTopicComingSoonEvent(
                subject,
                topic.position,
                topic.name,
                topic.isLocked
            )
        )
    }

    /**
     * Only name, questionCount and subjectName are taken from the past-paper model.
     */
    fun onTestFullYearEvent(pastPaper: PastPaperTestYearModel) {
        analyticsService.sendEvent(
            TestFullYearEvent(
                pastPaper.name,
                pastPaper.questionCount,
                pastPaper.subjectName
            )
        )
    }

    fun onTestInProgressSeeAllEvent() {
        analyticsService.sendEvent(TestInProgressSeeAllEvent())
    }

    fun onPreviousTestScoresSeeAllEvent() {
        analyticsService.sendEvent(PreviousTestScoresSeeAllEvent())
    }

    /**
     * All three label arguments depend on userTestType. For an EXAM test the event gets
     * full-syllabus, subjectName, full-subject and topicName. For any other type it gets topical,
     * subjectName, topicName and chapter-test, so topicName moves from the fourth slot to the
     * third.
     */
    fun onPreviousTestScoresDropdownEvent(test: PreviousTestScoresModel) {
        analyticsService.sendEvent(
            PreviousTestScoresDropdownEvent(
                if (test.userTestType == UserTestTypeModel.EXAM) {
                    "full-syllabus"
                } else {
                    "topical"
                },
                test.subjectName,
                if (test.userTestType == UserTestTypeModel.EXAM) {
                    "full-subject"
                } else {
                    test.topicName
                },
                if (test.userTestType == UserTestTypeModel.EXAM) {
                    test.topicName
                } else {
                    "chapter-test"
                }
            )
        )
    }

}

/*
 * Wraps TestsEcatViewModel with analytics hooks for the ECAT tests screen. The constructor passes
 * every service except analyticsService to the parent, and each public method maps one user action
 * onto an event object and sends it straight away. The methods keep no state of their own, so they
 * can be called in any order. Labels such as the test type strings are worked out from the passed
 * models at the moment of sending.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.testPrep.ecat.TestsEcatViewModel
import io.fenmedor.features.tests.testPrep.ecat.ui.events.BatchDropDownEvent
import io.fenmedor.features.tests.testPrep.ecat.ui.events.TestCourseTopicEvent
import io.fenmedor.features.tests.testPrep.ecat.ui.events.TestUniversityEvent
import io.fenmedor.features.tests.testPrep.ui.event.PreviousTestScoresDropdownEvent
import io.fenmedor.features.tests.testPrep.ui.event.PreviousTestScoresSeeAllEvent
import io.fenmedor.features.tests.testPrep.ui.event.TestCourseEvent
import io.fenmedor.features.tests.testPrep.ui.event.TestInProgressSeeAllEvent
import io.fenmedor.features.tests.testPrep.ui.event.TestMainScreenEvent
import io.fenmedor.features.tests.ui.event.TestCourseComingSoonEvent
import io.fenmedor.features.tests.ui.event.TestCourseTopicComingSoonEvent
import io.fenmedor.features.tests.ui.event.TestInProgressEvent
import io.fenmedor.features.videolectures.testprep.lectures.ui.events.EcatUnlockEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PreviousTestScoresModel
import io.fenmedor.services.tests.models.TestInProgressModel
import io.fenmedor.services.tests.models.TestTopicModel
import io.fenmedor.services.tests.models.UserTestTypeModel
import io.fenmedor.services.user.UserService
import javax.inject.Inject

/**
 * Each helper below has an expression body, so it returns whatever analyticsService.sendEvent
 * returns.
 */
class TestsEcatUIViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    private val academicsService: AcademicsService,
    private val monetizationService: MonetizationService,
    private val userService: UserService,
    authService: AuthService,
    private val testsService: TestsService,
    private val analyticsService: AnalyticsService
) : TestsEcatViewModel(
    savedStateHandle = savedStateHandle,
    decoder = decoder,
    academicsService = academicsService,
    monetizationService = monetizationService,
    userService = userService,
    authService = authService,
    testsService = testsService
) {
    /**
     * An EXAM test is labelled "full-subject" and any other UserTestTypeModel is labelled
     * "topical". topicName is passed twice, so it fills two consecutive positional arguments of
     * the event with the same value.
     */
    fun onTestInProgressEvent(testInProgress: TestInProgressModel) =
        analyticsService.sendEvent(
            TestInProgressEvent(
                if (testInProgress.userTestType == UserTestTypeModel.EXAM) "full-subject" else "topical",
                testInProgress.subjectName,
                testInProgress.topicName,
                testInProgress.topicName,
                testInProgress.testName,
                testInProgress.progress
            )
        )
    fun onTestMainScreenEvent() = analyticsService.sendEvent(
        TestMainScreenEvent()
    )
    /**
     * Forwards the batch name and the source string unchanged, in that order.
     */
    fun onBatchDrownEvent(batchName: String, source: String) = analyticsService.sendEvent(
        BatchDropDownEvent(batchName, source)
    )
    fun onTestCourseEvent(subjectName: String) = analyticsService.sendEvent(
        TestCourseEvent(subjectName)
    )
    /**
     * The arguments are forwarded positionally in the same order, so a change to the
     * TestCourseTopicEvent parameters must be matched here. testPaid is a String rather than a
     * Boolean, so callers pass its text form, while testTopicLocked stays a Boolean.
     */
    fun onTestCourseTopicEvent(
        topic: String,
        topicNumber: Int,
        totalTopicQuestions: Int,
        course: String,
        testTopicLocked: Boolean,
        testPaid: String
    ) = analyticsService.sendEvent(
        TestCourseTopicEvent(
            topic, topicNumber, totalTopicQuestions, course,testTopicLocked, testPaid
        )
    )
    /**
     * Builds the same EcatUnlockEvent as the topic test view model does, so both screens report
     * unlocks in one shape, told apart only by source.
     */
    fun onEcatUnlockEvent(source: String) = analyticsService.sendEvent(
        EcatUnlockEvent(source)
    )
    fun onTestCourseComingSoonEvent(subjectName: String) = analyticsService.sendEvent(
        TestCourseComingSoonEvent(subjectName)
    )
    /**
     * The arguments are reordered: the event takes the subject first, then the topic's position,
     * name and lock flag, all read from the TestTopicModel at send time.
     */
    fun onTestCourseTopicComingSoonEvent(topic: TestTopicModel, subject: String) = analyticsService.sendEvent(
        TestCourseTopicComingSoonEvent(subject, topic.position, topic.name,topic.isLocked)
    )

    /**
     * The test name and the selected batch are sent positionally in that order.
     */
    fun onTestUniversityEvent(
        testName: String,
        selectedBatch: String
    ) = analyticsService.sendEvent(
        TestUniversityEvent(
            testName, selectedBatch
        )
    )
    /**
     * Carries no payload, so each call records only that the action happened.
     */
    fun onTestInProgressSeeAllEvent() = analyticsService.sendEvent(
        TestInProgressSeeAllEvent()
    )
    fun onPreviousTestScoresSeeAllEvent() = analyticsService.sendEvent(
        PreviousTestScoresSeeAllEvent()
    )
    /**
     * For exam tests the topic is fixed to "full-subject" and the topic name goes in year; for
     * topical tests the topic name moves to topic and year becomes "chapter-test". Keep the
     * three branches on the same condition so they stay consistent.
     */
    fun onPreviousTestScoresDropdownEvent(test: PreviousTestScoresModel) = analyticsService.sendEvent(
        PreviousTestScoresDropdownEvent(
            if(test.userTestType == UserTestTypeModel.EXAM)
                "full-syllabus"
            else
                "topical",
            test.subjectName,
            if(test.userTestType == UserTestTypeModel.EXAM)
                "full-subject"
            else
                test.topicName,
            if(test.userTestType == UserTestTypeModel.EXAM)
                test.topicName
            else
                "chapter-test",
        )
    )
}

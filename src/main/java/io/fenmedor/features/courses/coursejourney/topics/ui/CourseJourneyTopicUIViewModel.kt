/*
 * Adds analytics reporting to the course-journey topic view model. Each public method packs its
 * arguments into an event model and sends it through the injected analytics service. This class
 * keeps only the analytics service as a field and passes every other constructor dependency
 * straight to the parent. The methods hold no state of their own, so they can be called in any
 * order.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.topics.CourseJourneyTopicViewModel
import io.fenmedor.features.courses.coursejourney.topics.ui.events.NotesButtonEvent
import io.fenmedor.features.courses.coursejourney.topics.ui.events.TestLockedPromptEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.ProductExpiryEvent
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.features.tests.ui.event.TestTopicalSelectTestEvent
import io.fenmedor.features.videolectures.ui.event.LectureVideoSelectedEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService
import javax.inject.Inject

class CourseJourneyTopicUIViewModel @Inject constructor(
    academicsService: AcademicsService,
    savedStateHandle: SavedStateHandle,
    doubtSolveService: DoubtSolveService,
    userService: UserService,
    videoLecturesService: VideoLecturesService,
    monetizationService: MonetizationService,
    testsService: TestsService,
    decoder: Decoder,
    private val analyticsService: AnalyticsService
) : CourseJourneyTopicViewModel(
    academicsService,
    savedStateHandle,
    doubtSolveService,
    userService,
    videoLecturesService,
    monetizationService,
    testsService,
    decoder
) {

    /**
     * video_name has no default and comes after two parameters that do. A caller that leaves out
     * video_type or video_downloaded must therefore pass video_name by name.
     */
    fun onLectureVideoSelectedEvent(
        chapter: String, subject: String,
        video_unique_id: String, video_type: String = "Lecture",
        video_downloaded: Boolean = false, video_name: String
    ) {
        analyticsService.sendEvent(
            LectureVideoSelectedEvent(
                chapter,
                subject,
                video_unique_id,
                video_type,
                video_downloaded,
                video_name
            )
        )
    }

    /**
     * test_state checks completion before attempt. For example, a test with isCompleted=false and
     * attempted=true reports "resumed", and one with neither flag set reports "started".
     * level_score goes through orDefault, so the event receives a non-null value in place of the
     * test's score.
     */
    fun onTestTopicalSelectTestEvent(test: AttemptedTopicTestModel, topicName: String) {
        analyticsService.sendEvent(
            TestTopicalSelectTestEvent(
                test_id = test.testID,
                test_title = test.name,
                topic = topicName,
                level_question_count = test.questionsCount,
                level_score = test.score.orDefault(),
            test_state = if (test.isCompleted) "completed" else if (test.attempted) "resumed" else "started"
            )
        )
    }


    /**
     * The chapter and subject are passed positionally, so the order must match the
     * NotesButtonEvent constructor.
     */
    fun onNotesButtonClickEvent(chapter: String, subject: String) {
        analyticsService.sendEvent(NotesButtonEvent(chapter,subject))
    }

    /**
     * The expiry string is forwarded unchanged, with no parsing or formatting here.
     */
    fun onProductExpiryEvent(expiry: String) {
        analyticsService.sendEvent(ProductExpiryEvent(expiry))
    }

    /**
     * Named arguments keep topic and subject from being swapped, even though both are plain
     * strings.
     */
    fun onTestLockedPromptEvent(topic:String,subject: String) {
        analyticsService.sendEvent(
            TestLockedPromptEvent(
                topic = topic,
                subject = subject
            )
        )
    }
}

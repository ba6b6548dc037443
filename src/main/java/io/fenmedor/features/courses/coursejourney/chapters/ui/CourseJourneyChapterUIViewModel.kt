/*
 * Adds analytics reporting on top of the chapter view model, while the parent class receives every
 * other dependency. Each handler builds one event model from its arguments and hands it to
 * analyticsService.sendEvent. The handlers keep no state between calls, so the UI can call them in
 * any order and as often as it likes.
 */
package io.fenmedor.features.courses.coursejourney.chapters.ui

import androidx.lifecycle.SavedStateHandle

import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.chapters.CourseJourneyChapterViewModel
import io.fenmedor.features.courses.coursejourney.chapters.ui.events.ChapterScreenEvent
import io.fenmedor.features.courses.coursejourney.chapters.ui.events.TestCourseFullSubjectEvent
import io.fenmedor.features.monetisation.conversionpage.ui.events.ProductExpiryEvent
import io.fenmedor.features.tests.ui.event.TestFullYearEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService

import javax.inject.Inject

/**
 * Only analyticsService is stored as a property here; the other eight arguments are passed
 * straight through to the parent constructor in the same order.
 */
class CourseJourneyChapterUIViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    doubtSolveService: DoubtSolveService,
    academicsService: AcademicsService,
    userService: UserService,
    videoLecturesService: VideoLecturesService,
    monetizationService: MonetizationService,
    testsService: TestsService,
    decoder: Decoder,
    private val analyticsService: AnalyticsService
) : CourseJourneyChapterViewModel(
    savedStateHandle,
    doubtSolveService,
    academicsService,
    userService,
    videoLecturesService,
    monetizationService,
    testsService,
    decoder
) {
    /**
     * Subject, chapter and source go into the event unchanged, with no checks or defaults applied.
     */
    fun onChapterClickEvent(
        subject: String,
        chapter: String,
        source: String
    ) {
        analyticsService.sendEvent(ChapterScreenEvent(subject, chapter, source))
    }

    /**
     * The event takes no arguments, so every call records the same payload.
     */
    fun onTestCourseFullSubjectEvent() {
        analyticsService.sendEvent(TestCourseFullSubjectEvent())
    }

    fun onProductExpiryEvent(
        expiry: String
    ) {
        analyticsService.sendEvent(ProductExpiryEvent(expiry))
    }

    /**
     * Copies name, question count and subject name from the past-paper model into the event, in
     * that order.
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
}

/*
 * Adds analytics reporting to the courses view model. Each on...Event method wraps its arguments
 * in an event object and sends it through the analytics service. The coin check is the one
 * asynchronous call. logPaidCoursesUserProperty stores the names of accessible subjects as a user
 * property.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui

import androidx.lifecycle.viewModelScope

import io.fenmedor.features.courses.coursejourney.courses.CourseJourneyCoursesViewModel
import io.fenmedor.features.courses.coursejourney.courses.ui.events.CourseSelectedEvent
import io.fenmedor.features.courses.coursejourney.courses.ui.events.CoursesAllScreenEvent
import io.fenmedor.features.courses.coursejourney.courses.ui.events.ProfileSwitchEvent
import io.fenmedor.features.dashboard.coins.event.MenuOpenedEvent
import io.fenmedor.features.dashboard.coins.event.SikkayCheckEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONArray

/**
 * The services are passed to the parent view model, and only analyticsService is kept as a
 * property here.
 */
class CourseJourneyCoursesUIViewModel @Inject constructor(
	doubtSolveService: DoubtSolveService,
	academicsService: AcademicsService,
	userService: UserService,
	videoLecturesService: VideoLecturesService,
	monetizationService: MonetizationService,
	testsService: TestsService,
	private val analyticsService: AnalyticsService
) : CourseJourneyCoursesViewModel(
	doubtSolveService,
	academicsService,
	userService,
	videoLecturesService,
	monetizationService,
	testsService
) {
	fun onProfileSwitchEvent(source: String, screen: String) {
		analyticsService.sendEvent(ProfileSwitchEvent(source, screen))
	}

	fun onCourseSelectedEvent(course_type: String, subject: String) {
		analyticsService.sendEvent(CourseSelectedEvent(course_type, subject))
	}

	fun onCoursesAllScreenEvent() {
		analyticsService.sendEvent(CoursesAllScreenEvent())
	}

	fun onMenuOpenedEvent() {
		analyticsService.sendEvent(MenuOpenedEvent())
	}

	fun onSikkayCheckEvent(source: String) {
		// The coin lookup runs in viewModelScope, so it is cancelled when the view model is
		// cleared. The event is sent only after the coins arrive.
		viewModelScope.launch {
			val coins = getUserCoins()
			analyticsService.sendEvent(SikkayCheckEvent(source, coins.availableCoins, coins.totalCoins))
		}
	}

	/**
	 * Keeps the names of subjects with access. Subjects A (access) and B (none) give ["A"]. A null
	 * list gives an empty array, and the property is still set.
	 */
	fun logPaidCoursesUserProperty(subjects: List<SubjectModel>?) {
		val paidSubjects = subjects
			?.filter { it.hasAccess }
			?.map { it.name }
			?: listOf()

		val jsonArray = JSONArray()
		paidSubjects.forEach { jsonArray.put(it) }

		// The backslash escapes the dollar sign, so the key is the literal $course_paid and not a
		// string template.
		analyticsService.setSingleUserProperty("\$course_paid", jsonArray)
	}
}

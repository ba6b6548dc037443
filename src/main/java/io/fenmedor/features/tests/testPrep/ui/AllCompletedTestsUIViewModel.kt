/*
 * Adds analytics reporting on top of AllCompletedTestsViewModel. Five services go straight to the
 * parent constructor, and the analytics service stays here, used only to report which previous
 * test score entry the user opened.
 */
package io.fenmedor.features.tests.testPrep.ui

import io.fenmedor.features.tests.testPrep.AllCompletedTestsViewModel
import io.fenmedor.features.tests.testPrep.ui.event.PreviousTestScoresDropdownEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PreviousTestScoresModel
import io.fenmedor.services.tests.models.UserTestTypeModel
import io.fenmedor.services.user.UserService

import javax.inject.Inject

class AllCompletedTestsUIViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    authService: AuthService,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    userService: UserService,
    testsService: TestsService
) : AllCompletedTestsViewModel(authService, academicsService, monetizationService, userService, testsService) {
    fun onPreviousTestScoresDropdownEvent(test: PreviousTestScoresModel) {

        // Every field hangs on one check, whether the test is an EXAM. An EXAM with topicName T
        // sends type full-syllabus, topic full-subject and year T. Any other test type sends
        // topical, its own topicName as topic, and chapter-test as year.
        analyticsService.sendEvent(
            PreviousTestScoresDropdownEvent(
                type = if (test.userTestType == UserTestTypeModel.EXAM) "full-syllabus" else "topical",
                course = test.subjectName,
                topic = if (test.userTestType == UserTestTypeModel.EXAM) "full-subject" else test.topicName,
                year = if (test.userTestType == UserTestTypeModel.EXAM) test.topicName else "chapter-test"
            )
        )
    }
}

/*
 * Extends AllTestsInProgressViewModel with analytics. The tests service is passed to the parent
 * and also kept here, and onTestInProgressEvent reports the in-progress test the user picked.
 */
package io.fenmedor.features.tests.testPrep.ui

import io.fenmedor.features.tests.testPrep.AllTestsInProgressViewModel
import io.fenmedor.features.tests.ui.event.TestInProgressEvent
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.TestInProgressModel
import io.fenmedor.services.tests.models.UserTestTypeModel

import javax.inject.Inject

class AllTestsInProgressUIViewModel @Inject constructor(
    private val analyticsService: AnalyticsService, private val testsService: TestsService
) : AllTestsInProgressViewModel(testsService) {
    fun onTestInProgressEvent(model: TestInProgressModel) {
        // The first argument is full-subject for an EXAM and topical otherwise. topicName fills
        // both the third and fourth positions, followed by the test name and progress as given.
        analyticsService.sendEvent(
            TestInProgressEvent(
                if (model.userTestType == UserTestTypeModel.EXAM) "full-subject" else "topical",
                model.subjectName,
                model.topicName,
                model.topicName,
                model.testName,
                model.progress
            )
        )
    }
}

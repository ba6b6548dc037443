/*
 * Lifecycle observer that calls fetchTest with its view model, stored lifecycle owner and
 * topic-test state. fetchTest therefore runs on the first resume and again each time the screen
 * comes back to the foreground.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.tests.models.AttemptedTopicTestModel

private class CourseLectureRouteObserver(
        private val viewModel: CourseJourneyTopicUIViewModel,
        private val lifecycleOwner: LifecycleOwner,
        private val topicTests: MutableState<RequestResponse<List<AttemptedTopicTestModel>>?>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other event, such as ON_START or ON_PAUSE, is ignored. The stored lifecycleOwner
        // is passed on, not the source argument.
        if (event == Lifecycle.Event.ON_RESUME) {
            fetchTest(viewModel, lifecycleOwner, topicTests)
        }
    }

}

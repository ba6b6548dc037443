/*
 * Shows the start screen for a topical test and hands off to the test itself. It reads the
 * topicTestID extra, asks the view model for the start details, and feeds each observed response
 * into Compose state that drives CourseJourneyStartTestScreen. The screen's start action calls
 * startTest, which records an attempted event and opens CourseJourneyTopicalTestActivity with the
 * same extras.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.findActivity
import io.fenmedor.core.extensions.getIntentBoolean
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.courses.coursejourney.tests.models.CourseJourneyStartTestModel
import io.fenmedor.features.courses.coursejourney.tests.ui.CourseJourneyStartTestScreen

@AndroidEntryPoint
class CourseJourneyTopicalTestStartActivity : Hilt_CourseJourneyTopicalTestStartActivity() {
    val viewModel: CourseJourneyTopicTestUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is passed to observe as the lifecycle owner of the start-details stream.
        val context = this
        changeStatusBarColor()
        setContent {
            FenmedorTheme {
                // Null until the first response arrives, so the screen gets a null response at
                // first.
                val courseInfo: MutableState<RequestResponse<CourseJourneyStartTestModel>?> = remember {
                    mutableStateOf(null)
                }
                // Keyed on Unit so the request runs once when the content first composes, not on
                // every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.getStartTestDetails(
                        getIntentString("topicTestID")
                    ).observe(context) {
                        courseInfo.value = it
                    }
                }
                CourseJourneyStartTestScreen(
                    response = courseInfo.value,
                    onBackPressed = {
                        onBackPressed()
                    },
                    startTest = {
                        startTest(it)
                    }
                )
            }
        }
    }

    fun startTest(startTestDetails: CourseJourneyStartTestModel?) {
        // Receives whatever details the screen passed, which may be null.
        viewModel.onTestTopicalAttemptedEvent(startTestDetails)
        val intent = Intent(this, CourseJourneyTopicalTestActivity::class.java)
        intent.putExtra("topicTestID", getIntentString("topicTestID"))
        intent.putExtra("retakeTest", getIntentBoolean("retakeTest"))
        startActivity(intent)
        // Finishing removes this start screen, so leaving the test does not return here.
        findActivity()?.finish()
    }
}

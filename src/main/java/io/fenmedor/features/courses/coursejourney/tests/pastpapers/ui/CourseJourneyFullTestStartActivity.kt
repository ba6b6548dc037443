/*
 * Shows a start screen for a full past-paper test, then opens the test. The "fullTestTypeID" extra
 * is read and passed to the view model, and each response it returns is placed in Compose state
 * that drives CourseJourneyStartTestScreen. When the user starts, the loaded details go to the
 * view model's two onTestFull methods. startTest then passes the same ID and the "retakeTest" flag
 * on to CourseJourneyFullTestActivity.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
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
class CourseJourneyFullTestStartActivity : Hilt_CourseJourneyFullTestStartActivity() {

    private val viewModel by viewModels<CourseJourneyPastPaperTestsUIViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContent {
            FenmedorTheme {
                // Holds null until the first response arrives, so the screen must handle a null
                // response.
                val testDetails = remember {
                    mutableStateOf<RequestResponse<CourseJourneyStartTestModel>?>(null)
                }

                // The Unit key runs the request only once while this composition stays active, and
                // the activity is the lifecycle owner for the observer.
                LaunchedEffect(Unit) {
                    viewModel.getStartTestDetails(getIntentString("fullTestTypeID")).observe(this@CourseJourneyFullTestStartActivity) {
                        testDetails.value = it
                    }
                }

                CourseJourneyStartTestScreen(
                    response = testDetails.value,
                    onBackPressed = { onBackPressed() },
                    startTest = {
                        testDetails.value?.data.also {
                            // If the details have not loaded yet, an empty test name and a null
                            // model are passed on.
                            viewModel.onTestFullAttempted(it?.testName ?: "")
                            viewModel.onTestFullLevel(it)
                        }
                        startTest()
                    }
                )
            }
        }
    }

    private fun startTest() {
        Intent(this, CourseJourneyFullTestActivity::class.java).apply {
            putExtra("fullTestTypeID", getIntentString("fullTestTypeID"))
            putExtra("retakeTest",getIntentBoolean("retakeTest"))
            startActivity(this)
            // Finishing removes this start screen, so going back from the test does not return
            // here.
            findActivity()?.finish()
        }
    }
}

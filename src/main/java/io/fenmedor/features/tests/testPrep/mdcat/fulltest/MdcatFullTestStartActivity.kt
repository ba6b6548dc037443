/*
 * Shows the details screen for a full MDCAT test and, when the user starts, records the attempt
 * and opens the full test activity. onCreate builds the screen around a Compose state that starts
 * as null. A one-time effect observes the view model's start-test details for the test ID passed
 * in the intent and writes each result into that state, so the screen recomposes. The start
 * callback reports the level and test name to the view model, then startTest passes the same ID
 * and retake flag on.
 */
package io.fenmedor.features.tests.testPrep.mdcat.fulltest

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
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.MdcatFullTestsUIViewModel
import io.fenmedor.features.tests.testPrep.mdcat.models.MdcatStartTestModel
import io.fenmedor.features.tests.testPrep.mdcat.ui.MdcatStartTestScreen
import io.fenmedor.features.tests.testPrep.ui.TestPrepFullTestActivity

@AndroidEntryPoint
class MdcatFullTestStartActivity : Hilt_MdcatFullTestStartActivity() {
    private val viewModel: MdcatFullTestsUIViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()

        setContent {
            FenmedorTheme {
                // remember keeps this holder across recompositions, and null means no response has
                // arrived yet.
                val details = remember {
                    mutableStateOf<RequestResponse<MdcatStartTestModel>?>(null)
                }
                // The Unit key runs this once, so the observer is registered once and not on every
                // recomposition.
                LaunchedEffect(Unit) {
                    getDetails(this@MdcatFullTestStartActivity, details, getIntentString("fullTestTypeID"))
                }

                MdcatStartTestScreen(
                    details.value,
                    {
                        onBackPressed()
                    },
                    {
                        // If start is tapped before details load, null data and an empty test name
                        // are reported.
                        viewModel.onTestFullLevel(details.value?.data)
                        viewModel.onTestFullAttempted(details.value?.data?.testName.orEmpty())
                        startTest()
                    }
                )
            }
        }
    }

    private fun startTest() {
        with(this) {
            startActivity(
                Intent(this, TestPrepFullTestActivity::class.java).putExtra(
                    "fullTestTypeID",
                    getIntentString("fullTestTypeID")
                ).putExtra(
                    "retakeTest",
                    getIntentBoolean("retakeTest")
                )
            )
            // Closes the start screen once the test activity is launched.
            findActivity()?.finish()
        }
    }

  private fun getDetails(
        activity: MdcatFullTestStartActivity,
        details: MutableState<RequestResponse<MdcatStartTestModel>?>,
        testTypeId: String
    ) {
        // Tied to the activity's lifecycle, and each emitted value replaces the previous one in
        // the state.
        activity.viewModel.getStartTestDetails(testTypeId).observe(activity) {
            details.value = it
        }
    }
}

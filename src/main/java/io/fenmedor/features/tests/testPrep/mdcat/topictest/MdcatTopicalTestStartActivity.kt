/*
 * Shows the start screen for one topical test and opens the test activity when the user starts it.
 * On creation it asks the view model for the start details of the test whose ID came in the
 * intent. It copies each response it receives into Compose state and draws the start screen from
 * that state. Starting sends an analytics event, passes the same test ID and retake flag to the
 * test activity, then finishes this screen.
 */
package io.fenmedor.features.tests.testPrep.mdcat.topictest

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
import io.fenmedor.features.tests.testPrep.mdcat.models.MdcatStartTestModel
import io.fenmedor.features.tests.testPrep.mdcat.ui.MdcatStartTestScreen
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestActivity

@AndroidEntryPoint
class MdcatTopicalTestStartActivity : Hilt_MdcatTopicalTestStartActivity() {

    private val viewModel: MdcatTopicTestsUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        changeStatusBarColor()

        setContent {
            FenmedorTheme {

                // This stays null until the first response arrives, so the start screen gets null
                // while loading.
                val uiState =
                    remember { mutableStateOf<RequestResponse<MdcatStartTestModel>?>(null) }

                // The constant key runs this lookup once when the content first enters
                // composition, not again on each recomposition.
                LaunchedEffect(Unit) {
                    // The observer is tied to this activity's lifecycle, so updates stop once the
                    // activity is destroyed.
                    viewModel.getStartTestDetails(getIntentString("topicTestID"))
                        .observe(this@MdcatTopicalTestStartActivity) {
                            uiState.value = it
                        }
                }

                MdcatStartTestScreen(
                    response = uiState.value,
                    onBackPressed = { onBackPressed() },
                    startTest = { startTest(it) }
                )
            }
        }
    }

    private fun startTest(mdcatStartTest: MdcatStartTestModel?) {
        viewModel.onTestTopicalAttemptedEvent(mdcatStartTest)

        // Both extras are copied from this activity's own intent, not from the loaded model.
        val intent = Intent(this, TestPrepTopicalTestActivity::class.java).apply {
            putExtra("topicTestID", getIntentString("topicTestID"))
            putExtra("retakeTest", getIntentBoolean("retakeTest"))
        }
        startActivity(intent)
        // Finishing after the launch removes the start screen, so pressing back from the test does
        // not return to it.
        findActivity()?.finish()
    }
}

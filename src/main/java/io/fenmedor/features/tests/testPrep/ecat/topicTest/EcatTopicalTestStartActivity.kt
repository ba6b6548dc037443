/*
 * Shows the start screen for an ECAT topical test and hands off to the test itself. The test id
 * comes from the launching intent under "topicTestID". The view model's LiveData result is copied
 * into Compose state, and EcatStartTestScreen renders it. Starting the test opens
 * TestPrepTopicalTestActivity with the same id and retake flag, then closes this screen.
 */
package io.fenmedor.features.tests.testPrep.ecat.topicTest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.findActivity
import io.fenmedor.core.extensions.getIntentBoolean
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.tests.testPrep.ecat.models.EcatStartTestModel
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatStartTestScreen
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatTopicTestUIViewModel
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestActivity

@AndroidEntryPoint
class EcatTopicalTestStartActivity : Hilt_EcatTopicalTestStartActivity() {
    /**
     * The viewModels delegate creates the view model lazily, scoped to this activity, so it
     * outlives configuration changes.
     */
    private val viewModel by viewModels<EcatTopicTestUIViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContent {
            FenmedorTheme {
                // Starts as null, so the screen is drawn with no details until the first LiveData
                // update arrives.
                var details by remember { mutableStateOf<RequestResponse<EcatStartTestModel>?>(null) }

                // Observes the start-test details and stores each update in the screen state.
                fun getDetails(topicTestId: String) {
                    viewModel.getStartTestDetails(topicTestId)
                        .observe(this@EcatTopicalTestStartActivity) {
                            details = it
                        }
                }

                // The Unit key runs the effect once when the composition is entered, so
                // recompositions do not register extra observers.
                LaunchedEffect(key1 = Unit) {
                    getDetails(this@EcatTopicalTestStartActivity.getIntentString("topicTestID"))
                }
                EcatStartTestScreen(details, onBackClicked = {
                    onBackPressed()
                }, ::startTest)
            }
        }
    }

    private fun startTest() {
        val context: Context = this
        val intent = Intent(context, TestPrepTopicalTestActivity::class.java).apply {
            // Both extras are copied from this activity's own intent, so the test screen gets the
            // same id and retake flag.
            putExtra("topicTestID", this@EcatTopicalTestStartActivity.getIntentString("topicTestID"))
            putExtra("retakeTest", this@EcatTopicalTestStartActivity.getIntentBoolean("retakeTest"))
        }
        context.startActivity(intent, null)
        // Finishing after the launch takes this start screen off the back stack, so pressing back
        // in the test skips it.
        context.findActivity()?.finish()
    }
}

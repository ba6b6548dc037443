/*
 * Shows the start screen for a full test whose ID arrives as the "fullTestTypeID" intent extra.
 * Details are fetched through the view model's LiveData and copied into Compose state that drives
 * EcatStartTestScreen. When the user taps start, the level and attempt are reported to the view
 * model first. Then EcatGrandTestActivity is launched with the same ID, and this activity
 * finishes.
 */
package io.fenmedor.features.tests.testPrep.ecat.grandtests

import android.content.Context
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
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.tests.testPrep.ecat.models.EcatStartTestModel
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatFullTestUIViewModel
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatGrandTestActivity
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatStartTestScreen

@AndroidEntryPoint
class EcatFullTestStartActivity : Hilt_EcatFullTestStartActivity() {

    private val viewModel: EcatFullTestUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContent {
            FenmedorTheme {
                // Null until the first LiveData emission, and the screen receives that null as is.
                val testDetails = remember {
                    mutableStateOf<RequestResponse<EcatStartTestModel>?>(null)
                }

                // The Unit key runs this effect once while the composition lives, so recomposition
                // does not register extra observers.
                LaunchedEffect(key1 = Unit) {
                    // The activity is the LifecycleOwner, so updates arrive only while it is
                    // started.
                    viewModel.getStartTestDetails(getIntentString("fullTestTypeID")).observe(this@EcatFullTestStartActivity) {
                        testDetails.value = it
                    }
                }

                EcatStartTestScreen(
                    testDetails = testDetails.value,
                    onBackClicked = {
                        onBackPressed()
                    },
                    onStartClicked = {
                        viewModel.onTestFullLevel(testDetails.value?.data)
                        viewModel.onTestFullAttempted(testDetails.value?.data?.testName.orEmpty())
                        startTest()
                    }
                )
            }
        }
    }

    private fun startTest() {

        val context: Context = this@EcatFullTestStartActivity
        val intent = Intent(context, EcatGrandTestActivity::class.java)

        // Forwards the same ID so the test screen loads the test shown here.
        intent.putExtra("fullTestTypeID", getIntentString("fullTestTypeID"))

        context.startActivity(intent, null)
        // Finishing takes this screen off the back stack, so going back from the test does not
        // return here.
        context.findActivity()?.finish()
    }

}

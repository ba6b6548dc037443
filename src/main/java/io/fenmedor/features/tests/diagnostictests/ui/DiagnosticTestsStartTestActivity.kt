/*
 * Shows the pre-start screen for one diagnostic test, using the "diagnosticTestID" string extra
 * from the launching intent. On creation it asks the view model for that test's details and copies
 * each successful result into Compose state. The screen therefore first draws with null and again
 * once data arrives. Its start callback passes the same ID on to the test-running activity.
 */
package io.fenmedor.features.tests.diagnostictests.ui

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
import io.fenmedor.features.tests.diagnostictests.models.DiagnosticStartTestModel

@AndroidEntryPoint
class DiagnosticTestsStartTestActivity : Hilt_DiagnosticTestsStartTestActivity() {
    private val viewModel: DiagnosticTestUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContent {
            FenmedorTheme {
                val testDetails = remember { mutableStateOf<DiagnosticStartTestModel?>(null) }
                // Keyed on Unit, this effect is not rerun on recomposition, so only one LiveData
                // observer is added per composition.
                LaunchedEffect(Unit) {
                    // Error and Loading responses leave the state unchanged, so the screen keeps
                    // null until a Success arrives.
                    viewModel.getStartTestDetails(getIntentString("diagnosticTestID")).observe(
                        this@DiagnosticTestsStartTestActivity
                    ) { response ->
                        when (response) {
                            is RequestResponse.Error -> {
                            }

                            is RequestResponse.Loading -> {
                            }

                            is RequestResponse.Success -> {
                                testDetails.value = response.data
                            }
                        }
                    }
                }
                // The second argument is the back action and the third starts the test.
                DiagnosticTestStartTestScreen(testDetails.value, {
                    onBackPressed()
                }, {
                    startTest()
                })

            }
        }
    }

    private fun startTest() {
        val diagnosticTestID = getIntentString("diagnosticTestID")
        val intent = Intent(this, DiagnosticTestTestActivity::class.java)
        intent.apply {
            putExtra("diagnosticTestID", diagnosticTestID)
        }
        startActivity(intent)
        // Finishing after the launch keeps this screen from showing again when the test screen is
        // closed.
        findActivity()?.finish()
    }
}

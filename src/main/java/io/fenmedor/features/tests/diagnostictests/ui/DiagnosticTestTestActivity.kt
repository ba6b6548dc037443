/*
 * Runs a diagnostic test as an exam-type paper. loadTest fetches the test's details for the id in
 * the "diagnosticTestID" extra. loadFullTestPaper keeps those details in fullTest, fills the
 * heading and subtitle, and loads the questions by the details' own id; every response goes to the
 * base screen's handlers. On submit, the same extra id is sent with the completion flag. Only a
 * completed submission marks the diagnostic done and opens the scoreboard, and fullTest is the
 * state that the paywall title and the analytics events read.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.tests.models.TestViewerTypeModel
import io.fenmedor.services.tests.models.FullTestTypeModel

/**
 * A diagnostic test, by its "diagnosticTestID" (the full test type); once submitted complete,
 * the diagnostic scoreboard opens.
 */
@AndroidEntryPoint
class DiagnosticTestTestActivity : Hilt_DiagnosticTestTestActivity() {
    override val viewModel: DiagnosticTestUIViewModel by viewModels()
    override val viewerType = TestViewerTypeModel.EXAM
    /**
     * Null until the details load succeeds; until then paywallTitle gives an empty string and the
     * quit and submit events receive null.
     */
    private var fullTest: FullTestTypeModel? = null

    override fun loadTest() {
        viewModel.getTopicTestDetails(getIntentString("diagnosticTestID")).observe(this) { response ->
            when (response) {
                is RequestResponse.Success -> loadFullTestPaper(response.data)
                is RequestResponse.Error -> onTestLoadError(response.message)
                is RequestResponse.Loading -> onTestLoadingChanged(true)
            }
        }
    }

    override fun loadFullTestPaper(fullTestType: FullTestTypeModel?) {
        // A null result returns before the assignment, leaving fullTest, the headings and the
        // questions untouched.
        fullTest = fullTestType ?: return
        binding.tvHeading.text = fullTestType.name
        binding.tvSubtitle.text = fullTestType.subjectName
        viewModel.loadTest(fullTestType.id).observe(this) { onTestResponse(it) }
    }

    override fun paywallTitle() = fullTest?.subjectName.orEmpty()

    override fun openUpgrade() = startActivity(Intent(this, ECATPackageActivity::class.java))

    override fun submitTest(isCompleted: Boolean) {
        // The submit event is logged only for a completed attempt, but the submission below runs
        // either way.
        if (isCompleted) viewModel.onTestSubmitEvent(fullTest)
        viewModel.submitTest(getIntentString("diagnosticTestID"), isCompleted).observe(this) {
            onSubmitResponse(it, isCompleted)
        }
    }

    override fun onTestQuit() {
        viewModel.onTestFullQuitEvent(fullTest)
        super.onTestQuit()
    }

    override fun onSubmitTestSuccess(isCompleted: Boolean) {
        // A submission that is not complete ends here with nothing more done.
        if (!isCompleted) return
        viewModel.onTestDiagnosticCompleted(true)
        startActivity(Intent(this, DiagnosticTestScoreboardActivity::class.java))
    }
}

/*
 * Runs one ECAT grand test section in exam mode, on top of PaperTestActivity's shared test flow.
 * loadTest fetches the section's details using the intent's fullTestTypeID. loadFullTestPaper
 * keeps those details in fullTest and starts the paper load. The later hooks (paywall title,
 * submit, quit and success) all read that cached model. Submitting sends the same intent ID
 * together with a completion flag.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.tests.models.TestViewerTypeModel
import io.fenmedor.services.tests.models.FullTestTypeModel

/**
 * An ECAT grand test section, by its "fullTestTypeID"; once submitted complete, the scoreboard of
 * its grand test year opens.
 */
@AndroidEntryPoint
class EcatGrandTestActivity : Hilt_EcatGrandTestActivity() {
    override val viewModel: EcatFullTestUIViewModel by viewModels()
    override val viewerType = TestViewerTypeModel.EXAM
    /**
     * Null until the section details arrive; while it is null, every later hook falls back to
     * empty strings.
     */
    private var fullTest: FullTestTypeModel? = null

    override fun loadTest() {
        viewModel.getTopicTestDetails(getIntentString("fullTestTypeID")).observe(this) { response ->
            when (response) {
                is RequestResponse.Success -> loadFullTestPaper(response.data)
                is RequestResponse.Error -> onTestLoadError(response.message)
                is RequestResponse.Loading -> onTestLoadingChanged(true)
            }
        }
    }

    override fun loadFullTestPaper(fullTestType: FullTestTypeModel?) {
        // A null model returns at once, leaving fullTest as it was and loading no paper.
        fullTest = fullTestType ?: return
        binding.tvHeading.text = fullTestType.topicName
        binding.tvSubtitle.text = fullTestType.name
        // reattempt is inherited from the base activity and passed through unchanged.
        viewModel.loadTest(fullTestType.id, reattempt).observe(this) { onTestResponse(it) }
    }

    override fun paywallTitle() = fullTest?.subjectName.orEmpty()

    override fun openUpgrade() = startActivity(Intent(this, ECATPackageActivity::class.java))

    override fun submitTest(isCompleted: Boolean) {
        // The completion event fires before the submit request is made, so it does not wait on the
        // response.
        if (isCompleted) viewModel.onTestSubmitEvent(fullTest)
        viewModel.submitTest(getIntentString("fullTestTypeID"), isCompleted).observe(this) {
            onSubmitResponse(it, isCompleted)
        }
    }

    override fun onTestQuit() {
        viewModel.onTestFullQuitEvent(fullTest)
        super.onTestQuit()
    }

    override fun onSubmitTestSuccess(isCompleted: Boolean) {
        // A partial submit ends here; only a completed one records the event and opens the
        // scoreboard.
        if (!isCompleted) return
        viewModel.onTestFullCompletedEvent(fullTest?.id.orEmpty(), fullTest?.topicName.orEmpty(), fullTest?.subjectName.orEmpty())
        startActivity(
            Intent(this, EcatScoreboardActivity::class.java)
                .putExtra("fullTestYearID", fullTest?.fullTestYearID.orEmpty())
        )
    }
}

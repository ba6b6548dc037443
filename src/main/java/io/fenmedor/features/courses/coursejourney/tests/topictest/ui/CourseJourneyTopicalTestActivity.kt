/*
 * Runs one topical practice test on top of PaperTestActivity. loadTest fetches the test by the
 * "topicTestID" extra. loadTopicTestPaper then keeps it in topicTest, sets the heading and a fixed
 * subtitle and asks the view model for the questions by testID. submitTest submits under the same
 * extra. Analytics calls read topicTest, so they carry null or empty values until the details
 * load. A completed submission opens the topical scoreboard.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui

import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.features.monetisation.conversionpage.ui.CourseJourneyPackageActivity
import io.fenmedor.features.tests.models.TestViewerTypeModel
import io.fenmedor.services.tests.models.TopicTestModel

/**
 * A course journey topical test, by its "topicTestID"; "retakeTest" starts it afresh.
 */
@AndroidEntryPoint
class CourseJourneyTopicalTestActivity : Hilt_CourseJourneyTopicalTestActivity() {
    override val viewModel: CourseJourneyTopicTestUIViewModel by viewModels()
    /**
     * PRACTICE replaces the base class's viewer type; the past-paper test uses EXAM.
     */
    override val viewerType = TestViewerTypeModel.PRACTICE
    /**
     * Stays null until loadTopicTestPaper gets a non-null result.
     */
    private var topicTest: TopicTestModel? = null

    override fun loadTest() {
        viewModel.getTopicTestDetails(getIntentString("topicTestID")).observe(this) { response ->
            when (response) {
                is RequestResponse.Success -> loadTopicTestPaper(response.data)
                is RequestResponse.Error -> onTestLoadError(response.message)
                is RequestResponse.Loading -> onTestLoadingChanged(true)
            }
        }
    }

    override fun loadTopicTestPaper(topicTest: TopicTestModel?) {
        // A null result returns here, before any view changes, and topicTest is left untouched.
        this.topicTest = topicTest ?: return
        binding.tvHeading.text = topicTest.topicName.orEmpty()
        // The subtitle is always the practice_test string, not a value from the test.
        binding.tvSubtitle.text = getString(R.string.practice_test)
        // Questions are loaded by testID, together with the inherited reattempt flag.
        viewModel.loadTest(topicTest.testID, reattempt).observe(this) { onTestResponse(it) }
    }

    override fun paywallTitle(): String {
        // Every call also logs a paywall event, so reading the title has a side effect.
        viewModel.onTestPaywallEvent(topicTest?.subjectName.orEmpty())
        return topicTest?.subjectName.orEmpty()
    }

    override fun openUpgrade() = startActivity(Intent(this, CourseJourneyPackageActivity::class.java))

    override fun submitTest(isCompleted: Boolean) {
        if (isCompleted) viewModel.onTestSubmitEvent(topicTest)
        // Submits with the intent extra rather than topicTest.testID, so it works before the
        // details have loaded.
        viewModel.submitTest(getIntentString("topicTestID"), isCompleted).observe(this) {
            onSubmitResponse(it, isCompleted)
        }
    }

    override fun onTestQuit() {
        viewModel.onTestTopicalQuitEvent(topicTest)
        super.onTestQuit()
    }

    override fun onSubmitTestSuccess(isCompleted: Boolean) {
        // A partial submission ends here, with no completion event and no scoreboard.
        if (!isCompleted) return
        viewModel.onTestCompletedEvent(topicTest?.testID.orEmpty(), topicTest?.topicName.orEmpty(), topicTest?.subjectName.orEmpty())
        startActivity(
            Intent(this, CourseJourneyTopicalScoreboardActivity::class.java)
                .putExtra("topicTestID", getIntentString("topicTestID"))
        )
    }
}

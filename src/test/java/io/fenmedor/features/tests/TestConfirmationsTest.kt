/*
 * Tests the quit and submit confirmations of the paper test screen through an activity subclass.
 * The subclass loads a fixed two-question paper and records submissions in a list instead of
 * sending them. Each check taps a button or presses back, idles the main looper so the shared
 * popup LiveData holds the new popup, then calls that popup's negative or positive action
 * directly. The outcome is read from isFinishing, the current position and the submitted list.
 */
package io.fenmedor.features.tests

import android.os.Bundle
import android.os.Looper
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.tests.models.TestModel
import io.fenmedor.features.tests.models.TestViewerTypeModel
import io.fenmedor.features.tests.ui.PaperTestActivity
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.TestQuestionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Submitting and quitting a test, as TestBaseActivity and PaperTestActivity ask for them. */
@RunWith(RobolectricTestRunner::class)
class TestConfirmationsTest {
    /** A paper of two questions; the submissions it would send are recorded instead. */
    class PaperActivity : PaperTestActivity() {
        /**
         * allocateInstance creates a TestsService without running its constructor, so its fields
         * stay unset. The view model receives a service with none of its dependencies.
         */
        override val viewModel = TestsViewModel(
            sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
                .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(TestsService::class.java) as TestsService }
        )
        override val viewerType = TestViewerTypeModel.EXAM
        val submitted = mutableListOf<Boolean>()
        /**
         * Gives the tests binding so they can click the screen's buttons.
         */
        val views get() = binding

        override fun onCreate(savedInstanceState: Bundle?) {
            // The AppCompat theme is set before super.onCreate so the layout inflates under it.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        /**
         * Takes the place of loading: the two questions have correct options a and b, the view
         * model starts fresh, and the screen is handed a success as if the response had arrived.
         */
        override fun loadTest() {
            val paper = TestModel(listOf("q1" to "a", "q2" to "b").map { (id, correct) ->
                TestQuestionModel(id, "<p>$id</p>", correct, null, null, null, false)
            })
            viewModel.startTest(paper, reattempt = false)
            onTestResponse(RequestResponse.Success(paper))
        }

        override fun paywallTitle() = ""
        override fun openUpgrade() {}
        /**
         * Records the isCompleted flag of each submission so the tests see how many were made and
         * of which kind.
         */
        override fun submitTest(isCompleted: Boolean) {
            submitted += isCompleted
        }
    }

    private fun open() = Robolectric.buildActivity(PaperActivity::class.java).setup().get()

    /**
     * Idles first so the popup posted by the last action is in the LiveData. Each call returns the
     * popup current at that moment.
     */
    private fun popup(): DoubleButtonPopupState {
        shadowOf(Looper.getMainLooper()).idle()
        return PopupState.generalPopupStateLiveData().value!!
    }

    @Test
    fun quittingAsksFirstAndKeepsTheAttemptOnlyOnceSomethingIsAnswered() {
        val activity = open()
        activity.views.quitTestButton.performClick()
        assertEquals(activity.getString(R.string.test_quit), popup().title)
        // The negative action dismisses the popup and leaves the activity running.
        popup().onNegativeButtonClick!!(popup())
        assertFalse(activity.isFinishing)

        // Back asks the same; with nothing answered quitting keeps nothing.
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.test_quit), popup().title)
        popup().onPositiveButtonClick(popup())
        assertTrue(activity.isFinishing)
        assertEquals(emptyList<Boolean>(), activity.submitted)

        // A second activity where q1 is answered before quitting. Confirming the quit then submits
        // once, with isCompleted false.
        val answered = open()
        answered.views.paperWebView.optionSelected("a")
        answered.views.buttonSubmitQuestion.performClick()
        answered.views.quitTestButton.performClick()
        popup().onPositiveButtonClick(popup())
        assertEquals(listOf(false), answered.submitted)
    }

    @Test
    fun submittingAsksFirstAndTheLastQuestionLeadsToIt() {
        val activity = open()
        activity.views.submitTestButton.performClick()
        assertEquals(activity.getString(R.string.test_submit), popup().title)
        popup().onNegativeButtonClick!!(popup())
        assertEquals(emptyList<Boolean>(), activity.submitted)

        // Skipping the first question moves to position 1. Skipping the last opens the submit
        // confirmation instead, and confirming it submits once as completed.
        activity.views.buttonSkipQuestion.performClick()
        assertEquals(1, activity.currentPosition)
        activity.views.buttonSkipQuestion.performClick()
        assertEquals(activity.getString(R.string.test_submit), popup().title)
        assertTrue(popup().visible)
        popup().onPositiveButtonClick(popup())
        assertEquals(listOf(true), activity.submitted)
    }
}

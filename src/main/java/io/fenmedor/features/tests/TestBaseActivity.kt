/*
 * Base screen for taking a test. Subclasses supply loading, web view setup, question navigation,
 * submission and quitting. The base class supplies the submit and quit confirmation popups,
 * decides what the back button does, and shows the paywall sheet. All popups go through
 * PopupState, and setupPopupsComposeView renders them by observing its live data.
 */
package io.fenmedor.features.tests

import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.map
import io.fenmedor.R
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.ui.MyBaseClass
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheetState
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.tests.models.TestQuestionModel
import io.fenmedor.services.tests.models.TopicTestModel

abstract class TestBaseActivity : MyBaseClass() {
    /**
     * When true, back finishes the screen normally; when false (the default), back opens the quit
     * confirmation instead.
     */
    protected var finishOnBackPressed: Boolean = false

    /**
     * These are no-op hooks, so a subclass overrides only the paper type it actually loads.
     */
    open fun loadFullTestPaper(fullTestType: FullTestTypeModel?) {}
    open fun loadTopicTestPaper(topicTest: TopicTestModel?) {}

    abstract fun loadTest()

    abstract fun setupWebView()
    abstract fun initTestViewer(webView: WebView?)
    abstract fun populateAdapter(question: MutableList<TestQuestionModel?>?)

    /**
     * this method sets all click listeners for e.g Back Button listener etc
     */
    abstract fun setClickListeners()

    /**
     * this method will be called on skip
     */
    abstract fun onQuestionSkipped()

    /**
     * this method will be called on next question request
     */
    abstract fun loadNextQuestion()

    abstract fun onQuestionSubmitClicked()

    abstract fun onQuestionChange()
    abstract fun onTestLoadingChanged(loading: Boolean)
    abstract fun onVideoTap()
    abstract fun submitTest(isCompleted: Boolean)
    /**
     * Only the positive button submits, calling submitTest with isCompleted true. Every handler
     * hides the popup it receives before doing anything else.
     */
    protected fun showSubmitConfirmationPopUp() {
        PopupState.showGeneralPopup(
            DoubleButtonPopupState(
                getString(R.string.test_submit),
                true,
                getString(R.string.test_submit_text),
                {
                    // This unnamed fourth lambda, like the negative button, only hides the popup
                    // and does not submit.
                    PopupState.hideGeneralPopup(it)
                },
                onPositiveButtonClick = {
                    PopupState.hideGeneralPopup(it)
                    submitTest(isCompleted = true)
                },
                onNegativeButtonClick = {
                    PopupState.hideGeneralPopup(it)
                },
            )
        )
    }

    override fun onBackPressed() {
        // With the flag off, super.onBackPressed is skipped entirely, so leaving depends on the
        // popup's positive button reaching onTestQuit.
        if (finishOnBackPressed) {
            super.onBackPressed()
            return
        }
        showLeaveConfirmationPopUp()
    }

    /**
     * This works like the submit popup, but the positive button calls onTestQuit, and whether the
     * screen closes is left to the subclass.
     */
    protected fun showLeaveConfirmationPopUp() {
        PopupState.showGeneralPopup(
            DoubleButtonPopupState(
                getString(R.string.test_quit),
                true,
                getString(R.string.test_quit_text),
                {
                    PopupState.hideGeneralPopup(it)
                },
                onPositiveButtonClick = {
                    PopupState.hideGeneralPopup(it)
                    onTestQuit()
                },
                onNegativeButtonClick = {
                    PopupState.hideGeneralPopup(it)
                },
            )
        )
    }

    abstract fun onTestQuit()
    open fun onSubmitTestSuccess(isCompleted: Boolean) {}
    abstract fun setSelectedPage(position: Int)


    /**
     * The composition is disposed when the view tree's lifecycle is destroyed. The sheet's
     * visibility comes from mapping the same live data to its visible flag, so a state with
     * visible false hides the sheet while it still holds its content.
     */
    protected fun setupPopupsComposeView(composeView: ComposeView) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            PopupsView(
                generalPopupState = PopupState.generalPopupStateLiveData(),
                getUserData = {
                    DataManager.getInstance().userData
                },
                courseToUpgrade = PopupState.courseUpgradeBottomSheetLiveData,
                showUpgradeCourseBottomSheet = PopupState.courseUpgradeBottomSheetLiveData.map { it.visible },
            )
        }
    }

    /**
     * Both buttons hide the sheet first. Upgrade then runs its callback after a delay of 150. Not
     * now runs its callback at once and finishes the activity after 150, so declining the paywall
     * closes the test screen.
     */
    protected fun showPaywallBottomSheet(
        subjectName: String,
        onUpgradeClick: () -> Unit,
        onNotNowClick: () -> Unit
    ) {
        PopupState.showCourseUpgradeBottomSheet(
            CourseUpgradeBottomSheetState(
                visible = true,
                isLimitPopup = false,
                subjectName = subjectName,
                type = CourseUpgradeBottomSheetState.Type.TESTS,
                onUpgradeClick = {
                    PopupState.hideCourseUpgradeBottomSheet(it)
                    afterDelay(
                        150,
                    ) {
                        onUpgradeClick()
                    }
                },
                onNotNowClick = {
                    PopupState.hideCourseUpgradeBottomSheet(it)
                    onNotNowClick()
                    afterDelay(
                        150,
                    ) {
                        finish()
                    }
                }
            )
        )
    }
}

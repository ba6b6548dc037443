/*
 * Handles the paywall sheet's decline path. It hides the sheet, hands the back action to
 * afterDelay, and logs a not-now event with the sheet's subject name.
 */
package io.fenmedor.features.videolectures.ui

import androidx.compose.runtime.MutableState
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheetState
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel

internal class VideoLecturePaywallNotNowAction(
    private val onBackPressed: () -> Unit,
    private val viewModel: CourseJourneyLectureUIViewModel,
    private val paywallVisible: MutableState<Boolean>
) : (CourseUpgradeBottomSheetState) -> Unit {
    override fun invoke(it: CourseUpgradeBottomSheetState) {
        paywallVisible.value = false
        // The back action runs only through afterDelay, after the sheet has been hidden.
        afterDelay(150L, onBackPressed)
        // The source string is fixed for this screen, and the subject name comes from the sheet
        // state, not from the topic.
        viewModel.onCoursePaywallNotNowEvent("vl_paywall", it.subjectName)
    }
}

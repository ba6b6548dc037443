/*
 * Handles the paywall sheet's upgrade path. It hides the sheet at once, then, after a delay, opens
 * the course package screen for the topic's subject and finishes the hosting activity. The sheet
 * state passed in is not read.
 */
package io.fenmedor.features.videolectures.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.findActivity
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheetState
import io.fenmedor.features.monetisation.conversionpage.ui.CourseJourneyPackageActivity
import io.fenmedor.services.academics.models.TopicModel

internal class VideoLecturePaywallDismissAction(
    private val paywallVisible: MutableState<Boolean>,
    private val context: Context,
    private val topic: MutableState<TopicModel?>
) : (CourseUpgradeBottomSheetState) -> Unit {
    override fun invoke(it: CourseUpgradeBottomSheetState) {
        // This is set before the delay, so the sheet is already closing when the navigation block
        // runs.
        paywallVisible.value = false
        // The topic is read inside the delayed block, so it reflects its value when the block
        // runs, not at click time.
        afterDelay(150L) {
            Intent(context, CourseJourneyPackageActivity::class.java).apply {
                putExtra("subjectID", topic.value?.subjectID)
            }.run {
                context.startActivity(this, null)
            }
            // If findActivity returns null, nothing is finished; otherwise the lecture screen
            // closes after the package screen has been started.
            context.findActivity()?.finish()
        }
    }
}

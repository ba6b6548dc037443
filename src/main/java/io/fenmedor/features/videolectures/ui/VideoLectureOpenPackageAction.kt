/*
 * Opens the course package screen for the current topic's subject when invoked as a click handler,
 * starting the activity from the captured context.
 */
package io.fenmedor.features.videolectures.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import io.fenmedor.features.monetisation.conversionpage.ui.CourseJourneyPackageActivity
import io.fenmedor.services.academics.models.TopicModel

internal class VideoLectureOpenPackageAction(
    private val context: Context,
    private val topic: MutableState<TopicModel?>
) : () -> Unit {
    override fun invoke() {
        Intent(context, CourseJourneyPackageActivity::class.java).apply {
            // The topic is read at click time, so a topic loaded after this action was built is
            // still picked up. A null topic gives a null subjectID.
            putExtra("subjectID", topic.value?.subjectID)
        }.run {
            context.startActivity(this, null)
        }
    }
}

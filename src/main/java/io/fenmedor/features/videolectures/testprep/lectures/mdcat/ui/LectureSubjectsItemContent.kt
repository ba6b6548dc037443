/*
 * Renders one lazy-grid cell by reading the item at the given index and passing it to
 * LectureSubjectItem with its position and the click callback.
 */
package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import io.fenmedor.services.videolectures.models.VideoOnDemandSubjectModel

internal class LectureSubjectsItemContent(
    private val items: List<Any?>,
    private val onSubjectClick: (VideoOnDemandSubjectModel) -> Unit,
) {
    @Composable
    fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // Every entry rendered here must be a VideoOnDemandSubjectModel, or this cast throws.
        val item = items[index] as VideoOnDemandSubjectModel

        LectureSubjectItem(index, item, onSubjectClick)
    }
}

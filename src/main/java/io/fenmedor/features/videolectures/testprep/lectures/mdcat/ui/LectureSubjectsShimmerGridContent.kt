/*
 * Fills a lazy grid with a fixed set of loading placeholders, each a full-width, 120 dp tall
 * shimmer box with 12 dp rounded corners.
 */
package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

internal class LectureSubjectsShimmerGridContent :
    (LazyGridScope) -> Unit {
    /**
     * Six cells are emitted whatever the data, so the number of rows depends on the grid's
     * columns; for example, two columns give three rows.
     */
    override fun invoke(lazyVerticalGrid: LazyGridScope): Unit = lazyVerticalGrid.items(count = 6) {
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .clip(RoundedCornerShape(12.dp)),
        )
    }
}

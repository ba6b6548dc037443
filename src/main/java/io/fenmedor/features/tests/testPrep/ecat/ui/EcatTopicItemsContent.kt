/*
 * Renders one row of a lazy list of past paper test years: the caller passes the row's item scope
 * and index, the matching model is looked up, its fields go to EcatChapterItem, and a click
 * reports that model back through onItemClick.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.tests.models.PastPaperTestYearModel

private class EcatTopicItemsContent(
    private val items: List<PastPaperTestYearModel>,
    private val onItemClick: (PastPaperTestYearModel) -> Unit
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be within items, or the lookup throws.
        val item = items[index]
        // animateItemPlacement is only reachable inside LazyItemScope, so reordered rows slide
        // over 300 ms.
        with(itemScope) {
            EcatChapterItem(
                Modifier.animateItemPlacement(tween(durationMillis = 300)),
                item.name,
                item.position,
                item.progress,
                item.isLocked,
                item.availabilityModel == AvailabilityModel.COMING_SOON,
                "${(item.sectionCount).orDefault()} subjects",
                onItemClick = {
                    onItemClick(item)
                }
            )
        }
    }
}

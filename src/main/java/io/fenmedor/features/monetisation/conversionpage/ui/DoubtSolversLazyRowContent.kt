/*
 * Fills a lazy row with one fixed leading item, then one item for each doubt solver profile, each
 * showing that profile's photo.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList

import io.fenmedor.features.monetisation.conversionpage.ui.subviews.DoubtSolversItem
import io.fenmedor.services.academics.models.DoubtSolverProfileModel

internal class DoubtSolversLazyRowContent(
    private val doubtSolverProfiles: SnapshotStateList<DoubtSolverProfileModel>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item(content = `ComposableSingletons$DoubtSolvePackageScreenKt`.lambda_5)
            // Each profile's id is its key, so items keep their state when profiles move within
            // the list. The lazy list rejects two profiles with the same id. An empty list leaves
            // only the leading item.
            items(
                count = doubtSolverProfiles.size,
                key = { index -> doubtSolverProfiles[index].id }
            ) { index ->
                DoubtSolversItem(doubtSolverProfiles[index].photo)
            }
        }
    }
}

/*
 * Fills the doubt-solve package screen's lazy column with items in a fixed order. Four fixed items
 * come first, then one item holding every feature row, then a bottom section. The bottom section
 * gets the banner and contact callbacks, the reviews and the solver profiles. The lazy list passes
 * in its scope and calls invoke, and items appear in the order they are registered here.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList

import io.fenmedor.features.monetisation.conversionpage.ui.subviews.FeaturesListItem
import io.fenmedor.features.monetisation.model.FeaturesItemModel
import io.fenmedor.services.academics.models.AppReviewModel
import io.fenmedor.services.academics.models.DoubtSolverProfileModel

import java.util.ArrayList

internal class DoubtSolveLazyColumnContent(
    private val featuresList: ArrayList<FeaturesItemModel>,
    private val onDoubtSolveBannerClicked: () -> Unit,
    private val reviews: SnapshotStateList<AppReviewModel>,
    private val doubtSolverProfiles: SnapshotStateList<DoubtSolverProfileModel>,
    private val onContactUsClicked: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item(content = `ComposableSingletons$DoubtSolvePackageScreenKt`.lambda_1)
            item(content = `ComposableSingletons$DoubtSolvePackageScreenKt`.lambda_2)
            item(content = `ComposableSingletons$DoubtSolvePackageScreenKt`.lambda_3)
            item(content = `ComposableSingletons$DoubtSolvePackageScreenKt`.lambda_4)
            // All feature rows are drawn inside one item, so they are not created lazily one by
            // one, and an empty featuresList leaves an empty item.
            item {
                featuresList.forEach { featuresItemModel ->
                    FeaturesListItem(featuresItemModel)
                }
            }
            // The bottom section gets the same callback and snapshot-list references this class
            // holds, not copies of their contents.
            item(
                content = DoubtSolvePackageScreenBottomSection(
                    onDoubtSolveBannerClicked,
                    reviews,
                    doubtSolverProfiles,
                    onContactUsClicked
                )
            )
        }
    }
}

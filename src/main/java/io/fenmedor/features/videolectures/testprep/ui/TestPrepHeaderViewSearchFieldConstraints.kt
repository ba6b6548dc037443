/*
 * Lays the search field 20dp below the parent top with 15dp margins on both sides.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TestPrepHeaderViewSearchFieldConstraints : (ConstrainScope) -> Unit {
    override fun invoke(searchFieldLayout: ConstrainScope) {
        with(searchFieldLayout) {
            top.linkTo(parent.top, margin = 20.dp)
            start.linkTo(parent.start, margin = 15.dp)
            end.linkTo(parent.end, margin = 15.dp)
            // The width fills the span between the links, so the field stretches to the parent
            // width minus 30dp.
            width = Dimension.fillToConstraints
        }
    }
}

/*
 * Pins an item to the top-end corner, 20dp down and 15dp in; it shares the 20dp top of the search
 * field constraints.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TestPrepHeaderViewTopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(searchIcon: ConstrainScope) {
        with(searchIcon) {
            top.linkTo(parent.top, margin = 20.dp)
            end.linkTo(parent.end, margin = 15.dp)
        }
    }
}

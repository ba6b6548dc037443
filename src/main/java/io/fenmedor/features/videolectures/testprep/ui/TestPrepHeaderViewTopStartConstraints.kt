/*
 * Pins an item to the top-start corner, 20dp down and 8dp in from the start; it uses the same 20dp
 * top as the other header items.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TestPrepHeaderViewTopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(backIcon: ConstrainScope) {
        with(backIcon) {
            top.linkTo(parent.top, margin = 20.dp)
            start.linkTo(parent.start, margin = 8.dp)
        }
    }

}

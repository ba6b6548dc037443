/*
 * Stretches an element from 20 dp after the parent's start to 15 dp before the start of the
 * reference passed in as searchIcon, with 15 dp top and bottom margins.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SearchIconConstraints(
    private val searchIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 15.dp)
            start.linkTo(parent.start, margin = 20.dp)
            bottom.linkTo(parent.bottom, margin = 15.dp)
            end.linkTo(searchIcon.start, margin = 15.dp)
            // The width is the gap left between the anchors. For example, if searchIcon starts at
            // 300 dp, the width is 300 − 15 − 20 = 265 dp.
            width = Dimension.fillToConstraints
        }
    }
}

/*
 * Places an element only 3 dp under the given title reference, keeping it close to the title, and
 * 20 dp from the parent's start.
 */
package io.fenmedor.features.dashboard.coins.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class MissionTitleConstraints(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(title.bottom, 3.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 20.dp)
    }
}

/*
 * Places a title 5dp below the parent top, between the parent start (20dp margin) and end (25dp
 * margin).
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object SubjectTitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(title: ConstrainScope) {
        with(title) {
            start.linkTo(parent.start, margin = 20.dp)
            end.linkTo(parent.end, margin = 25.dp)
            top.linkTo(parent.top, margin = 5.dp)
            // fillToConstraints sets the width to the space between the two horizontal links, so
            // the margins cut the width instead of centring the title.
            width = Dimension.fillToConstraints
        }
    }
}

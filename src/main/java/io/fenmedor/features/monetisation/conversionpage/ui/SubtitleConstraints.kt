/*
 * Places a composable 4 dp below the title reference and 20 dp from the start edge. This is the
 * same start margin TitleConstraints uses, so the two line up.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SubtitleConstraints(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(title.bottom, margin = 4.dp)
            start.linkTo(parent.start, margin = 20.dp)
        }
    }
}

/*
 * Anchors a composable to the layout's bottom edge and links it to both side edges, with no
 * margins and no top link.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ReviewRowConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}

/*
 * Pins a composable vertically between the subtitle reference and the layout's bottom edge, 10 dp
 * below the subtitle and 16 dp above the bottom, with no horizontal link.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ButtonConstraints(private val subtitle: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(subtitle.bottom, margin = 10.dp)
            bottom.linkTo(parent.bottom, margin = 16.dp)
        }
    }
}

/*
 * Places an element 5dp below the title reference, starting 12dp after the icon's end; its end and
 * bottom are left unconstrained.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TitleConstraints(
    val title: ConstrainedLayoutReference,
    val icon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(title.bottom, margin = 5.dp)
        scope.start.linkTo(icon.end, margin = 12.dp)
    }
}

/*
 * Supplies a constraint block that keeps an element 20 dp from the parent start and centres it
 * vertically on another reference; ComposeTopBar applies it to the back arrow.
 */
package io.fenmedor.features.courses.coursejourney.notes.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleConstraints(
    private val titleLayoutRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Height is not set here, so linking both edges to the reference with 2 dp margins centres
        // the element on it rather than stretching it.
        scope.top.linkTo(titleLayoutRef.top, margin = 2.dp)
        scope.bottom.linkTo(titleLayoutRef.bottom, margin = 2.dp)
        scope.start.linkTo(scope.parent.start, margin = 20.dp)
    }
}

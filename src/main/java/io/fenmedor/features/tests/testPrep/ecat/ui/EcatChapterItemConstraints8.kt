/*
 * A stateless singleton ConstraintLayout rule set for one row element: it sets no start link, so
 * the end link alone fixes its horizontal position.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Centered vertically in the parent, 25dp from its end
internal object EcatChapterItemConstraints8 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top, margin = 0.dp)
            bottom.linkTo(parent.bottom, margin = 0.dp)
                end.linkTo(parent.end, margin = 25.dp)
        }
    }
}

/*
 * Constraint block that anchors an element to the parent's bottom, start and end with no margins
 * and no top link.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.constraintlayout.compose.ConstrainScope

private object TopicShimmerFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/*
 * Footer constraints: the element's bottom is pinned to the parent's bottom. Its start and end are
 * linked to the parent's edges, which centres it horizontally unless a width is set elsewhere.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import androidx.constraintlayout.compose.ConstrainScope

private object FooterConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }

}

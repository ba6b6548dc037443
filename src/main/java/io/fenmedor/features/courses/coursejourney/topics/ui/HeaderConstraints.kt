/*
 * Header constraints: the element's top is pinned to the parent's top. Its start and end are
 * linked to the parent's edges, which centres it horizontally unless a width is set elsewhere.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import androidx.constraintlayout.compose.ConstrainScope

private object HeaderConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }

}

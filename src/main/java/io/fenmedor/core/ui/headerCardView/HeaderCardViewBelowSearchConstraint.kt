/*
 * Builds the vertical constraint that keeps an element at the card's bottom, anchored below
 * whichever header row is showing.
 */
package io.fenmedor.core.ui.headerCardView

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HeaderCardViewBelowSearchConstraint(
    private val isSearchOpen: MutableState<Boolean>,
    private val searchLayout: ConstrainedLayoutReference,
    private val backIconRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Bias 1f pushes the element against the parent bottom with a 20 dp gap. The top
            // anchor is the search field while search is open and the back icon otherwise.
            linkTo(if (isSearchOpen.value) searchLayout.bottom else backIconRef.bottom, parent.bottom, bottomMargin = 20.dp, bias = 1f)
        }
    }
}

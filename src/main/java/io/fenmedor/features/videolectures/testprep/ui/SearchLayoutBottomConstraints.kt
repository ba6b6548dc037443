/*
 * Bottom constraint for a layout whose top anchor depends on whether search is open, read from the
 * shared flag each time the constraints run.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SearchLayoutBottomConstraints(
    private val isSearchOpen: MutableState<Boolean>,
    private val searchLayout: ConstrainedLayoutReference,
    private val backIconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(searchLayout: ConstrainScope) {
        with(searchLayout) {
            // The parameter shadows the field of the same name, so the field needs the this@
            // qualifier. With the flag true the top links to searchLayout's bottom, otherwise to
            // backIconRef's bottom. A bias of 1f pushes the item against the parent bottom, 20dp
            // above it.
            linkTo(
                (if (isSearchOpen.value) this@SearchLayoutBottomConstraints.searchLayout else this@SearchLayoutBottomConstraints.backIconRef).bottom,
                parent.bottom,
                bottomMargin = 20.dp,
                bias = 1f
            )
        }
    }

}

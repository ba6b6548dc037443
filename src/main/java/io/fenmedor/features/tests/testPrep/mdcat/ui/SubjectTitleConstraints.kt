/*
 * Lays the title out between the back icon and the search icon, centred vertically with 20 dp top
 * and bottom margins.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SubjectTitleConstraints (
    private val backIcon: ConstrainedLayoutReference,
    private val searchIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 20.dp)
            bottom.linkTo(parent.bottom, margin = 20.dp)
            start.linkTo(backIcon.end, margin = 20.dp)
            end.linkTo(searchIcon.start, margin = 20.dp)
            // The width fills the gap, with 20 dp kept on each side. For example, a back icon
            // ending at 60 dp and a search icon starting at 300 dp give 300 − 20 − 60 − 20 = 200
            // dp.
            width = Dimension.fillToConstraints
        }
    }
}

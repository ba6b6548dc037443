/*
 * Places an element 2 dp below the referenced title, with its start and end both linked to the
 * title's, so it sits centred under the title at its own width.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SubjectTextConstraints (
    private val subjectTitleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(subjectTitleText.bottom, margin = 2.dp)
            start.linkTo(subjectTitleText.start)
            end.linkTo(subjectTitleText.end)
        }
    }

}

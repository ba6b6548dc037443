/*
 * Constraint block that sets an element 20 dp below titleRef and stretches it between the parent's
 * sides with 40 dp margins.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CourseJourneyBelowTitleConstraints(private val titleRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(titleRef.bottom, 20.dp)
            end.linkTo(parent.end, 40.dp)
            start.linkTo(parent.start, 40.dp)

            // The width is the parent width minus 80 dp, for example 280 dp in a 360 dp parent.
            width = Dimension.fillToConstraints
        }
    }
}

/*
 * Constraint block for Compose ConstraintLayout: it stretches an element between the parent's
 * sides with 35 dp margins, sets it 10 dp below descriptionRef and pins its bottom 25 dp above the
 * parent's bottom.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CourseJourneyBelowDescriptionConstraints(private val descriptionRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(parent.start, 35.dp)
            end.linkTo(parent.end, 35.dp)
            top.linkTo(descriptionRef.bottom, 10.dp)
            bottom.linkTo(parent.bottom, 25.dp)

            // The width becomes the parent width minus 70 dp, for example 290 dp in a 360 dp
            // parent.
            width = Dimension.fillToConstraints
        }
    }
}

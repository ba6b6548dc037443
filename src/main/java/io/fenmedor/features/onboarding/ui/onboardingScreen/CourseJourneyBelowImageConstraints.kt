/*
 * Constraint block that centres an element horizontally in the parent and sets its top 10 dp above
 * the bottom of backgroundImageRef.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CourseJourneyBelowImageConstraints(private val backgroundImageRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // The negative margin makes the element overlap the image's lower 10 dp.
            top.linkTo(backgroundImageRef.bottom, (-10).dp)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}

/*
 * Constraint block that centres an element horizontally and sets its top 30 dp below the parent's
 * top.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class CourseJourneyLogoConstraints :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top, 30.dp)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}

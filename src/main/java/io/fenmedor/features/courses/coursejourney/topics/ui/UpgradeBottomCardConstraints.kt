/*
 * Constrains an element to fill the parent's width and to run from the parent's top down to a
 * bottom anchor chosen by payment status.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

class UpgradeBottomCardConstraints(
    private val userType: UserPaymentStatusModel,
    private val upgradeBottomCardRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin = 0.dp)
        constrainScope.bottom.linkTo(
            if (userType == UserPaymentStatusModel.SUBSCRIBED) {
                constrainScope.parent.bottom
            } else {
                upgradeBottomCardRef.top
            }
        )
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // fillToConstraints makes both sizes follow the links above. The height is the gap between
        // the parent's top and the chosen bottom anchor.
        constrainScope.height = Dimension.fillToConstraints
        constrainScope.width = Dimension.fillToConstraints
    }
}

/*
 * Places a label 24 dp in from the parent's end edge. Its bottom anchor depends on the user's
 * payment status.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

class UpgradeLabelConstraints(
    private val userType: UserPaymentStatusModel,
    private val upgradeBottomCardRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.end.linkTo(constrainScope.parent.end, margin = 24.dp)
        // Subscribed users get the label 32 dp above the parent's bottom. Every other status
        // places it 12 dp above the upgrade card's top, so it sits just over that card.
        if (userType == UserPaymentStatusModel.SUBSCRIBED) {
            constrainScope.bottom.linkTo(constrainScope.parent.bottom, margin = 32.dp)
        } else {
            constrainScope.bottom.linkTo(
                upgradeBottomCardRef.top,
                margin = 12.dp
            )
        }
    }

}

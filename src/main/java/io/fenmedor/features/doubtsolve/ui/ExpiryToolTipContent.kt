/*
 * Renders a tooltip directly under the top bar inside a ConstraintLayout, with a centred line of
 * text laid over a triangle-shaped background image. The caller passes in the layout scope and
 * both references, so the tooltip is placed within that same layout. The expiry date is read from
 * the shared userTickets state during composition, so a change to that state redraws the text.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.primaryTextColor
import io.fenmedor.services.monetization.models.UserTicketsModel

/**
 * Tooltip shown below the top bar, telling the user when their monthly
 * unlimited doubt package expires.
 */
class ExpiryToolTipContent(
    private val scope: ConstraintLayoutScope,
    private val expiryToolTipRef: ConstrainedLayoutReference,
    private val topBarRef: ConstrainedLayoutReference,
    private val userTickets: MutableState<UserTicketsModel?>
) {
    /**
     * Declared as an extension on AnimatedVisibilityScope, so it has to be called inside an
     * AnimatedVisibility content lambda, which animates it in and out.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = with(scope) {
                // Only top, start and end are linked, so the height wraps the content and the box
                // is centred horizontally between the parent edges.
                Modifier.constrainAs(expiryToolTipRef) {
                    top.linkTo(topBarRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            },
            contentAlignment = Alignment.Center
        ) {
            // The image spans the full width minus 5dp on each side, and ContentScale.Inside keeps
            // it from being scaled up past its own size.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_middle_triangle_bg_secondary
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                contentScale = ContentScale.Inside
            )
            // If the tickets value, its package or its end date is null, an empty string goes into
            // the sentence, so the text still shows but has no date.
            PrimaryRegularText(
                text = "Apka monthly unlimited doubt package active hai. Package ${
                    userTickets
                        .value?.packageModel?.endDate ?: ""
                } ko expire hoga",
                modifier = Modifier
                    .padding(top = 6.dp)
                    .padding(horizontal = 25.dp),
                textSize = 11.sp,
                color = primaryTextColor,
                textAlign = TextAlign.Center
            )
        }
    }
}

/*
 * Lays out one live-lecture card inside an existing ConstraintLayout. invoke() runs in the scope
 * it was built with, creates five references, and binds an icon, subject line, title, schedule
 * text and an optional status row to them through constraint blocks. The subject, title and date
 * constraints are built from the icon reference and remembered per reference. The item's status
 * picks both the icon background and which status row, if any, appears.
 */
package io.fenmedor.features.home.coursejourney.subviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import io.fenmedor.R
import io.fenmedor.core.extensions.color
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.tertiaryColor
import io.fenmedor.services.videolectures.models.LiveModel
import io.fenmedor.services.videolectures.models.LiveStatusModel

class LiveCardItemConstraintContent(private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, private val item: LiveModel) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // Clearing the scope before createRefs lets each recomposition hand out references
            // afresh rather than adding new ids onto those from the previous pass.
            reset()
            val (
                    iconRef,
                    liveNameRef,
                    subjectRef,
                    statusRef,
                    dateRef
            ) = createRefs()
            val iconModifier = Modifier.constrainAs(iconRef, constrainBlock = iconConstraint)
                .size(48.dp)
                .clip(RoundedCornerShape(33.dp))
            // The background is chosen in order. A completed lecture is always grey. Otherwise the
            // item's color goes through color(), and tertiaryColor is used when that gives null,
            // so the circle is always filled.
            Box(modifier = iconModifier.background(color = if (item.status == LiveStatusModel.COMPLETED) greyColor else (item.color.color()) ?: tertiaryColor), contentAlignment = Alignment.Center) {
                AsyncImage(model = item.icon, contentDescription = null, modifier = Modifier)
            }

            // The builder runs once per iconRef and its result is reused on recomposition. The
            // remembered value is a constraint block, not text, and goes straight to constrainAs.
            val subjectName = remember(iconRef) {subjectConstraint(iconRef) }
            PrimaryRegularText(
                item.subjectName, modifier = Modifier.constrainAs(
                    subjectRef, subjectName
                ), fontSize = 11.sp, color = greyColor
            )
            val liveName = remember(iconRef) { liveNameConstraint(iconRef) }
            // A long title is cut to one line ending in an ellipsis within the fixed 170dp width,
            // so the title never wraps.
            PrimarySemiBoldText(
                item.liveName, modifier = Modifier.constrainAs(
                    liveNameRef,
                    liveName
                )
                    .width(170.dp),
                fontSize = 12.sp,
                color = Color.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            val date = remember(iconRef) { dateConstraint(iconRef) }
            PrimaryRegularText(
                item.scheduleDateTime, modifier = Modifier.constrainAs(
                    dateRef,
                    date
                ), fontSize = 11.sp, color = darkGreyColor
            )
            // statusRef is shared by this row and the completed row below. The two status checks
            // exclude each other, so the reference is bound at most once. Any other status leaves
            // it unused, and no status row is drawn.
            if (item.status == LiveStatusModel.LIVE) {
                Row(
                    modifier = Modifier.constrainAs(statusRef, constrainBlock = liveStatusConstraint),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PulseDot(Modifier)
                    Spacer(Modifier.width(5.dp))
                    PrimarySemiBoldText(
                        text = "LIVE", modifier = Modifier.padding(
                            top = 2.dp
                        ), fontSize = 10.sp, color = Color.Red
                    )
                }
            }

            if (item.status == LiveStatusModel.COMPLETED) {
                Row(
                    modifier = Modifier.constrainAs(
                        statusRef,
                        constrainBlock = completedStatusConstraint
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The replay drawable has no content description, so the underlined label is
                    // the only text that marks the completed state.
                    Image(
                        painter = painterResource(id = R.drawable.prime_replay),
                        null,
                        modifier = Modifier
                    )
                    Spacer(Modifier.width(5.dp))
                    PrimarySemiBoldText(
                        text = "Replay", modifier = Modifier.padding(
                            top = 2.dp
                        ), fontSize = 10.sp, color = secondaryColor, textDecoration = TextDecoration.Underline
                    )
                }
            }

        }
    }
}

/*
 * Lays out one chapter row inside a ConstraintLayout scope it is given. The row has a grey full
 * ring with the topic's progress ring drawn over it, the row's serial number centred in the ring,
 * and the topic name to the right. The scope is reset before the constraints are rebuilt, and
 * onHelpersChanged fires when the helpers hash differs afterwards. The file-level suppression lets
 * the code reach scope members outside their normal visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.fenmedor.features.courses.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.core.extensions.getSerialNumberString
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor2
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.services.academics.models.TopicModel

internal class ChapterScreenItemConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val topic: TopicModel,
    private val position: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remember the helpers hash so a change after re-composing the layout can be reported.
        val helpersHashCode = scope.helpersHashCode
        // Clears earlier scope state so createRefs and the constraints below start over on each
        // recomposition instead of adding to the old ones.
        scope.reset()
        with(scope) {
            val (progressRef, trackRef, serialRef, nameRef) = createRefs()

            // Full grey ring (progress 1f) acting as the track, linked exactly like the progress
            // ring so both overlap.
            CircularProgressIndicator(
                progress = 1f,
                modifier = Modifier.size(40.dp).constrainAs(trackRef) {
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(parent.top, 16.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                },
                color = greyColor2,
                strokeWidth = 2.dp
            )
            // Declared after the track so it draws on top; a topic.progress of 0.25f colours a
            // quarter of the ring.
            CircularProgressIndicator(
                progress = topic.progress,
                modifier = Modifier.size(40.dp).constrainAs(progressRef) {
                    start.linkTo(parent.start, 16.dp)
                    top.linkTo(parent.top, 16.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                },
                color = colorPrimary,
                strokeWidth = 2.dp
            )
            // Linking all four sides to trackRef centres the serial number inside the 40dp ring.
            PrimarySemiBoldText(
                text = position.getSerialNumberString(),
                modifier = Modifier.constrainAs(serialRef) {
                    start.linkTo(trackRef.start)
                    end.linkTo(trackRef.end)
                    top.linkTo(trackRef.top)
                    bottom.linkTo(trackRef.bottom)
                },
                fontSize = 16.sp,
                color = secondaryColor
            )
            PrimaryMediumText(
                text = topic.name,
                modifier = Modifier.constrainAs(nameRef) {
                    start.linkTo(trackRef.end, 8.dp)
                    top.linkTo(trackRef.top)
                    bottom.linkTo(trackRef.bottom)
                    end.linkTo(parent.end, 16.dp)
                    // The name spans from 8dp past the ring to 16dp before the parent end, so long
                    // names wrap to two lines, then ellipsize.
                    width = Dimension.fillToConstraints
                },
                fontSize = 16.sp,
                color = darkGreyColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // Only a changed hash notifies the caller, so an unchanged layout does not signal on every
        // recomposition.
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
    }
}

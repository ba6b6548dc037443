/*
 * Draws one row of a completed-test list inside a ConstraintLayout scope: a colored circle holding
 * the test's image, a spacer under it, a column with two lines of text, and an arrow that rotates.
 * invoke saves the scope's helpers hash, resets the scope and creates four references. It then
 * places each child with its own constraint object and calls onHelpersChanged if the hash changed
 * during the pass. The caller passes in whether the sub list is showing, which collapses the
 * spacer, and an angle state that drives the arrow's rotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.AsyncImage

import io.fenmedor.R
import io.fenmedor.core.extensions.color
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.services.tests.models.PreviousTestScoresModel
import io.fenmedor.services.tests.models.UserTestTypeModel

/**
 * Implements a composable lambda so it can be handed over as ConstraintLayout content. Item,
 * visibility and callbacks are fixed when it is built, so new item data or a new visibility needs
 * a new instance. Only the arrow angle is read live, through State.
 */
class CompletedTestListItemContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: PreviousTestScoresModel,
    private val subListVisible: Boolean,
    private val arrowRotationAngle: State<Float>,
) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            // Read before reset so the check at the end can tell whether this pass added or
            // changed helpers.
            val helpersHashCode = scope.helpersHashCode

            // Reset before createRefs so this pass does not reuse references left over from an
            // earlier composition.
            scope.reset()

            // The references are assigned by position, so this order must match the names used
            // below.
            val (circle,column,arrow,spacer) = scope.createRefs()

            with(scope) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(item.color?.color() ?: secondaryColor)
                        .constrainAs(circle, CompletedTestListItemCircleConstraint),
                    contentAlignment = Alignment.Center,
                ) {
                    // The image is tinted white and set to 22dp inside the 40dp circle;
                    // ContentScale.Inside only scales it down, never up.
                    AsyncImage(
                        item.image,
                        contentScale = ContentScale.Inside,
                        colorFilter = ColorFilter.tint(Color.White),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)

                    )
                }

                // The spacer is 0dp tall while the sub list is showing and 14dp otherwise, so a
                // collapsed row keeps 14dp of space under the circle.
                Spacer(
                    modifier = Modifier
                        .height(
                            if(subListVisible) 0.dp
                            else 14.dp
                        )
                        .constrainAs(spacer, CompletedTestListItemSpacerConstraint(circle))
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .constrainAs(column, CompletedTestListItemColumnConstraint(circle, arrow))

                ) {

                    PrimaryMediumText(
                        text = when (item.userTestType) {
                            UserTestTypeModel.EXAM -> item.subjectName
                            else -> item.topicName
                        },
                        fontSize = 14.sp,
                        textColor = darkGreyColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )

                    PrimaryRegularText(
                        text = when (item.userTestType) {
                            UserTestTypeModel.EXAM -> item.topicName
                            else -> item.subjectName
                        },
                        textColor = greyColor,
                        fontSize = 10.sp
                    )

                }

                Image(
                    modifier = Modifier
                        .width(12.dp)
                        .height(7.dp)
                        .rotate(arrowRotationAngle.value)
                        .constrainAs(
                            arrow,
                            CompletedTestListItemArrowConstraint(circle)
                        ),
                    painter = painterResource(id = R.drawable.ic_phone_arrow_down),
                    contentScale = ContentScale.FillBounds,
                    contentDescription = null
                )
            }


            // Let the ConstraintLayout know that its helpers changed during this pass
            if (scope.helpersHashCode != helpersHashCode)
                onHelpersChanged()
        }


}

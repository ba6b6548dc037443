/*
 * Shows a popup card that slides up beneath an illustration, with a title, a body and one button.
 * GuidelinesPopup takes everything from a SingleButtonPopupState. Its visible flag drives both the
 * base layout and a MutableTransitionState, and its description chooses between a rejection
 * message and a fixed list of tick-marked guideline points. A button tap starts the exit animation
 * and raises a local flag. The state's onClick is called only on a later composition, once that
 * animation has settled hidden. The three helper composables hold no state and only lay out text
 * and icons.
 */
package io.fenmedor.core.ui.popup

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.inputFieldsColor

@Composable
fun GuidelinesPopup(
    popupState: SingleButtonPopupState,
) {
    PopupBaseLayout(
        popupState = popupState,
        visible = popupState.visible,
        onDismiss = popupState.onDismiss,
    ) {
        // Set by the button and cleared when onClick is delivered; together with the idle-and-hidden
        // check it makes onClick wait for the exit animation instead of firing on the tap.
        var buttonClickedState by remember { mutableStateOf(false) }
        // Starting from false while the target is true makes the first appearance run the enter
        // animation instead of showing the card already in place.
        val transitionState = remember {
            MutableTransitionState(false)
        }
        // Reassigned on every composition so that an outside change to popupState.visible starts
        // the matching animation; assigning an unchanged value does nothing.
        transitionState.targetState = popupState.visible
        // The click is delivered only once the exit animation has fully finished.
        if (transitionState.isIdle && !transitionState.currentState && buttonClickedState) {
            // Runs during composition, so the flag is cleared first to deliver the click only once;
            // onClick receives the whole state object rather than a result.
            buttonClickedState = false
            popupState.onClick(popupState)
        }
        // Offsets are in pixels of the content's own height: a 400px card enters from 200px below
        // its final place and exits by moving the full 400px down while it fades.
        AnimatedVisibility(
            visibleState = transitionState,
            enter = slideInVertically(
                initialOffsetY = { it / 2 },
            ),
            exit = slideOutVertically(
                targetOffsetY = { it },
            ) + fadeOut(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The offset only moves where the image is drawn, not the space it takes, so the
                // image overlaps the top of the card below it by 18dp.
                Image(
                    painter = painterResource(id = R.drawable.miss_huma_guidelines_popup),
                    contentDescription = null,
                    modifier = Modifier
                        .height(190.dp)
                        .width(210.dp)
                        .offset(y = 18.dp, x = 0.dp),
                )

                Card(
                    modifier = Modifier
                        .padding(top = 0.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(15.dp),
                ) {
                    Column(
                        modifier = Modifier
                            .padding(top = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        PrimarySemiBoldText(
                            text = popupState.title,
                            modifier = Modifier.padding(bottom = 12.dp),
                            fontSize = 18.sp,
                            color = Color.Black,
                        )
                        // Any non-null description, even an empty one, replaces the intro line and
                        // the guideline list with the rejection row.
                        if (popupState.description != null) {
                            GuidelinesRejectionLayout(rejectionMessage = popupState.description)
                        } else {
                            PrimaryRegularText(
                                text = "Solution haasil kernay k liye in points ko follow karain:",
                                modifier = Modifier.padding(horizontal = 40.dp),
                                fontSize = 14.sp,
                                color = darkGreyColor,
                                textAlign = TextAlign.Center,
                            )
                            GeneralGuidelinesLayout()
                        }

                        // The handler sets popupState.visible to false as well as the target.
                        // Otherwise the copy into targetState on the next composition would set
                        // the target back to true and cancel the exit. Setting targetState
                        // directly starts the animation without waiting for that copy.
                        PrimaryButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 30.dp, top = 10.dp, end = 30.dp, bottom = 25.dp),
                            buttonText = popupState.buttonText,
                            onClick = {
                                popupState.visible = false
                                transitionState.targetState = false
                                buttonClickedState = true
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lists three fixed points in the order written, with a larger start padding than end padding so
 * the tick icons sit inset from the card edge.
 */
@Composable
fun GeneralGuidelinesLayout() {
    Column(
        modifier = Modifier.padding(start = 42.dp, top = 15.dp, end = 22.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        GeneralGuidelinesRowPoint(text = "Question ki clear picture lain")
        GeneralGuidelinesRowPoint(text = "Sirf Maths, Physics, Chemistry ya Biology ka sawaal poochain")
        GeneralGuidelinesRowPoint(text = "Aik waqt may aik he sawaal poochain")
    }
}

/**
 * Each point is top-aligned, and the 3dp top padding on the icon lines it up with the first line
 * of text when the text wraps over several lines.
 */
@Composable
fun GeneralGuidelinesRowPoint(
    text: String,
    @DrawableRes icon: Int = R.drawable.ic_ds_help_tick,
) {
    Row(
        modifier = Modifier.padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp, top = 3.dp),
        )
        PrimaryRegularText(
            text = text,
            fontSize = 14.sp,
            color = darkGreyColor,
        )
    }
}

/**
 * The two paddings are applied before background, so the rounded fill is inset 30dp on each side
 * and leaves a 10dp clear gap below it. fillMaxWidth then fills only the width left inside those
 * insets.
 */
@Composable
fun GuidelinesRejectionLayout(
    rejectionMessage: String,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .padding(bottom = 10.dp)
            .background(inputFieldsColor, shape = RoundedCornerShape(8.dp))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon's 21dp top padding against the text's 16dp puts the cross 5dp below the text's
        // top edge, close to the first line of the message.
        Image(
            modifier = Modifier.padding(start = 20.dp, end = 10.dp, top = 21.dp),
            painter = painterResource(id = R.drawable.ic_ds_help_cross),
            contentDescription = null,
        )
        PrimaryRegularText(
            text = rejectionMessage,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(end = 15.dp),
            fontSize = 14.sp,
            color = darkGreyColor,
        )
    }
}

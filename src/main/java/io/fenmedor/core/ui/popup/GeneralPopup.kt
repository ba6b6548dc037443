/*
 * Shows a modal popup built from a DoubleButtonPopupState. PopupBaseLayout hosts the popup,
 * AnimatedVisibility animates it, and a Card holds a title, a description, one or two buttons and
 * an optional close icon. Whether the state has an image decides the enter and exit animation and
 * adds the picture above the card. Whether it has a negative callback decides between
 * DoubleButtonLayout and SingleButtonLayout. The button and close-icon callbacks all receive the
 * state object itself, so one handler can serve several popups.
 */
package io.fenmedor.core.ui.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.button.PrimaryLoadingButton
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryTextColor

@Composable
fun GeneralPopup(popupState: DoubleButtonPopupState) {
    // The same popupState.visible flag is passed to the base layout and to the inner
    // AnimatedVisibility, so both read one switch and cannot disagree about whether the popup is
    // shown.
    PopupBaseLayout(popupState = popupState, visible = popupState.visible, onDismiss = popupState.onDismiss) {
        // With an image, the popup enters from one full own height below its rest position and
        // leaves the same way while fading over 150 ms with FastOutLinearInEasing. For example, a
        // 400dp tall popup starts 400dp lower. Without an image it uses the default scale-and-fade
        // pair instead.
        AnimatedVisibility(
            visible = popupState.visible, enter = if (popupState.image != null)
                slideInVertically(initialOffsetY = { height -> height }) else scaleIn() + fadeIn(),
            exit = if (popupState.image != null)
            slideOutVertically(animationSpec = tween(150, easing = FastOutLinearInEasing), targetOffsetY = { it })
                    + fadeOut(animationSpec = tween(150, easing = FastOutLinearInEasing)) else scaleOut() + fadeOut()
        ) {
            // The 24dp side padding is applied here, so both the image and the card are inset by
            // it from the popup's edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The image is drawn only when the state has one. The !! inside let re-reads the
                // same property that let has just checked for null.
                popupState.image?.let {
                    // The offset shifts only where the image is drawn, not its 190dp layout slot,
                    // so the picture reaches 18dp into the card placed after it.
                    Image(
                        painter = painterResource(popupState.image!!), contentDescription = null, modifier = Modifier
                            .height(190.dp)
                            .width(210.dp)
                            .offset(y = 18.dp)
                    )
                }
                Card(
                    modifier = Modifier
                        .padding(top = 0.dp)
                        .fillMaxWidth(), shape = RoundedCornerShape(15.dp)
                ) {
                    // Inside with, title, description and the callbacks resolve against
                    // popupState. this@with is that same state, which every callback below
                    // receives as its argument.
                    with(popupState) {
                        // A Box lets the close icon be laid over the text column at the top end
                        // instead of taking its own row.
                        Box(
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The 20dp top padding is the gap between the card's top edge and the
                            // title.
                            Column(
                                modifier = Modifier.padding(top = 20.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                PrimarySemiBoldText(
                                    title,
                                    modifier = Modifier
                                        .padding(bottom = 12.dp)
                                        .padding(horizontal = 42.dp),
                                    textSize = 18.sp,
                                    color = Color.Black,
                                    textAlign = TextAlign.Center
                                )
                                // The description uses 40dp side insets against the title's 42dp,
                                // and both are centred.
                                PrimaryRegularText(
                                    description,
                                    modifier = Modifier.padding(horizontal = 40.dp),
                                    textSize = 14.sp,
                                    color = darkGreyColor,
                                    textAlign = TextAlign.Center
                                )

                                // A null negative callback is the only switch for the button
                                // count. For example, a state whose negative handler is null
                                // renders a single positive button, and negativeButtonText is then
                                // never read.
                                if (this@with.onNegativeButtonClick != null) {
                                    // Uses DoubleButtonLayout's defaults: a horizontal row with
                                    // the negative button first, and no loading state.
                                    DoubleButtonLayout(
                                        positiveButtonText = positiveButtonText,
                                        negativeButtonText = negativeButtonText,
                                        buttonsSpacing = 12.dp,
                                        onPositiveButtonClick = {
                                            onPositiveButtonClick.invoke(this@with)
                                        },
                                        onNegativeButtonClick = {
                                            onNegativeButtonClick?.invoke(this@with)
                                        }
                                    )

                                } else {
                                    // The single button's text comes from positiveButtonText, and
                                    // clicking it runs the positive callback with the state.
                                    SingleButtonLayout(
                                        buttonText = positiveButtonText,
                                        onClick = {
                                            onPositiveButtonClick.invoke(this@with)
                                        }
                                    )
                                }
                            }
                            // The close icon appears only when the state has a dismiss callback.
                            // The ?. call below reads that property again when the icon is tapped.
                            if (this@with.onDismiss != null) {
                                // The 20dp padding sits inside the clickable modifier that follows
                                // it, so it is part of the icon's touch area as well as its inset
                                // from the corner.
                                Image(
                                    painter = painterResource(R.drawable.ic_cross_new),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(20.dp)
                                        .customClickable {
                                            onDismiss?.invoke(this@with)
                                        }
                                )
                            }

                        }
                    }
                }
            }
        }
    }
}


/**
 * Wraps one PrimaryButton that fills the width, inset 30dp on each side, 20dp below the content
 * above and 25dp above the card bottom.
 */
@Composable
fun SingleButtonLayout(
    modifier: Modifier = Modifier,
    buttonText: String,
    onClick: () -> Unit
) {
    // Padding is added after the caller's modifier, so a caller's modifier is applied first and
    // these insets still follow.
    PrimaryButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 30.dp, end = 30.dp, top = 20.dp, bottom = 25.dp
            ),
        onClick = onClick,
        buttonText = buttonText
    )
}

/**
 * Lays out a negative and a positive button in a row or a column. reverseLayout puts the positive
 * button first, and buttonsSpacing sets the gap between the two.
 */
@Composable
fun DoubleButtonLayout(
    modifier: Modifier = Modifier,
    positiveButtonText: String,
    negativeButtonText: String,
    buttonsSpacing: Dp = 0.dp,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    orientation: Orientation = Orientation.Horizontal,
    reverseLayout: Boolean = false,
    buttonLoading: Boolean = false
) {
    // Any orientation other than Horizontal falls through to the Column branch.
    if (orientation == Orientation.Horizontal)
        // Each button takes weight(1f), so the two share the width left after the padding and the
        // spacer. For example, a 360dp row minus 40dp of padding and a 12dp gap gives each button
        // 154dp.
        Row(
            modifier = modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 15.dp, bottom = 22.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // In reversed order the positive button sits on the left and the negative one on the
            // right.
            if (reverseLayout) {
                // The disabled background is set to the same primary colour as the enabled one, so
                // the button keeps its colour if PrimaryLoadingButton disables it while loading.
                PrimaryLoadingButton(
                    modifier = Modifier
                        .height(42.dp)
                        .weight(1f), onClick = onPositiveButtonClick, buttonText = positiveButtonText,
                    loading = buttonLoading,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorPrimary,
                        disabledBackgroundColor = colorPrimary
                    )
                )
                // The spacer's width sets the gap between the buttons. At the default of 0dp the
                // buttons touch.
                Spacer(modifier = Modifier.width(buttonsSpacing))
                // The negative button is an outlined style: a white fill, a 1dp primary border and
                // custom text in secondaryTextColor rather than a buttonText argument.
                PrimaryButton(
                    modifier = Modifier
                        .height(42.dp)
                        .weight(1f), onClick = onNegativeButtonClick,
                    borderStroke = BorderStroke(1.dp, colorPrimary),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White
                    )
                ) {
                    PrimaryRegularText(
                        text = negativeButtonText,
                        textSize = 14.sp,
                        color = secondaryTextColor,
                    )
                }
            } else {
                // In the default order the negative button comes first, on the left.
                PrimaryButton(
                    modifier = Modifier
                        .height(42.dp)
                        .weight(1f), onClick = onNegativeButtonClick,
                    borderStroke = BorderStroke(1.dp, colorPrimary),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White
                    )
                ) {
                    PrimaryRegularText(
                        text = negativeButtonText,
                        textSize = 14.sp,
                        color = secondaryTextColor,
                    )
                }
                // In the row this spacer is horizontal, with buttonsSpacing as its width.
                Spacer(modifier = Modifier.width(buttonsSpacing))
                // In the default order the positive loading button comes last, on the right, and
                // it is the only button here that reads buttonLoading.
                PrimaryLoadingButton(
                    modifier = Modifier
                        .height(42.dp)
                        .weight(1f), onClick = onPositiveButtonClick, buttonText = positiveButtonText,
                    loading = buttonLoading,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorPrimary,
                        disabledBackgroundColor = colorPrimary
                    )
                )
            }

        } else Column(
        modifier = modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, top = 15.dp, bottom = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In the column both buttons fill the width and are stacked 42dp tall. The positive one is
        // a plain PrimaryButton with its default colours, so buttonLoading is read only by the row
        // arrangement.
        if (reverseLayout) {
            PrimaryButton(
                modifier = Modifier
                    .height(42.dp)
                    .fillMaxWidth(), onClick = onPositiveButtonClick, buttonText = positiveButtonText,
            )
            // In the column the gap is vertical, so buttonsSpacing becomes a height instead of a
            // width.
            Spacer(modifier = Modifier.height(buttonsSpacing))
            PrimaryButton(
                modifier = Modifier
                    .height(42.dp)
                    .fillMaxWidth(), onClick = onNegativeButtonClick,
                borderStroke = BorderStroke(1.dp, colorPrimary),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White
                )
            ) {
                PrimaryRegularText(
                    text = negativeButtonText,
                    textSize = 14.sp,
                    color = secondaryTextColor,
                )

            }
        } else {
            // In the default order the negative button is on top, and the positive button follows
            // after the spacer.
            PrimaryButton(
                modifier = Modifier
                    .height(42.dp)
                    .fillMaxWidth(), onClick = onNegativeButtonClick,
                borderStroke = BorderStroke(1.dp, colorPrimary),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White
                )
            ) {
                PrimaryRegularText(
                    text = negativeButtonText,
                    textSize = 14.sp,
                    color = secondaryTextColor,
                )
            }
            Spacer(modifier = Modifier.height(buttonsSpacing))
            // This is the same positive button as in the reversed column, now placed last, below
            // the spacer.
            PrimaryButton(
                modifier = Modifier
                    .height(42.dp)
                    .fillMaxWidth(), onClick = onPositiveButtonClick, buttonText = positiveButtonText,
            )
        }
    }
}

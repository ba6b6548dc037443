/*
 * Shows a rating dialog where the user picks one to five stars, can type feedback and submits it
 * through callbacks on RatePopupState. RatePopup keeps its own screen state (selected star,
 * submitted flag, feedback text) in remembered MutableStates. It passes those states to the
 * private helpers, which change them when the user clicks. Submitting one to four stars sends the
 * feedback, shows a toast and dismisses the dialog. Submitting five stars sends the feedback and
 * then switches the dialog to a thank-you view whose button calls onOpenPlayStore.
 */
package io.fenmedor.core.ui.popup

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimaryTextField
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.core.ui.theme.inputFieldsColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.services.app.models.AppFeedbackModel

@Composable
fun RatePopup(
    popupState: RatePopupState
) {
    val context = LocalContext.current
    // Zero means no star is chosen and 1..5 is the rating. This state lives in the composable, not
    // in popupState, so it persists across show and hide only while RatePopup stays in
    // composition.
    val selectedStarIndex = remember { mutableStateOf(0) }
    // Once this is true, star clicks are ignored and the layout switches to the thank-you view.
    // Nothing in this file sets it back to false.
    val isRatingSubmitted = remember { mutableStateOf(false) }
    val feedbackText = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    PopupBaseLayout(
        popupState = popupState,
        visible = popupState.visible,
        onDismiss = { dismissPopup(popupState, selectedStarIndex) }
    ) {
        // This inner animation runs on the same visible flag as PopupBaseLayout, so the card
        // scales and fades in from zero size each time the popup opens.
        AnimatedVisibility(
            visible = popupState.visible,
            enter = scaleIn(initialScale = 0f) + fadeIn(initialAlpha = 0.3f),
            exit = scaleOut() + fadeOut()
        ) {
            Column(
                modifier = Modifier
                    .padding(30.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(25.dp))
                PrimaryMediumText(
                    text = "Rate Fenmedor App",
                    fontSize = 18.sp,
                    color = secondaryTextColor
                )
                // The congrats image, and the message below it, appear only after a five-star
                // submit has set isRatingSubmitted.
                AnimatedVisibility(isRatingSubmitted.value) {
                    Image(
                        modifier = Modifier
                            .padding(30.dp)
                            .size(180.dp),
                        painter = painterResource(R.drawable.congrats),
                        contentDescription = ""
                    )
                }
                AnimatedVisibility(isRatingSubmitted.value) {
                    PrimaryTextField(
                        modifier = Modifier,
                        editText = "Congrats, your app feedback is highly appreciated.\nPlease go to the play store to leave a 5-star review as a token of thanks."
                    )
                }
                // Selecting five stars tightens the layout in three places: this gap drops from
                // 22dp to 12dp, the gap before the fifth star drops from 10dp to 5dp, and the
                // fifth star gets 8dp of top padding. Any change to one of these should be checked
                // against the others.
                Spacer(modifier = Modifier.height(if (selectedStarIndex.value == 5) 12.dp else 22.dp))

                // Rating Stars Row
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each star reports its own index through onStarClicked. For example, tapping
                    // star 3 sets the selection to 3 unless a five-star rating has already been
                    // submitted.
                    RatingStar(
                        index = 1,
                        selectedIndex = selectedStarIndex.value,
                        onClick = { index ->
                            onStarClicked(isRatingSubmitted, selectedStarIndex, index)
                        }
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    RatingStar(
                        index = 2,
                        selectedIndex = selectedStarIndex.value,
                        onClick = { index ->
                            onStarClicked(isRatingSubmitted, selectedStarIndex, index)
                        }
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    RatingStar(
                        index = 3,
                        selectedIndex = selectedStarIndex.value,
                        onClick = { index ->
                            onStarClicked(isRatingSubmitted, selectedStarIndex, index)
                        }
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    RatingStar(
                        index = 4,
                        selectedIndex = selectedStarIndex.value,
                        onClick = { index ->
                            onStarClicked(isRatingSubmitted, selectedStarIndex, index)
                        }
                    )
                    // This gap and the fifth star's top padding change only when the selection is
                    // exactly 5. Selections 1–4 all use the same spacing.
                    Spacer(modifier = Modifier.width(if (selectedStarIndex.value == 5) 5.dp else 10.dp))
                    RatingStar(
                        modifier = Modifier.padding(top = if (selectedStarIndex.value == 5) 8.dp else 0.dp),
                        index = 5,
                        selectedIndex = selectedStarIndex.value,
                        onClick = { index ->
                            onStarClicked(isRatingSubmitted, selectedStarIndex, index)
                        }
                    )
                }

                // This spacer sits outside AnimatedVisibility, so it disappears at once on submit
                // instead of animating out with the prompt.
                if (!isRatingSubmitted.value)
                    Spacer(modifier = Modifier.height(if (selectedStarIndex.value == 5) 10.dp else 20.dp))
                AnimatedVisibility(!isRatingSubmitted.value) {
                    // The prompt changes wording when five stars are selected, before anything is
                    // submitted.
                    PrimaryRegularText(
                        text = if (selectedStarIndex.value != 5) "Hum aapke liye Fenmedor kaisay behtar bana saktay hain?"
                        else "Hum khush hai k apko fenmedor pasand aya",
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        color = darkGreyColor,
                        modifier = Modifier.padding(horizontal = 30.dp)
                    )
                }

                // The feedback field is hidden after a five-star submit. Its text stays in
                // feedbackText because nothing here clears it.
                AnimatedVisibility(!isRatingSubmitted.value) {
                    Spacer(modifier = Modifier.height(5.dp))
                    PrimaryTextField(
                        value = feedbackText.value,
                        onValueChange = { feedbackText.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(top = 15.dp)
                            .height(120.dp)
                            .focusRequester(focusRequester),
                        textStyle = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = fonts,
                            color = darkGreyColor
                        ),
                        bgColor = inputFieldsColor,
                        verticalAlignment = Alignment.Top,
                        shape = RoundedCornerShape(12.dp),
                        trailingImage = {
                        },
                        isResponseError = true,
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))

                // One button serves both phases. Before submit it sends the rating, and after a
                // five-star submit it opens the store. Both the label and the action are chosen
                // from isRatingSubmitted.
                PrimaryButton(
                    text = stringResource(
                        if (isRatingSubmitted.value) R.string.got_to_playstore
                        else R.string.submit_rating
                    ),
                    onClick = {
                        onFeedbackSubmit(
                            popupState,
                            context,
                            feedbackText,
                            isRatingSubmitted,
                            selectedStarIndex
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

@Composable
fun RatingStar(
    modifier: Modifier = Modifier,
    index: Int,
    selectedIndex: Int,
    onClick: (Int) -> Unit
) {
    // The click handler passes back this star's fixed index rather than the current selection, so
    // the caller decides what the new selection is.
    val starModifier = modifier.customClickable(
        onClickRebound = { onClick(index) }
    )
    // The drawable is chosen by comparing this star's index with the selection. For example, with
    // selection 3, star 3 gets getStarDrawable(3), stars 1–2 get the plain filled star, and stars
    // 4–5 get the unfilled star. With selection 0, every star is unfilled.
    Image(
        painter = painterResource(
            id = if (selectedIndex == index) {
                getStarDrawable(index)
            } else if (selectedIndex < index) {
                R.drawable.ic_unfilled_star
            } else {
                R.drawable.ic_filled_star
            }
        ),
        contentDescription = null,
        modifier = starModifier
    )
}

/**
 * Gives the selected star its own drawable for each position 1–5. Any index outside that range
 * falls back to the plain filled star.
 */
private fun getStarDrawable(index: Int): Int {
    return when (index) {
        1 -> R.drawable.ic_star_filled_one
        2 -> R.drawable.ic_star_filled_two
        3 -> R.drawable.ic_star_filled_three
        4 -> R.drawable.ic_star_four
        5 -> R.drawable.ic_filled_star_five
        else -> R.drawable.ic_filled_star
    }
}

// Helper Functions
private fun onStarClicked(
    isRatingSubmitted: MutableState<Boolean>,
    selectedStarIndex: MutableState<Int>,
    index: Int
) {
    // After a five-star submit the rating is locked, so the stars on screen keep matching the
    // rating that was sent.
    if (isRatingSubmitted.value) return
    selectedStarIndex.value = index
}

private fun dismissPopup(
    popupState: RatePopupState,
    selectedStarIndex: MutableState<Int>
) {
    // The owner's onDismiss runs first. Then a rating of 1–4 is reset to 0 so the next opening
    // starts empty. A rating of 5 is kept, along with its tighter spacing.
    popupState.onDismiss(popupState)
    if (selectedStarIndex.value in 1..4) selectedStarIndex.value = 0
}

private fun onFeedbackSubmit(
    popupState: RatePopupState,
    context: Context,
    feedbackText: MutableState<String>,
    isRatingSubmitted: MutableState<Boolean>,
    selectedStarIndex: MutableState<Int>
) {
    // When the rating has already been submitted, which only happens at five stars, the button
    // just calls onOpenPlayStore and sends nothing again.
    if (isRatingSubmitted.value) {
        popupState.onOpenPlayStore()
    } else {
        // A selection of 0 means no star was chosen. In that case the user sees a toast, and
        // onSubmit is never called.
        if (selectedStarIndex.value < 1) {
            context.shortToast("Please rate to submit!")
            return
        }
        // The feedback text is sent as typed and may be empty. The rating is always in 1..5 at
        // this point.
        popupState.onSubmit(
            AppFeedbackModel(
                text = feedbackText.value,
                rating = selectedStarIndex.value
            )
        )
        // With rating 5, the popup stays open and flips to the congrats view with the Play Store
        // button. With rating 3, the user gets a toast and dismissPopup closes the popup and
        // resets the stars to 0. The feedback text is not cleared in either branch.
        if (selectedStarIndex.value == 5) {
            isRatingSubmitted.value = true
        } else {
            context.shortToast("Thanks for your feedback!")
            dismissPopup(popupState, selectedStarIndex)
        }
    }
}

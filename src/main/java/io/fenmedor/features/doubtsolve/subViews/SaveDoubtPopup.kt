/*
 * Shows a card inside a popup that asks the user for a name and reports a save back through the
 * popup state. SaveDoubtPopup reads title, name and visible from SaveDoubtPopupState and writes
 * name and visible back when a non-empty name is submitted. Submitting hides the card and raises a
 * local flag, and a later recomposition sees the hidden target with the flag set and calls
 * popupState.onClick once. An empty submission only shows an inline error, which the next edit
 * clears.
 */
package io.fenmedor.features.doubtsolve.subViews

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.popup.PopupBaseLayout
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.inputFieldsColor
import io.fenmedor.core.ui.theme.tertiaryColor

/**
 * Renders from popupState on every recomposition, so the caller's values for visible and name at
 * that moment decide what appears and what the field starts with.
 */
@Composable
fun SaveDoubtPopup(
    popupState: SaveDoubtPopupState
) {
    PopupBaseLayout(
        popupState = popupState,
        visible = popupState.visible,
        onDismiss = popupState.onDismiss
    ) {
        // Remembered outside AnimatedVisibility, so the flag survives the card leaving composition
        // and is still set when the idle check runs after the hide.
        var buttonClicked by remember { mutableStateOf(false) }
        val transitionState = remember {
            MutableTransitionState(false)
        }.apply {
            // Reassigned on every recomposition, so the target always mirrors popupState.visible,
            // including when the caller hides or shows the popup without a save.
            targetState = popupState.visible
        }
        // Fire the click callback once the popup has been hidden after a save
        if(transitionState.isIdle) {
            // onClick waits until the exit animation has settled with the popup hidden and a save
            // has been made, so the caller never acts while the card is still on screen.
            // buttonClicked is reset before the callback runs, so this check passes only once per
            // save.
            if(!transitionState.currentState && buttonClicked) {
                buttonClicked = false
                // The callback gets the whole state object, whose name already holds the text
                // saved by the button handler.
                popupState.onClick(popupState)
            }
        }
        // The card's enter animation starts from scale 0 and alpha 0.3, so it grows in from
        // nothing while partly visible. Its content leaves composition once the exit animation
        // ends.
        AnimatedVisibility(
            visible = popupState.visible,
            enter = scaleIn(initialScale = 0f) + fadeIn(initialAlpha = 0.3f),
            exit = scaleOut() + fadeOut()
        ) {
            Card(
                modifier = Modifier.height(210.dp)
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(15.dp)
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Because the card's content is rebuilt each time the popup is shown again,
                    // this starts from popupState.name. After a save of "Notes", reopening shows
                    // "Notes" rather than an empty field.
                    var inputValue by remember { mutableStateOf(popupState.name) }
                    // Becomes true only on an empty submission and is cleared by any edit, so the
                    // message never outlives the input that caused it.
                    var error by remember { mutableStateOf(false) }
                    PrimarySemiBoldText(
                        text = popupState.title,
                        modifier = Modifier.padding(top = 24.dp),
                        fontSize = 18.sp,
                        color = Color.Black,
                        textAlign = TextAlign.Center
                    )
                    TextField(
                        value = inputValue,
                        onValueChange = {
                            inputValue = it
                            error = false
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 40.dp)
                            .padding(top = 10.dp, start = 30.dp, end = 30.dp),
                        textStyle = TextStyle(
                            color = darkGreyColor,
                            fontSize = 12.sp
                        ),
                        placeholder = {
                            Text(text = "Enter name", fontSize = 12.sp, color = darkGreyColor)
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            keyboardType = KeyboardType.Text
                        ),
                        singleLine = true,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = inputFieldsColor,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        )
                    )
                    // The error line and the 16.dp spacer take each other's place, so the button
                    // stays inside the card's fixed 210.dp height in both cases.
                    if(error)
                        PrimaryRegularText("Please enter name to save", Modifier.padding(vertical = 8.dp), color = tertiaryColor)
                    else
                        Spacer(modifier = Modifier.size(16.dp))

                    // The steps run in order: name is stored before visible is cleared and before
                    // the flag is set, so onClick later reads the new name. Only an empty string
                    // is refused: an input of two spaces is saved as is.
                    PrimaryButton(
                        onClick = {
                            if(inputValue.isEmpty()){
                                error = true
                                // Returning here leaves visible, name and the flag untouched, so
                                // the popup stays open and no callback fires.
                                return@PrimaryButton
                            }
                            popupState.name = inputValue
                            popupState.visible = false
                            transitionState.targetState = popupState.visible
                            buttonClicked = true
                        },
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 30.dp),
                        text = stringResource(id = R.string.save)
                    )
                }
            }
        }

    }

}

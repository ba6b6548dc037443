/*
 * Shows a dialog of fixed dislike reasons as radio rows, driven by a flag the caller owns, and
 * passes the chosen reason text to whichever button is pressed. Closing the dialog by tapping
 * outside calls neither callback.
 */
package io.fenmedor.features.doubtsolve.subViews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each entry is both the label shown and the exact string passed to the callbacks, so editing one
 * changes what the caller receives.
 */
private val dislikeReasons = listOf(
    "Solution samajh nahi aya",
    "Ghalat solution",
    "Video nahi chal rahi",
    "Koi aur masla",
)

/**
 * Asks why a solution was disliked. Submit hands the reason on and leaves the screen; Skip hands
 * on whatever is chosen so far and stays. Either way the dialog closes.
 */
@Composable
fun VideoReactionPopup(
    showDialog: MutableState<Boolean>,
    onPositiveClick: (String) -> Unit = {},
    onNegativeClick: (String) -> Unit = {},
) {
    if (!showDialog.value) return
    // Remembered after the early return, so the choice is dropped whenever the dialog closes and a
    // reopened dialog starts with nothing chosen. Pressing a button before choosing passes an
    // empty string.
    val reason = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        title = { Text(text = "Apko solution kyun pasand nahi aya?") },
        text = {
            Column {
                // The row and its radio button set the same state, so tapping either the text or
                // the circle selects that option.
                dislikeReasons.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(selected = reason.value == option, onClick = { reason.value = option })
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = reason.value == option, onClick = { reason.value = option })
                        Text(text = option)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                showDialog.value = false
                onPositiveClick(reason.value)
            }) { Text(text = "Submit") }
        },
        dismissButton = {
            TextButton(onClick = {
                showDialog.value = false
                onNegativeClick(reason.value)
            }) { Text(text = "Skip") }
        },
    )
}

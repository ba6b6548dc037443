/*
 * Shows a material3 dialog with a single text field while showDialog is true. Both buttons and an
 * outside dismissal set the flag to false, and Submit also passes on the typed text.
 */
package io.fenmedor.core.ui.popup

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties

/**
 * Asks for written feedback on a video; Submit hands the text on, and the dialog closes either way.
 */
@Composable
fun FeedbackPopup(showDialog: MutableState<Boolean>, onSubmitClick: (String) -> Unit) {
    // Returning early removes the dialog from composition, so the remembered text is dropped and
    // the next opening starts empty.
    if (!showDialog.value) return
    val feedback = remember { mutableStateOf("") }
    // Submit is disabled while the text is empty or only whitespace; text that is passed on is not
    // trimmed. The flag is cleared before onSubmitClick runs.
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        title = { Text(text = "Apna feedback dein") },
        text = { OutlinedTextField(value = feedback.value, onValueChange = { feedback.value = it }) },
        confirmButton = {
            TextButton(onClick = {
                showDialog.value = false
                onSubmitClick(feedback.value)
            }, enabled = feedback.value.isNotBlank()) { Text(text = "Submit") }
        },
        dismissButton = { TextButton(onClick = { showDialog.value = false }) { Text(text = "Cancel") } },
        // Sized by its content: held to the platform's default dialog width, the dialog window
        // measured its text field anew on every frame under Robolectric and never settled.
        properties = DialogProperties(usePlatformDefaultWidth = false),
    )
}

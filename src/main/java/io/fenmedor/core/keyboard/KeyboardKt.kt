/*
 * Exposes soft-keyboard visibility to Compose as State. A global-layout listener on the current
 * view compares the visible window frame with the root view height on each layout pass and sets
 * Opened or Closed. The listener is added when the effect starts and removed on dispose, and both
 * happen again if LocalView changes.
 */
@file:JvmName("KeyboardKt")

package io.fenmedor.core.keyboard

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardAsState(): State<Keyboard> {
    // Starts Closed until the first layout pass; remember keeps it across recompositions.
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    val view = LocalView.current
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height

            // Rect.bottom is the position above soft keypad or device button.
            // if keypad is shown, the rect.bottom is smaller than that before.
            val keypadHeight = screenHeight - rect.bottom
            // Example: root height 2000 and visible bottom 1300 give 700 > 300, so Opened; a
            // bottom of 1900 gives 100, so Closed, ignoring small gaps such as a navigation bar.
            keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
                Keyboard.Opened
            } else {
                Keyboard.Closed
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }

    return keyboardState
}

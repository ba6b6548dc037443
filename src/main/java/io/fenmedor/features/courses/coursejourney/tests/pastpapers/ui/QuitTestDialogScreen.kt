/*
 * Shows a modal bottom sheet that confirms leaving a test. Quit finishes the hosting activity, and
 * Stay hides the sheet again. The caller owns the sheet state, so the caller shows the sheet by
 * expanding it.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import io.fenmedor.core.extensions.findActivity
import kotlinx.coroutines.launch

/**
 * A bottom sheet that asks before leaving the test: quitting closes the screen, staying hides the
 * sheet. It stays hidden until its state is expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuitTestDialogScreen(modalScaffoldState: ModalBottomSheetState) {
    // hide() is a suspend function, so the Stay button needs a coroutine scope bound to this
    // composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    ModalBottomSheetLayout(
        sheetState = modalScaffoldState,
        sheetContent = {
            Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                Text(text = "Quit this test?")
                // If no activity is found, the tap does nothing and the sheet stays open.
                TextButton(onClick = { context.findActivity()?.finish() }) { Text(text = "Quit") }
                // Only the sheet is hidden; the test underneath is left as it was.
                TextButton(onClick = { scope.launch { modalScaffoldState.hide() } }) { Text(text = "Stay") }
            }
        }
    ) {}
}

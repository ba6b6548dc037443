/*
 * Click handler that reports the enable-camera-access event to the view model, then passes the
 * permissions state to askForPermission.
 */
package io.fenmedor.features.doubtsolve.ui

import android.content.Context
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
class EnableCameraAccessAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val permissionsState: MultiplePermissionsState,
    private val context: Context
): () -> Unit{
    override fun invoke() {
        // The event is reported before askForPermission runs, whatever that call then does.
        viewModel.onEnableCameraAccessEvent()
        askForPermission(permissionsState, viewModel, context)
    }
}

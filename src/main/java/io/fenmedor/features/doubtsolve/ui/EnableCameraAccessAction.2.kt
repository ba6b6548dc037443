package io.fenmedor.features.doubtsolve.ui

import android.content.Context
import com.google.accompanist.permissions.MultiplePermissionsState

class EnableCameraAccessAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val permissionsState: MultiplePermissionsState,
    private val context: Context
): () -> Unit{
    /**
     * The enable event is recorded before the permission request runs.
     */
    override fun invoke() {
        viewModel.onEnableCameraAccessEvent()
        askForPermission(permissionsState, viewModel, context)
    }

}

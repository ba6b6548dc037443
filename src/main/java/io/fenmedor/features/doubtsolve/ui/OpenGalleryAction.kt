/*
 * Wraps openGallery as a no-argument callback. The view model, the context and both image-picker
 * launchers are captured at construction, so a click handler can start image picking without
 * passing them in.
 */
package io.fenmedor.features.doubtsolve.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest

class OpenGalleryAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val context: Context,
    private val imagePicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val imagePickerLegacy: ManagedActivityResultLauncher<Intent, ActivityResult>
): () -> Unit{
    override fun invoke() {
        // Each call forwards the same captured instances, and nothing is stored between calls.
        openGallery(viewModel, context, imagePicker, imagePickerLegacy)
    }

}

package io.fenmedor.features.doubtsolve.ui

import android.content.Context
import android.net.Uri
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.blockUI
import io.fenmedor.core.extensions.navigationToCropImage
import io.fenmedor.core.extensions.unblockUI
import java.io.File

/**
 * Handles the RequestResponse produced by the camera capture, unblocking the
 * UI, navigating to the crop screen on success, and blocking the UI while loading.
 */
class CaptureResultHandler(
    private val context: Context,
    private val viewModel: DoubtSolveUIViewModel
) : (RequestResponse<File>) -> Unit {
    /**
     * Success and Error both unblock the UI, so every Loading that blocks it is released by
     * whichever result follows.
     */
    override fun invoke(capture: RequestResponse<File>) {
        when (capture) {
            is RequestResponse.Success -> {
                context.unblockUI()
                // A success with null data only unblocks; no crop screen is opened.
                capture.data?.let {
                    context.navigationToCropImage(Uri.fromFile(it).path)
                }
            }

            is RequestResponse.Loading -> {
                // The take-photo event is reported on Loading, once per capture, before the UI is
                // blocked.
                viewModel.onTakePhotoEvent()
                context.blockUI()
            }

            is RequestResponse.Error -> {
                context.unblockUI()
            }
        }
    }
}

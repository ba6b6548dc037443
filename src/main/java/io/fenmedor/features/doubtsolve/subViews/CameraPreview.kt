/*
 * Binds a CameraX preview and image capture to the composition's lifecycle owner and draws the
 * preview into a TextureView under overlay buttons. cameraBound is set by the provider listener
 * and later decides whether a capture goes through ImageCapture or StandInCamera. capturing blocks
 * repeated taps and drives the capture button's loading state. Close and gallery taps go straight
 * to the caller.
 */
package io.fenmedor.features.doubtsolve.subViews

import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.features.doubtsolve.ui.CaptureButton
import io.fenmedor.stubs.camera.StandInCamera
import java.io.File

/**
 * The live back camera with a capture button, a gallery button and a close button. A captured
 * photo is saved to the cache and handed on as a file uri. Where no camera can be opened, the
 * stand-in camera takes the picture.
 */
@Composable
fun CameraPreview(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onImageCaptured: (Uri) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Minimise-latency mode favours a quick shot over image quality. The use case is remembered so
    // the same instance stays bound across recompositions.
    val imageCapture = remember { ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build() }
    val preview = remember { Preview.Builder().build() }
    // Stays false until binding succeeds, so any failure, or no provider at all, sends captures to
    // StandInCamera.
    val cameraBound = remember { mutableStateOf(false) }
    val capturing = remember { mutableStateOf(false) }

    // Keyed on the lifecycle owner: if the owner changes, the old effect is disposed and the
    // camera is bound again to the new owner.
    DisposableEffect(lifecycleOwner) {
        // Without a CameraX implementation configured, getInstance throws: the stand-in camera is used.
        val providerFuture = runCatching { ProcessCameraProvider.getInstance(context) }.getOrNull()
        // The listener runs on the main thread once the future completes, so it can write Compose
        // state there.
        providerFuture?.addListener({
            cameraBound.value = try {
                val provider = providerFuture.get()
                // Unbinding first leaves only these two use cases bound to the camera.
                provider.unbindAll()
                provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
                true
            } catch (e: Exception) {
                // Any binding error, such as a missing back camera, leaves captures going to
                // StandInCamera.
                false
            }
        }, ContextCompat.getMainExecutor(context))
        onDispose {
            // Unbinds only when binding finished and succeeded; get() cannot block here because
            // the future is already done.
            if (providerFuture?.isDone == true && cameraBound.value) runCatching { providerFuture.get().unbindAll() }
        }
    }

    fun capture() {
        // Ignores taps while a capture is still running, so a double tap produces one file.
        if (capturing.value) return
        capturing.value = true
        // A millisecond timestamp in the name gives each capture its own cache file.
        val file = File(context.cacheDir, "ds_capture_${System.currentTimeMillis()}.jpg")
        if (!cameraBound.value) {
            // This path reports the uri as soon as takePicture returns, with no save callback.
            StandInCamera.takePicture(file)
            capturing.value = false
            onImageCaptured(Uri.fromFile(file))
            return
        }
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    capturing.value = false
                    onImageCaptured(Uri.fromFile(file))
                }

                // On failure the flag is cleared so the user can tap again; onImageCaptured is not
                // called.
                override fun onError(exception: ImageCaptureException) {
                    capturing.value = false
                }
            }
        )
    }

    Box(modifier = modifier) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { viewContext -> TextureView(viewContext).also { preview.setSurfaceProvider(textureSurfaceProvider(it)) } },
        )
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = "Close",
            colorFilter = ColorFilter.tint(Color.White),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 90.dp)
                .size(28.dp)
                .customClickable(onClick = onCloseClick),
        )
        Image(
            painter = painterResource(id = R.drawable.ic_gallery),
            contentDescription = "Gallery",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 40.dp, bottom = 50.dp)
                .size(36.dp)
                .customClickable(onClick = onGalleryClick),
        )
        CaptureButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 36.dp),
            isLoading = capturing.value,
            onClick = ::capture,
        )
    }
}

/** Feeds the camera preview into the texture view once its surface is ready. */
private fun textureSurfaceProvider(textureView: TextureView) = Preview.SurfaceProvider { request ->
    fun provide(texture: SurfaceTexture) {
        // Sizing the buffer to the requested resolution makes frames arrive at the size CameraX
        // chose.
        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        val surface = Surface(texture)
        // The Surface is released once CameraX reports that it has finished with it.
        request.provideSurface(surface, ContextCompat.getMainExecutor(textureView.context)) { surface.release() }
    }
    // The texture exists only after the view is attached and laid out; until then, providing waits
    // for the listener.
    val texture = textureView.surfaceTexture
    if (texture != null) {
        provide(texture)
    } else {
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = provide(surface)
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }
}

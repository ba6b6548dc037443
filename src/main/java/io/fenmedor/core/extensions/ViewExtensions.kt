/*
 * View-side helpers for visibility, image loading, shadows, lifecycle-bound delays, text, bitmap
 * capture and background work. The visibility helpers all go through visible, invisible and gone.
 * The delay and async helpers launch coroutines whose lifetime follows the view's lifecycle owner
 * or the scope passed in.
 */
package io.fenmedor.core.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

// VIEWS.
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Shown when [show] is true, else gone. */
fun View.toggleVisibility(show: Boolean) = if (show) visible() else gone()

/** Shown when [show] is true, else invisible (keeping its place in the layout). */
fun View.toggleInvisibility(show: Boolean) = if (show) visible() else invisible()

/** Shows and runs the shimmer while [show], else stops it and hides the layout. */
fun ShimmerFrameLayout.toggleShimmerVisibility(show: Boolean) {
    // The shimmer starts only once the layout is visible, and stops before the layout is hidden.
    if (show) {
        visible()
        startShimmer()
    } else {
        stopShimmer()
        gone()
    }
}

/** Loads a URL, file Uri or drawable id into the image. */
fun ImageView.loadImage(source: Any?) {
    // Glide.with(view) ties the request to the view's host lifecycle, so the load is cancelled
    // when that host is destroyed.
    Glide.with(this).load(source).into(this)
}

/** The card elevation shadow of the app's list cards. */
fun View.addCardViewShadow() {
    // 6dp in pixels; for example, density 2.75 gives 16.5px.
    elevation = 6 * resources.displayMetrics.density
    // Shadow colours can be set only from API 28; older devices keep the default shadow.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        outlineAmbientShadowColor = Color.parseColor("#33000000")
        outlineSpotShadowColor = Color.parseColor("#33000000")
    }
}

/** Runs [block] after [duration] ms on the main thread, unless the view's lifecycle ends first. */
fun View.delayOnLifecycle(duration: Long, block: () -> Unit): Job? =
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        // With no lifecycle owner, as before the view is attached, the call returns null and block
        // never runs; if the owner is destroyed during the delay, the scope is cancelled and block
        // is skipped.
        delay(duration)
        block()
    }

fun TextView.setStrikeThroughText(text: String) {
    this.text = text
    // The or keeps existing paint flags, such as underline, while adding strike-through.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // Each call adds another listener; earlier ones stay attached.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = afterTextChanged.invoke(s.toString())
    })
}

fun WebView.loadHtml(html: String) {
    // With a null base URL the HTML has no origin, so relative links and images do not resolve
    // against any host.
    loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}

/** What the view shows now, drawn into a bitmap; null while it has no size. */
fun View.getBitmapFromView(): Bitmap? {
    // A view that is not yet measured has zero size, and createBitmap throws for a zero or
    // negative size.
    if (width <= 0 || height <= 0) return null
    // ARGB_8888 takes 4 bytes per pixel; for example, 1080x1920 needs about 8.3 MB.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/** Writes the bitmap as a PNG to the cache folder and gives its file Uri. */
fun Bitmap.getUriFromBitmap(context: Context): Uri {
    val file = File(context.cacheDir, "capture_${System.currentTimeMillis()}.png")
    // Quality 100 is ignored, since PNG is lossless.
    FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/** The adapter position of the view the snap helper snaps to, or NO_POSITION. */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // A RecyclerView without a layout manager, or one with nothing to snap to such as an empty
    // list, gives NO_POSITION.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/** Runs [preExecute] and [postExecute] on the main thread around [backgroundOperation] on the IO one. */
fun <R> executeAsyncTask(
    scope: CoroutineScope,
    preExecute: () -> Unit = {},
    backgroundOperation: suspend () -> R,
    postExecute: (R) -> Unit,
): Job = scope.launch {
    // Runs on the scope's own dispatcher; withContext moves only the background part to IO and
    // then returns to that dispatcher.
    preExecute()
    val result = withContext(Dispatchers.IO) { backgroundOperation() }
    // Skipped if the scope is cancelled during the background work, because withContext then
    // throws CancellationException.
    postExecute(result)
}

/*
 * Extension helpers for common Android tasks: reading intent extras, starting activities, opening
 * URLs, colouring and hiding the system bars, blocking touches, handling the soft keyboard and
 * debug logging. Several of them build on each other. URL opening falls from openSafeUrl to
 * openUrlInsideApp to openUrlExternally as each step fails. The fullscreen toggles delegate to
 * showSystemUI and hideSystemUI. Context-receiver helpers reach the hosting Activity through
 * findActivity. No state is shared; each call reads or writes only the receiver's window, intent,
 * resources or package manager.
 */
package io.fenmedor.core.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.fenmedor.BuildConfig
import io.fenmedor.R
import java.io.File
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * Deletes a file directly under cacheDir, and does nothing when the file is missing. Any exception
 * is caught and only logged in debug builds, so callers never see a failure.
 */
fun Activity.deleteCacheFileByName(name: String) {
    try {
        val file = File(this.cacheDir, name)

        if (file.exists()) {
            "deleteTemporaryImageFile".printLog(file.delete())
        }
    } catch (e: Exception) {
        "deleteTemporaryImageFile".printLog(e)
    }
}

/**
 * Falls back to default both when the intent is null and when the extra is absent. For example, a
 * missing key with the default "" returns "".
 */
fun Activity.getIntentString(key: String, default: String = ""): String {
    var data = this.intent?.getStringExtra(key)
    if (data == null) {
        data = default
    }
    return data
}

/**
 * A null intent, an absent extra and an explicit false all give false, so callers cannot tell them
 * apart.
 */
fun Activity.getIntentBoolean(key: String): Boolean {
    val data = this.intent?.getBooleanExtra(key, false)
    return data ?: false
}


/**
 * On API 33 and up this returns camera plus READ_MEDIA_IMAGES. Below that it returns camera plus
 * the legacy read and write external storage permissions. Camera is first in both lists.
 */
fun requiredPermissions() =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            listOf(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
        }
        else -> {
            listOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

/**
 * ## Status Bar Colour Changer (light style uses the background colour on API 23+)
 */
fun Activity.changeStatusBarColor(
    isCustomColor: Boolean = false,
    isLight: Boolean = true,
    statusBarColor: Int = R.color.colorPrimary
) {
    // The custom colour path and the dark path behave the same: dark-bar appearance with the given
    // resource colour. Only the light path ignores statusBarColor and picks a colour itself.
    if (isCustomColor) {
        window.setStatusBarColors(false, getCompatColor(statusBarColor))
    } else {
        if (isLight) {
            // The light status-bar appearance has effect only from API 23, so older devices keep
            // colorPrimary rather than backgroundColor.
            val color = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                R.color.colorPrimary
            } else {
                R.color.backgroundColor
            }

            window.setStatusBarColors(true, getCompatColor(color))
        } else {
            window.setStatusBarColors(false, getCompatColor(statusBarColor))

        }
    }
}

/**
 * isLight true requests dark status-bar icons suited to a light bar. statusBarColor must already
 * be a resolved ARGB colour, not a resource id.
 */
fun Window.setStatusBarColors(isLight: Boolean, statusBarColor: Int) {
    val decorView = decorView
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = isLight
    this.statusBarColor = statusBarColor
}

/**
 * Builds an explicit intent for T and lets init add extras or flags before starting it.
 */
inline fun <reified T : Any> Context.launchActivityWithFinish(
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
    // Runs after startActivity. A Context with no Activity in its wrapper chain finishes nothing.
    findActivity()?.finish()
}

inline fun <reified T : Any> Context.launchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

inline fun <reified T : Any> Fragment.launchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    // Precondition: the fragment must be attached, because a null context throws here.
    val intent = newIntent<T>(context!!)
    intent.init()
    startActivity(intent, options)
}

inline fun <reified T : Any> newIntent(context: Context): Intent = Intent(context, T::class.java)

/**
 * ## Logging Extension that always prints logs (also in release) and avoids NULL check
 */
fun String.printProdLog(text: Any?) {
    // Logs at error level in every build type. A null text is logged as the string "null" through
    // toString().
    when (text) {
        is String -> {
            Log.e(this, text)
        }
        else -> {
            Log.e(this, text.toString())
        }
    }
}

fun Activity.printLog(text: Any?) {
    // The tag is the runtime class's simple name. Nothing is logged in release builds.
    if (BuildConfig.DEBUG) {
        when (text) {
            is String -> {
                Log.e(this::class.simpleName, text)
            }
            else -> {
                Log.e(this::class.simpleName, "$text")
            }
        }
    }
}

fun String.printLog(text: Any?) {
    // The receiver string is the tag. Debug builds only, and null is logged as "null" through
    // string interpolation.
    if (BuildConfig.DEBUG) {
        when (text) {
            is String -> {
                Log.e(this, text)
            }
            else -> {
                Log.e(this, "$text")
            }
        }
    }
}

fun Activity.hideKeyboard() {
    UIUtil.hideKeyboard(this)
}

fun Context.openSafeUrl(url: String) {
    // Only non-blank URLs that contain "https" somewhere are opened; anything else is silently
    // ignored.
    if (url.isNotBlank() && url.contains("https")) {
        openUrlInsideApp(url)
    }
}

/**
 * ## Opens a URL inside the app with [CustomTabsIntent]
 */
fun Context.openUrlInsideApp(url: String) {
    // If the Custom Tab launch throws, for example because nothing can handle it, the URL goes to
    // openUrlExternally instead.
    try {
        val inAppBrowser = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()
        inAppBrowser.launchUrl(this, Uri.parse(url))
    } catch (e: Exception) {
        openUrlExternally(url)
    }
}

/**
 * Opens a URL with an external browser
 */
fun Context.openUrlExternally(
    url: String
) {
    try {
        val inAppBrowser = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()

        // A probe intent, never launched, used only to ask the package manager which browsable
        // view handlers exist.
        val sendIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setDataAndType(Uri.fromParts("http", "", null), "text/plain")

        // List all the packages that handle the intent
        val resolveInfos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // These flags are available since API 23
            var tmpResolveInfos = packageManager.queryIntentActivities(
                sendIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // When no default handler matched, MATCH_ALL repeats the query without default-only
            // filtering.
            if (tmpResolveInfos.isEmpty()) {
                tmpResolveInfos = packageManager.queryIntentActivities(
                    sendIntent,
                    PackageManager.MATCH_ALL
                )
            }
            tmpResolveInfos
        } else {
            packageManager.queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY)
        }

        // Prefer the first browser found
        if (resolveInfos.isNotEmpty()) {
            // Pins the tab to the first package in the package manager's order. With no match, a
            // plain ACTION_VIEW is started instead. Exceptions are only logged in debug builds.
            inAppBrowser.intent.setPackage(resolveInfos[0].activityInfo.packageName)

            // Launch
            inAppBrowser.launchUrl(this, Uri.parse(url))
        } else {
            // Fall back to a plain view intent
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    } catch (e: Exception) {
        "openUrlExternally".printLog(e)
    }
}

fun Activity.blockUI() {
    // The window ignores all touches until unblockUI clears the flag, so every call needs a
    // matching unblock.
    window.setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE)
}

fun Activity.unblockUI() {
    window.clearFlags(FLAG_NOT_TOUCHABLE)
}

fun Activity.getCompatColor(@ColorRes color: Int) = ContextCompat.getColor(this, color)

fun Activity.isKeyboardOpen() = KeyboardVisibilityEvent.isKeyboardVisible(this)

fun Activity.closeKeyboard() {
    // The visibility check means hideKeyboard runs only while the keyboard is shown.
    if (KeyboardVisibilityEvent.isKeyboardVisible(this)) {
        UIUtil.hideKeyboard(this)
    }
}

fun Activity?.closeKeyboardIfOpen() {
    // The nullable receiver lets callers pass a possibly null Activity; null does nothing.
    if (this?.isKeyboardOpen() == true) {
        this.closeKeyboard()
    }
}

/**
 * Reads the system auto-rotate setting. If the setting is absent, the default 0 gives false.
 */
fun Activity.isAutoRotationEnabled() = Settings.System.getInt(
    this.contentResolver,
    Settings.System.ACCELEROMETER_ROTATION, 0
) == 1

/**
 * Shows status bar and navigation bar
 */
fun Activity.showSystemUI(rootView: View) {
    // Content is laid out inside the bars again, undoing the edge-to-edge layout set by
    // hideSystemUI.
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, rootView).show(WindowInsetsCompat.Type.systemBars())
}

/**
 * Hides system bars.
 * This is automatically triggered when [onFullscreenToggled] is triggered
 */
fun Activity.hideSystemUI(rootView: View) {
    // Content draws edge to edge behind where the bars were.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, rootView).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // A swipe brings the bars back temporarily, and they hide again on their own.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Activity.toggleSystemUiOnFullscreen(fullscreen: Boolean) {
    // Same bar handling as onFullscreenToggled, but the requested orientation is left unchanged.
    when {
        fullscreen -> {
            val rootView = window.decorView.rootView
            hideSystemUI(rootView)
        }
        else -> {
            val rootView = window.decorView.rootView
            showSystemUI(rootView)
        }
    }
}

fun Activity.onFullscreenToggled(fullscreen: Boolean) {
    when {
        fullscreen -> {
            // Fullscreen locks landscape and leaving it locks portrait, regardless of the
            // auto-rotate setting.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            val rootView = window.decorView.rootView
            hideSystemUI(rootView)
        }
        else -> {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val rootView = window.decorView.rootView
            showSystemUI(rootView)
        }
    }
}

fun Context.onFullscreenToggled(fullscreen: Boolean) {
    // Does nothing when no Activity is found in the wrapper chain.
    findActivity()?.onFullscreenToggled(fullscreen)
}

fun Context.findActivity(): Activity? {
    // Recurses through baseContext until an Activity appears. For example, a theme wrapper around
    // an Activity returns that Activity, while an application context ends at a non-wrapper and
    // gives null.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

fun Activity.gotoPlayStore() {
    val uri = Uri.parse("https://play.google.com/store/apps/details?id=io.fenmedor")
    try {
        // If no app can handle the view intent, only a Crashlytics breadcrumb is recorded and the
        // user sees nothing.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        FirebaseCrashlytics.getInstance().log("Unable to launch the Play store.")
    }
}

fun Context.startShareIntent(subject: String, body: String, title: String = "Share") {
    Intent(Intent.ACTION_SEND).let {
        it.type = "text/plain"
        it.putExtra(Intent.EXTRA_SUBJECT, subject)
        it.putExtra(Intent.EXTRA_TEXT, body)
        // Wraps the send intent in a chooser titled with title, so the user picks a target app
        // each time.
        startActivity(Intent.createChooser(it, title))
    }
}

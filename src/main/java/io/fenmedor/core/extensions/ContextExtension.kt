package io.fenmedor.core.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException

/**
 * To Get a Drawable from Assets by its file Name string.
 *
 * @param name file name as string
 * @return Drawable from the assets.
 * */
fun Context.getDrawableFromAssets(name: String): Drawable? {
    // ".png" is always added to name, so callers pass the base name only. A missing file gives
    // null instead of an exception.
    return try {
        // Get the Content using IO stream of the returned file
        val ims = this.assets.open("$name.png")
        // Load drawable from stream
        Drawable.createFromStream(ims, null)
    } catch (e: IOException) {
        null
    }
}

/**
 * Opens external apps like Whatsapp, fb or Other Apps which can handle
 * text/plain actions.
 *
 * @param subject is the title for the message
 * @param body is the content of the message
 * */
fun Context.sendMessageOtherApps(subject: String, body: String) {
    try {
        Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
            // The chooser is started inside apply, so a failure while launching it is caught
            // below.
            startActivity(Intent.createChooser(this, "Share"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        shortToast("An unknown error occurred. Please try again later.")
    }
}


/**
 * This method will launch the app permission setting page of our App.
 * */
fun Context.openSettingsForCameraPermission() {
    try {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", this.packageName, null)
        ).also {
            // The new-task flag allows this to be started from a Context that is not an Activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(it)
        }
    } catch (e: Exception) {
        // A failure is logged to Crashlytics only, and the user gets no feedback.
        FirebaseCrashlytics.getInstance().log("Cannot open settings .")
    }
}


/**
 * Opens The Play store page of Fenmedor using the context.
 * */
fun Context.gotoPlayStore() {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=io.fenmedor")
        )
        this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        FirebaseCrashlytics.getInstance().log("Unable to launch the Play store.")
    }
}

/**
 * These calls do nothing when the Context is not an Activity.
 */
fun Context.unblockUI() {
    (this as? Activity)?.unblockUI()
}

fun Context.blockUI() {
    (this as? Activity)?.blockUI()
}
/**
 * Starts a countdown timer for SMS verification and reports the remaining
 * seconds as a two-digit string on every tick.
 */
fun Context.startSMSTimer(
    duration: Long = 30000,
    onTick: (String) -> Unit,
    onFinished: () -> Unit,
) {
    // Ticks arrive about every 1000 ms. For example, 9400 ms left gives 9, which is reported as
    // "09".
    object : CountDownTimer(duration, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            (millisUntilFinished / 1000).apply {
                onTick(
                    if (this < 10) "0$this"
                    else this.toString()
                )
            }
        }

        override fun onFinish() {
            onFinished()
        }
    }.start()
}

fun Context.addNewIntentListener(listener: Consumer<Intent>) {
    // Other Context types are ignored without any error, so the listener is never registered for
    // them.
    if (this is ComponentActivity) {
        printLog("addNewIntentListener", "okay to go!")
        this.addOnNewIntentListener(listener)
    }
}

fun Context.removeNewIntentListener(listener: Consumer<Intent>) {
    if (this is ComponentActivity) {
        this.removeOnNewIntentListener(listener)
    }
}

val Context.activity: Activity?
    get() = this.findActivity()

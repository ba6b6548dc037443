/*
 * Runs the app for a person to look at instead of asserting anything. The stub server starts once
 * for the class and its URL is published as the fenmedor.backend system property. The launcher
 * activity is then built under Robolectric and the main looper settles. Each screen's visible text
 * is printed and a PNG is written, and the loop follows the activity each screen starts, for up to
 * five screens. Text is gathered from classic views and from Compose semantics trees.
 */
package io.fenmedor.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.app.FenmedorApplication
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubServer
import java.io.File

/**
 * The start command (see README): starts the stand-in backend, then the app's launcher activity
 * under Robolectric, and shows each screen it reaches: its visible text on standard output and a
 * PNG in target/screens. Not part of the test run; `-Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = FenmedorApplication::class, qualifiers = "w392dp-h850dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Screens from an earlier run are deleted before this one writes.
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var step = 0
        while (intent != null && step < MAX_SCREENS) {
            // The activity class comes from the intent's component. The `!!` requires an explicit
            // intent.
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val controller: ActivityController<out Activity> = Robolectric.buildActivity(activityClass, intent).setup()
            settle()
            step++
            show(controller.get(), File(screens, "%02d-%s.png".format(step, activityClass.simpleName)))
            // This takes the next intent recorded as started. A null ends the loop.
            intent = shadowOf(context).nextStartedActivity
        }
    }

    private fun show(activity: Activity, png: File) {
        val root = activity.window.decorView
        println("=== Screen: ${activity.javaClass.name} ===")
        visibleText(root).forEach { println("  $it") }
        // NATIVE graphics mode lets drawToBitmap paint real pixels. PNG is lossless, so the
        // quality of 100 has no effect.
        png.outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (picture: ${png.path})")
    }

    private fun visibleText(view: View): List<String> {
        // A view that is not VISIBLE hides its whole subtree.
        if (view.visibility != View.VISIBLE) return emptyList()
        return when {
            // A Compose root is tested before ViewGroup so its text is read from the semantics
            // tree rather than from its child views.
            view is RootForTest -> semanticText(view.semanticsOwner.unmergedRootSemanticsNode)
            // Both the text and the hint of a TextView are kept if they are not blank.
            view is TextView -> listOf(view.text, view.hint).filter { !it.isNullOrBlank() }.map { it.toString() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /**
     * Walks the unmerged semantics tree depth first, parent before children. For example, a node
     * with text "Send" and description "icon" yields "Send" and "[icon]". Blank entries are
     * dropped.
     */
    private fun semanticText(node: SemanticsNode): List<String> {
        val own = listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.EditableText)?.text,
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
        ).filter { it.isNotBlank() }
        return own + node.children.flatMap { semanticText(it) }
    }

    /** Runs the main looper until the app's background calls to the backend have come back. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        val deadline = System.currentTimeMillis() + SETTLE_MILLIS
        // The looper must be found idle on five checks in a row, 200 ms apart, which is about one
        // quiet second. Any pending work resets the count, and the 20 s deadline ends the wait
        // regardless.
        while (quiet < 5 && System.currentTimeMillis() < deadline) {
            if (looper.isIdle) quiet++ else quiet = 0
            looper.idle()
            Thread.sleep(200)
        }
    }

    companion object {
        private const val MAX_SCREENS = 5
        private const val SETTLE_MILLIS = 20_000L
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The server listens on the fixed StubServer.PORT, and its URL is set as a system
            // property before any activity is built.
            server = StubServer.start(StubServer.PORT)
            System.setProperty("fenmedor.backend", server!!.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // The null check covers a class whose server never started.
            server?.stop()
        }
    }
}

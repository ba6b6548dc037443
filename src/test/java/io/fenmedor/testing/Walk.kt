/*
 * Helpers for Compose tests under Robolectric. idleUntil pumps the main looper while polling a
 * condition, shown and tap find nodes by text (tap waits for its text first), and openStarted
 * builds the activity the app last asked to start.
 */
package io.fenmedor.testing

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper until [done] holds, for 20 s at most. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    // Gives up silently at the deadline, so a caller that needs the condition must check it again.
    while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}

fun ComposeTestRule.shown(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** Taps the newest screen's node of that text (the dashboard stays composed under the screens it opens). */
fun ComposeTestRule.tap(text: String) {
    idleUntil { shown(text) }
    // If the text never appeared, lastIndex is -1 and this lookup fails.
    onAllNodesWithText(text).let { it[it.fetchSemanticsNodes().lastIndex] }.performClick()
    waitForIdle()
}

/** The activity the app started last, built and set up as the system starts it. */
fun Application.openStarted(): ActivityController<Activity> {
    // Each started intent is handed out only once; with none pending the intent is null and the !!
    // below throws.
    val intent = shadowOf(this).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
}

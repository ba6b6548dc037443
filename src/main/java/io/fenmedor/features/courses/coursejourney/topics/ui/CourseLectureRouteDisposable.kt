/*
 * Serves as the cleanup result of a Compose DisposableEffect. When the effect leaves composition
 * or restarts, it removes the given observer from its owner's lifecycle.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CourseLectureRouteDisposable(
        private val lifecycleOwner: LifecycleOwner,
        private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }

}

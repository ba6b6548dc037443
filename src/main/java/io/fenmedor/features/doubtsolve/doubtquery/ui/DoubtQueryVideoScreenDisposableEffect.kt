/*
 * Acts as the cleanup result of a Compose DisposableEffect. When the effect leaves composition or
 * restarts, dispose() removes the observer from the owner's lifecycle so it stops receiving
 * events.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class DoubtQueryVideoScreenDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

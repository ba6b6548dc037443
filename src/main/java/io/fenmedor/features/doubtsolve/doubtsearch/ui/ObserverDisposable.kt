/*
 * Returned from a DisposableEffect so that when the effect is disposed, the given observer is
 * removed from the owner's lifecycle and stops receiving events.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

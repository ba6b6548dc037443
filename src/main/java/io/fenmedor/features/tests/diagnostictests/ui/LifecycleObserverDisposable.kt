/*
 * A DisposableEffect result that removes the given observer from the owner's lifecycle when the
 * effect leaves composition or restarts, undoing an earlier registration.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

/*
 * A stateless lifecycle observer that receives each event from any LifecycleOwner it is registered
 * with and tests whether that event is ON_RESUME.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private object ResumeEventObserver : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
        }
    }
}

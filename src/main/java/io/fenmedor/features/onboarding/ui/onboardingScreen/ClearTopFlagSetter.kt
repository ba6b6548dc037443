package io.fenmedor.features.onboarding.ui.onboardingScreen

import android.content.Intent

/**
 * Adds FLAG_ACTIVITY_CLEAR_TOP to the launched intent.
 */
internal object ClearTopFlagSetter: (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Adds the flag and keeps any flags the intent already has.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}

/*
 * Wraps a callback as a Function0 click handler that forwards each invocation unchanged.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

internal class IUnderstandClickAction(private val onIUnderstandClick: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onIUnderstandClick()
    }
}

/*
 * Function value forwarding each invocation to the given mission-completed callback unchanged.
 */
package io.fenmedor.features.dashboard.coins.ui

private class OnMissionCompletedClickHandler(
    private val onMissionCompletedClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onMissionCompletedClick()
    }
}

/*
 * Function value that forwards each invocation to the given explore callback.
 */
package io.fenmedor.features.dashboard.coins.ui

private class OnExploreClickHandler(
    private val onExploreClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onExploreClick()
    }
}

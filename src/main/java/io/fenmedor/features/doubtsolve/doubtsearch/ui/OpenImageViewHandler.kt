/*
 * Wraps an existing no-argument lambda in a named class and invokes it unchanged on each call.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

internal class OpenImageViewHandler(
    private val openImageView: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        openImageView.invoke()
    }
}

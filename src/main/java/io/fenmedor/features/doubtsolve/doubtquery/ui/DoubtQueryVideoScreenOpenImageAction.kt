/*
 * Adapts the image-opening callback into its own () -> Unit class; invoking it just calls
 * openImageView.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

internal class DoubtQueryVideoScreenOpenImageAction(
    private val openImageView: () -> Unit
) : () -> Unit {
    override fun invoke() {
        openImageView()
    }
}

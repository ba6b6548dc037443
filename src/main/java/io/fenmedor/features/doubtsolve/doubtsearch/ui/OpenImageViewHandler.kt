package io.fenmedor.features.doubtsolve.doubtsearch.ui

internal class OpenImageViewHandler(
    private val openImageView: kotlin.jvm.functions.Function0<Unit>,
) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Wraps openImageView so it can be passed where a separate Function0 instance is needed.
     */
    override fun invoke() {
        openImageView.invoke()
    }
}

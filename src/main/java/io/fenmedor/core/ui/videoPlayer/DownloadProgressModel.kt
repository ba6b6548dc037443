/*
 * Immutable progress snapshot: a current value against a maximum, with an indeterminate flag.
 */
package io.fenmedor.core.ui.videoPlayer

data class DownloadProgressModel(
    val maxProgress: Int,
    val currentProgress: Int,
    val indeterminateProgress: Boolean,
)

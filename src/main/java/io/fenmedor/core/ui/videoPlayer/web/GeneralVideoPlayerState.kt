package io.fenmedor.core.ui.videoPlayer.web

/**
 * State holder for the global video player.
 *
 * @param onPlayerDispose Callback invoked with an integer value when the player is disposed.
 */
data class GeneralVideoPlayerState(
    val visible: Boolean,
    val url: String,
    val onPlayerDispose: (Int) -> Unit = {}
) {
    // Hidden state with an empty url and a no-op dispose callback, for callers that only toggle
    // visibility.
    constructor(visible: Boolean) : this(visible, "", {})
}

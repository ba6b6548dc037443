/*
 * Builds the live lecture screen: a live video player whose main content is the chat view.
 * Fullscreen state is read from the view model's live data and passed to the player as a plain
 * boolean. Fullscreen and playing changes go back to the view model. The system back button and
 * the player's back control share one handler, which leaves fullscreen first.
 */
package io.fenmedor.features.live.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf

import io.fenmedor.core.ui.videoPlayer.live.LiveVideoPlayerLayout
import io.fenmedor.features.live.FenmedorChatView
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel

@Composable
fun FenmedorLiveScreen(
    viewModel: CourseJourneyLectureUIViewModel,
    onBackPressed: () -> Unit
) {
    val isPlaying = remember { mutableStateOf(false) }
    val fullscreenState = viewModel.fullscreenLiveData.observeAsState(initial = false)
    // BackHandler catches system back while this screen is composed, so it follows the same path
    // as the player's back button.
    BackHandler { onBackClicked(viewModel, onBackPressed, fullscreenState) }

    LiveVideoPlayerLayout(
        onBackPressed = { onBackClicked(viewModel, onBackPressed, fullscreenState) },
        videoPlaying = isPlaying,
        fullscreenState = fullscreenState.isFullscreen(),
        onFullscreenChanged = { viewModel.setFullscreenState(it) },
        onPlayingChanged = {
            viewModel.onIsVideoPlayingChangedEvent(it)
        },
        mainContent = { modifier -> FenmedorChatView(modifier) }
    )
}

private fun onBackClicked(
    viewModel: CourseJourneyLectureUIViewModel,
    onBackPressed: () -> Unit,
    fullscreenState: State<Boolean>
) {
    // Example: a back press in fullscreen only turns fullscreen off and the screen stays open; the
    // next back press calls onBackPressed.
    if (fullscreenState.isFullscreen()) {
        viewModel.setFullscreenState(false)
    } else {
        onBackPressed()
    }
}

private fun State<Boolean>.isFullscreen() = value

/*
 * Reports video watch sessions to the view model from lifecycle events. A resume starts a session
 * for the selected lesson, and a pause ends it with the last known playback position. The states
 * are read when each event arrives, so they reflect the lesson and position at that moment. Other
 * lifecycle events are ignored.
 */
package io.fenmedor.features.videolectures.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.hls.HlsMediaSource
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel
import io.fenmedor.services.academics.models.VideoLessonModel

internal class VideoLectureLifecycleObserver(
    private val viewModel: CourseJourneyLectureUIViewModel,
    private val currentPosition: MutableState<Long>,
    private val selectedLesson: MutableState<VideoLessonModel?>,
    private val mediaSource: MutableState<HlsMediaSource?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // This is sent on every resume, even before a media source exists, and the lesson
            // passed may be null.
            viewModel.videoStartEvent(selectedLesson.value)

        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // The end event is only reported once a media source has been loaded
            if (mediaSource.value == null) return
            // The position is whatever was last written into currentPosition; this observer never
            // queries the player itself.
            viewModel.videoEndEvent(selectedLesson.value, currentPosition.value)
        }
    }
}

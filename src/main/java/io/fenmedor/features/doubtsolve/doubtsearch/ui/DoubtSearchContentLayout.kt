/*
 * Lays out the doubt search screen as one lazy column: a spacer divider, the selected lesson's
 * title with a best-match badge, the action buttons, a second divider, then the list of lesson
 * videos. Action callbacks pass straight through to the buttons row. Picking a video updates a
 * local playing index, which highlights the item, and reports the lesson to the caller.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.ui.videoPlayer.VideoActionButtonsRow
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveVideoTitle
import io.fenmedor.features.doubtsolve.ui.DoubtSolveVideosList
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

@Composable
fun DoubtSearchContentLayout(
    modifier: Modifier,
    doubtLessonsList: RequestResponse<List<DoubtLessonModel>>? = null,
    selectedLesson: DoubtLessonModel?,
    onVideoSelect: (DoubtLessonModel) -> Unit = {},
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onShareClick: () -> Unit,
    onBookmarkClick: (Boolean) -> Unit,
    doubtLikeStatus: LikeStatusModel,
    bookmarkStatus: Boolean,
) {
    // Starts at index 0 and, being remembered without keys, keeps its value across recompositions
    // even when a new lesson list arrives.
    var currentPlaying: Int by remember {
        mutableStateOf(0)
    }
    LazyColumn(modifier = modifier) {
        item {
            Divider(
                color = MaterialTheme.colorScheme.surface,
                thickness = 12.dp
            )
        }
        item {
            DoubtSolveVideoTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                title = selectedLesson?.name.orEmpty(),
                isBestMatch = getBestMatchState(doubtLessonsList, selectedLesson)
            )
        }
        item {
            // The bookmark callback is handed the negated current status, so true means the lesson
            // should become bookmarked.
            VideoActionButtonsRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 2.dp, top = 12.dp),
                reactionStatus = doubtLikeStatus,
                isBookmarked = bookmarkStatus,
                connected = true,
                onLikeClicked = onLikeClick,
                onDislikeClick = onDislikeClick,
                onShareClick = onShareClick,
                onFeedbackClick = onFeedbackClick,
                onBookmarkClick = { onBookmarkClick(!bookmarkStatus) }
            )
        }
        item {
            Divider(
                color = MaterialTheme.colorScheme.surface,
                thickness = 12.dp
            )
        }
        // The tap handler stores the tapped index before notifying the caller, so the highlight
        // follows the tap whether or not selectedLesson later changes.
        DoubtSolveVideosList(
            results = doubtLessonsList,
            currentPlaying = currentPlaying
        ) { updatedItem, index ->
            currentPlaying = index
            onVideoSelect(updatedItem)
        }
    }
}

private fun getBestMatchState(
    doubtVideoLessonsList: RequestResponse<List<DoubtLessonModel>>?,
    selectedLesson: DoubtLessonModel?
): Boolean {
    // The position in the results decides the badge: index 0 gives true and index 3 gives false. A
    // lesson not in the list gives -1, which coerceAtLeast turns into 0, so it also counts as best
    // match.
    return doubtVideoLessonsList?.data?.indexOf(selectedLesson).orDefault().coerceAtLeast(0) == 0
}

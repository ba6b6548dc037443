/*
 * Builds the body of the doubt video screen as one lazily composed vertical list: the shared video
 * player container, the lesson title, a row of reaction, bookmark, share and feedback buttons,
 * then a trailing gap. It keeps no state of its own; like status, bookmark status and the lesson
 * all come in as parameters, and each tap is passed back out through the caller's callbacks.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.fenmedor.core.ui.videoPlayer.VideoActionButtonsRow
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveVideoTitle
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

@Composable
fun DoubtQueryContentLayout(
    modifier: Modifier,
    lesson: DoubtLessonModel?,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    doubtLikeStatus: LikeStatusModel,
    onFeedbackClick: () -> Unit,
    onShareClick: () -> Unit,
    onBookmarkClick: (Boolean) -> Unit,
    bookmarkStatus: Boolean,
) {
    LazyColumn(modifier = modifier) {
        item {
            VideoPlayerUIContainerCommon()
        }
        item {
            // A null lesson, or one still loading, shows an empty title rather than failing.
            DoubtSolveVideoTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                title = lesson?.name ?: "",
            )
        }
        item {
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
                onBookmarkClick = { onBookmarkClick(!bookmarkStatus) },
                onDownloadClick = {

                }

            )
        }
        item {
            // The spacer has no size of its own, so its 12dp padding on every side is what makes
            // the space below the buttons.
            Spacer(
                modifier = Modifier
                    .padding(12.dp)
                    .background(color = MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(12.dp))
            )
        }
    }
}

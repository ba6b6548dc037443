/*
 * Builds the scrolling content of a solved doubt's history screen: thumbnails, the doubt's title,
 * a row of video action buttons, then a spacer. The caller owns all state, passing in the like and
 * bookmark status and receiving every click back through callbacks.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.fenmedor.core.ui.videoPlayer.VideoActionButtonsRow
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveVideoTitle
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel

@Composable
fun DoubtHistoryContentLayout(
    modifier: Modifier,
    model: SolvedDoubtModel?,
    onLikeClick: () -> Unit,
    onDislikeClick: () -> Unit,
    onShareClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onBookmarkClick: (Boolean) -> Unit,
    doubtLikeStatus: LikeStatusModel,
    bookmarkStatus: Boolean
) {
    // Items appear top to bottom in declaration order.
    LazyColumn(modifier = modifier) {
        item {
            DoubtThumbnails()
        }
        item {
            DoubtSolveVideoTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                title = model?.name.orEmpty()
            )
        }
        item {
            // The bookmark lambda is remembered with both the callback and bookmarkStatus as keys,
            // so it is rebuilt when either changes; with bookmarkStatus true, a tap calls
            // onBookmarkClick(false).
            VideoActionButtonsRow(
                modifier = Modifier.fillMaxWidth().padding(start = 2.dp, top = 12.dp),
                reactionStatus = doubtLikeStatus,
                connected = true,
                onLikeClicked = onLikeClick,
                onDislikeClick = onDislikeClick,
                onShareClick = onShareClick,
                onFeedbackClick = onFeedbackClick,
                // Toggles the current bookmark state
                onBookmarkClick = remember(onBookmarkClick, bookmarkStatus) { { onBookmarkClick(!bookmarkStatus) } },
                onDownloadClick = {},
                isBookmarked = bookmarkStatus,
            )
        }
        // Adds trailing space after the action buttons.
        item{
            SectionSpacer()
        }
    }
}

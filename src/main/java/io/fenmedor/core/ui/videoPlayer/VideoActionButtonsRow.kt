/*
 * Renders one horizontal row of video actions: like, dislike, a feedback or download slot, share,
 * and save. Each color and click handler is recomputed from the parameters on every recomposition,
 * and the row holds no state of its own. When offline, the connected flag greys out the reaction,
 * feedback, share and save buttons and drops their handlers. The download slot depends only on the
 * downloadAction string.
 */
package io.fenmedor.core.ui.videoPlayer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.fenmedor.R
import io.fenmedor.core.extensions.color
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.disableColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.videolectures.downloads.DownloadBroadcastActions

/**
 * Callers must update reactionStatus, isBookmarked and downloadAction after the callbacks fire, or
 * the buttons keep showing the old state.
 */
@Composable
fun VideoActionButtonsRow(
    modifier: Modifier = Modifier,
    reactionStatus: LikeStatusModel = LikeStatusModel.NONE,
    isBookmarked: Boolean,
    likesText: String = stringResource(R.string.like),
    connected: Boolean,
    downloadProgress: DownloadProgressModel? = null,
    replaceDownloadWithFeedback: Boolean = true,
    downloadAction: String = "",
    onLikeClicked: () -> Unit,
    onDislikeClick: () -> Unit,
    onShareClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    onDownloadClick : () -> Unit = {}
) {
    // Every child is weighted, so the width is split by weight ratio. With feedback shown the
    // weights sum to 4.6, which gives like about 22 percent and each 0.9 button about 20 percent.
    Row(
        modifier = modifier
            .padding(horizontal = 8.dp,),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        VideoActionButton(
            modifier = Modifier.weight(1f),
            icon = R.drawable.ic_video_like,
            text = likesText,
            iconTint = if (connected) {
                if (reactionStatus == LikeStatusModel.LIKE) secondaryColor else greyColor
            } else disableColor,
            textColor = if (connected) {
                if (reactionStatus == LikeStatusModel.LIKE) secondaryColor else darkGreyColor
            } else disableColor,
            onClick = if (connected) {
                // When the video is already liked, no handler is passed, so pressing like again
                // does not call onLikeClicked.
                if (reactionStatus != LikeStatusModel.LIKE) onLikeClicked else null
            } else null
        )

        VideoActionButton(
            modifier = Modifier.weight(0.9f),
            icon = R.drawable.ic_video_dislike,
            text = stringResource(R.string.dislike),
            iconTint = if (connected) {
                if (reactionStatus == LikeStatusModel.DISLIKE) secondaryColor else greyColor
            } else disableColor,
            textColor = if (connected) {
                if (reactionStatus == LikeStatusModel.DISLIKE) secondaryColor else darkGreyColor
            } else disableColor,
            onClick = if (connected) {
                // Like the like button, dislike passes no handler when the status is already
                // DISLIKE.
                if (reactionStatus != LikeStatusModel.DISLIKE) onDislikeClick else null
            } else null
        )

        // Feedback and download share one slot, and the default true shows feedback.
        if (replaceDownloadWithFeedback) {
            VideoActionButton(
                modifier = Modifier.weight(0.9f),
                icon = R.drawable.ic_feedback_new,
                text = stringResource(R.string.feedback),
                iconTint = if (connected) greyColor else disableColor,
                textColor = if (connected) darkGreyColor else disableColor,
                onClick = if (connected) onFeedbackClick else null
            )
        } else {
            // When isLoadingState is true, a progress variant with no click handler is shown
            // instead. Its progress is indeterminate only for exactly "download_initiated";
            // otherwise downloadProgress drives it.
            if (DownloadBroadcastActions.isLoadingState(downloadAction)) {
                DownloadingVideoActionButton(
                    text = stringResource(R.string.downloading),
                    downloadProgress = downloadProgress,
                    indeterminateProgress = downloadAction == "download_initiated",
                    modifier = Modifier.weight(1.2f)
                )
            } else {
                // Only "download_is_completed" changes the icon, and every other value, including
                // the empty default, uses ic_download.
                val iconRes = if (downloadAction == "download_is_in_progress")
                    R.drawable.ic_download
                else if (downloadAction == "download_is_completed")
                    R.drawable.ic_download_complete
                else
                    R.drawable.ic_download

                // Falls back to secondaryColor when color() returns null for the literal.
                val iconColor = if (downloadAction == "download_is_completed")
                    "#97C99C".color() ?: secondaryColor
                else
                    greyColor

                val title = when (downloadAction) {
                    "download_is_in_progress" -> stringResource(R.string.downloading)
                    "download_is_completed" -> stringResource(R.string.downloaded)
                    else -> stringResource(R.string.download)
                }


                // This button ignores connected, so it keeps onDownloadClick and the default text
                // color even when offline.
                VideoActionButton(
                    modifier = Modifier.weight(1.1f),
                    icon = iconRes,
                    text = title,
                    iconTint = iconColor,
                    onClick = onDownloadClick
                )
            }
        }

        VideoActionButton(
            modifier = Modifier.weight(0.9f),
            icon = R.drawable.share_icon,
            text = stringResource(R.string.share),
            iconTint = if (connected) greyColor else disableColor,
            textColor = if (connected) darkGreyColor else disableColor,
            onClick = if (connected) onShareClick else null
        )

        // The icon follows isBookmarked in every case, but the primary tint is applied only while
        // connected.
        VideoActionButton(
            modifier = Modifier.weight(0.9f),
            icon = if (isBookmarked) R.drawable.ic_save_video_filled else R.drawable.ic_save_video_unfilled,
            text = stringResource(R.string.save),
            iconTint = if (connected) {
                if (isBookmarked) colorPrimary else greyColor
            } else disableColor,
            textColor = if (connected) darkGreyColor else disableColor,
            onClick = if (connected) onBookmarkClick else null
        )
    }
}

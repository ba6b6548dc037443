/*
 * Shows an overlay over a video player that lets the user pick another lesson from a horizontal
 * row of thumbnails. VideoOverlayList holds the row's scroll state and scrolls the row near the
 * selected lesson each time the overlay opens. One visible flag drives both the close button and
 * the row. VideoOverlayListItem draws each entry and reports taps upward, so the caller receives
 * the lesson's index and model through onVideoSelected. No selection state is kept here:
 * selectedIndex comes from the caller and only decides which thumbnail shows the now-playing
 * overlay.
 */
package io.fenmedor.features.lectures.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import io.fenmedor.R
import io.fenmedor.core.extensions.SimpleAnimatedVisibility
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.toMinutes
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.image.PrimaryAsyncImage
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.videoPlayer.ThumbnailOverlay
import io.fenmedor.services.academics.models.VideoLessonModel

/**
 * The caller owns visibility and selection, and this composable only reflects them and forwards
 * events. Tapping an item does not hide the overlay or move the highlight until the caller passes
 * new values.
 */
@Composable
fun VideoOverlayList(
    visible: Boolean,
    selectedIndex: Int,
    videoLessons: List<VideoLessonModel>,
    onClose: () -> Unit,
    onVideoSelected: (Int, VideoLessonModel) -> Unit
) {
    // This state is remembered outside AnimatedVisibility, so it lives on while the row leaves and
    // re-enters composition, and the effect below can scroll it.
    val listState = rememberLazyListState()

    // The effect is keyed on visible only, so it runs each time the overlay opens, not when
    // selectedIndex changes while the overlay is shown. With five lessons and selectedIndex 3 it
    // scrolls to item 2. With selectedIndex 0, index -1 is out of range, so it scrolls to item 0.
    LaunchedEffect(visible) {
        if (visible) {
            // Scroll to the item before the selected one so the previous video shows first.
            // If that index is not valid, fall back to the selected index.
            listState.animateScrollToItem(
                selectedIndex.dec().takeIf { it in videoLessons.indices }
                    ?: selectedIndex.takeIf { it in videoLessons.indices }
                    ?: selectedIndex
            )
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        SimpleAnimatedVisibility(
            visible = visible,
            modifier = Modifier
                .padding(15.dp)
                .align(Alignment.TopEnd)
        ) {
            PrimaryIconButton(
                onClick = onClose,
                drawableId = R.drawable.ic_cross_new,
                tint = Color.White,
                modifier = Modifier
                    .padding(15.dp)
                    .align(Alignment.TopEnd)
            )
        }
        // The row enters from below, offset by its own full height while fading in, and exits the
        // same way in reverse.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .align(Alignment.Center)
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .align(Alignment.Center), state = listState
            ) {
                // isLast is passed down so only the final item adds end padding.
                itemsIndexed(videoLessons) { index, model ->
                    val isLast = index == videoLessons.indices.last
                    // The model that the item passes to its callback is not used here. The index
                    // and model from itemsIndexed are forwarded instead, so the caller also learns
                    // the position.
                    VideoOverlayListItem(
                        lesson = model,
                        currentlyPlaying = selectedIndex == index,
                        isLastItem = isLast,
                        onItemClick = {
                            onVideoSelected(index, model)
                        })
                }
            }
        }
    }

}

@Composable
fun VideoOverlayListItem(
    lesson: VideoLessonModel,
    currentlyPlaying: Boolean,
    onItemClick: (VideoLessonModel) -> Unit,
    isLastItem: Boolean,
) {
    // Every item has 15dp of start padding, which makes the gap between neighbours. Only the last
    // item adds 15dp at the end, so the row ends with the same gap it starts with.
    ConstraintLayout(modifier = Modifier
        .padding(
            start = 15.dp,
            end = 15.dp.takeIf { isLastItem } ?: 0.dp
        )
        .customClickable(onClick = {
            onItemClick(lesson)
        }, showRipple = true)) {
        val (thumbnail, title, duration) = createRefs()
        // The fixed 150 by 90 dp thumbnail sets the item's width, because both texts below are
        // constrained to its edges.
        Box(
            modifier = Modifier
                .width(150.dp)
                .height(90.dp)
                .clip(RoundedCornerShape(8.dp))
                .constrainAs(thumbnail) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            PrimaryAsyncImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = lesson.thumbnail, scale = ContentScale.FillBounds
            )
            // Overlays are drawn after the image in order, so a locked lesson that is also playing
            // shows the lock overlay on top of the now-playing text.
            if (currentlyPlaying) {
                ThumbnailOverlay(
                    modifier = Modifier.fillMaxSize(),
                    text = stringResource(id = R.string.nowPlaying)
                )
            }
            if (lesson.isLocked)
                ThumbnailOverlay(
                    modifier = Modifier.fillMaxSize(),
                    icon = R.drawable.ic_lock
                )
        }
        PrimaryRegularText(text = lesson.name,
            fontSize = 12.sp,
            color = Color.White,
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(thumbnail.bottom, 10.dp)
                    // A bias of 0 aligns the title to the thumbnail's start edge.
                    // fillToConstraints limits the title to the thumbnail's width, so a long name
                    // cannot widen the item.
                    linkTo(start = thumbnail.start, end = thumbnail.end, startMargin = 2.dp, bias = 0f)
                    width = Dimension.fillToConstraints
                })
        PrimaryRegularText(
            text = lesson.duration.toMinutes(),
            fontSize = 10.sp,
            color = Color.White,
            modifier = Modifier
                .constrainAs(duration) {
                    // The duration uses the same horizontal constraints as the title, so it lines
                    // up under it, 2dp below the title's bottom edge.
                    top.linkTo(title.bottom, 2.dp)
                    linkTo(start = thumbnail.start, end = thumbnail.end, startMargin = 2.dp, bias = 0f)
                    width = Dimension.fillToConstraints
                })
    }
}

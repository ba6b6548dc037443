/*
 * Composables for the doubt-solve video list. DoubtSolveVideosList adds rows to an outer lazy
 * list: first a spacer and a heading, then rows chosen by the RequestResponse state. Loading shows
 * a nested shimmer placeholder list. Success shows one DoubtSolveVideoItem per lesson, followed by
 * a spacer. Error and null add nothing after the heading. Each row compares its own index with
 * currentPlaying to decide its highlight and its "now playing" overlay. The first row also gets a
 * best-match tick. DoubtSolveVideoTitle is a separate single-line title that can show a best-match
 * icon.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.extensions.toMinutes
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.inputFieldsColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.core.ui.theme.tertiaryColor
import io.fenmedor.core.ui.videoPlayer.ThumbnailOverlay
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

/**
 * Shows the title on one line with an ellipsis. When isBestMatch is true, a best-match icon is
 * pinned to the right edge.
 */
@Composable
fun DoubtSolveVideoTitle(
    modifier: Modifier = Modifier,
    title: String,
    isBestMatch: Boolean = false
) =
    ConstraintLayout(modifier) {
        val (txtTitle, imgBestMatch) = createRefs()
        PrimaryMediumText(
            title,
            Modifier.constrainAs(txtTitle) {
                start.linkTo(parent.start)
                // The title's end is linked to the icon when the icon is present, and to the
                // parent's end otherwise. Either way a 10dp gap is kept, so the ellipsis starts
                // before the icon.
                end.linkTo(if (isBestMatch) imgBestMatch.start else parent.end, 10.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // fillToConstraints stretches the text between its start and end links, so
                // maxLines and Ellipsis can take effect instead of the text growing past the icon.
                width = Dimension.fillToConstraints
            },
            fontSize = 18.sp, color = secondaryTextColor, overflow = TextOverflow.Ellipsis, maxLines = 1
        )
        // imgBestMatch is always created but only laid out here. The title links to it only under
        // this same condition, so the two checks must stay in step.
        if (isBestMatch) {
            Image(painterResource(R.drawable.ic_best_match), contentDescription = null,
                Modifier.constrainAs(imgBestMatch) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                })
        }
    }


/**
 * Adds items to the caller's LazyListScope rather than composing a list itself. The caller owns
 * the scroll state.
 */
fun LazyListScope.DoubtSolveVideosList(
    results: RequestResponse<List<DoubtLessonModel>>?,
    currentPlaying: Int,
    onVideoSelect: (model: DoubtLessonModel, index: Int) -> Unit
) {
    item {
        Spacer(Modifier.height(24.dp))
    }
    item {
        PrimaryMediumText(
            stringResource(R.string.allSolvedDoubts),
            modifier = Modifier.padding(start = 24.dp),
            fontSize = 20.sp,
            textFontWeight = FontWeight.Bold
        )
    }
    when (results) {
        is RequestResponse.Loading -> {
            // The shimmer is a LazyColumn nested inside a single item of the outer lazy list, so
            // that item is bounded to the outer list's height.
            item { VideoLessonsShimmerList(Modifier.fillParentMaxHeight()) }
        }

        is RequestResponse.Error -> {
        }

        is RequestResponse.Success -> {
            // A successful response with null data becomes an empty list, so only the heading and
            // the trailing spacer appear.
            val data = results.data ?: listOf()
            // With a null key, items are keyed by position.
            itemsIndexed(
                data, key = null
            ) { index: Int, model: DoubtLessonModel ->
                DoubtSolveVideoItem(
                    index = index, currentPlaying = currentPlaying, lesson = model,
                    connected = true
                ) {
                    // Tapping the row that is already playing does nothing. For example, with
                    // currentPlaying = 2, tapping row 2 is ignored, while tapping row 0 calls
                    // onVideoSelect(model, 0).
                    if (currentPlaying != index)
                        onVideoSelect(model, index)
                }
            }
            item {
                Spacer(Modifier.height(12.dp))
            }
        }

        null -> {
        }
    }

}

@Composable
fun VideoLessonsShimmerList(modifier: Modifier = Modifier, itemCount: Int = 10) {
    LazyColumn(modifier = modifier) {
        item {
            Spacer(modifier = Modifier.height(12.dp))
        }


        // Draws itemCount placeholder rows, 10 by default, after a 12dp top spacer.
        items(itemCount) {
            VideoLessonShimmerItem()
        }
    }
}

@Composable
fun VideoLessonShimmerItem() {
    // The padding and shimmer2 modifier wrap the whole Row, so the thumbnail, title and duration
    // blocks all sit inside one shimmer modifier.
    val shimmerModifier = Modifier.padding(start = 20.dp, bottom = 20.dp).shimmer2()

    Row(
        modifier = shimmerModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Shimmer for the video thumbnail
        Spacer(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .width(130.dp)
                .height(85.dp)
                .background(greyColor)
        )

        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shimmer for the video title
            Spacer(
                modifier = Modifier
                    .height(15.dp)
                    .width(100.dp)
                    .padding(end = 8.dp)
                    .background(greyColor)
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Shimmer for duration
            Spacer(
                modifier = Modifier
                    .height(12.dp)
                    .width(50.dp)
                    .background(greyColor)
            )
        }
    }
}

/**
 * One lesson row. The row is highlighted, with a now-playing overlay, when index equals
 * currentPlaying. connected is passed to customClickable as isActive, and when it is false a
 * half-transparent layer is laid over the row.
 */
@Composable
fun DoubtSolveVideoItem(
    index: Int,
    currentPlaying: Int,
    lesson: DoubtLessonModel? = null,
    connected: Boolean,
    onVideoSelect: () -> Unit
) {
    var currentlyPlaying by remember {
        mutableStateOf(false)
    }
    // The value is reassigned from the parameters on every recomposition, so the highlight always
    // follows the latest currentPlaying.
    currentlyPlaying = index == currentPlaying
    Box(Modifier.fillMaxWidth()) {

        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 0.dp)
                .background(
                    colorResource(if (currentlyPlaying) R.color.inputFieldsColor else R.color.white)
                )
                .customClickable(
                    onClick = { onVideoSelect() },
                    showRipple = true,
                    isActive = connected
                )
        ) {

            val (cardImage, txtVideoTitle, txtDuration, imgBestMatch) = createRefs()

            // Video Thumbnail with Now Playing Overlay
            Card(
                modifier = Modifier
                    .width(115.dp)
                    .height(70.dp)
                    .constrainAs(cardImage) {
                        // The 14dp top and bottom margins around the 70dp card give the row a
                        // height of 98dp when the text beside it is shorter than the card.
                        top.linkTo(parent.top, margin = 14.dp)
                        bottom.linkTo(parent.bottom, margin = 14.dp)
                        start.linkTo(parent.start, margin = 20.dp)
                    },
                elevation = 0.dp,
                backgroundColor = tertiaryColor
            ) {
                // Falls back to a bundled drawable when there is no lesson or no thumbnail URL.
                // AsyncImage accepts either value as its model.
                val thumbnail = lesson?.thumbnailURL ?: R.drawable.temp_video
                AsyncImage(
                    model = thumbnail,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )

                if (currentlyPlaying)
                    ThumbnailOverlay(
                        modifier = Modifier.fillMaxSize(),
                        stringResource(R.string.nowPlaying)
                    )

            }

            PrimaryRegularText(
                lesson?.name ?: "",
                Modifier.constrainAs(txtVideoTitle) {
                    start.linkTo(cardImage.end, margin = 14.dp)
                    // Only row 0 shows the best-match tick, so only that row's title ends at the
                    // tick. All other rows end 10dp before the parent's edge.
                    if (index == 0) {
                        end.linkTo(imgBestMatch.start, margin = 5.dp)
                    } else {
                        end.linkTo(parent.end, margin = 10.dp)
                    }
                    top.linkTo(cardImage.top)
                    width = Dimension.fillToConstraints
                },
                fontSize = 14.sp,
                color = secondaryTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // This condition must match the one in the title's constraints. Otherwise the title
            // would link to a reference that is never laid out.
            if (index == 0)
                Image(
                    painterResource(R.drawable.ic_best_match_tick), contentDescription = null,
                    Modifier.constrainAs(imgBestMatch) {
                        top.linkTo(txtVideoTitle.top)
                        bottom.linkTo(txtVideoTitle.bottom, margin = 3.dp)
                        // With bias 0 the tick sits right after the title's end, and the 15dp end
                        // margin keeps it off the row's edge.
                        linkTo(
                            start = txtVideoTitle.end, end = parent.end, endMargin = 15.dp, bias = 0f
                        )
                    })

            PrimaryRegularText(
                lesson?.duration.toMinutes(), modifier = Modifier.constrainAs(
                    txtDuration
                ) {
                    start.linkTo(cardImage.end, margin = 14.dp)
                    top.linkTo(txtVideoTitle.bottom)

                }, fontSize = 12.sp, color = darkGreyColor
            )

        }
        // Draws after the ConstraintLayout, so it covers the whole row with inputFieldsColor at
        // 50% alpha.
        if (!connected)
            Spacer(
                Modifier
                    .fillMaxSize()
                    .background(inputFieldsColor.copy(alpha = .5f))
            )
    }

}

/*
 * Renders a course's video lessons into an enclosing lazy list, choosing what to show from the
 * state of the lesson request: a shimmer placeholder while loading, one empty entry on error, and
 * the lessons filtered by the search text on success. Each lesson row stacks the lesson's progress
 * ring over a full grey ring, centres a play icon on them, and puts the name and duration beside
 * them. Tapping a row hands that lesson back through the caller's callback. The shimmer rows copy
 * this layout with a grey ring and two blank bars.
 */
package io.fenmedor.features.courses.coursejourney.lectures.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.extensions.toMinutes
import io.fenmedor.core.search.Searcher
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.greyColor2
import io.fenmedor.services.academics.models.VideoLessonModel

/**
 * Adds items to the LazyColumn whose builder calls it rather than drawing anything itself. A null
 * response, or any state other than the three handled, falls to the else branch and adds no items.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.VideoLessonList(
    videoLessons: RequestResponse<List<VideoLessonModel>>?,
    onLectureClick: (VideoLessonModel) -> Unit,

    searchText: String
) {
    // Lessons are matched against the search text by their name
    fun searchCompareFunction(model: VideoLessonModel): String {
        return model.name
    }
    when (videoLessons) {
        is RequestResponse.Error -> {
            // An empty item is still added, so on error the list gains one blank entry rather than
            // none.
            item {}
        }
        is RequestResponse.Loading -> {
            item { VideoLessonListShimmer(Modifier) }
        }
        is RequestResponse.Success -> {
            // Null data is treated as an empty list, so a successful but empty response produces
            // no rows.
            val searchableVideoLessons = (videoLessons.data ?: emptyList()).toMutableList()
            // A new Searcher is built on every call from the current lessons, matching each one by
            // its name through searchCompareFunction against the current search text.
            val searcher = Searcher(searchableVideoLessons, ::searchCompareFunction)
            val searchedVideoLessons = searcher.search(query = searchText)
            // Rows are keyed by lesson id so animateItemPlacement can follow each row as filtering
            // moves it. Ids must be unique within the filtered list, because a LazyColumn rejects
            // duplicate keys.
            itemsIndexed(items = searchedVideoLessons, key = {
                    index, item -> item.id
            }) { index, item ->

                VideoLessonListItem(
                    modifier = Modifier.animateItemPlacement(
                        animationSpec = tween(
                            durationMillis = 300
                        )
                    ),
                    onItemClick = onLectureClick,
                    videoLesson = item
                )
            }
        }
        else -> {}
    }
}


@Composable
fun VideoLessonListItem(
    modifier: Modifier,
    onItemClick: (VideoLessonModel) -> Unit,
    videoLesson: VideoLessonModel,
) {
    // The whole row is the click target, passing the lesson it shows to onItemClick.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .customClickable(onclick = {
                onItemClick.invoke(videoLesson)
            }, enabled = true)

    ) {
        val (
            progressBar,
            progressbarBackground,
            icPlay,
            rightsection
        ) = createRefs()
        // A full grey ring drawn at progress 1f forms the track. The progress ring below has the
        // same size and constraints, so it lies exactly on top. For example, a progress of 0.25
        // shows a quarter arc in the primary colour over the grey circle.
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .size(46.dp)
                .constrainAs(progressbarBackground) {
                    // These margins set the row's height around the ring: 10dp above, 46dp ring,
                    // 16dp below, which is 72dp in total.
                    top.linkTo(parent.top, margin = 10.dp)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    start.linkTo(parent.start, margin = 25.dp)
                },
            color = greyColor2, strokeWidth = 2.dp)

        CircularProgressIndicator(
            progress = videoLesson.progress,
            modifier = Modifier
                .size(46.dp)
                .constrainAs(progressBar) {
                    top.linkTo(parent.top, margin = 10.dp)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    start.linkTo(parent.start, margin = 25.dp)
                },
            color = colorPrimary, strokeWidth = 2.dp
        )
        // Linking all four sides to the grey ring centres the play icon inside it.
        Image(painterResource(id = R.drawable.ic_polygon), contentDescription = null, modifier = Modifier.constrainAs(
            icPlay
        ) {
            top.linkTo(progressbarBackground.top)
            bottom.linkTo(progressbarBackground.bottom, margin = 0.dp)
            start.linkTo(progressbarBackground.start, margin = 0.dp)
            end.linkTo(progressbarBackground.end, margin = 0.dp)
        })

        // The text column is linked to the ring's top and bottom, so it is centred against the
        // ring. With fillToConstraints, its width spans from 16dp past the ring to 5dp before the
        // row's end, and long names stay inside that space.
        Column(
            modifier = Modifier.constrainAs(rightsection) {
                top.linkTo(progressbarBackground.top, margin = 0.dp)
                bottom.linkTo(progressbarBackground.bottom, margin = 0.dp)
                start.linkTo(progressbarBackground.end, margin = 16.dp)
                end.linkTo(parent.end, margin = 5.dp)
                width = Dimension.fillToConstraints
            },
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            PrimaryMediumText(
                text = videoLesson.name,
                fontSize = 14.sp,
                color = Color.Black,
                modifier = Modifier,
            )
            PrimaryRegularText(text = videoLesson.duration.toMinutes(),
                modifier = Modifier,
                fontSize = 12.sp,
                color = greyColor
            )
        }
    }
}

@Composable
fun VideoLessonListShimmer(modifier: Modifier) {
    // The fixed 350dp height is needed because this LazyColumn sits inside an item of the outer
    // lazy list. A vertically scrolling LazyColumn given unbounded height fails at measure time.
    LazyColumn(
        modifier = modifier
            .height(350.dp)

    ) {
        // Three placeholder rows stand in for the list while lessons load.
        items(3) {
            VideoLesssonShimmerItem()
        }
    }
}

@Composable
fun VideoLesssonShimmerItem() {
    Card(
        modifier = Modifier
            .shimmer2()
            .padding(20.dp, 8.dp)
            .addCardShadow()
            .clip(RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (
                icShimmer,
                titleShimmer
            ) = createRefs()
            Row(modifier = Modifier
                .height(0.dp)
                .constrainAs(icShimmer) {
                    top.linkTo(parent.top, margin = 8.dp)
                    bottom.linkTo(parent.bottom, margin = 8.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                }) {
                // The same 46dp grey ring used in real rows, so the placeholder matches their
                // shape.
                CircularProgressIndicator(
                    progress = 1f,
                    modifier = Modifier
                        .size(46.dp)
                        .align(CenterVertically),
                    color = greyColor2, strokeWidth = 2.dp
                )
            }
            Column(
                modifier = Modifier.constrainAs(titleShimmer) {
                    top.linkTo(icShimmer.top, margin = (-8).dp)
                    bottom.linkTo(parent.bottom, margin = 8.dp)
                    start.linkTo(icShimmer.end, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
                horizontalAlignment = Alignment.Start
            ) {
                // Two blank 10dp bars, at 60% and 40% of the width and 12dp apart, stand in for
                // the lesson name and duration lines.
                val textHeight = 10.dp
                Box(modifier = Modifier.fillMaxWidth(0.6f).height(textHeight))
                Spacer(modifier = Modifier.height(12.dp))
                Box(modifier = Modifier.fillMaxWidth(0.4f).height(textHeight))
            }
        }
    }
}

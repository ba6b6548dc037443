/*
 * Builds the MDCAT lecture subjects screen: it copies each emission of the view model's subjects
 * LiveData into Compose state and redraws the area below the top bar from it. While the request is
 * loading it shows a shimmer grid, on success with data it shows a two-column grid of subject
 * cards, and on an empty result or an error it shows a change-board prompt. Both grids pass each
 * cell's index to the cell, which uses it to give the first row extra top padding.
 */
package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.color
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.DarkGreyColor
import io.fenmedor.core.ui.theme.GreyColor
import io.fenmedor.core.ui.theme.SecondaryColor
import io.fenmedor.features.dashboard.main.ui.DashboardTopBar
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.features.videolectures.testprep.subjects.mdcat.MdcatCoursesViewModel
import io.fenmedor.services.videolectures.models.VideoOnDemandSubjectModel

@Composable
fun MdcatLectureScreen(
    modifier: Modifier = Modifier, viewModel: MdcatCoursesViewModel = hiltViewModel(),
    onSubjectClick: (VideoOnDemandSubjectModel) -> Unit,
    coins: String,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onGradeChangeClick: () -> Unit,
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?
) {
    // The observer below is bound to this lifecycle owner, so LiveData stops delivering once that
    // owner is destroyed.
    val owner = LocalLifecycleOwner.current
    // Holds the latest response across recompositions; it stays null until the LiveData first
    // delivers a value.
    val subjectsResponse = remember {
        mutableStateOf<RequestResponse<List<VideoOnDemandSubjectModel>>?>(null)
    }

    // Keyed on Unit, so the observer is registered once each time this composable enters
    // composition rather than on every recomposition.
    LaunchedEffect(Unit) {
        // Each emission replaces the state value, which recomposes the when block below with the
        // new response.
        viewModel.subjects.observe(owner) {
            subjectsResponse.value = it
        }
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
    ) {

        // Two references are enough: the grid area is linked only to the bottom of the top bar.
        val (topBar, grid) = createRefs()
        DashboardTopBar(
            modifier = Modifier
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                },
            coins = coins,
            gradeBoardName = gradeBoardName,
            onMenuClick = onMenuClick,
            onCoinsClick = onCoinsClick,
            onGradeChangeClick = onGradeChangeClick
        )
        // Built from the caller's modifier, the same one given to the ConstraintLayout, so
        // fillMaxSize and any caller settings apply here as well.
        Column(
            modifier = modifier.constrainAs(grid) {
                top.linkTo(topBar.bottom)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Binding the value to response lets the Success branch read its data through a smart
            // cast.
            when (val response = subjectsResponse.value) {
                is RequestResponse.Success -> {
                    val subjects = response.data
                    // A null data list and an empty list both land here, so the user sees the same
                    // prompt as in the Error branch.
                    if (subjects.isNullOrEmpty()) {
                        ChangeBoardEmptyState(
                            modifier = Modifier.fillMaxHeight(),
                            "Humare pas dusray board ki videos maujood hain. Dekhnay k liye board change karein.",
                            onGradeChangeClick,
                            verticalArrangement = Arrangement.Center
                        )
                    } else {
                        LectureSubjectsListGrid(
                            list = subjects, onSubjectClick = onSubjectClick
                        )
                    }
                }

                is RequestResponse.Loading -> {
                   // Shown on every Loading emission, including reloads after data was already
                   // shown.
                   LectureSubjectsShimmerGrid(modifier = Modifier.fillMaxSize())
                }

                is RequestResponse.Error -> {
                    // Errors fall back to the change-board prompt rather than a retry, so the only
                    // action offered is a board change.
                    ChangeBoardEmptyState(
                        modifier = Modifier.fillMaxHeight(),
                        "Humare pas dusray board ki videos maujood hain. Dekhnay k liye board change karein.",
                        onGradeChangeClick,
                        verticalArrangement = Arrangement.Center
                    )
                }

                // Before the first emission nothing is drawn under the top bar.
                null -> {

                }

                else -> {

                }
            }
        }
    }

}

/**
 * Lays out subject cards in exactly two columns, passing each item's position so the card can tell
 * whether it sits in the first row.
 */
@Composable
fun LectureSubjectsListGrid(
    modifier: Modifier = Modifier,
    list: List<VideoOnDemandSubjectModel>,
    onSubjectClick: (VideoOnDemandSubjectModel) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.padding(horizontal = 20.dp, vertical = 0.dp),
    ) {
        itemsIndexed(list) { index, item ->
            LectureSubjectItem(index, item, onSubjectClick)
        }
    }
}


/**
 * In a two-column grid, indices 0 and 1 form the first row and get 25dp top padding; index 2 gets
 * 0dp, so only the grid's top edge gains extra space.
 */
@Composable
fun LectureSubjectItem(
    index: Int,
    subject: VideoOnDemandSubjectModel,
    onSubjectClick: (VideoOnDemandSubjectModel) -> Unit
) {
    // The click handler is attached after the clip, so the touch area follows the rounded 145dp
    // card and passes the whole subject model to the callback.
    Card(
        modifier = Modifier
            .padding(
                start = 10.dp,
                top = if (index == 0 || index == 1) 25.dp else 0.dp,
                end = 10.dp,
                bottom = 18.dp
            )
            .height(145.dp)
            .addCardShadow()
            .clip(RoundedCornerShape(8.dp))
            .customClickable({ onSubjectClick(subject) }, true, false, true),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp
    ) {

        Column(modifier = Modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Spacers of 15dp at the top and bottom frame the icon and texts inside the fixed card
            // height.
            Spacer(Modifier.height(15.dp))
            //icon here
            Box(
                modifier = Modifier
                    .size(66.dp)
                    .clip(RoundedCornerShape(33.dp))
                    .background(subject.color?.color() ?: SecondaryColor),
                contentAlignment = Alignment.Center
            ) {
                // The icon is tinted white over a circle, since 33dp corners on a 66dp box make it
                // round. The circle uses the subject's color, or SecondaryColor when that field is
                // null or color() returns null.
                AsyncImage(
                    model = subject.icon,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
            Spacer(Modifier.height(14.dp))
            PrimaryMediumText(
                text = subject.name,
                modifier = Modifier.padding(horizontal = 15.dp),
                fontSize = 14.sp,
                color = DarkGreyColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The university line and its 1dp gap appear only for a non-blank name, so cards
            // without one show just the subject name.
            if (subject.universityName.isNotBlank()) {
                Spacer(Modifier.height(1.dp))
                PrimaryRegularText(
                    text = subject.universityName,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    fontSize = 11.sp,
                    color = GreyColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(Modifier.height(15.dp))
        }

    }
}


/**
 * Its vertical arrangement defaults to Top, but both callers here pass Center together with
 * fillMaxHeight to center the prompt.
 */
@Composable
fun ChangeBoardEmptyState(
    modifier: Modifier = Modifier,
    title: String,
    onChangeBoardClick: () -> Unit,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top
) {
    Column(
        modifier = modifier.padding(horizontal = 0.dp, vertical = 0.dp),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(40.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_lecture_empty_state),
            contentDescription = null
        )
        Spacer(Modifier.height(30.dp))
        PrimaryRegularText(
            text = title,
            modifier = Modifier.padding(horizontal = 50.dp),
            fontSize = 14.sp,
            color = GreyColor,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(30.dp))
        // The label comes from a string resource, while the message above is whatever title the
        // caller passes.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .padding(horizontal = 40.dp),
            onClick = onChangeBoardClick,
            text = stringResource(R.string.changeBoard)
        )
    }
}


/**
 * Six placeholders fill three rows of the same two-column grid, with the same horizontal padding
 * as the real list.
 */
@Composable
fun LectureSubjectsShimmerGrid(modifier: Modifier = Modifier) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2), modifier = modifier.padding(horizontal = 20.dp, vertical = 0.dp)
    ) {
        // placeholder cells shown while subjects load
        items(6) { index ->
            LectureSubjectItem(index)
        }
    }
}

/**
 * This overload takes only an index and draws a grey placeholder, not a subject card.
 */
@Composable
fun LectureSubjectItem(index: Int) {
    // shimmer2 comes before padding, so the shimmer covers the padded area, while the clip applies
    // inside the padding. Even indices, the left column, get 18dp end padding and odd ones 15dp;
    // for example, index 3 gets 0dp top and 15dp end.
    Box(
        modifier = Modifier
            .shimmer2()
            .padding(
                start = 15.dp,
                top = if (index == 0 || index == 1) 25.dp else 0.dp,
                end = if (index % 2 == 0) 18.dp else 15.dp,
                bottom = 18.dp
            )
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The 145dp height matches the real card's height, so the layout does not jump when the
        // data replaces the placeholders.
        Spacer(
            modifier = Modifier
                .height(145.dp)
                .fillMaxWidth()
                .background(GreyColor)
                .clip(RoundedCornerShape(8.dp))
        )
    }
}

/*
 * Shows a user's test answers as numbered, coloured tiles, ten per page in rows of five, with
 * arrow buttons either side of a horizontal pager. TestAnswersPager splits the full list into page
 * chunks. TestAnswersPage splits each chunk into rows, and AnswersListItem draws one tile per
 * answer. A tapped tile's answer is passed unchanged up through onAnswerClick. Both arrows and
 * swiping drive the same pagerState, and the arrows animate it inside a coroutine scope tied to
 * this composition.
 */
package io.fenmedor.features.tests.ui.subViews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import io.fenmedor.R
import io.fenmedor.core.extensions.toInt
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.tests.topicalTest.ui.getColor
import io.fenmedor.services.tests.models.AnswerTypeModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TestAnswersPager(
    modifier: Modifier = Modifier,
    list: List<UserTestAnswerModel>,
    onAnswerClick: (UserTestAnswerModel) -> Unit,
    isGradedTest: Boolean = true
) {
    val pageSize = 10
    // This is ceiling division: whole pages plus one extra page when a remainder is left over,
    // assuming toInt maps true to 1. For example, 23 answers give 2 + 1 = 3 pages, and 20 answers
    // give exactly 2. An empty list yields 0 pages.
    val pagesCount = list.size / pageSize + (list.size % pageSize != 0).toInt()
    val coroutineScope = rememberCoroutineScope()
    // The pager starts on the first page. This state is read by both arrow handlers, so a swipe
    // and an arrow tap always agree on the current page.
    val pagerState = rememberPagerState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrimarySemiBoldText(
            text = stringResource(R.string.viewSolutions),
            modifier = Modifier
                .padding(bottom = 10.dp)
                .align(Alignment.CenterHorizontally),
            fontSize = 14.sp,
            color = secondaryTextColor
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            val previousArrowInteractionSource = remember { MutableInteractionSource() }
            // With a single page there is nowhere to move, so the arrow gets no ripple and a grey
            // tint. It still stays clickable, but its guard turns a tap into a no-op.
            val previousArrowIndication =
                if (pagesCount > 1) ripple(bounded = false) else null

            Image(
                painter = painterResource(id = R.drawable.ic_questions_arrow_right),
                modifier = Modifier
                    .size(30.dp)
                    .rotate(180f)
                    .clickable(
                        interactionSource = previousArrowInteractionSource,
                        indication = previousArrowIndication
                    ) {
                        coroutineScope.launch {
                            // This guard stops a scroll request below page 0 when the user is
                            // already on the first page.
                            if (pagerState.currentPage != 0) {
                                pagerState.animateScrollToPage(pagerState.currentPage - 1)
                            }
                        }
                    },
                contentDescription = null,
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(if (pagesCount > 1) darkGreyColor else greyColor)
            )

            // The width fits exactly five tiles: each tile is 36dp plus 8dp padding on each side,
            // which is 52dp, and 5 × 52 = 260dp.
            HorizontalPager(
                count = pagesCount,
                modifier = Modifier
                    .width(260.dp),
                state = pagerState,
            ) { page ->
                val nonLastPageSizePages = page != pagesCount - 1
                // Every page except the last takes exactly pageSize items. The last page must stop
                // at list.size, because page * pageSize + pageSize would run past the end and make
                // subList throw. For example, with 23 answers, page 2 gets indices 20 to 22.
                val chunk =
                    if (nonLastPageSizePages) list.subList(
                        page * pageSize,
                        (page * pageSize) + pageSize
                    )
                    else list.subList(page * pageSize, list.size)
                TestAnswersPage(
                    list = chunk,
                    onAnswerClick = onAnswerClick,
                    isGradedTest = isGradedTest
                )
            }

            val nextArrowInteractionSource = remember { MutableInteractionSource() }
            val nextArrowIndication = if (pagesCount > 1) ripple(bounded = false) else null

            Image(
                painter = painterResource(id = R.drawable.ic_questions_arrow_right),
                modifier = Modifier
                    .size(30.dp)
                    .clickable(
                        interactionSource = nextArrowInteractionSource,
                        indication = nextArrowIndication
                    ) {
                        coroutineScope.launch {
                            // The bound comes from the pager's own pageCount, not the local
                            // pagesCount. That keeps the check consistent with what the pager
                            // actually holds and prevents scrolling past the last page.
                            if (pagerState.currentPage != pagerState.pageCount - 1) {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                    },
                contentDescription = null,
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(if (pagesCount > 1) darkGreyColor else greyColor)
            )
        }
    }
}

@Composable
fun TestAnswersPage(
    modifier: Modifier = Modifier,
    list: List<UserTestAnswerModel>,
    onAnswerClick: (UserTestAnswerModel) -> Unit,
    isGradedTest: Boolean
) {
    val rows = 5
    // This uses the same ceiling division as the page count, but with rows of five. A full page of
    // 10 gives 2 rows, and a last page of 3 answers gives 1 row.
    val rowsCount = list.size / rows + (list.size % rows != 0).toInt()
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        for (row in 0 until rowsCount) {
            val startIndex = row * rows
            // Only the last row can be short, so it ends at list.size instead of startIndex +
            // rows. For example, 7 answers give rows 0..4 and 5..6.
            val endIndex = if (row != rowsCount - 1) startIndex + rows else list.size
            Row(
                modifier = Modifier.align(Alignment.Start),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                list.subList(startIndex, endIndex).forEach {
                    AnswersListItem(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .padding(horizontal = 8.dp),
                        answer = it,
                        onAnswerClick = onAnswerClick,
                        isGradedTest = isGradedTest
                    )
                }
            }
        }
    }
}

@Composable
fun AnswersListItem(
    modifier: Modifier = Modifier,
    answer: UserTestAnswerModel,
    onAnswerClick: (UserTestAnswerModel) -> Unit,
    isGradedTest: Boolean
) {
    // Outside graded tests, every tile is coloured as SKIPPED whatever the real answer type was,
    // so correctness is not revealed.
    Box(
        modifier = modifier
            .size(36.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(
                getColor(
                    answerTypeModel = if (isGradedTest) answer.answerType else AnswerTypeModel.SKIPPED
                )
            )
            .clickable { onAnswerClick(answer) },
        contentAlignment = Alignment.Center
    ) {
        // questionPosition is shown plus one, so position 0 appears as question 1.
        PrimaryRegularText(
            text = "${answer.questionPosition + 1}",
            fontSize = 14.sp
        )
    }
}

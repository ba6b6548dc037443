/*
 * Renders a course topic's tests as one horizontal row of cards inside a lazy list. TopicTestsList
 * inspects the request state and shows either a shimmer placeholder while loading or TestList once
 * data arrives. TestList lays out one TestListItem per test, sharing the row width equally. Each
 * card shows a status line chosen by the test's progress type and greys out locked tests. A click
 * reports the test's locked flag with the test, so the caller decides what a locked test does.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.features.tests.models.TestProgressTypeModel
import io.fenmedor.features.tests.topicalTest.ui.getTotalScoreColor

/**
 * The top corners are clipped before the white background is drawn, so the background itself gets
 * the rounded top edge.
 */
@Composable
fun TestList(
    modifier: Modifier,
    onTestClick: (Boolean, AttemptedTopicTestModel) -> Unit,
    topicTests: List<AttemptedTopicTestModel>
) {
    Box(
        modifier = modifier
            .clip(
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row does not scroll, so every test is squeezed into the visible width rather than
        // overflowing.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each card gets weight 1f, so with three tests each takes a third of the padded row
            // width. The aspect ratio then sets its height: a 100dp wide card is about 108dp tall
            // (100 / 0.925). The click lambda ignores the Boolean that TestListItem passes and
            // sends item.isLocked instead, which is the same value because isLocked is set from
            // item.isLocked.
            topicTests.forEachIndexed { index, item ->
                TestListItem(
                    modifier = Modifier
                        .aspectRatio(0.925f)
                        .weight(weight = 1f, fill = true)
                        .padding(start = 5.dp, end = 5.dp)
                        .padding(vertical = 8.dp),
                    onItemClick = {
                        onTestClick(item.isLocked, item)
                    },
                    index = index,
                    isLocked = item.isLocked,
                    topicTest = item
                )
            }
        }
    }
}

/**
 * Adds exactly one lazy-list item whatever the state, so the surrounding list keeps the same item
 * count through loading and success.
 */
fun LazyListScope.TopicTestsList(
    topicTests: RequestResponse<List<AttemptedTopicTestModel>>?,
    onTestClick: (Boolean, AttemptedTopicTestModel) -> Unit
) {
    item {
        // Only Success and Loading produce visible content. Error, null and any other state leave
        // the item empty.
        when (topicTests) {
            is RequestResponse.Success -> {
                // A Success whose data is null is shown as an empty row rather than failing.
                TestList(Modifier,
                    onTestClick = onTestClick,
                    topicTests = topicTests.data.orEmpty()
                )
            }
            is RequestResponse.Loading -> TestListShimmerItem(Modifier)
            is RequestResponse.Error -> {
            }
            null -> {
            }
            else -> {
            }
        }
    }
}

/**
 * Loading shows a single fixed 125 by 135 dp card, not one per test, because the test count is not
 * known yet.
 */
@Composable
fun TestListShimmerItem(modifier: Modifier) {
    Box(
        modifier = modifier
            .shimmer2()
            .then(
                Modifier
                    .padding(start = 8.dp, end = 10.dp)
                    .padding(vertical = 8.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            modifier = Modifier
                .width(125.dp)
                .height(135.dp)
                .addCardShadow()
                .clip(
                    RoundedCornerShape(12.dp)
                ),
            shape = RoundedCornerShape(12.dp),
            elevation = 0.dp
        ) { }
    }
}

/**
 * The card's text and colours come from topicTest, while the locked state comes from the separate
 * isLocked parameter. The caller must keep the two in step.
 */
@Composable
fun TestListItem(
    modifier: Modifier = Modifier,
    onItemClick: (Boolean) -> Unit,
    index: Int,
    isLocked: Boolean,
    topicTest: AttemptedTopicTestModel
) {
    var layoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }

    val context = LocalContext.current

    LaunchedEffect(key1 = isLocked) {
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The clip is applied before the click modifier, so anything the click modifier draws
        // stays inside the 12dp rounded shape.
        Card(
            modifier = Modifier
                .addCardShadow()
                .clip(
                    RoundedCornerShape(12.dp)
                )
                .customClickable({
                    onItemClick(isLocked)
                }),
            shape = RoundedCornerShape(12.dp),
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PrimaryMediumText(
                    text = topicTest.name,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .padding(horizontal = 8.dp),
                    fontSize = 14.sp,
                    color = if (isLocked) greyColor else secondaryTextColor,
                )
                // The status line depends on progress type: for example, progress 0.42 becomes
                // 42.0 and then 42, giving "42% complete". toInt truncates, so 0.999 shows 99%. A
                // locked test is grey whatever its state. An unlocked completed test takes its
                // colour from its score over its question count, and any other unlocked test is
                // dark grey.
                PrimaryRegularText(
                    text = when (topicTest.testProgressType) {
                        TestProgressTypeModel.START -> {
                            "${topicTest.questionsCount} questions"
                        }
                        TestProgressTypeModel.IN_PROGRESS -> {
                            "${(topicTest.progress.orDefault() * 100.0f).toInt()}% complete"
                        }
                        TestProgressTypeModel.COMPLETED -> {
                            "${topicTest.score}/${topicTest.questionsCount} score"
                        }
                    },
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .padding(horizontal = 8.dp),
                    fontSize = 11.sp,
                    color = if (isLocked) greyColor else
                        if (topicTest.testProgressType == TestProgressTypeModel.COMPLETED)
                            getTotalScoreColor(
                                score = topicTest.score.orDefault(),
                                totalQuestions = topicTest.questionsCount
                            ) else darkGreyColor,
                )
                // The column fills the card, so this weighted spacer takes the leftover height and
                // pins the details strip to the card's bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                Card(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth()
                        .height(25.dp)
                        .addCardShadow()
                        .clip(
                            RoundedCornerShape(16.dp)
                        ),
                    shape = RoundedCornerShape(12.dp),
                    elevation = 0.dp
                ) {
                    // The details strip gets the same locked flag as the rest of the card, so it
                    // can match the card's locked look.
                    TestListItemDetails(topicTest, isLocked)
                }
            }
        }
    }
}

/*
 * Shows the tests in progress from a nullable request result inside a full-size box. A success
 * with data shows a lazy list of clickable cards. A success with null or empty data, or an error,
 * shows the same empty state. Loading shows two shimmer placeholders, and any other value,
 * including null, draws nothing. The list turns each card's no-argument click into a call that
 * hands that card's model to the caller's onItemClick. Each card uses ConstraintLayout to stack
 * the test name, topic and a time row, each anchored below the one before it.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.ui.CustomTextView
import io.fenmedor.core.ui.emptyStates.ListEmptyState
import io.fenmedor.core.ui.theme.blackColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.services.tests.models.TestInProgressModel

@Composable
fun AllPracticeTestsInProgressScreen(
    response: RequestResponse<List<TestInProgressModel>>?,
    onItemClick: (TestInProgressModel) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        when (response) {
            is RequestResponse.Success -> {
                // isNullOrEmpty sends both null and empty data to the empty state, and its Kotlin
                // contract lets the else branch pass data on as a non-null, non-empty list.
                if (response.data.isNullOrEmpty()) {
                    // The Error branch below builds this same empty state with the same padding,
                    // image and text, so a failed request cannot be told apart from having no
                    // tests.
                    ListEmptyState(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 15.dp),
                        imageRes = R.drawable.ic_progress_test_empty,
                        text = R.string.no_test_in_progress
                    )
                } else {
                    TestInProgressList(
                        Modifier.fillMaxSize(),
                        response.data, onItemClick
                    )
                }
            }

            is RequestResponse.Loading -> TestsInProgressShimmerList(
                Modifier
                    .fillMaxSize()
                    .padding(top = 20.dp)
            )

            is RequestResponse.Error -> ListEmptyState(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 15.dp),
                imageRes = R.drawable.ic_progress_test_empty,
                text = R.string.no_test_in_progress
            )

            else -> {}
        }
    }
}


@Composable
fun TestsInProgressShimmerList(modifier: Modifier) {
    LazyColumn(modifier = modifier) {
        // The list [0, 1] only sets how many rows to draw; index and item go unused, so exactly
        // two placeholder rows appear.
        itemsIndexed(ArrayList<Int>().apply {
            repeat(2) {
                add(it)
            }
        }) { index: Int, item: Int ->
            TestsInProgressShimmerItem()
        }
    }
}

@Composable
fun TestsInProgressShimmerItem() {
    // shimmer2 is applied to the whole layout, so the effect covers the single 80dp grey rounded
    // block that stands in for a card.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer2()
    ) {
        val (imageRef) = createRefs()
        Spacer(
            modifier = Modifier
                .height(80.dp)
                .fillMaxWidth()
                .background(greyColor, shape = RoundedCornerShape(12.dp))
                .constrainAs(imageRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
        )
    }
}


@Composable
fun TestInProgressList(
    modifier: Modifier = Modifier,
    testsInProgress: List<TestInProgressModel>, onItemClick: (TestInProgressModel) -> Unit
) {
    LazyColumn(modifier = modifier) {
        // The 12dp top and 20dp bottom gaps are separate list items, so they scroll away with the
        // content instead of staying fixed.
        item { Spacer(modifier = Modifier.height(12.dp)) }

        // The lambda captures item, so a card's plain click reaches the caller as onItemClick with
        // that exact model.
        items(testsInProgress) { item ->
            TestInProgressListItem(item = item, onItemClick = {
                onItemClick.invoke(item)
            })
        }

        item { Spacer(modifier = Modifier.height(20.dp)) }
    }
}

@Composable
fun TestInProgressListItem(
    item: TestInProgressModel, onItemClick: () -> Unit
) {
    // Modifier order matters. The padding comes first, so the 25dp side margins and 12dp bottom
    // gap lie outside the shadowed, clipped and clickable area. Clip comes before customClickable,
    // so the ripple stays inside the 10dp rounded corners.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 25.dp)
            .padding(bottom = 12.dp)
            .addCardShadow()
            .clip(RoundedCornerShape(10.dp))
            .customClickable(onClick = onItemClick, showRipple = true)
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            val (descriptionRef, timeRef, testNameRef) = createRefs()
            CustomTextView(
                modifier = Modifier
                    .constrainAs(testNameRef) {
                        top.linkTo(parent.top, 12.dp)
                        start.linkTo(parent.start, 20.dp)
                    }, text = item.testName, fontSize = 16.sp,
                fontColor = blackColor,
                fontFamily = FontFamily(Font(R.font.rubik_regular)),
                maxLines = 3
            )
            CustomTextView(
                modifier = Modifier
                    .constrainAs(descriptionRef) {
                        // The topic sits 6dp under the name, so a three-line name pushes the topic
                        // and time row down rather than overlapping them.
                        top.linkTo(testNameRef.bottom, 6.dp)
                        start.linkTo(parent.start, 20.dp)
                        width = Dimension.fillToConstraints
                    }, text = item.topicName,
                fontSize = 12.sp,
                fontColor = Color(0xFF141414),
                fontFamily = FontFamily(Font(R.font.rubik_regular)),
                maxLines = 3
            )


            Row(
                modifier = Modifier
                    .constrainAs(timeRef) {
                        top.linkTo(descriptionRef.bottom, 8.dp)
                        // Linking both top and bottom makes the card's height follow its content:
                        // 12dp + name + 6dp + topic + 8dp + time row + 12dp.
                        bottom.linkTo(parent.bottom, 12.dp)
                        start.linkTo(parent.start, 20.dp)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // timeSpent is shown through string interpolation with no formatting, and the
                // literal "MIN" after the clock icon is not localized.
                CustomTextView(
                    text = "${item.timeSpent}",
                    fontSize = 12.sp,
                    fontColor = blackColor,
                )

                Spacer(modifier = Modifier.width(4.dp))

                // contentDescription is null, so accessibility services treat the clock as
                // decorative and read only the two texts.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_clock2),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = blackColor
                )

                Spacer(modifier = Modifier.width(4.dp))

                CustomTextView(
                    text = "MIN",
                    fontSize = 12.sp,
                    fontColor = blackColor,
                )
            }
        }
    }
}

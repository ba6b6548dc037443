/*
 * Lays out a topic's tests in a fixed three-column lazy grid: a full-width header card, one tile
 * per test, then a full-width spacer. Each tile gets its position in the list, the test and its
 * lock flag. A tap hands the tapped test back to the caller.
 */
package io.fenmedor.features.tests.testPrep.subViews

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.fenmedor.R
import io.fenmedor.features.courses.coursejourney.tests.ui.TestListItem
import io.fenmedor.features.tests.models.AttemptedTopicTestModel

/**
 * A topic's tests, three to a row under a header card; an unfinished list leaves room at the end.
 */
@Composable
fun TopicalTestList(
    modifier: Modifier = Modifier,
    onTestClick: (AttemptedTopicTestModel) -> Unit,
    isListCompleted: Boolean = true,
    list: List<AttemptedTopicTestModel>
) {
    LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = modifier.padding(horizontal = 20.dp)) {
        // maxLineSpan makes the header fill a whole row, so the first test always starts a new
        // row.
        item(span = { GridItemSpan(maxLineSpan) }) {
            AppCardView(
                text = stringResource(id = R.string.test_prep_subject_rest_tests_title),
                textColor = Color.Black,
                subText = stringResource(id = R.string.test_prep_subject_rest_tests_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp, bottom = 10.dp),
                isLeftAlignedInnerContent = true
            )
        }
        // Example: seven tests fill rows of 3, 3 and 1, and the spacer still starts a row of its
        // own. Tiles keep a fixed 0.925 width-to-height ratio.
        items(count = list.size) { index ->
            TestListItem(
                modifier = Modifier
                    .aspectRatio(0.925f)
                    .padding(5.dp),
                onItemClick = { onTestClick(list[index]) },
                index = index,
                isLocked = list[index].isLocked,
                topicTest = list[index]
            )
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            // 25dp after a completed list, 100dp otherwise.
            Spacer(modifier = Modifier.height(if (isListCompleted) 25.dp else 100.dp))
        }
    }
}

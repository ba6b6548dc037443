/*
 * A horizontal row of recommended test cards, plus a vertical list of tests in progress.
 * TryTestList builds the lazy row. It takes each test by index and hands SampleTestListItem a
 * click action bound to that test; the first card reports onChildPositioned once composed.
 * HomeTestInProgressList draws every in-progress test eagerly in a plain Column.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.features.tests.testPrep.ui.TestInProgressListItem
import io.fenmedor.services.tests.models.RecommendedTestModel
import io.fenmedor.services.tests.models.TestInProgressModel

/**
 * The recommended tests in a row of cards; a tap opens the test.
 */
@Composable
fun TryTestList(
    modifier: Modifier = Modifier,
    recommendedTests: List<RecommendedTestModel>,
    onTryTestClick: (RecommendedTestModel) -> Unit,
    onChildPositioned: () -> Unit = TryTestListNoOp,
) {
    LazyRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // Keys join index and testID, so a testID "a" repeated at positions 0 and 2 gives the
        // distinct keys 0-a and 2-a. LazyRow throws on duplicate keys.
        items(
            count = recommendedTests.size,
            key = TryTestItemKey({ index, test -> "$index-${test.testID}" }, recommendedTests),
            contentType = TryTestNullKey(recommendedTests)
        ) { index ->
            val test = recommendedTests[index]
            SampleTestListItem(index, test, TryTestClickAction(onTryTestClick, test), onChildPositioned)
        }
    }
}

/**
 * One recommended test: its subject colour or a lock, subject, topic and test names.
 */
@Composable
fun SampleTestListItem(
    index: Int,
    test: RecommendedTestModel,
    onClick: () -> Unit,
    onPositioned: () -> Unit,
) {
    // Keyed on index, so the callback runs when the first card enters composition and not again on
    // recomposition.
    LaunchedEffect(index) { if (index == 0) onPositioned() }
    Card(
        modifier = Modifier
            .width(200.dp)
            .clickable(onClick = onClick)
    ) {
        ConstraintLayout(modifier = Modifier.padding(10.dp)) {
            SampleTestListItemContent(this, 0, {}, test).Content()
        }
    }
}

/**
 * The tests the user has started and not finished.
 */
@Composable
fun HomeTestInProgressList(
    testsInProgress: List<TestInProgressModel>,
    onTestInProgressClicked: (TestInProgressModel) -> Unit,
) {
    // Not lazy: all items compose at once, however long the list is.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        testsInProgress.forEach { test ->
            TestInProgressListItem(test) { onTestInProgressClicked(test) }
        }
    }
}

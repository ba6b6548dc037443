/*
 * Draws the list of full tests in progress from a request state, inside a box that fills the
 * screen and anchors its content top-left. Loading shows a shimmer placeholder, and a successful
 * result shows either the list or an empty state. Item taps are handed to onItemClick unchanged.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.emptyStates.ListEmptyState
import io.fenmedor.services.tests.models.TestInProgressModel

@Composable
fun AllFullTestsInProgressScreen(
    testsInProgress: RequestResponse<List<TestInProgressModel>>?,
    onItemClick: (TestInProgressModel) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        when (testsInProgress) {
            is RequestResponse.Loading -> TestsInProgressShimmerList(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 20.dp)
            )

            is RequestResponse.Success -> {
                // A success that carries a null or empty list counts as no tests, so
                // TestInProgressList is only reached with at least one item.
                if (testsInProgress.data.isNullOrEmpty()) {
                    ListEmptyState(
                        Modifier
                            .fillMaxSize()
                            .padding(top = 15.dp),
                        R.drawable.ic_progress_test_empty,
                        R.string.no_test_in_progress
                    )
                } else {
                    TestInProgressList(
                        Modifier.fillMaxSize(), testsInProgress.data, onItemClick
                    )
                }
            }

            is RequestResponse.Error -> {
                // Errors show the same empty state as an empty success, so a failed load looks
                // just like having no tests in progress.
                ListEmptyState(
                    Modifier
                        .fillMaxSize()
                        .padding(top = 15.dp),
                    R.drawable.ic_progress_test_empty,
                    R.string.no_test_in_progress
                )
            }

            // A null state, like any other response type, leaves the box empty.
            null -> {}

            else -> {}
        }
    }
}

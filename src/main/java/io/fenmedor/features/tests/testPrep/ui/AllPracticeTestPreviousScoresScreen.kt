/*
 * Shows previous practice test scores grouped by topic, where each topic card can expand to list
 * its completed tests. The stateful overload observes the view model's LiveData once for the topic
 * list. When a card is first expanded, it fetches that topic's tests, taking the full-test path
 * for EXAM and the topical path for any other type, and stores them on the matching model. The
 * stateless overload draws the loading, error, empty or success state and keeps one expanded flag
 * per row. Tapping a completed test opens a scoreboard screen chosen by that same test type.
 */
package io.fenmedor.features.tests.testPrep.ui

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.emptyStates.ListEmptyState
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestScoreboardActivity
import io.fenmedor.features.tests.models.AttemptedTestModel
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.CompletedTestListItem
import io.fenmedor.services.tests.models.PreviousTestScoresModel
import io.fenmedor.services.tests.models.UserTestTypeModel

@Composable
fun AllPracticeTestPreviousScoresScreen(
    viewModel: AllCompletedTestsUIViewModel
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // One flag is shared by every card, so the fetch that emitted most recently decides whether
    // the sub-list loader shows.
    val showSubListLoader = remember { mutableStateOf(false) }
    val previousTestScores = remember {
        mutableStateOf<RequestResponse<List<PreviousTestScoresModel>>?>(null)
    }

    LaunchedEffect(Unit) {
        // Skips the request when this composition already holds a response.
        if (previousTestScores.value != null) return@LaunchedEffect
        // Every emission, whether Loading, Success or Error, replaces the held response, and the
        // stateless overload redraws from it.
        viewModel.getPracticeTestPreviousScores().observe(lifecycleOwner) {
            previousTestScores.value = it
        }
    }

    fun updateTestScoreForTopic(topicID: String, completedTests: List<AttemptedTestModel>) {

        // Writes into the first model whose topicID matches. It does nothing when no response or
        // data is held or when no topic matches.
        previousTestScores.value?.data
            ?.firstOrNull { it.topicID == topicID }
            ?.tests = completedTests
    }

    fun onCardExpanded(previousTestScoresModel: PreviousTestScoresModel) {
        viewModel.onPreviousTestScoresDropdownEvent(previousTestScoresModel)
        // EXAM topics load full test types. Every other type loads topic tests by topic ID.
        if (previousTestScoresModel.userTestType == UserTestTypeModel.EXAM) {
            viewModel.getFullTestTypes(previousTestScoresModel.topicID)
                .observe(lifecycleOwner) { response ->
                    showSubListLoader.value = response is RequestResponse.Loading
                    // Only Success stores tests, and null data becomes an empty list. After an
                    // Error the tests stay empty, so the next expansion fetches again.
                    if (response is RequestResponse.Success) {
                        updateTestScoreForTopic(
                            previousTestScoresModel.topicID,
                            response.data ?: listOf()
                        )
                    }
                }
        } else {
            viewModel.getTopicTestsByTopicID(previousTestScoresModel.topicID)
                .observe(lifecycleOwner) { response ->
                    showSubListLoader.value = response is RequestResponse.Loading
                    if (response is RequestResponse.Success) {
                        val completedTests = response.data ?: listOf()
                        updateTestScoreForTopic(previousTestScoresModel.topicID, completedTests)
                    }
                }
        }
    }

    fun onCompletedTestClicked(
        testModel: AttemptedTestModel,
        userTestTypeModel: UserTestTypeModel
    ) {
        // The scoreboard choice follows the same EXAM check as the fetch. Both branches send
        // testModel.id under different extra keys: fullTestTypeID or topicTestID.
        val intent: Intent = if (userTestTypeModel == UserTestTypeModel.EXAM) {
            Intent(context, CourseJourneyFullTestScoreboardActivity::class.java).apply {
                putExtra("fullTestTypeID", testModel.id)
            }
        } else {
            Intent(context, TestPrepTopicalTestScoreboardActivity::class.java).apply {
                putExtra("topicTestID", testModel.id)
            }
        }
        context.startActivity(intent, null)
    }

    // Passes the local functions as references, so the stateless overload never touches the view
    // model.
    AllPracticeTestPreviousScoresScreen(
        modifier = Modifier.fillMaxSize(),
        list = previousTestScores.value,
        showSubListLoading = showSubListLoader.value,
        onCompletedTestClicked = ::onCompletedTestClicked,
        onCardExpanded = ::onCardExpanded
    )
}



/**
 * Loading and a null response draw nothing. Error and an empty success share one empty state.
 */
@Composable
fun AllPracticeTestPreviousScoresScreen(
    modifier: Modifier = Modifier,
    list: RequestResponse<List<PreviousTestScoresModel>>?,
    showSubListLoading: Boolean,
    onCompletedTestClicked: (AttemptedTestModel, UserTestTypeModel) -> Unit,
    onCardExpanded: (PreviousTestScoresModel) -> Unit,
) {
    when {
        list is RequestResponse.Success -> {
            // Null data counts as an empty list and falls through to the empty state.
            val previousTestsState = list.data.let { it ?: emptyList() }

            if (previousTestsState.isNotEmpty()) {
                // Expansion flags are kept by row index and grow as rows are composed, so they are
                // not tied to a topic's identity.
                val cardExpandedStateList = remember { mutableStateListOf<Boolean>() }

                LazyColumn(modifier = modifier) {
                    item {
                    }
                    itemsIndexed(previousTestsState) { index, previousTestScoresModel ->
                        if (index !in 0 until cardExpandedStateList.size) {
                            // Appends one false flag when the index is past the list. For example,
                            // composing row 0 against an empty list adds a flag at index 0, so the
                            // card starts collapsed.
                            cardExpandedStateList.add(false)
                        }
                        val isExpanded = cardExpandedStateList[index]
                        CompletedTestListItem(
                            item = previousTestScoresModel,
                            showSubListLoading = showSubListLoading,
                            subListVisible = isExpanded,
                            onCardExpand = {
                                // when expanding a card, collapse all other cards by updating control list for cards
                                for (i in 0 until cardExpandedStateList.size) {
                                    // Sets the tapped row to true and clears any other true flag,
                                    // so at most one card is expanded. For example, flags [true,
                                    // false, false] become [false, false, true] after tapping
                                    // index 2.
                                    if (i == index) {
                                        cardExpandedStateList[index] = true
                                    }
                                    // Change current expanded card to false
                                    else if (cardExpandedStateList[i]) {
                                        cardExpandedStateList[i] = false
                                    }
                                }

                                // Fetch the completed tests if they haven't been loaded yet
                                if (previousTestScoresModel.tests.isEmpty()) {
                                    // Fetches only while the model has no tests. Reopening a card
                                    // that already has tests reuses them, while a topic whose
                                    // fetch returned nothing fetches again on each expansion.
                                    onCardExpanded(previousTestScoresModel)
                                }
                            },
                            onCardCollapse = remember(cardExpandedStateList, index) {
                                // when collapsing a card, update the card expanded control
                                { cardExpandedStateList[index] = false }
                            },
                            onCompletedTestClicked = onCompletedTestClicked
                        )
                    }
                    item {
                    }
                }
            } else {
                ListEmptyState(
                    modifier = modifier,
                    imageRes = R.drawable.ic_previous_test_empty,
                    text = R.string.no_previous_test_scores
                )
            }
        }
        // A failed request shows the same empty state as a successful empty list.
        list is RequestResponse.Error -> {
            ListEmptyState(
                modifier = modifier,
                imageRes = R.drawable.ic_previous_test_empty,
                text = R.string.no_previous_test_scores
            )
        }
        list is RequestResponse.Loading -> {

        }
        list == null -> {

        }
    }

}

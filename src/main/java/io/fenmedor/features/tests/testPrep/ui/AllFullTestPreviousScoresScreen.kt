/*
 * Shows a user's previous test scores as a list of expandable cards, where each card can load its
 * own list of completed tests. The stateful composable asks the view model for the score list,
 * observes the LiveData result on the current lifecycle owner and writes each emission into a
 * MutableState, which the stateless overload then renders according to the response state. When a
 * card is expanded and its tests list is still empty, a second request is keyed by the card's
 * topicID and chosen by its test type, and its result is written into that card's tests field. A
 * single loading flag covers the sub-list requests of every card. Tapping a completed test opens a
 * scoreboard activity that receives the test id as an extra.
 */
package io.fenmedor.features.tests.testPrep.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.emptyStates.ListEmptyState
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.CourseJourneyFullTestScoreboardActivity
import io.fenmedor.features.tests.models.AttemptedTestModel
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.CompletedTestListItem
import io.fenmedor.services.tests.models.PreviousTestScoresModel
import io.fenmedor.services.tests.models.UserTestTypeModel

@Composable
fun AllFullTestPreviousScoresScreen(viewModel: AllCompletedTestsUIViewModel) {

    val mContext = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // One flag is shared by all cards, so any card's sub-list request turns the loading state on
    // or off for every row.
    val previousScoresSubListLoading = remember { mutableStateOf(false) }
    val previousTestScores = remember { mutableStateOf<RequestResponse<List<PreviousTestScoresModel>>?>(null) }

    // The Unit key runs the effect once each time the screen enters composition, and
    // fetchPreviousScores skips the request if a response is already held.
    LaunchedEffect(Unit) {
        fetchPreviousScores(viewModel, lifecycleOwner, previousTestScores)
    }

    AllFullTestPreviousScoresScreen(
        modifier = Modifier.fillMaxSize(),
        response = previousTestScores.value,
        showSubListLoading = previousScoresSubListLoading.value,
        onCompletedTestClicked = { test, userTestType ->
            onCompletedTestClicked(mContext, test, userTestType)
        },
        onCardExpanded = { item ->
            onCompletedCardExpanded(
                viewModel,
                lifecycleOwner,
                previousScoresSubListLoading,
                previousTestScores,
                item
            )
        }
    )
}

/**
 * Loading and null draw nothing; Error and an empty Success both draw the same empty state.
 */
@Composable
fun AllFullTestPreviousScoresScreen(
    modifier: Modifier = Modifier,
    response: RequestResponse<List<PreviousTestScoresModel>>?,
    showSubListLoading: Boolean,
    onCompletedTestClicked: (AttemptedTestModel, UserTestTypeModel) -> Unit,
    onCardExpanded: (PreviousTestScoresModel) -> Unit
) {
    when (response) {
        is RequestResponse.Loading -> {
        }

        is RequestResponse.Error -> {
            ListEmptyState(
                modifier,
                R.drawable.ic_previous_test_empty,
                R.string.no_previous_test_scores
            )
        }

        is RequestResponse.Success -> {
            // A Success whose data is null is treated like an empty list and goes to the empty
            // state.
            when (response.data.isNullOrEmpty()) {
                false -> {
                    // These are expanded flags kept in parallel with response.data by index, and
                    // they grow as rows compose. The list has no remember key, so it survives
                    // recomposition only while this branch stays in composition.
                    val visibilityList = remember { mutableStateListOf<Boolean>() }
                    LazyColumn(modifier) {
                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        itemsIndexed(response.data) { index, item ->

                            if (index in visibilityList.indices.toList()) {
                                //visible
                            } else {
                                // A row whose index is not yet covered appends one false flag, so
                                // row 0 creates entry 0 and row 1 creates entry 1, and every card
                                // starts collapsed.
                                visibilityList.add(false)
                            }

                            CompletedTestListItem(
                                item = item,
                                showSubListLoading = showSubListLoading,
                                subListVisible = visibilityList[index],
                                onCardExpand = {
                                    for (i in visibilityList.indices) {
                                        // Expanding a card sets its flag and clears all the
                                        // others, so at most one card is open at a time. For
                                        // example, flags [true, false, false] become [false,
                                        // false, true] when index 2 is expanded.
                                        if (i == index) {
                                            visibilityList[i] = true
                                        } else {
                                            if (visibilityList[i]) visibilityList[i] = false
                                        }
                                    }

                                    //An expandable card is opened. If its list is empty, then we fetch its subTests
                                    if (item.tests.isEmpty()) {
                                        // A card whose tests were already filled by an earlier
                                        // request reopens without a new request.
                                        onCardExpanded(item)
                                    }
                                }, onCardCollapse = remember(visibilityList, index) {
                                    {
                                        visibilityList[index] = false
                                    }
                                },
                                onCompletedTestClicked = onCompletedTestClicked
                            )
                        }
                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }

                true -> {
                    ListEmptyState(
                        modifier,
                        R.drawable.ic_previous_test_empty,
                        R.string.no_previous_test_scores
                    )
                }
            }
        }

        null -> {
        }
    }
}

private fun fetchPreviousScores(
    model: AllCompletedTestsUIViewModel,
    owner: LifecycleOwner,
    previousTestScores: MutableState<RequestResponse<List<PreviousTestScoresModel>>?>
) {

    if (previousTestScores.value != null) return //Do not fetch again if we have previous scores.

    // Every emission replaces the state, including Loading and Error, and the stateless overload
    // reacts to each one.
    model.getFullTestPreviousScores().observe(owner) {
        previousTestScores.value = it
    }
}

private fun setCompletedTestsSubject(
    previousScores: MutableState<RequestResponse<List<PreviousTestScoresModel>>?>,
    subjectId: String,
    data: List<AttemptedTestModel>
) {
    // The card is matched by topicID and the first match wins. If nothing matches or the response
    // has no data, nothing changes. The tests field is changed in place on the existing model
    // object.
    val target = previousScores.value?.data?.find { it.topicID == subjectId }
    target?.tests = data
}

private fun fetchFullAttemptedTests(
    model: AllCompletedTestsUIViewModel,
    owner: LifecycleOwner,
    previousScoresSubListLoading: MutableState<Boolean>,
    previousTestScores: MutableState<RequestResponse<List<PreviousTestScoresModel>>?>,
    subjectId: String
) {
    model.getFullTestTypes(subjectId)
        .observe(owner) {
            // The flag is true only while the response is Loading, so both Success and Error
            // switch it off.
            previousScoresSubListLoading.value = it is RequestResponse.Loading
            if (it is RequestResponse.Success) {
                // A Success with null data stores an empty list, and that card still counts as
                // empty for the next expansion.
                setCompletedTestsSubject(previousTestScores, subjectId, it.data ?: listOf())
            }
        }
}

private fun fetchTopicAttemptedTests(
    model: AllCompletedTestsUIViewModel,
    owner: LifecycleOwner,
    previousScoresSubListLoading: MutableState<Boolean>,
    previousTestScores: MutableState<RequestResponse<List<PreviousTestScoresModel>>?>,
    subjectId: String
) {
    model.getTopicTestsByTopicID(subjectId)
        .observe(owner) {
            // This follows the same flow as the full-test request, except that the data comes from
            // the topic-test source.
            previousScoresSubListLoading.value = it is RequestResponse.Loading
            if (it is RequestResponse.Success) {
                setCompletedTestsSubject(previousTestScores, subjectId, it.data ?: listOf())
            }
        }
}

private fun onCompletedCardExpanded(
    model: AllCompletedTestsUIViewModel,
    owner: LifecycleOwner,
    updateSubListLoading: MutableState<Boolean>,
    updatePreviousScores: MutableState<RequestResponse<List<PreviousTestScoresModel>>?>,
    item: PreviousTestScoresModel
) {
    // The view model is notified first. After that, an EXAM card loads full-test types and any
    // other test type loads topic tests, both keyed by the card's topicID.
    model.onPreviousTestScoresDropdownEvent(item)
    if (item.userTestType == UserTestTypeModel.EXAM) {
        fetchFullAttemptedTests(
            model,
            owner,
            updateSubListLoading,
            updatePreviousScores,
            item.topicID
        )
    } else {
        fetchTopicAttemptedTests(
            model,
            owner,
            updateSubListLoading,
            updatePreviousScores,
            item.topicID
        )
    }
}

private fun onCompletedTestClicked(
    mContext: Context,
    item: AttemptedTestModel,
    userTestType: UserTestTypeModel
) {
    // The destination and the extra key depend on the test type: EXAM passes the id as
    // "fullTestTypeID" to the full-test scoreboard, and any other type passes it as "topicTestID"
    // to the topical scoreboard. Both calls pass null launch options.
    when (userTestType) {
        UserTestTypeModel.EXAM -> {
            mContext.startActivity(
                Intent(
                    mContext, CourseJourneyFullTestScoreboardActivity::class.java
                ).apply {
                    putExtra("fullTestTypeID", item.id)
                }, null)
        }

        else -> {
            mContext.startActivity(Intent(
                mContext, TestPrepTopicalTestScoreboardActivity::class.java
            ).apply {
                putExtra("topicTestID", item.id)
            }, null)
        }
    }
}

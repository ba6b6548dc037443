/*
 * Shows the ECAT lecture subjects under a batch selector and sends the user to a subject's video
 * lessons when one is tapped. EcatLectureRoute registers observers on the view model's subjects
 * and batches, copies each emission into Compose state and picks the batch to show, then passes
 * plain values and callbacks to EcatLectureScreen. EcatLectureScreen owns only the dropdown's open
 * flag and lays out the top bar, the batch button, the subject list and the batch dropdown. A
 * batch choice flows back up through onBatchSelected, which updates the route's state and records
 * the id in the view model.
 */
package io.fenmedor.features.videolectures.testprep.lectures.ecat.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.safeIndexOf
import io.fenmedor.core.ui.dropDown.DropDownItem
import io.fenmedor.features.dashboard.main.ui.DashboardTopBar
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.features.videolectures.LecturePageRouter
import io.fenmedor.features.videolectures.testprep.lectures.LecturesArgument
import io.fenmedor.features.videolectures.testprep.lectures.ecat.ui.subViews.BatchDropdown
import io.fenmedor.features.videolectures.testprep.subjects.ecat.ui.EcatCoursesUIViewModel
import io.fenmedor.services.videolectures.models.VideoOnDemandBatchModel
import io.fenmedor.services.videolectures.models.VideoOnDemandSubjectModel

/**
 * Stateful entry point: it holds the loaded responses and the current batch selection, and it
 * turns a subject click into a navigation to the ECAT video lesson route built from that subject's
 * id.
 */
@Composable
fun EcatLectureRoute(
    viewModel: EcatCoursesUIViewModel = hiltViewModel(),
    navController: NavController,
    coins: String,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onGradeChangeClick: () -> Unit,
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
) {

    val lifecycle = LocalLifecycleOwner.current

    // Stays null until the subjects LiveData first emits, and EcatLectureScreen receives that null
    // unchanged.
    val subjects: MutableState<RequestResponse<List<VideoOnDemandSubjectModel>>?> =
        remember {
            mutableStateOf(null)
        }

    val batches: MutableState<RequestResponse<List<VideoOnDemandBatchModel>>?> = remember {
        mutableStateOf(null)
    }

    // Kept beside selectedBatch so that BatchDropdown can highlight the row without searching the
    // list itself.
    val selectedBatchIndex = remember { mutableStateOf(0) }

    val selectedBatch = remember { mutableStateOf<VideoOnDemandBatchModel?>(null) }

    // Each emission overwrites the whole state value, so the screen always shows the latest
    // response. The observer is tied to the composition's lifecycle owner, and LiveData removes it
    // once that owner is destroyed.
    fun fetchEcatSubjects(
        model: EcatCoursesUIViewModel,
        lifecycle: LifecycleOwner,
    ) {
        model.subjects
            .observe(
                lifecycle,
                Observer {
                    subjects.value = it
                },
            )
    }

    // Works like fetchEcatSubjects, but for batches. Each write here changes batches.value, which
    // restarts the selection effect below.
    fun fetchBathes(
        model: EcatCoursesUIViewModel,
        lifecycle: LifecycleOwner,
    ) {
        model.batches
            .observe(
                lifecycle,
                Observer { data ->
                    batches.value = data
                },
            )
    }

    // Prefer the batch the user picked before, otherwise the first one
    LaunchedEffect(batches.value) {
        // Example: with batches [A(id 5), B(id 7)] and a saved id of 7, B is chosen. With a saved
        // id of 9, A is chosen. With an empty or null list, the choice is null and the button
        // shows its placeholder title.
        val data = batches.value?.data
        val newSelectedBatch =
            data?.firstOrNull { it.id == viewModel.userSelectedBatchID } ?: data?.firstOrNull()
        // The index comes from the same list the dropdown receives, so the highlighted row matches
        // the chosen batch.
        selectedBatchIndex.value = data.safeIndexOf(newSelectedBatch)
        selectedBatch.value = newSelectedBatch
    }

    // Keyed on Unit, so the observers are registered when the route enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        fetchEcatSubjects(viewModel, lifecycle)
        fetchBathes(viewModel, lifecycle)
    }

    EcatLectureScreen(
        subjects = subjects.value,
        batches = batches.value,
        onSubjectClick = {
            val nextScreenRout =
                LecturePageRouter
                    .ecatVideoLessonScreen
                    .getRoute(
                        LecturesArgument(
                            subjectId = it.id,
                        ),
                    )
            printLog("route", nextScreenRout)
            navController.navigate(route = nextScreenRout)
        },
        selectedBatch = selectedBatch.value,
        selectedBatchIndex = selectedBatchIndex.value,
        coins = coins,
        onMenuClick = onMenuClick,
        onCoinsClick = onCoinsClick,
        onGradeChangeClick = onGradeChangeClick,
        gradeBoardName = gradeBoardName,
        onBatchSelected = { batch, index ->
            viewModel.onBatchDrownEvent(batch.name, "lectures")
            afterDelay(100) {
                // These updates run only after afterDelay's wait, so the old title and highlight
                // stay visible until then.
                selectedBatchIndex.value = index
                selectedBatch.value = batch
                // Saving the id lets the selection effect keep this batch when a later batches
                // emission arrives.
                viewModel.setUserSelectedBatch(batch.id)
            }
        },
    )
}

/**
 * Stateless apart from the dropdown's open flag. Every data change and navigation goes through the
 * parameters and callbacks.
 */
@Composable
fun EcatLectureScreen(
    subjects: RequestResponse<List<VideoOnDemandSubjectModel>>?,
    batches: RequestResponse<List<VideoOnDemandBatchModel>>?,
    onSubjectClick: (VideoOnDemandSubjectModel) -> Unit,
    selectedBatch: VideoOnDemandBatchModel?,
    selectedBatchIndex: Int,
    coins: String,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onGradeChangeClick: () -> Unit,
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
    onBatchSelected: (batch: VideoOnDemandBatchModel, index: Int) -> Unit,
) {
    val isDropDownOpen = remember { mutableStateOf(false) }

    // Shared by the background tap and the item selection so that both close the dropdown in the
    // same way.
    val closeDropDown = { isDropDownOpen.value = false }

    // A click anywhere on the screen closes the batch dropdown; customClickable does not debounce,
    // so the handler runs on every tap.
    ConstraintLayout(
        modifier =
        Modifier
            .fillMaxSize()
            .customClickable(
                { closeDropDown() },
            ),
    ) {
        // BatchDropdown is declared last, so it draws above SubjectList where both start below the
        // batch button.
        val (topBar, dropDownBtn, list, batchDropDownList) = createRefs()

        DashboardTopBar(
            modifier =
            Modifier
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            coins = coins,
            gradeBoardName = gradeBoardName,
            onMenuClick = onMenuClick,
            onCoinsClick = onCoinsClick,
            onGradeChangeClick = onGradeChangeClick,
        )

        // Tapping the button flips the flag, so a second tap closes an open dropdown.
        DropDownItem(
            modifier =
            Modifier
                .constrainAs(dropDownBtn) {
                    top.linkTo(topBar.bottom, margin = 10.dp)
                    start.linkTo(parent.start, margin = 30.dp)
                    end.linkTo(parent.end, margin = 30.dp)
                }
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            dropDownTitle = selectedBatch?.name ?: "Select your batch",
            onDropDownOpen = {
                isDropDownOpen.value = !isDropDownOpen.value
            },
        )

        // The fillToConstraints width and height make the list fill the space between the button
        // and the bottom of the screen.
        SubjectList(
            modifier =
            Modifier
                .constrainAs(list) {
                    top.linkTo(dropDownBtn.bottom)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            selectedBatch = selectedBatch,
            subjects = subjects,
            onSubjectClick = { it?.let(onSubjectClick) },
            onGradeChangeClick = onGradeChangeClick,
        )

        // A null batches response, or one without data, passes a null list to the dropdown.
        BatchDropdown(
            modifier = Modifier.constrainAs(batchDropDownList) {
                top.linkTo(dropDownBtn.bottom)
                end.linkTo(parent.end, margin = 30.dp)
                start.linkTo(parent.start, margin = 30.dp)
                width = Dimension.fillToConstraints
            },
            expanded = isDropDownOpen.value,
            selectedItemIndex = selectedBatchIndex,
            list = batches?.data,
            onItemSelected = { batch, index ->
                closeDropDown()
                onBatchSelected(batch, index)
            },
        )
    }
}

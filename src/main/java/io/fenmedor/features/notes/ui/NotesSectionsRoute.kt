/*
 * Builds the notes sections page. NotesSectionsRoute loads the selected topic, then that topic's
 * subject, and, when notes are enabled, the notes sections. It does this through LiveData
 * observers that write into remembered Compose state, and passes the values to
 * NotesSectionsScreen. The screen holds only its search toggle and query. It shows a top bar over
 * either the section list, filtered by the query, or an empty state. Clicking a subsection opens
 * the notes page at that index and reports the click to the view model.
 */
package io.fenmedor.features.notes.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.topbar.ComposeTopBar
import io.fenmedor.features.notes.router.NotesPageRouter
import io.fenmedor.features.notes.router.NotesSectionArguments
import io.fenmedor.features.notes.ui.subviews.NotesEmptyState
import io.fenmedor.features.notes.ui.subviews.NotesSections
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.notes.models.NotesSectionModel

@Composable
fun NotesSectionsRoute(navController: NavController, viewModel: NotesUIViewModel = hiltViewModel()) {

    // Every observer below is bound to this owner, so LiveData delivers only while it is active
    // and removes the observers when it is destroyed.
    val lifecycleOwner = LocalLifecycleOwner.current

    val selectedTopic = remember { mutableStateOf<TopicModel?>(null) }
    val selectedSubject = remember { mutableStateOf<SubjectModel?>(null) }
    val notesSectionFromServerResponse =
        remember { mutableStateOf<RequestResponse<List<NotesSectionModel>>?>(null) }

    // Keyed on Unit, so the observers are registered once when the route enters composition, not
    // on every recomposition. Notes are fetched only if enabled at that moment; otherwise the
    // notes response stays null.
    LaunchedEffect(Unit) {
        fetchTopic(viewModel, lifecycleOwner, selectedTopic, selectedSubject)
        if (viewModel.getNotesEnabledStatus()) {
            fetchNotes(viewModel, lifecycleOwner, notesSectionFromServerResponse)
        }
    }

    // Read again on every recomposition, apart from the one-time check inside the effect above.
    val enabledForSubject = viewModel.getNotesEnabledStatus()
    val serverResponse = notesSectionFromServerResponse.value
    // Both titles are empty strings until the topic and subject observers deliver data.
    val topicName = selectedTopic.value?.name ?: ""
    val subjectName = selectedSubject.value?.name ?: ""

    // In onSubListClick, index points into parent.subSections sorted by position. The reported
    // name uses the same sort, so it matches the tapped item. A missing topic id is sent as an
    // empty string.
    NotesSectionsScreen(
        topicTitle = topicName,
        subjectTitle = subjectName,
        onBackPressed = { navController.navigateUp() },
        onSubListClick = { parent, index ->
            navController.navigate(
                NotesPageRouter.notesScreen.getRoute(
                    NotesSectionArguments(
                        pageIndex = index,
                        topicID = selectedTopic.value?.id ?: "",
                        notesSectionModelID = parent.id,
                    )
                )
            )

            viewModel.onNotesSubSectionClickEvent(
                parent.subSections.sortedBy { it.position }[index].name.orEmpty(),
                selectedSubject.value?.name ?: "",
                selectedTopic.value?.name ?: "",
            )
        },
        onSectionExpanded = { },
        notesResponse = serverResponse,
        notesEnabled = enabledForSubject,
    )
}

/**
 * Stores the data of every emission, whatever its response state.
 */
private fun fetchSubject(
    model: NotesUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedSubject: MutableState<SubjectModel?>,
    subjectId: String,
) {
    model.getTopicSelectedSubject(subjectId).observe(lifecycleOwner) { requestResponse ->
        selectedSubject.value = requestResponse.data
    }
}


/**
 * Only Success updates the topic; Error and Loading keep earlier values. The subject fetch is
 * chained here because its id comes from the loaded topic; an empty id is used if that topic has
 * no subjectID.
 */
private fun fetchTopic(
    model: NotesUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedTopic: MutableState<TopicModel?>,
    selectedSubject: MutableState<SubjectModel?>,
) {
    model.getSelectedTopic().observe(lifecycleOwner) {
        when (it) {
            is RequestResponse.Error -> Unit
            is RequestResponse.Loading -> Unit
            is RequestResponse.Success -> {
                selectedTopic.value = it.data

                fetchSubject(model, lifecycleOwner, selectedSubject, selectedTopic.value?.subjectID ?: "")
            }
        }
    }
}

/**
 * Keeps the whole response, not just its data, so the sections view can react to its state.
 */
private fun fetchNotes(
    model: NotesUIViewModel,
    lifecycleOwner: LifecycleOwner,
    notesSectionFromServerResponse: MutableState<RequestResponse<List<NotesSectionModel>>?>,
) {
    model.getNotesByTopicID().observe(lifecycleOwner) { requestResponse ->
        notesSectionFromServerResponse.value = requestResponse
    }
}

@Composable
fun NotesSectionsScreen(
    topicTitle: String,
    subjectTitle: String,
    onBackPressed: () -> Unit,
    onSubListClick: (NotesSectionModel, Int) -> Unit,
    onSectionExpanded: (NotesSectionModel) -> Unit,
    notesResponse: RequestResponse<List<NotesSectionModel>>?,
    notesEnabled: Boolean
) {

    // Passed as MutableState so the top bar itself can open and close the search field.
    val searchFieldState = remember {
        mutableStateOf(false)
    }

    val focusRequester = remember { FocusRequester() }
    val searchQuery = remember { mutableStateOf("") }

    // The toolbar is pinned to the top at full width, and the content fills the space between the
    // toolbar's bottom and the parent's bottom.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {

        val (toolbarView, contentView) = createRefs()

        // When notes are disabled, the title falls back to the generic notes string and no
        // subtitle is shown.
        val topBarTitle = if (notesEnabled) topicTitle else stringResource(id = R.string.notes)
        val topBarSubTitle = if (notesEnabled) subjectTitle else null
        // Search is offered only when at least one section is loaded. A null response or null or
        // empty data gives false, so search stays hidden while nothing has arrived.
        val needsSearch = !(notesResponse?.data.isNullOrEmpty())

        ComposeTopBar(
            modifier = Modifier.constrainAs(toolbarView) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            },
            title = topBarTitle,
            subtitle = topBarSubTitle,
            searchable = needsSearch,
            isSearchOpen = searchFieldState,
            focusRequester = focusRequester,
            onBackPressed = onBackPressed,
            onTextSearched = { query ->
                searchQuery.value = query
            }
        )

        // Both branches use the same contentView reference; only one of them is composed at a
        // time.
        if (notesEnabled) {
            NotesSections(
                modifier = Modifier.constrainAs(contentView) {
                    top.linkTo(toolbarView.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                searchText = searchQuery.value,
                onSubListClick = onSubListClick,
                onSectionExpanded = onSectionExpanded,
                response = notesResponse,
            )
        } else {
            NotesEmptyState(
                modifier = Modifier.constrainAs(contentView) {
                    top.linkTo(toolbarView.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            )
        }
    }
}

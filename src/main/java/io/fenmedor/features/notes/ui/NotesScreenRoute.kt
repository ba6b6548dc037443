/*
 * Shows one notes page in a WebView under a top bar, with previous and next buttons and a paywall
 * sheet layered on top. A one-time effect attaches lifecycle-bound LiveData observers that fill
 * four remembered states: section, topic, the topic's subject and the paywall flag. The view
 * model's page index picks the page from the section. Each move to another page replaces the
 * current back-stack entry with a new route.
 */
package io.fenmedor.features.notes.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.openCoursePackageScreen
import io.fenmedor.core.ui.topbar.ComposeTopBar
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheet
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheetState
import io.fenmedor.features.notes.router.NotesPageRouter
import io.fenmedor.features.notes.router.NotesSectionArguments
import io.fenmedor.features.notes.ui.subviews.BottomButtonLayout
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.notes.models.NotesSectionModel

/**
 * One page of a notes section: the sub-section at the route's page index, with previous and next.
 * While the notes are monetised, a user without the subject's package sees the paywall instead.
 */
@Composable
fun NotesScreenRoute(navController: NavController, viewModel: NotesSectionsUIViewModel = hiltViewModel()) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Each holder stays null until its observer sees a success; loading and error responses leave
    // the previous value in place.
    val section = remember { mutableStateOf<NotesSectionModel?>(null) }
    val topic = remember { mutableStateOf<TopicModel?>(null) }
    val subject = remember { mutableStateOf<SubjectModel?>(null) }
    val paywall = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        viewModel.getNotesSubSections().observe(lifecycleOwner) {
            if (it is RequestResponse.Success) section.value = it.data
        }
        viewModel.getSelectedTopic().observe(lifecycleOwner) { response ->
            if (response is RequestResponse.Success) {
                topic.value = response.data
                // The subject is looked up only after a topic arrives, by the topic's subject ID,
                // or by an empty string when that ID is null.
                viewModel.getTopicSelectedSubject(response.data?.subjectID ?: "").observe(lifecycleOwner) {
                    if (it is RequestResponse.Success) subject.value = it.data
                }
            }
        }
        // The gate is read once, when the effect starts; when it is off, the package is never
        // fetched and the paywall never opens.
        if (viewModel.getMonetizationFeatureGate()) {
            viewModel.getActivePackage().observe(lifecycleOwner) {
                // Only a success whose user type is UNSUBSCRIBED opens the paywall, and nothing
                // shown here sets it back to false.
                if (it is RequestResponse.Success && it.data?.userType == UserPaymentStatusModel.UNSUBSCRIBED) {
                    paywall.value = true
                    viewModel.onNotesPaywallEvent()
                }
            }
        }
    }

    val pageIndex = viewModel.pageIndex
    val pages = section.value?.subSections.orEmpty()
    // getOrNull yields null both before the section loads and for an index past the end, and in
    // either case the page body is not drawn.
    val page = pages.getOrNull(pageIndex)

    fun openPage(index: Int) {
        // Popping before navigating replaces the current page instead of stacking pages. After
        // moving from page 0 to page 2, back leaves the notes pages rather than stepping back
        // through them.
        navController.popBackStack()
        navController.navigate(
            NotesPageRouter.notesScreen.getRoute(
                NotesSectionArguments(
                    pageIndex = index,
                    topicID = topic.value?.id ?: "",
                    notesSectionModelID = section.value?.id ?: ""
                )
            )
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            ComposeTopBar(
                title = page?.name ?: "",
                subtitle = section.value?.name,
                searchable = false,
                isSearchOpen = remember { mutableStateOf(false) },
                focusRequester = remember { FocusRequester() },
                onBackPressed = { navController.navigateUp() },
                onTextSearched = {}
            )
            // While the paywall is up, the page content and buttons are hidden, leaving only the
            // top bar behind the sheet.
            if (!paywall.value && page != null) {
                // The HTML is loaded with a null base URL and UTF-8 encoding; a null contentHTML
                // loads an empty string.
                AndroidView(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    factory = { WebView(it) },
                    update = { it.loadDataWithBaseURL(null, page.contentHTML.orEmpty(), "text/html", "utf-8", null) }
                )
                // With three pages, indexes run 0 to 2: index 0 is first, and index 2 is last
                // because lastIndex is 2.
                BottomButtonLayout(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    isFirst = pageIndex == 0,
                    isLast = pageIndex >= pages.lastIndex,
                    onNextClick = {
                        viewModel.onNotesNextButtonEvent(section.value?.name ?: "", topic.value?.name ?: "", subject.value?.name ?: "")
                        openPage(pageIndex + 1)
                    },
                    onPreviousClick = {
                        viewModel.onNotesPreviousButtonEvent(section.value?.name ?: "", topic.value?.name ?: "", subject.value?.name ?: "")
                        openPage(pageIndex - 1)
                    }
                )
            }
        }
        // The sheet is always composed but shown only when paywall is true. Upgrade opens the
        // package screen for the topic's subject, and not now leaves this screen.
        CourseUpgradeBottomSheet(
            state = CourseUpgradeBottomSheetState(
                visible = paywall.value,
                isLimitPopup = false,
                subjectName = subject.value?.name ?: "",
                type = CourseUpgradeBottomSheetState.Type.NOTES,
                onUpgradeClick = {
                    viewModel.onNotesUpgradeEvent()
                    context.openCoursePackageScreen(topic.value?.subjectID ?: "")
                },
                onNotNowClick = {
                    viewModel.onCoursePaywallNotNowEvent(subject.value?.name ?: "")
                    navController.navigateUp()
                }
            )
        )
    }
}

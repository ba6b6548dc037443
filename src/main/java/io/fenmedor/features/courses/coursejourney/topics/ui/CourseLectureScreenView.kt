/*
 * Builds the course journey topic screen, which shows a topic's tests and video lessons under a
 * header, plus a notes button and, for unsubscribed users, an upgrade card. CourseLectureRoute
 * keeps one remembered state slot per data source, and fetch helpers fill those slots by observing
 * the view model's LiveData with the screen's lifecycle owner. The topic's subject is requested
 * only after the topic itself arrives, and tests are re-requested on every resume. The route reads
 * those slots, builds the click handlers that start activities, show toasts and log view-model
 * events, and passes plain values to CourseLectureScreenView. CourseLectureScreenView then lays
 * out the list, the header, the upgrade card and the notes button with ConstraintLayout.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.openCoursePackageScreen
import io.fenmedor.core.ui.bottomUpgradeCard.BottomChapterUpgradeCard
import io.fenmedor.core.ui.headerCardView.HeaderCardView
import io.fenmedor.core.ui.popup.CourseOverviewState
import io.fenmedor.core.ui.popup.CustomToastState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.courses.coursejourney.lectures.ui.VideoLessonList
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalScoreboardActivity
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalTestActivity
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalTestStartActivity
import io.fenmedor.features.courses.coursejourney.tests.ui.TopicTestsList
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.features.notes.router.NotesArguments
import io.fenmedor.features.notes.router.NotesPageRouter
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.features.videolectures.ui.VideoLectureActivity
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

/***
 * Displays the course journey topic screen.
 *
 * Collects the selected topic, its subject, tests, video lessons and the active package
 * from the view model and shows them through [CourseLectureScreenView].
 */
@Composable
fun CourseLectureRoute(
    viewModel: CourseJourneyTopicUIViewModel = hiltViewModel(),
    navController: NavController
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each slot starts as null, meaning nothing has arrived yet, and remember keeps it across
    // recompositions; only the LiveData observers below write to these slots.
    val homeScreenTypeState: MutableState<HomeScreenTypeModel?> = remember { mutableStateOf(null) }
    val selectedTestTopicsResponseState: MutableState<RequestResponse<List<AttemptedTopicTestModel>>?> = remember { mutableStateOf(null) }
    val topicVideoLessonsResponseState: MutableState<RequestResponse<List<VideoLessonModel>>?> = remember { mutableStateOf(null) }
    val selectedTopicState: MutableState<TopicModel?> = remember { mutableStateOf(null) }
    val topicSubjectState: MutableState<RequestResponse<SubjectModel>?> = remember { mutableStateOf(null) }
    val paidStatusState: MutableState<RequestResponse<PackageModel>?> = remember { mutableStateOf(null) }

    // LifecycleRegistry sends ON_RESUME to an observer added while the owner is already resumed,
    // so the first test load also comes from here rather than from the LaunchedEffect. Removing
    // the observer in onDispose stops the screen from reloading tests after it has left the
    // composition.
    DisposableEffect(lifecycleOwner) {
        // Tests are reloaded whenever the screen comes back to the foreground.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // fetchTest calls observe again on every resume, so a new observation is added
                // against the returned LiveData each time the screen comes back.
                fetchTest(viewModel, lifecycleOwner, selectedTestTopicsResponseState)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Keyed on Unit, so these requests start once when the route enters composition and are not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        fetchHomeScreenType(viewModel, lifecycleOwner, homeScreenTypeState)
        fetchTopic(viewModel, lifecycleOwner, selectedTopicState, topicSubjectState)
        fetchVideoLesson(viewModel, lifecycleOwner, topicVideoLessonsResponseState)
        fetchPaidStatus(viewModel, lifecycleOwner, paidStatusState)
    }

    // Falls back to UNSUBSCRIBED while the package response is null, loading or has no data, so
    // the upgrade card is shown until a package reports another user type.
    val userType = (paidStatusState.value?.data?.userType ?: UserPaymentStatusModel.UNSUBSCRIBED)
    val subjectName = (topicSubjectState.value?.data?.name ?: "")
    // Until both the subject and the package load, the message is built from empty strings and
    // shows blank title and date.
    val expiryMessage = expiryToastMessage(subjectName, paidStatusState.value?.data?.endDate ?: "")

    val onBackPressed: () -> Unit = { navController.navigateUp() }
    val onNotesClick = {
        val topicName = selectedTopicState.value?.name ?: ""
        val subjectName_ = topicSubjectState.value?.data?.name ?: ""
        viewModel.onNotesButtonClickEvent(topicName, subjectName_)
        navController.navigate(
            route = NotesPageRouter.notesSectionScreen.getRoute(
                data = NotesArguments(selectedTopicState.value?.id ?: "")
            )
        )
    }
    // Sends an empty subject id if the topic has not loaded yet.
    val onUpgradeClick: () -> Unit = { context.openCoursePackageScreen(selectedTopicState.value?.subjectID ?: "") }
    val onShowExpiryToolTip: () -> Unit = { viewModel.onProductExpiryEvent(paidStatusState.value?.data?.endDate ?: "") }
    // The third argument, which says whether the user is unsubscribed, is ignored here.
    val onTestClick: (Boolean, AttemptedTopicTestModel, Boolean) -> Unit = { isLocked, test, _ ->
        if (isLocked) {
            // Passes clickable = false, so tapping this toast does not open the package screen.
            showCustomToast(
                context,
                topicSubjectState,
                "Unlock karnay k liye pichla test complete karein",
                false
            )
            val topicName = selectedTopicState.value?.name ?: ""
            val subjectName_ = topicSubjectState.value?.data?.name ?: ""
            viewModel.onTestLockedPromptEvent(topicName, subjectName_)
        } else {
            onStartTestClick(viewModel, context, selectedTopicState, test)
        }
    }
    val onLectureClick: (VideoLessonModel) -> Unit = { lesson ->
        context.startActivity(
            Intent(context, VideoLectureActivity::class.java).apply(CourseLectureVideoIntent(lesson))
        )
        val topicName = selectedTopicState.value?.name ?: ""
        val subjectName_ = topicSubjectState.value?.data?.name ?: ""
        viewModel.onLectureVideoSelectedEvent(
            topicName,
            subjectName_,
            lesson.id,
            video_name = lesson.name
        )
    }
    // The state object is the same on every recomposition, so this lambda is created once, and it
    // reads the subject's current value only when tapped.
    val onCourseOverviewClick = remember(topicSubjectState) {
        { showCourseOverviewBottomSheet(topicSubjectState) }
    }

    CourseLectureScreenView(
        homeScreenType = homeScreenTypeState.value,
        expiryToastMessage = expiryMessage,
        topic = selectedTopicState.value,
        userType = userType,
        onBackPressed = onBackPressed,
        onFloatingActionButtonClick = onNotesClick,
        onUpgradeClick = onUpgradeClick,
        onShowExpiryToolTip = onShowExpiryToolTip,
        videoLessons = topicVideoLessonsResponseState.value,
        topicTests = selectedTestTopicsResponseState.value,
        onTestClick = onTestClick,
        onLectureClick = onLectureClick,
        onCourseOverviewClick = onCourseOverviewClick
    )
}

/**
 * Picks the activity from the test's flags in order: completed goes to the scoreboard, attempted
 * but not completed resumes the test, and anything else opens the start page. For example,
 * isCompleted = false with attempted = true opens CourseJourneyTopicalTestActivity. Each branch
 * passes the test id under the same "topicTestID" extra, and the selection event is logged first.
 */
private fun onStartTestClick(
    viewModel: CourseJourneyTopicUIViewModel,
    context: Context,
    selectedTopic: MutableState<TopicModel?>,
    test: AttemptedTopicTestModel
) {
    val topicName = (selectedTopic.value?.name ?: "")
    viewModel.onTestTopicalSelectTestEvent(test, topicName)
    if (test.isCompleted) {
        context.startActivity(
            Intent(context, CourseJourneyTopicalScoreboardActivity::class.java).apply {
                putExtra("topicTestID", test.id)
            }
        )
    } else if (test.attempted) {
        context.startActivity(
            Intent(context, CourseJourneyTopicalTestActivity::class.java).apply {
                putExtra("topicTestID", test.id)
            }
        )
    } else {
        context.startActivity(
            Intent(context, CourseJourneyTopicalTestStartActivity::class.java).apply {
                putExtra("topicTestID", test.id)
            }
        )
    }
}

private fun fetchHomeScreenType(
    viewModel: CourseJourneyTopicUIViewModel,
    lifecycleOwner: LifecycleOwner,
    homeScreenTypeState: MutableState<HomeScreenTypeModel?>
) {
    // Only a Success response is written, so Error and Loading leave the last known screen type in
    // place.
    viewModel.homeScreenPageType.observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Success -> homeScreenTypeState.value = response.data
            is RequestResponse.Error -> {}
            is RequestResponse.Loading -> {}
        }
    }
}

internal fun fetchTest(
    viewModel: CourseJourneyTopicUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedTestTopicsResponseState: MutableState<RequestResponse<List<AttemptedTopicTestModel>>?>
) {
    // The loading flag is true only before any tests have been stored, so later resumes refresh
    // the list without showing loading again. Null emissions are skipped and keep the previous
    // response.
    viewModel.getTopicTestsByTopicID(showLoading = selectedTestTopicsResponseState.value == null).observe(lifecycleOwner) {
        if (it != null) {
            selectedTestTopicsResponseState.value = it
        }
    }
}

private fun fetchVideoLesson(
    viewModel: CourseJourneyTopicUIViewModel,
    lifecycleOwner: LifecycleOwner,
    topicVideoLessonsResponseState: MutableState<RequestResponse<List<VideoLessonModel>>?>
) {
    // Every response, including Loading and Error, replaces the slot, and the list decides how to
    // show each state.
    viewModel.getVideoLessonsByTopic().observe(lifecycleOwner) { response ->
        topicVideoLessonsResponseState.value = response
    }
}

private fun fetchPaidStatus(
    viewModel: CourseJourneyTopicUIViewModel,
    lifecycleOwner: LifecycleOwner,
    paidStatusState: MutableState<RequestResponse<PackageModel>?>
) {
    // Every response replaces the slot, so userType falls back to UNSUBSCRIBED while a new Loading
    // or Error has no data.
    viewModel.getActivePackage().observe(lifecycleOwner) {
        paidStatusState.value = it
    }
}

private fun fetchTopic(
    viewModel: CourseJourneyTopicUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedTopicState: MutableState<TopicModel?>,
    topicSubject: MutableState<RequestResponse<SubjectModel>?>
) {
    // Only a successful topic triggers the subject request, so the subject slot stays null until
    // the topic loads.
    viewModel.getSelectedTopic().observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Success -> {
                selectedTopicState.value = response.data
                // An empty id is sent if the successful response carries no topic data.
                val subjectID = selectedTopicState.value?.subjectID ?: ""
                // Runs on every Success emission, so each new topic value starts another subject
                // observation.
                fetchSubject(viewModel, lifecycleOwner, topicSubject, subjectID)
            }
            is RequestResponse.Error -> {}
            is RequestResponse.Loading -> {}
        }
    }
}

private fun fetchSubject(
    viewModel: CourseJourneyTopicUIViewModel,
    lifecycleOwner: LifecycleOwner,
    subject: MutableState<RequestResponse<SubjectModel>?>,
    subjectID: String
) {
    viewModel.getTopicSelectedSubject(subjectID = subjectID).observe(lifecycleOwner) {
        subject.value = it
    }
}

/**
 * When clickable, the toast's onClick opens the package screen for the subject id read at tap
 * time; otherwise onClick is null.
 */
private fun getToastState(
    context: Context,
    topicSubject: MutableState<RequestResponse<SubjectModel>?>,
    title: String,
    show: Boolean,
    clickable: Boolean = true
) = if (clickable) CustomToastState(text = title, state = show, onClick = {
        context.openCoursePackageScreen(
            topicSubject.value?.data?.id ?: ""
        )
    }) else CustomToastState(text = title, state = show, onClick = null)

private fun showCustomToast(
    context: Context,
    topicSubject: MutableState<RequestResponse<SubjectModel>?>,
    title: String,
    clickable: Boolean = true
) {
    // Shows the toast at once, then after 3000 ms sends the same text with state false to hide it.
    PopupState.toggleCustomToast(getToastState(context, topicSubject, title, true, clickable))
    afterDelay(3000) {
        PopupState.toggleCustomToast(getToastState(context, topicSubject, title, false, clickable))
    }
}

private fun showCourseOverviewBottomSheet(
    topicSubject: MutableState<RequestResponse<SubjectModel>?>,
) {
    // Does nothing while the subject has not loaded, so an early tap on course overview shows no
    // sheet.
    topicSubject.value?.data?.let {
        PopupState.showCourseOverviewBottomSheet(
            CourseOverviewState(
                true,
                it.getCourseDurationInHours(),
                it.courseDescription ?: "",
                it.courseInformationVideoUrl ?: "",
                { }
            )
        )
    }
}

private fun expiryToastMessage(subjectTitle: String, expiryDate: String): String {
    // Produces a two-line message, with the subject title on the first line and the expiry date on
    // the second.
    return "Aap ka $subjectTitle package active hai.\nPackage $expiryDate ko expire hoga"
}

@Composable
fun CourseLectureScreenView(
    homeScreenType: HomeScreenTypeModel?,
    expiryToastMessage: String,
    topic: TopicModel?,
    userType: UserPaymentStatusModel,
    onBackPressed: () -> Unit,
    onFloatingActionButtonClick: () -> Unit,
    onUpgradeClick: () -> Unit,
    onShowExpiryToolTip: () -> Unit,
    videoLessons: RequestResponse<List<VideoLessonModel>>?,
    topicTests: RequestResponse<List<AttemptedTopicTestModel>>?,
    onTestClick: (Boolean, AttemptedTopicTestModel, Boolean) -> Unit,
    onLectureClick: (VideoLessonModel) -> Unit,
    onCourseOverviewClick: () -> Unit,
) {
    // isSearchOpen is shared with the header, which toggles it, and the list, which reads it.
    // searchText carries the header's query into the lesson list.
    var isSearchOpen = remember { mutableStateOf(false) }
    var searchText = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (
            headerView,
            chapterListView,
            notesBtn,
            upgradeCard
        ) = createRefs()

        // Header height calculated on basis of the payment status of the user.
        val topMargin =
            if (userType == UserPaymentStatusModel.SUBSCRIBED) 190.dp else 130.dp

        // Tests and Lectures list,
        CourseChapterContentList(
            modifier = Modifier.constrainAs(chapterListView) {
                // Both dimensions fill the constraints; the list starts at the parent top and
                // scrolls beneath the header drawn after it.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The list ends at the upgrade card only when that card is composed; the condition
                // must match the one guarding the card below, or the list would link to a
                // reference that has no layout.
                bottom.linkTo(
                    if (userType == UserPaymentStatusModel.UNSUBSCRIBED) upgradeCard.top else parent.bottom
                )
            },
            headerCardHeight = topMargin,
            topicTests = topicTests,
            videoLessons = videoLessons,
            onLectureClick = onLectureClick,
            onTestClick = { lockState, test ->
                onTestClick(lockState, test, userType == UserPaymentStatusModel.UNSUBSCRIBED)
            },
            searchText = searchText.value,
            isSearchOpen = isSearchOpen
        )

        // Composed after the list, so the header is drawn over the list's top spacer area.
        HeaderCardView(
            modifier = Modifier.constrainAs(headerView) {
                width = Dimension.fillToConstraints
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            title = topic?.name ?: "",
            expiryToastMessage = expiryToastMessage,
            subjectProgress = ((topic?.progress ?: 0f) * 100).toInt(),
            userType = userType,
            onBackPressed = onBackPressed,
            onCourseOverviewClick = onCourseOverviewClick,
            onShowExpiryToolTip = onShowExpiryToolTip,
            onTextSearched = { text ->
                searchText.value = text
            },
            focusRequester = focusRequester,
            isSearchOpen = isSearchOpen,
            homeScreenType = homeScreenType
        )

        // Uses the same user-type check as the list and notes-button constraints, so all three
        // agree on whether upgradeCard exists.
        if(userType == UserPaymentStatusModel.UNSUBSCRIBED) {
            // Upgrade card for free users.
            BottomChapterUpgradeCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(upgradeCard) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }, onUpgradeClick = onUpgradeClick
            )
        }

        NotesFloatingButton(
            modifier = Modifier.constrainAs(notesBtn) {
                // Sits 12.dp from the right edge and 46.dp above the upgrade card, or above the
                // screen bottom when there is no card.
                end.linkTo(parent.end, 12.dp)
                bottom.linkTo(
                    if (userType == UserPaymentStatusModel.UNSUBSCRIBED) upgradeCard.top else parent.bottom,
                    46.dp
                )
            }, onFloatingActionButtonClick = onFloatingActionButtonClick
        )

    }
}

@Composable
fun CourseChapterContentList(
    modifier: Modifier,
    headerCardHeight: Dp,
    topicTests: RequestResponse<List<AttemptedTopicTestModel>>?,
    videoLessons: RequestResponse<List<VideoLessonModel>>?,
    onLectureClick: (VideoLessonModel) -> Unit,
    onTestClick: (Boolean, AttemptedTopicTestModel) -> Unit,
    searchText: String,
    isSearchOpen: MutableState<Boolean>
) = LazyColumn(modifier = modifier) {
    // Leaves room for the header card drawn above the list.
    item {
        Spacer(modifier = Modifier.height(headerCardHeight))
    }
    // While search is open, the tests section is left out and only lessons matching searchText are
    // listed.
    if (isSearchOpen.value.not()) TopicTestsList(topicTests, onTestClick)
    VideoLessonList(videoLessons, onLectureClick, searchText)
    // An empty trailing item after the lessons.
    item { }
}

@Composable
fun NotesFloatingButton(modifier: Modifier, onFloatingActionButtonClick: () -> Unit) = Card(
    modifier = modifier
        .width(120.dp)
        .height(height = 55.dp)
        .addCardShadow()
        .clip(shape = RoundedCornerShape(size = 30.dp))
        .customClickable(
            onClick = { onFloatingActionButtonClick() },
            disableRipple = true
        ),
    shape = RoundedCornerShape(30.dp),
    elevation = 0.dp
) {}

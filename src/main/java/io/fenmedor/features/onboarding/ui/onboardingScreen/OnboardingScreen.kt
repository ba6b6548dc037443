/*
 * Runs a four-page onboarding pager. The user picks a grade group and, where offered, an academic
 * group on page 0, then a board on page 1. Page 2 shows a course-journey greeting only when the
 * app flow is COURSE_JOURNEY. Page 3 is a looping loading animation. OnboardingScreen keeps every
 * selection and loading flag in remembered Compose state and passes the same holders to each
 * page's screen and click action, so a pick on one page is visible on the others. Boards and grade
 * groups load once from the view model's LiveData, and the app flow is requested again whenever
 * the grade or board changes. Reaching page 3 through scrollToPage calls updateUser, which saves
 * the picks and opens DashboardActivity on success.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.onboarding.GradeTransitionModel
import io.fenmedor.features.onboarding.ui.OnboardingUIViewModel
import io.fenmedor.services.academics.models.AcademicGroupModel
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.academics.models.BoardModel
import io.fenmedor.services.academics.models.UserGradeGroupModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Needs a lifecycle owner and context from the composition, because every view-model result is
 * LiveData observed here rather than collected as a flow.
 */
@Composable
fun OnboardingScreen(
    viewModel: OnboardingUIViewModel,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Grade groups sit in a snapshot list, so GradeGroupSelectionScreen recomposes when its
    // contents change. setGrades replaces the contents in place, which keeps the same list
    // instance handed to the page. remember(grades) keeps a single lambda across recompositions.
    val grades = remember { mutableStateListOf<UserGradeGroupModel>() }
    val setGrades: (List<UserGradeGroupModel>) -> Unit = remember(grades) {
        { list: List<UserGradeGroupModel> ->
            grades.clear(); grades.addAll(list)
        }
    }

    // Boards follow the same in-place replacement. The list also goes to page 0's
    // ContinueClickAction, so that action sees whatever boards have loaded so far.
    val boards = remember { mutableStateListOf<BoardModel>() }
    val setBoards: (List<BoardModel>) -> Unit = remember(boards) {
        { list: List<BoardModel> ->
            boards.clear(); boards.addAll(list)
        }
    }

    // All picks start as null. A grade must be set before anything scrolls to page 3, because
    // scrollToPage unwraps selectedGrade with !!.
    val selectedGrade = remember { mutableStateOf<UserGradeGroupModel?>(null) }
    val selectedAcademicsGroup = remember { mutableStateOf<AcademicGroupModel?>(null) }
    val selectedBoard = remember { mutableStateOf<BoardModel?>(null) }
    val showGradesLoading = remember { mutableStateOf(false) }
    val showBoardsLoading = remember { mutableStateOf(false) }
    val showUpdateUserLoading = remember { mutableStateOf(false) }
    // Starts as COURSE_JOURNEY, so page 2 shows the greeting unless appFlow is changed to another
    // value.
    val appFlow = remember { mutableStateOf<AppFlowModel?>(AppFlowModel.COURSE_JOURNEY) }

    // Keyed on both picks, so the effect restarts whenever either one changes. Each run requests a
    // new flow LiveData and attaches a new observer for it.
    LaunchedEffect(selectedGrade.value, selectedBoard.value) {
        // With no grade picked, an empty id is sent. The board id goes through as null when no
        // board is chosen.
        val flow = viewModel.getFlowType(selectedGrade.value?.id ?: "", selectedBoard.value?.id)
        flow.observe(lifecycleOwner, AppFlowObserver(appFlow))
    }

    // A constant key means this runs on first composition only, not on later recompositions.
    // Boards and grade groups are requested in parallel, each with its own loading flag.
    LaunchedEffect("justOnce") {
        viewModel.getBoards().observe(lifecycleOwner, BoardsObserver(setBoards, showBoardsLoading))
        viewModel.getGradeGroups().observe(lifecycleOwner, GradesObserver(setGrades, showGradesLoading))
    }

    // The scope belongs to this composition, so page animations launched from click handlers are
    // cancelled if the screen leaves composition.
    val pagerState = rememberPagerState(initialPage = 0)
    val coRoutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back arrow appears only on the board page and always returns to page 0. Page 0 is
        // not 3, so pressing back never triggers a save.
        if (pagerState.currentPage == 1) {
            PrimaryIconButton(
                icon = R.drawable.ic_back,
                modifier = Modifier.padding(15.dp),
                colors = darkGreyColor,
                onClick = {
                    scrollToPage(coRoutineScope, pagerState, selectedGrade, selectedAcademicsGroup, selectedBoard, viewModel, lifecycleOwner, context, showUpdateUserLoading, 0)
                })
        } else {
            // Other pages get a 50 dp spacer where the back arrow would sit.
            Spacer(modifier = Modifier.height(50.dp))
        }

        // weight(1f) gives the pager all the height left below the arrow or spacer.
        HorizontalPager(
            count = 4,
            modifier = Modifier.weight(1f),
            state = pagerState
        ) { page ->
            when (page) {
                // Grade page: the two setters write straight into the shared state holders. The
                // continue action receives boards and the pager so it can decide where to go next.
                0 -> {
                    GradeGroupSelectionScreen(
                        list = grades,
                        isLoading = showGradesLoading.value,
                        selectedOption = selectedGrade.value,
                        onGradeGroupSelected = SelectedGradeSetter(selectedGrade),
                        selectedAcademicsGrade = selectedAcademicsGroup.value,
                        onAcademicsGroupSelected = SelectedAcademicsGroupSetter(selectedAcademicsGroup),
                        onContinueClick = ContinueClickAction(
                            context, boards, selectedGrade, selectedAcademicsGroup, viewModel, lifecycleOwner,
                            showUpdateUserLoading, coRoutineScope, pagerState, selectedBoard
                        )
                    )
                }

                1 -> {
                    // The board page's continue action gets the same save inputs as scrollToPage:
                    // viewModel, lifecycleOwner, context and the loading flag.
                    BoardSelectionScreen(
                        selectedOption = selectedBoard.value,
                        list = boards,
                        isLoading = showBoardsLoading.value,
                        onBoardSelected = SelectedBoardSetter(selectedBoard),
                        onContinueClick = OnboardingNextToPageTwoAction(
                            context, selectedBoard, coRoutineScope, pagerState, selectedGrade,
                            selectedAcademicsGroup, viewModel, lifecycleOwner, showUpdateUserLoading
                        )
                    )
                }

                2 -> {
                    // The branch is read at composition time. If appFlow changes while page 2 is
                    // on screen, this page recomposes into the other branch.
                    if (appFlow.value == AppFlowModel.COURSE_JOURNEY) {
                        CourseJourneyGreetingScreen(
                            OnboardingIntroPageThreeAction(
                                viewModel, coRoutineScope, pagerState, selectedGrade, selectedAcademicsGroup,
                                selectedBoard, lifecycleOwner, context, showUpdateUserLoading
                            )
                        )
                    } else {
                        // Runs once when page 2 is composed without the course-journey flow.
                        LaunchedEffect(Unit) {
                            // Jumping to page 3 still saves the user through updateUser, so this
                            // path skips the greeting but ends in the same save.
                            scrollToPage(coRoutineScope, pagerState, selectedGrade, selectedAcademicsGroup, selectedBoard, viewModel, lifecycleOwner, context, showUpdateUserLoading, 3)
                        }
                    }
                }

                else -> {
                    // isOtherGrade is true when the grade has no friendly name. For example, a
                    // null grade name with board name "X" still shows "Loading classroom...".
                    SettingClassroomAnimation(
                        GradeTransitionModel(
                            selectedGrade.value?.friendlyName.orEmpty(),
                            selectedBoard.value?.name.orEmpty(),
                            selectedGrade.value?.friendlyName.isNullOrEmpty()
                        )
                    )
                }
            }
        }
    }
}


/**
 * Saves the chosen grade, group and board; on success the dashboard opens.
 */
internal fun updateUser(
    viewModel: OnboardingUIViewModel,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    showUpdateUserLoading: MutableState<Boolean>,
    grade: UserGradeGroupModel,
    group: AcademicGroupModel? = null,
    board: BoardModel? = null,
) {
    // A new LiveData comes back for each call. Its observer stays tied to lifecycleOwner, so it is
    // removed only when that owner is destroyed.
    val userUpdateRequest = viewModel.updateUserGradeGroup(grade, group, board)
    userUpdateRequest.observe(
        lifecycleOwner,
        object : Observer<RequestResponse<Boolean>> {
            override fun onChanged(value: RequestResponse<Boolean>) {
                // Each emission sets the shared loading flag. Loading turns it on, while Success
                // and Error both turn it off. Because the when is used as a value, every
                // RequestResponse case it receives must be matched here.
                showUpdateUserLoading.value = when (value) {
                    is RequestResponse.Success -> {
                        // The dashboard is started with the given context before the flag is
                        // cleared. No flag on the Intent is set here.
                        context.startActivity(
                            Intent(context, DashboardActivity::class.java)
                        )
                        false
                    }

                    is RequestResponse.Loading -> true

                    is RequestResponse.Error -> false
                }
            }
        })
}

// Reaching the last page saves the chosen grade, group and board for the user
internal fun scrollToPage(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    selectedGrade: MutableState<UserGradeGroupModel?>,
    selectedAcademicsGroup: MutableState<AcademicGroupModel?>,
    selectedBoard: MutableState<BoardModel?>,
    viewModel: OnboardingUIViewModel,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    showUpdateUserLoading: MutableState<Boolean>,
    pageNumber: Int
) {
    // animateScrollToPage suspends until the animation ends. That makes the save start only after
    // page 3 is actually reached.
    coroutineScope.launch {
        pagerState.animateScrollToPage(pageNumber)
        // Only the last page saves. Scrolling back to 0 or forward to 2 just moves the pager.
        if (pageNumber == 3) {
            // The grade is unwrapped with !!, so a null grade throws inside this coroutine. The
            // group and board may be null and are passed through as they are.
            updateUser(
                viewModel,
                lifecycleOwner,
                context,
                showUpdateUserLoading,
                selectedGrade.value!!,
                selectedAcademicsGroup.value,
                selectedBoard.value
            )
        }
    }
}

@Composable
fun SettingClassroomAnimation(
    model: GradeTransitionModel
) {
    // The composition is null until the raw resource is parsed. LottieAnimation accepts that null
    // value while loading.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_setting_classroom))

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The negative offsets on the animation and on the text lift both above the vertical
        // centre. With -60 dp and -55 dp, the text overlaps the animation's lower edge by roughly
        // 5 dp.
        LottieAnimation(
            composition,
            modifier = Modifier
                .offset(y = (-60).dp)
                .height(150.dp),
            iterations = LottieConstants.IterateForever
        )
        // Example: grade "Grade 9" with an empty board gives "Loading Grade 9...". With board "B"
        // it gives "Loading Grade 9, B...".
        PrimaryRegularText(
            text = if (model.isOtherGrade) {
                "Loading classroom..."
            } else {
                if (model.selectedBoard.isEmpty())
                    "Loading ${model.selectedGrade}..."
                else
                    "Loading ${model.selectedGrade}, ${model.selectedBoard}..."
            },
            fontSize = 14.sp, color = greyColor,
            modifier = Modifier.offset(y = (-55).dp)
        )
    }
}

@Composable
fun CourseJourneyGreetingScreen(
    onIUnderstandClick: () -> Unit
) {
    // Each element is constrained against the ref created just before it: image, then title, then
    // description, then button. That makes the vertical order follow that chain.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (image, title, description, iUnderstand) = createRefs()
        Image(painter = painterResource(id = R.drawable.user_group_screen_bg),
            contentDescription = null,
            modifier = Modifier
                .width(220.dp)
                .constrainAs(image, CourseJourneyLogoConstraints())
        )

        PrimaryMediumText(
            text = "Fenmedor laaya all-in-one\ncourse journey!",
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            color = secondaryTextColor,
            modifier = Modifier
                .constrainAs(title, CourseJourneyBelowImageConstraints(image))
        )

        PrimaryRegularText(
            text = "Parhai hui aur asaan! Ab payein saray tests, video lectures aur notes aik sath,\naik hi jagah.",
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = darkGreyColor,
            modifier = Modifier
                .constrainAs(description, CourseJourneyBelowTitleConstraints(title))
        )

        // The disabled background uses colorPrimary too, so the button keeps the same colour
        // whether enabled or not.
        PrimaryButton(
            title = "I understand",
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorPrimary,
                disabledBackgroundColor = colorPrimary
            ),
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(iUnderstand, CourseJourneyBelowDescriptionConstraints(description)),
            onClick = IUnderstandClickAction(onIUnderstandClick)
        )
    }
}

/*
 * Shows the courses tab: a top bar with coins and grade/board, then grids of optional and
 * compulsory subjects. CoursesRoute attaches LiveData observers from the view model to the
 * composition's lifecycle owner, and each observer copies its result into remembered Compose
 * state. Recomposition then passes those RequestResponse values down to the stateless
 * CoursesScreen. CoursesScreen hands each list to AcademicsSubjectList, which shows a grid, an
 * empty state or a shimmer placeholder, or nothing while the value is still null. A subject tap
 * logs an event and navigates by subject id; a grade change opens an edit-profile sheet whose
 * update callback runs the fetch helpers again.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import coil.compose.AsyncImage
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.color
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.gridHeight
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.ui.emptyStates.ListEmptyState
import io.fenmedor.core.ui.popup.EditProfileMenuState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.texts.PrimaryBlackText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.primaryTextColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.features.courses.router.CourseChaptersArguments
import io.fenmedor.features.courses.router.CoursePageRouter
import io.fenmedor.features.dashboard.coins.ui.FenmedorCoinsActivity
import io.fenmedor.features.dashboard.main.ui.DashboardTopBar
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.SubjectModel
import kotlinx.coroutines.launch

/**
 * Connects the view model, navigation and scaffold to the screen; all fetched data lives in the
 * four remembered states below, which the observer helpers write into.
 */
@Composable
internal fun CoursesRoute(
    model: CourseJourneyCoursesUIViewModel = hiltViewModel(),
    navController: NavController,
    scaffoldState: ScaffoldState
) {
    val context = LocalContext.current
    // LiveData observers registered with this owner receive values only while it is at least
    // started, and are removed when it is destroyed.
    val owner = LocalLifecycleOwner.current
    // Scope tied to this composition, used to run the suspend call that opens the drawer from a
    // click callback.
    val coroutineScope = rememberCoroutineScope()

    // Starts as an empty string and changes only when a Success with coins arrives, so the top bar
    // shows empty coins until then.
    val coins = remember { mutableStateOf("") }
    // Null means no response has arrived yet; AcademicsSubjectList draws nothing for null, unlike
    // Loading, which draws a shimmer.
    val optionalSubjects = remember { mutableStateOf<RequestResponse<List<SubjectModel>>?> (null) }
    val compulsorySubjects = remember { mutableStateOf<RequestResponse<List<SubjectModel>>?> (null) }
    val gradeBoardName = remember { mutableStateOf<RequestResponse<UserGradeBoardNameModel>?>(null) }

    // Keyed on Unit, so the body runs once when the route enters composition and not on each
    // recomposition; this keeps observers from being added again on every state change.
    LaunchedEffect(Unit) {
        fetchSubjects(model, owner, optionalSubjects, compulsorySubjects)
        fetchCoins(model,owner , coins)
        fetchGradeBoardName(model, owner, gradeBoardName)
        // Screen-view event, sent after the three observers are registered.
        model.onCoursesAllScreenEvent()
    }

    // A subject tap logs its type name (empty string when type is null) and its name, then builds
    // the chapters route from only the subject id and navigates there.
    CoursesScreen(
        coins = coins.value,
        onCoinsClick = {
            model.onSikkayCheckEvent("courses_screen")
            context.launchActivity<FenmedorCoinsActivity>()
        }, onMenuClick = {
            model.onMenuOpenedEvent()
            coroutineScope.launch {
                // open() suspends until the drawer animation ends, which is why it runs inside
                // coroutineScope.launch and not directly in the click lambda.
                scaffoldState.drawerState.open()
            }
        }, onGradeChangeClick = {
            onChangeBoardClick(
                model = model,
                owner = owner,
                optionalSubjects = optionalSubjects,
                compulsorySubjects = compulsorySubjects,
                gradeBoardName = gradeBoardName,
                interactionFrom = "top_nav_bar",
                screenName = "course_screen"
            )
        }, gradeBoardName = gradeBoardName.value,
        onAcademicsSubjectClick = { subjectModel ->
            model.onCourseSelectedEvent(
                course_type = subjectModel.type?.name ?: "",
                subject = subjectModel.name
            )
            val route = CoursePageRouter.courseChapters.getRoute(
                CourseChaptersArguments(
                    subjectID = subjectModel.id
                )
            )
            printLog("route", route)
            navController.navigate(route)
        },
        optionalSubjects = optionalSubjects.value,
        compulsorySubjects = compulsorySubjects.value,
        modifier = Modifier
    )
}

/**
 * Copies only successful coin responses into state; Error, Loading and any other value leave the
 * previously shown coins unchanged.
 */
private fun fetchCoins(
    model: CourseJourneyCoursesUIViewModel,
    owner: LifecycleOwner,
    coins: MutableState<String>
) {
    model.userAvailableCoins.observe(owner) {
        when (it) {
            is RequestResponse.Success -> {
                // Null data becomes an empty string, so the state never holds null.
                coins.value = it.data ?: ""
            }

            is RequestResponse.Error -> {
            }

            is RequestResponse.Loading -> {}

            else -> {}
        }
    }
}

/**
 * Unlike the coin and optional-subject observers, this passes every response state through
 * unfiltered, so DashboardTopBar receives Loading and Error as well.
 */
private fun fetchGradeBoardName(
    model: CourseJourneyCoursesUIViewModel,
    owner: LifecycleOwner,
    gradeBoardName: MutableState<RequestResponse<UserGradeBoardNameModel>?>
) {
    model.gradeGroupName.observe(owner) {
        gradeBoardName.value = it
    }
}

/**
 * The two lists are handled differently: optional subjects reach state only on Success, but
 * compulsory subjects pass every state through. As a result the optional section stays blank
 * (null) during loading and after an error, while the compulsory section shows the shimmer or the
 * empty state.
 */
private fun fetchSubjects(
    model: CourseJourneyCoursesUIViewModel,
    owner: LifecycleOwner,
    optionalSubjects: MutableState<RequestResponse<List<SubjectModel>>?>,
    compulsorySubjects: MutableState<RequestResponse<List<SubjectModel>>?>
) {
    model.getOptionalSubjects().observe(owner) {
        when (it) {
            is RequestResponse.Success -> {
                optionalSubjects.value = it
                // Reports the successful optional list to the view model along with storing it;
                // this does not happen for compulsory subjects.
                model.logPaidCoursesUserProperty(it.data)
            }

            is RequestResponse.Error -> {
            }

            is RequestResponse.Loading -> {}

            else -> {}
        }
    }


    model.getCompulsorySubjects().observe(owner) {
        compulsorySubjects.value = it
    }
}

/**
 * Logs the profile-switch event with its source and screen, then asks PopupState to show the
 * edit-profile bottom sheet.
 */
private fun onChangeBoardClick(
    model: CourseJourneyCoursesUIViewModel,
    owner: LifecycleOwner,
    optionalSubjects: MutableState<RequestResponse<List<SubjectModel>>?>,
    compulsorySubjects: MutableState<RequestResponse<List<SubjectModel>>?>,
    gradeBoardName: MutableState<RequestResponse<UserGradeBoardNameModel>?>,
    interactionFrom: String,
    screenName: String
) {
    // Logged before the sheet is shown, so the event is recorded even if the user dismisses
    // without changes.
    model.onProfileSwitchEvent(interactionFrom, screenName)
    // After the user updates the profile, onUserUpdated calls the same fetch helpers with the same
    // state holders, so new subjects and grade name land in the states the screen already reads;
    // dismissing does nothing.
    PopupState.showEditProfileBottomSheet(
        EditProfileMenuState(
            visible = true,
            screen = screenName,
            source = interactionFrom,
            onUserUpdated = {
                fetchSubjects(model, owner, optionalSubjects, compulsorySubjects)
                fetchGradeBoardName(model, owner, gradeBoardName)
            },
            onDismiss = {}
        )
    )
}

/**
 * Holds no state of its own; everything it renders and every click arrives through parameters from
 * CoursesRoute.
 */
@Composable
internal fun CoursesScreen(
    modifier: Modifier = Modifier,
    coins: String,
    onCoinsClick: () -> Unit,
    onMenuClick: () -> Unit,
    onGradeChangeClick: () -> Unit,
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
    onAcademicsSubjectClick: (SubjectModel) -> Unit,
    optionalSubjects: RequestResponse<List<SubjectModel>>?,
    compulsorySubjects: RequestResponse<List<SubjectModel>>?
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        DashboardTopBar(
            modifier = Modifier,
            coins = coins,
            gradeBoardName = gradeBoardName,
            onMenuClick = onMenuClick,
            onCoinsClick = onCoinsClick,
            onGradeChangeClick = onGradeChangeClick
        )
        // weight(1F) gives the list all height left below the top bar. The list builds on the
        // caller's modifier, so whatever is passed to CoursesScreen applies to both the Column and
        // this list.
        LazyColumn(modifier = modifier.weight(1F).fillMaxWidth()) {
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }

            // The heading, spacer and whole optional grid are one lazy item, so the grid is laid
            // out as a unit inside the scrolling column.
            item {
                PrimaryBlackText(
                    text = stringResource(io.fenmedor.R.string.optional_subjects),
                    fontSize = 20.sp,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                    AcademicsSubjectList(courses = optionalSubjects, onAcademicsSubjectClick = {onAcademicsSubjectClick(it)})
                }
            }

            item {
                Spacer(modifier = Modifier.height(24.dp))
            }

            // Same layout as the optional section, fed by the compulsory-subject response.
            item {
                PrimaryBlackText(
                    text = stringResource(io.fenmedor.R.string.compulsory_subjects),
                    fontSize = 20.sp,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                    AcademicsSubjectList(courses = compulsorySubjects, onAcademicsSubjectClick = {onAcademicsSubjectClick(it)})
                }
            }

        }
    }
}

/**
 * Chooses what to draw from the response state: a grid for a non-empty Success, an empty-state
 * message for an empty Success or an Error, a shimmer for Loading, and nothing for null.
 */
@Composable
internal fun AcademicsSubjectList(
    modifier: Modifier = Modifier,
    courses: RequestResponse<List<SubjectModel>>?,
    onAcademicsSubjectClick: (SubjectModel) -> Unit
) {
    when (courses) {
        is RequestResponse.Success -> {
            // orEmpty turns null data into an empty list, so a Success with null data shows the
            // empty state rather than failing.
            val subjects = (courses.data.orEmpty()).toMutableList()
            if (subjects.isNotEmpty()) {
                // A vertical lazy grid inside a LazyColumn needs a bounded height, so its height
                // comes from gridHeight on the list instead of wrapping content. With three fixed
                // columns, 7 subjects fill 3 rows, the last holding one item.
                LazyVerticalGrid(
                    modifier = modifier.height(subjects.gridHeight),
                    columns = GridCells.Fixed(3)
                ) {
                    // The index is ignored; each cell is centered in its column and passes its own
                    // subject to the click callback.
                    itemsIndexed(subjects) { _, subject ->
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            AcademicsSubjectItem(subject) {
                                onAcademicsSubjectClick(subject)
                            }
                        }
                    }
                }
            } else ListEmptyState(
                text = io.fenmedor.R.string.no_subject_available,
                imageRes = io.fenmedor.R.drawable.ic_progress_test_empty,
                modifier = modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .padding(top = 12.dp)
            )
        }

        is RequestResponse.Error -> {
            // Shows the same message and image as an empty successful list, so the user cannot
            // tell an error from no subjects.
            ListEmptyState(
                text = io.fenmedor.R.string.no_subject_available,
                imageRes = io.fenmedor.R.drawable.ic_progress_test_empty,
                modifier = modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .padding(top = 12.dp)
            )
        }

        is RequestResponse.Loading -> {
            // Loading draws the fixed six-placeholder grid whatever the eventual list size.
            CoursesShimmerGrid(modifier = modifier)
        }

        else -> Unit
    }
}

/**
 * One subject card: a colored circle with the icon, and the name underneath. A coming-soon subject
 * gets a grey circle with a label and does not react to taps.
 */
@Composable
internal fun AcademicsSubjectItem(
    subject: SubjectModel,
    onOptionalSubjectClick: () -> Unit
) {
    // Only the COMING_SOON availability value turns a card inactive; every other value keeps it
    // clickable.
    val isComingSoon = subject.availabilityModel == AvailabilityModel.COMING_SOON
    Box(modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp)) {
        // The clickable sits on the card only, so the enrolled tag drawn beside it is not part of
        // the tap target.
        Card(
            modifier = Modifier
                .height(105.dp)
                .addCardShadow()
                .clip(RoundedCornerShape(8.dp))
                .customClickable(
                    onClick = onOptionalSubjectClick,
                    isActive = !isComingSoon,
                    noIndication = true
                ),
            shape = RoundedCornerShape(8.dp),
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(15.dp))
                // The elvis applies inside the else branch: a coming-soon subject is always grey,
                // and otherwise a null result from color() falls back to secondaryColor.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .size(48.dp)
                        .clip(RoundedCornerShape(33.dp))
                        .background(
                            color = if (isComingSoon) greyColor else subject.color.color()
                                ?: secondaryColor
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The label replaces the icon entirely; the white-tinted AsyncImage is drawn
                    // only for available subjects, so it contrasts with the colored circle.
                    if (isComingSoon) {
                        PrimaryRegularText(
                            "Coming\nSoon",
                            modifier = Modifier.padding(horizontal = 6.dp),
                            fontSize = 8.sp,
                            color = primaryTextColor,
                            textAlign = TextAlign.Center
                        )
                    } else
                        AsyncImage(
                            model = subject.icon,
                            contentDescription = null,
                            modifier = Modifier.size(30.dp),
                            contentScale = ContentScale.Inside,
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                }
                // Names are capped at two centered lines and end in an ellipsis when longer.
                PrimaryRegularText(
                    text = subject.name,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    color = darkGreyColor,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .padding(top = 8.dp),
                    maxLines = 2,
                )
            }
        }
        // Drawn after the card inside the same Box, so the tag appears on top at the top-end
        // corner. The 2dp x offset stays within the Box's 10dp horizontal padding.
        if (subject.hasAccess)
            Image(
                painter = painterResource(io.fenmedor.R.drawable.ic_enrolled_tag),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = 0.dp)
            )
    }
}

/**
 * Six placeholders in three columns make two rows. Each placeholder is 105dp plus 16dp vertical
 * padding, or 121dp, so the 125dp height shows one full row.
 */
@Composable
internal fun CoursesShimmerGrid(modifier : Modifier = Modifier) {
    LazyVerticalGrid(
        modifier = modifier.height(125.dp),
        columns = GridCells.Fixed(3)
    ) {
        // items(6) is a fixed count unrelated to any data; the index is not used.
        items(6) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CoursesSubjectShimmerItem()
            }
        }
    }
}

/**
 * Grey rounded block the size of a subject card, with the shimmer effect over it.
 */
@Composable
internal fun CoursesSubjectShimmerItem() {
    // shimmer2 comes first, so it covers the padded 115 by 121dp area. The shadow and rounded clip
    // apply to the inner 95 by 105dp block.
    Box(
        modifier = Modifier
            .shimmer2()
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .height(105.dp)
            .width(95.dp)
            .addCardShadow()
            .clip(RoundedCornerShape(8.dp))
    ) {
        // The background is drawn before this clip takes effect, so the rounded corners come from
        // the parent Box's clip.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(color = greyColor)
                .clip(RoundedCornerShape(8.dp))
        )
    }
}

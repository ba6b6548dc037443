/*
 * Shows the ECAT video lesson list for one subject, with a progress header, a text search filter
 * and, for non-subscribers, a buy-now card. EcatVideoLessonRoute registers observers on the view
 * model's subject, lectures, active package and product streams, and each observer writes into its
 * own remembered state. When the subject loads successfully, a second observer fetches that
 * subject's progress percentage. The route then passes plain values and click callbacks to the
 * stateless EcatVideoLessonScreen. Clicking a locked lesson, the buy-now card or the toast sends
 * the unlock event and opens the package purchase activity, while an unlocked lesson opens the
 * lecture player.
 */
package io.fenmedor.features.videolectures.testprep.lectures.ecat.ui

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.ui.popup.CourseOverviewState
import io.fenmedor.core.ui.popup.CustomToastState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.doubtsolve.ui.VideoLessonsShimmerList
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.EcatBuyNowCard
import io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepVideoLessonsUIViewModel
import io.fenmedor.features.videolectures.testprep.ui.TestPrepHeaderView
import io.fenmedor.features.videolectures.testprep.ui.TestPrepVideoLectureActivity
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.videolectures.models.VideoOnDemandSubjectModel

import unnamed.VideoLessonsList

/**
 * Wires the view model to the screen; besides the composable state below, results also flow into
 * the global PopupState through the toast and bottom-sheet helpers.
 */
@Composable
fun EcatVideoLessonRoute(
    model: TestPrepVideoLessonsUIViewModel = hiltViewModel(),
    navController: NavController,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each holder stays null until its observer first fires, so the screen must handle missing
    // subject, lessons, package and product.
    val subjectState = remember {
        mutableStateOf<RequestResponse<VideoOnDemandSubjectModel>?>(null)
    }
    val productState = remember {
        mutableStateOf<RequestResponse<ProductModel>?>(null)
    }
    val videoLessonsState = remember {
        mutableStateOf<RequestResponse<List<VideoLessonModel>>?>(null)
    }
    val paidStatusState = remember {
        mutableStateOf<PackageModel?>(null)
    }
    // Starts at 0 and is only updated after the subject and then its progress both load
    // successfully.
    val subjectProgressState = remember {
        mutableStateOf(0)
    }

    // Keyed on Unit, so this runs once while the route stays in composition; each helper only
    // registers an observer tied to lifecycleOwner and returns at once, so the call order does not
    // order the results.
    LaunchedEffect(Unit) {
        fetchSubject(
            viewModel = model,
            lifecycleOwner = lifecycleOwner,
            subjectState = subjectState,
            subjectProgressState = subjectProgressState
        )
        fetchVideoLessons(
            model = model,
            owner = lifecycleOwner,
            lessonsState = videoLessonsState
        )
        fetchActivePackage(
            model = model,
            owner = lifecycleOwner,
            paidStatusState = paidStatusState,
        )

        fetchProducts(
            model = model,
            owner = lifecycleOwner,
            productState = productState
        )
    }
    // The header's expiry message is built from this fixed string by expiryToastMessage.
    val expiryDate = "29.29"

    val subject = subjectState.value?.data
    val product = productState.value?.data
    val videoLessonsResponse = videoLessonsState.value
    val paidStatus = paidStatusState.value
    // Until the active package arrives, or if it arrives with null data, the user is treated as
    // UNSUBSCRIBED, so the buy-now card is visible.
    val userType =
        paidStatus?.userType ?: UserPaymentStatusModel.UNSUBSCRIBED
    val subjectProgress = subjectProgressState.value

    // Performs the same actions as the toast's onClick in getToastState, so both paths log the
    // "video_lecture" unlock event before opening the package screen.
    val buyNowClick = {
        model.onEcatUnlockEvent("video_lecture")
        context.launchActivity<ECATPackageActivity>()
    }

    EcatVideoLessonScreen(
        videoLessonsResponse = videoLessonsResponse,
        subject = subject,
        subjectProgress = subjectProgress,
        expiryDate = expiryDate,
        onBuyNowClick = buyNowClick,
        userType = userType,
        onBackPressed = {
            navController.navigateUp()
        },
        onCourseOverviewClick = remember(subjectState) {
            {
                showCourseOverviewBottomSheet(subjectState)
            }
        },
        onLessonItemClicked = {
            if (it.isLocked) {
                // A locked lesson only shows the purchase toast and stops here, so no selection
                // event is logged and no player is opened.
                showCustomToast(model, context)
                return@EcatVideoLessonScreen
            }
            model.onLectureVideoSelectedEvent(
                chapter = "ecat",
                subject = subjectState.value?.data?.name ?: "",
                video_name = it.name,
                video_unique_id = it.id
            )
            context.launchActivity<TestPrepVideoLectureActivity> {
                // The lecture activity receives only the lesson id, under the key "videoLessonId".
                putExtra("videoLessonId", it.id)
            }
        },
        product = product
    )
}

private fun fetchSubjectProgress(
    model: TestPrepVideoLessonsUIViewModel,
    owner: LifecycleOwner,
    subjectProgressState: MutableState<Int>,
    subject: VideoOnDemandSubjectModel?,
) {
    // With no subject there is no id to query, so no progress observer is registered.
    subject
        ?: return
    model
        .getVideoLessonProgressForSubject(subject.id)
        .observe(owner) {
            when (it) {
                is RequestResponse.Error -> {}
                is RequestResponse.Loading -> {}
                is RequestResponse.Success -> {
                    // A successful response with null data counts as 0.0 progress; the model
                    // converts the value, and its progress field is copied into the Int state
                    // shown in the header.
                    subject.updateProgress(it.data ?: 0.0)
                    subjectProgressState.value =
                        subject.progress
                }
            }
        }
}

private fun fetchSubject(
    viewModel: TestPrepVideoLessonsUIViewModel,
    lifecycleOwner: LifecycleOwner,
    subjectState: MutableState<RequestResponse<VideoOnDemandSubjectModel>?>,
    subjectProgressState: MutableState<Int>,
) {
    viewModel.subject.observe(lifecycleOwner)
    {
        // Every emission, including Loading and Error, is stored so that subject?.name and the
        // course overview reflect the latest response.
        subjectState.value = it
        when (it) {
            is RequestResponse.Error -> {}
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> {
                // Progress depends on the subject id, so it is fetched only after a Success.
                fetchSubjectProgress(
                    model = viewModel,
                    owner = lifecycleOwner,
                    subjectProgressState = subjectProgressState,
                    subject = it.data
                )
            }
        }
    }
}

private fun fetchVideoLessons(
    model: TestPrepVideoLessonsUIViewModel,
    owner: LifecycleOwner,
    lessonsState: MutableState<RequestResponse<List<VideoLessonModel>>?>,
) {
    model.lectures
        .observe(owner) {
            lessonsState.value = it
        }
}

private fun fetchActivePackage(
    model: TestPrepVideoLessonsUIViewModel,
    owner: LifecycleOwner,
    paidStatusState: MutableState<PackageModel?>,
) {
    model.activePackage
        .observe(owner) {
            // Only the data is kept, so a Loading or Error emission with null data resets userType
            // to UNSUBSCRIBED.
            paidStatusState.value = it.data
        }
}

private fun fetchProducts(
    model: TestPrepVideoLessonsUIViewModel,
    owner: LifecycleOwner,
    productState: MutableState<RequestResponse<ProductModel>?>,
) {
    model.product
        .observe(owner) {
            productState.value = it
        }
}

/**
 * Showing and hiding use the same text and click action; only the show flag differs.
 */
private fun getToastState(
    model: TestPrepVideoLessonsUIViewModel,
    context: Context,
    show: Boolean,
): CustomToastState {
    return CustomToastState(
        text = "Video unlock karne ke liye buy karein.",
        state = show,
        onClick = {
            model.onEcatUnlockEvent("video_lecture")
            context.launchActivity<ECATPackageActivity>()
        }
    )
}

private fun showCustomToast(
    model: TestPrepVideoLessonsUIViewModel,
    context: Context
) {
    // Shows the toast, then schedules a second toggle with show set to false after a delay of
    // 3000, as measured by afterDelay, so the toast hides itself.
    PopupState.toggleCustomToast(getToastState(model, context, true))
    afterDelay(delay = 3000)
    {
        PopupState.toggleCustomToast(
            getToastState(model, context, false)
        )
    }
}

private fun showCourseOverviewBottomSheet(
    state: MutableState<RequestResponse<VideoOnDemandSubjectModel>?>,
) {
    // If the subject has not loaded, the click does nothing; missing description or video URL fall
    // back to empty strings.
    val subject = state.value?.data
        ?: return
    PopupState.showCourseOverviewBottomSheet(
        CourseOverviewState(
            show = true,
            duration = subject.getCourseDurationInHours(),
            description = subject.courseDescription ?: "",
            videoUrl = subject.courseInformationVideoUrl ?: "",
            onClose = {
                PopupState.hideCourseOverviewBottomSheet()
            },
        )
    )
}

@Composable
fun EcatVideoLessonScreen(
    videoLessonsResponse: RequestResponse<List<VideoLessonModel>>?,
    subject: VideoOnDemandSubjectModel?,
    subjectProgress: Int,
    expiryDate: String,
    onBuyNowClick: () -> Unit,
    userType: UserPaymentStatusModel,
    onBackPressed: () -> Unit,
    onCourseOverviewClick: () -> Unit,
    onLessonItemClicked: (VideoLessonModel) -> Unit,
    product: ProductModel?,
) {
    // The search open state and the query are owned here, and the header writes the typed text
    // into searchQuery.
    val expanded = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TestPrepHeaderView(
            title = subject?.name ?: "",
            subjectProgress = subjectProgress,
            expiryToastMessage = expiryDate.expiryToastMessage(),
            userType = userType,
            onBackPressed = onBackPressed,
            onCourseOverviewClick = onCourseOverviewClick,
            onTextSearched = { searchQuery.value = it },
            focusRequester = focusRequester,
            isSearchOpen = expanded,
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            contentAlignment = Alignment.TopCenter
        ) {
            // Error and null (the else branch) both leave the area empty, and only Loading shows
            // the shimmer placeholder.
            when (videoLessonsResponse) {
                is RequestResponse.Error -> {
                }

                is RequestResponse.Loading -> {
                    VideoLessonsShimmerList(modifier = Modifier.fillMaxSize())
                }

                is RequestResponse.Success -> {
                    // The filter runs on every recomposition and matches anywhere in the name,
                    // ignoring case; an empty query matches every lesson, and a query of "alg"
                    // keeps a lesson named "Algebra Basics".
                    VideoLessonsList(
                        lectures = videoLessonsResponse.data.orEmpty()
                            .filter { it.name.contains(searchQuery.value, ignoreCase = true) },
                        onLessonItemClicked = remember(onLessonItemClicked) {
                            {
                                onLessonItemClicked(it)
                            }
                        }
                    )
                }

                else -> {

                }
            }
        }
        // Any user type other than SUBSCRIBED, including the UNSUBSCRIBED fallback used before the
        // package loads, shows the card.
        if (userType != UserPaymentStatusModel.SUBSCRIBED) {
            EcatBuyNowCard(
                onBuyNowClick = onBuyNowClick,
                product = product,
            )
        }
    }
}

/**
 * Puts the receiver string into the fixed message shown by the header, with a line break after the
 * first sentence.
 */
private fun String.expiryToastMessage(): String {
    return "Aap ka MDCAT package active hai.\nPackage $this ko expire hoga"
}

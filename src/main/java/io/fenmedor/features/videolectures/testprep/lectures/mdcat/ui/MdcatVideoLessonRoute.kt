/*
 * Feeds the shared ECAT lesson screen for an MDCAT subject from TestPrepVideoLessonsUIViewModel's
 * LiveData. Each source is observed as Compose state, and subject progress is fetched once the
 * subject is known. A lesson tap either logs the selection and opens the lecture player with the
 * lesson's ID or, for a locked lesson, shows a timed toast.
 */
package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.ui.popup.CustomToastState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.monetisation.conversionpage.ui.MDCATPackageActivity
import io.fenmedor.features.videolectures.testprep.lectures.ecat.ui.EcatVideoLessonScreen
import io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepVideoLessonsUIViewModel
import io.fenmedor.features.videolectures.testprep.ui.TestPrepVideoLectureActivity
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

/**
 * The lessons of an MDCAT subject: the ECAT lesson screen with the MDCAT package behind its buy
 * button. A locked lesson does not open: a toast offers the package, as on the ECAT screen.
 */
@Composable
fun MdcatVideoLessonRoute(
    model: TestPrepVideoLessonsUIViewModel = hiltViewModel(),
    navController: NavController,
) {
    val context = LocalContext.current
    // Observing starts the view model's loads; each value stays null until its first emission.
    val subject by model.subject.observeAsState()
    val lessons by model.lectures.observeAsState()
    val activePackage by model.activePackage.observeAsState()
    val product by model.product.observeAsState()
    val subjectData = subject?.data
    // Keyed on the subject ID, so one progress LiveData is made per subject instead of one per
    // recomposition; it is null until the subject loads.
    val progressLiveData = remember(subjectData?.id) { subjectData?.let { model.getVideoLessonProgressForSubject(it.id) } }
    val watchedTime = progressLiveData?.observeAsState()?.value?.data
    // Runs on every recomposition, passing 0.0 until progress arrives, and always before progress
    // is read for the screen.
    subjectData?.updateProgress(watchedTime ?: 0.0)

    // Until the package loads, or if loading it failed, the user type is taken as unsubscribed and
    // the expiry as empty.
    EcatVideoLessonScreen(
        videoLessonsResponse = lessons,
        subject = subjectData,
        subjectProgress = subjectData?.progress ?: 0,
        expiryDate = activePackage?.data?.endDate.orEmpty(),
        onBuyNowClick = {
            model.onMdcatUnlockEvent("video_lecture")
            context.launchActivity<MDCATPackageActivity>()
        },
        userType = activePackage?.data?.userType ?: UserPaymentStatusModel.UNSUBSCRIBED,
        onBackPressed = { navController.navigateUp() },
        onCourseOverviewClick = {},
        onLessonItemClicked = {
            if (it.isLocked) {
                // A locked lesson logs no selection event and launches nothing.
                showCustomToast(model, context)
                return@EcatVideoLessonScreen
            }
            model.onLectureVideoSelectedEvent(
                chapter = "mdcat",
                subject = subjectData?.name.orEmpty(),
                video_name = it.name,
                video_unique_id = it.id
            )
            context.launchActivity<TestPrepVideoLectureActivity> {
                putExtra("videoLessonId", it.id)
            }
        },
        product = product?.data
    )
}

/**
 * Builds the same toast for show and hide, differing only in the flag. Tapping it logs the unlock
 * event and opens the package screen, as Buy Now does.
 */
private fun showCustomToast(model: TestPrepVideoLessonsUIViewModel, context: Context) {
    fun state(show: Boolean) = CustomToastState(
        text = "Video unlock karne ke liye buy karein.",
        state = show,
        onClick = {
            model.onMdcatUnlockEvent("video_lecture")
            context.launchActivity<MDCATPackageActivity>()
        }
    )
    PopupState.toggleCustomToast(state(true))
    // Hides the toast after the 3000 ms delay passed to afterDelay.
    afterDelay(delay = 3000) { PopupState.toggleCustomToast(state(false)) }
}

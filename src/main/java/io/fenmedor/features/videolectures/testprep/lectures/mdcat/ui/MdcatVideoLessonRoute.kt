package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.features.monetisation.conversionpage.ui.MDCATPackageActivity
import io.fenmedor.features.videolectures.testprep.lectures.ecat.ui.EcatVideoLessonScreen
import io.fenmedor.features.videolectures.testprep.lectures.ui.TestPrepVideoLessonsUIViewModel
import io.fenmedor.features.videolectures.testprep.ui.TestPrepVideoLectureActivity
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

/**
 * The lessons of an MDCAT subject: the ECAT lesson screen with the MDCAT package behind its buy
 * button. Locked lessons do not open.
 */
@Composable
fun MdcatVideoLessonRoute(
    model: TestPrepVideoLessonsUIViewModel = hiltViewModel(),
    navController: NavController,
) {
    val context = LocalContext.current
    val subject by model.subject.observeAsState()
    val lessons by model.lectures.observeAsState()
    val activePackage by model.activePackage.observeAsState()
    val product by model.product.observeAsState()
    val subjectData = subject?.data
    val progressLiveData = remember(subjectData?.id) { subjectData?.let { model.getVideoLessonProgressForSubject(it.id) } }
    val watchedTime = progressLiveData?.observeAsState()?.value?.data
    subjectData?.updateProgress(watchedTime ?: 0.0)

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
            if (it.isLocked) return@EcatVideoLessonScreen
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

/*
 * Builds a share link for a test-prep video lesson and hands it to observers as a LiveData stream
 * of loading, success or error states. The class only forwards its services to LecturesViewModel
 * and adds getShareLink, which relies on the inherited getDeeplinkUrl.
 */
package io.fenmedor.features.videolectures.testprep

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.videolectures.LecturesViewModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService

open class TestPrepLectureViewModel(
    videoLecturesService: VideoLecturesService,
    deeplinkService: DeeplinkService,
    userService: UserService,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    authService: AuthService,
) : LecturesViewModel(
    deeplinkService,
    authService,
    videoLecturesService,
    userService,
    academicsService,
    monetizationService,
) {

    fun getShareLink(videoLessonId: String): LiveData<RequestResponse<String>> =
        liveData {
            // Loading is emitted before any work, so observers can show progress while the link is
            // being built.
            emit(RequestResponse.Loading())

            try {
                // The lesson id is placed into the query string as given.
                val uri = "https://learning.example/testprep-video-lecture/lesson/share?videoLessonId=$videoLessonId"

                // getDeeplinkUrl is inherited from LecturesViewModel, and its result becomes the
                // success payload.
                val shortDeepLink = getDeeplinkUrl(uri)

                emit(RequestResponse.Success(data = shortDeepLink))
            } catch (ex: Exception) {
                // An exception with no message is reported as an empty error string rather than
                // null.
                emit(RequestResponse.Error(ex.message ?: ""))
            }
        }
}

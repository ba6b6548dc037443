/*
 * Looks up the video subjects for the current user's grade by chaining three service calls. It
 * fetches the user, then the grade for the user's grade group id, then the subjects for that grade
 * id. Only subclasses can call it.
 */
package io.fenmedor.features.videolectures.testprep

import androidx.lifecycle.ViewModel
import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.models.VideoOnDemandSubjectModel
import javax.inject.Inject

open class TestPrepViewModel @Inject constructor(
    private val academicsService: AcademicsService,
    private val videoLecturesService: VideoLecturesService,
    private val userService: UserService
) : ViewModel() {

    /**
     * The Throws annotation lets Java callers see that GraphqlException may escape.
     */
    @Throws(GraphqlException::class)
    protected suspend fun getTestPrepSubjects(): List<VideoOnDemandSubjectModel> {
        val user = userService.getUser()
        // The !! throws a NullPointerException when the user has no grade group id.
        val grade = academicsService.getGrade(user.userGradeGroupID!!)
        // When no grade is found, the subjects call still runs, with an empty id.
        return videoLecturesService.getSubjects(grade?.id ?: "")
    }
}

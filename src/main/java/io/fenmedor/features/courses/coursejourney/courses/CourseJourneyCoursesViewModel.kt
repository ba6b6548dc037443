/*
 * Exposes the optional and compulsory subject lists as LiveData by wrapping the parent's fetch
 * calls. Both getters follow the same pattern: a liveData builder emits Loading first, then either
 * Success with the fetched list or Error with the exception's message. Each call returns a new
 * LiveData, so the fetch runs again for each one.
 */
package io.fenmedor.features.courses.coursejourney.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import io.fenmedor.core.RequestResponse
import io.fenmedor.features.courses.coursejourney.CourseJourneyViewModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService

open class CourseJourneyCoursesViewModel(
    doubtSolveService: DoubtSolveService,
    academicsService: AcademicsService,
    userService: UserService,
    videoLecturesService: VideoLecturesService,
    monetizationService: MonetizationService,
    testsService: TestsService
) : CourseJourneyViewModel(
    doubtSolveService,
    academicsService,
    userService,
    videoLecturesService,
    monetizationService,
    testsService
) {

    fun getOptionalSubjects(): LiveData<RequestResponse<List<SubjectModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val response = fetchOptionalSubjects()
            emit(RequestResponse.Success(response))
        } catch (err: Exception) {
            // When an exception has no message, the Error carries an empty string, so observers
            // still get a final state after Loading.
            emit(RequestResponse.Error(err.message ?: ""))
        }
    }

    /**
     * Works the same way as getOptionalSubjects but calls fetchCompulsorySubjects.
     */
    fun getCompulsorySubjects(): LiveData<RequestResponse<List<SubjectModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val response = fetchCompulsorySubjects()
            emit(RequestResponse.Success(response))
        } catch (err: Exception) {
            emit(RequestResponse.Error(err.message ?: ""))
        }
    }
}

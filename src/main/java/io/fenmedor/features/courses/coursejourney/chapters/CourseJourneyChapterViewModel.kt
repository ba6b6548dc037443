/*
 * Supplies a course chapter screen with the subject, its topics, past paper tests and active
 * package for one subject. The subject ID comes from arguments decoded from the saved state. Each
 * public getter returns a new LiveData whose block emits Loading, then either Success with the
 * loaded data or Error with the exception message. Topic data is joined with the user's video
 * lesson progress before it is emitted.
 */
package io.fenmedor.features.courses.coursejourney.chapters

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.CourseJourneyViewModel
import io.fenmedor.features.courses.router.CourseChaptersArguments
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService

/**
 * Services go to the base view model. Only videoLecturesService is also kept here, because the
 * topic getter calls it directly, while savedStateHandle and decoder only build the arguments.
 */
open class CourseJourneyChapterViewModel(
    savedStateHandle: SavedStateHandle,
    doubtSolveService: DoubtSolveService,
    academicsService: AcademicsService,
    userService: UserService,
    private val videoLecturesService: VideoLecturesService,
    monetizationService: MonetizationService,
    testsService: TestsService,
    decoder: Decoder
) : CourseJourneyViewModel(
    doubtSolveService,
    academicsService,
    userService,
    videoLecturesService,
    monetizationService,
    testsService
) {

    /**
     * Built once at construction; each getter reads subjectID from it inside its own block.
     */
    private val viewModelArguments = CourseChaptersArguments(savedStateHandle, decoder)

    /**
     * A new LiveData is returned on each call, so every observer of a fresh call triggers another
     * load.
     */
    fun getPastPaperTestsBySubjectID(): LiveData<RequestResponse<List<PastPaperTestYearModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val subjectID = viewModelArguments.subjectID
            val pastPapers = getPastPaperTests(subjectID)
            emit(RequestResponse.Success(pastPapers))
        } catch (exception: Exception) {
            // An exception without a message yields an Error with an empty string.
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    fun getSelectedSubject(): LiveData<RequestResponse<SubjectModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val subjectID = viewModelArguments.subjectID
            val subject = getSelectedSubject(subjectID)
            emit(RequestResponse.Success(subject))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    fun getTopicsForSelectedSubject(): LiveData<RequestResponse<List<TopicModel>>> = liveData {
        emit(RequestResponse.Loading())
        printLog("topics", "")
        try {
            val subjectID = viewModelArguments.subjectID
            val progressList = videoLecturesService.getVideoLessonProgressesForSubject(subjectID)
            // Maps each topicID to its progress entries. For example, entries for topic A with
            // watchedTime 30 and 45 give A a progress of 75, and a topic with no entries gets 0.
            val topicToProgress = progressList.groupBy { it.topicID }
            val topics = getSubjectTopics(viewModelArguments.subjectID)
            // Each topic's progress is the total watched time of its video lessons
            topics.forEach { topic ->
                val topicProgress = topicToProgress[topic.id]?.sumOf { it.watchedTime } ?: 0
                // The same topic objects, after this update, are the ones emitted below.
                topic.updateProgress(topicProgress)
            }

            emit(RequestResponse.Success(topics))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    fun getActivePackage(): LiveData<RequestResponse<PackageModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val subjectID = viewModelArguments.subjectID
            // Calls the inherited lookup with the same subject ID.
            val activePackage = getActivePackage(subjectID)
            emit(RequestResponse.Success(activePackage))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }
}

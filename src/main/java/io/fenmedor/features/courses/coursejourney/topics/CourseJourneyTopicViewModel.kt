/*
 * Supplies the data for one course topic's screen as LiveData streams, keyed by the topic ID that
 * is decoded from the saved-state arguments when the view model is created. Each public method
 * returns a new liveData block that starts its fetch when observed and emits Loading, then Success
 * or Error. Repeated calls or new observers start separate fetches, because nothing is cached
 * here. Any exception becomes an Error carrying its message, or an empty string when the message
 * is null.
 */
package io.fenmedor.features.courses.coursejourney.topics

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.CourseJourneyViewModel
import io.fenmedor.features.courses.router.CourseTopicArguments
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.models.VideoLessonProgressModel

open class CourseJourneyTopicViewModel(private val academicsService: AcademicsService,
                                  savedStateHandle: SavedStateHandle,
                                  doubtSolveService: DoubtSolveService,
                                  userService: UserService,
                                  private val videoLecturesService: VideoLecturesService,
                                  monetizationService: MonetizationService,
                                  testsService: TestsService,
                                  decoder: Decoder):
        CourseJourneyViewModel(doubtSolveService,academicsService,userService,videoLecturesService,monetizationService,testsService) {

    /**
     * Built once at construction, and every topic-scoped method below reads its topicID from it.
     */
    internal val viewModelArguments = CourseTopicArguments(savedStateHandle, decoder)

    /**
     * Progress records are fetched before the lessons so that each lesson's progress can be set
     * before it is emitted.
     */
    fun getVideoLessonsByTopic(): LiveData<RequestResponse<List<VideoLessonModel>>> {
        return liveData() {
            emit(RequestResponse.Loading())
            try {
                val progresses = videoLecturesService.getVideoLessonProgressesForTopic(viewModelArguments.topicID)
                // Grouping keeps every record per lesson, so repeated records add up. For example,
                // records of 30 and 45 for one lesson give it 75.
                val map = progresses.groupBy { it.lessonID }
                val videoLessons = getVideoLessons(viewModelArguments.topicID)
                // Total watched time per lesson across all its progress records
                videoLessons.forEach {
                    // Lessons with no progress record get 0. The lesson objects are updated in
                    // place before the Success emit.
                    it.updateProgress(map[it.id]?.sumOf { progress -> progress.watchedTime } ?: 0)
                }
                emit(RequestResponse.Success(videoLessons))
            } catch (exception: Exception) {
                emit(RequestResponse.Error(exception.message.orEmpty()))
            }
        }
    }

    /**
     * Passing false skips the Loading emit, so an observer can refresh without leaving the list it
     * already shows.
     */
    fun getTopicTestsByTopicID(showLoading: Boolean = true): LiveData<RequestResponse<List<AttemptedTopicTestModel>>> {
        return liveData() {
            if(showLoading){
                emit(RequestResponse.Loading())
            }
            try {
                val testsList = getTopicTests(viewModelArguments.topicID)
                emit(RequestResponse.Success(testsList))
            } catch (ex: Exception) {
                // The message is only logged. The Error emit below still reports it to the
                // observer.
                printLog("exceptionsss", ex.message)
                emit(RequestResponse.Error(ex.message.orEmpty()))
            }
        }
    }

    fun getTopicSelectedSubject(subjectID: String): LiveData<RequestResponse<SubjectModel>> {
        return liveData() {
            emit(RequestResponse.Loading())
            try {
                val subjectResult = getSelectedSubject(subjectID)
                emit(RequestResponse.Success(subjectResult))
            } catch (ex: Exception) {
                emit(RequestResponse.Error(ex.message.orEmpty()))
            }
        }
    }

    /**
     * Makes two lookups in sequence: the topic supplies its subjectID, and the package is resolved
     * through the overload that takes a subject ID. A failure in either lookup ends in a single
     * Error.
     */
    fun getActivePackage(): LiveData<RequestResponse<PackageModel>> {
        return liveData() {
            emit(RequestResponse.Loading())
            try {
                val subjectID = academicsService.getTopic(viewModelArguments.topicID).subjectID
                val packageForSubject = getActivePackage(subjectID)
                emit(RequestResponse.Success(packageForSubject))
            } catch (exception: Exception) {
                emit(RequestResponse.Error(exception.message.orEmpty()))
            }
        }
    }

    /**
     * Fetches the topic itself, separately from the same lookup inside getActivePackage.
     */
    fun getSelectedTopic(): LiveData<RequestResponse<TopicModel>> {
        return liveData() {
            emit(RequestResponse.Loading())
            try {
                val topic = academicsService.getTopic(viewModelArguments.topicID)
                emit(RequestResponse.Success(topic))
            } catch (exception: Exception) {
                emit(RequestResponse.Error(exception.message.orEmpty()))
            }
        }
    }

}

/*
 * Wraps the video lecture repository, turning its raw records into app models and adding the
 * current user's ID to per-user reads and writes. Catalogue lookups for lessons, subjects, batches
 * and lives pass the given ID to the repository and map each result into a model. Per-user calls
 * first ask AuthService for the user ID. They then either build a record ID from the lesson and
 * user IDs, or hand the user ID to the model's converter before saving. Bookmark listing chains
 * two repository calls: a page of bookmarks, then the lessons those bookmarks point to. The
 * service keeps no state between calls beyond its two injected collaborators.
 */
package io.fenmedor.services.videolectures

import com.amplifyframework.datastore.generated.model.ReactionType
import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.videolectures.models.BookmarkedVideoLessonsListModel
import io.fenmedor.services.videolectures.models.LiveModel
import io.fenmedor.services.videolectures.models.VideoLecturesException
import io.fenmedor.services.videolectures.models.VideoLecturesExceptionType
import io.fenmedor.services.videolectures.models.VideoLessonAddReactionModel
import io.fenmedor.services.videolectures.models.VideoLessonBookmarkModel
import io.fenmedor.services.videolectures.models.VideoLessonFeedbackModel
import io.fenmedor.services.videolectures.models.VideoLessonProgressModel
import io.fenmedor.services.videolectures.models.VideoOnDemandBatchModel
import io.fenmedor.services.videolectures.models.VideoOnDemandSubjectModel
import io.fenmedor.services.videolectures.repository.VideoLecturesRepository
import javax.inject.Inject

class VideoLecturesService @Inject constructor(
    private val authService: AuthService,
    private val repository: VideoLecturesRepository
) {
    @Throws(VideoLecturesException::class)
    suspend fun getVideoUrl(videoLessonID: String): String {
        // A missing user ID becomes a VideoLecturesException of type UNKNOWN here, while the
        // per-user methods below use !!, which throws NullPointerException instead.
        val userID = authService.getUserID() ?: throw VideoLecturesException(VideoLecturesExceptionType.UNKNOWN)
        return repository.getVideoUrl(userID, videoLessonID).url
    }
    @Throws(GraphqlException::class)
    suspend fun getVideoLessons(topicID: String): List<VideoLessonModel> {
        return repository.getVideoLessons(topicID).map { VideoLessonModel(it) }
    }
    @Throws(GraphqlException::class)
    suspend fun getVideoLessonsWithVideoURL(topicID: String): List<VideoLessonModel> {
        // Same mapping as getVideoLessons, but the repository call returns lessons that carry
        // their video URL.
        return repository.getVideoLessonsWithVideoURL(topicID).map { VideoLessonModel(it) }
    }
    @Throws(GraphqlException::class)
    suspend fun getVideoLesson(id: String): VideoLessonModel = VideoLessonModel(repository.getVideoLesson(id))

    @Throws(GraphqlException::class)
    suspend fun getVideoLessonBySubject(subjectID: String): List<VideoLessonModel> {
        return repository.getVideoLessonsBySubject(subjectID).map { VideoLessonModel(it) }
    }

    @Throws(GraphqlException::class)
    suspend fun getSubjects(gradeID: String): List<VideoOnDemandSubjectModel> {
        return repository.getVideoOnDemandSubjects(gradeID).map { VideoOnDemandSubjectModel(it) }
    }

    @Throws(GraphqlException::class)
    suspend fun getSubject(subjectID: String): VideoOnDemandSubjectModel {
        return VideoOnDemandSubjectModel(repository.getSubject(subjectID))
    }

    @Throws(GraphqlException::class)
    suspend fun getBatches(gradeID: String): List<VideoOnDemandBatchModel> {
        return repository.getBatches(gradeID).map { VideoOnDemandBatchModel(it) }
    }

    @Throws(GraphqlException::class)
    suspend fun getVideoLessonLikeStatus(videoLessonID: String): Boolean? {
        val userID = authService.getUserID()!!
        // The reaction record ID is derived from both the lesson ID and the current user ID, so
        // the lookup targets this user's reaction to this lesson.
        val id = VideoLessonAddReactionModel.getID(videoLessonID, userID)
        // The result has three states: null when no reaction record exists, true for a LIKE
        // reaction, and false for any other reaction type.
        val reaction = repository.getVideoLessonLikeStatus(id) ?: return null
        return reaction.reactionType == ReactionType.LIKE
    }

    @Throws(GraphqlException::class)
    suspend fun getVideoLessonBookmark(videoLessonID: String): Boolean {
        val userID = authService.getUserID()!!
        val id = VideoLessonBookmarkModel.getID(videoLessonID, userID)
        val bookmark = repository.getVideoLessonBookmark(id)
        // A missing bookmark record and a record whose isActive is null both end up as false.
        val active = bookmark?.isActive
        return active ?: false
    }

    @Throws(GraphqlException::class)
    suspend fun addVideoLessonComment(model: VideoLessonFeedbackModel) {
        val userID = authService.getUserID()!!
        repository.addVideoLessonComment(model.toVideoLessonComment(userID))
    }

    @Throws(GraphqlException::class)
    suspend fun addVideoLessonReaction(model: VideoLessonAddReactionModel): Boolean {
        val userID = authService.getUserID()!!
        val reaction = model.toVideoLessonReaction(userID)
        repository.addVideoLessonReaction(reaction)
        // The returned flag is read from the input model, not from the repository's response, so
        // it echoes what the caller asked to set.
        return model.isLiked
    }

    @Throws(GraphqlException::class)
    suspend fun addVideoLessonBookmark(model: VideoLessonBookmarkModel) {
        val userID = authService.getUserID()!!
        repository.addVideoLessonBookmark(model.toVideoLessonBookmark(userID))
    }

    @Throws(GraphqlException::class)
    suspend fun getBookmarkedVideoLessons(token: String? = null): BookmarkedVideoLessonsListModel {
        val userID = authService.getUserID()!!
        // The token is passed through unchanged, and the returned nextToken pages over bookmarks,
        // not over lessons.
        val listResponse = repository.getBookmarkedVideoLessons(userID, token)
        val nextToken = listResponse.listVideoLessonBookmarkByUser?.nextToken
        val items = listResponse.listVideoLessonBookmarkByUser?.items
        // Duplicate lesson IDs collapse to one fetch. A missing bookmark list gives an empty ID
        // list, which is still sent to getVideoLessonsByIDs.
        val ids = items?.map { it.videoLessonId }?.distinct() ?: listOf()
        val videoLessonsResponse = repository.getVideoLessonsByIDs(ids)
        // Lessons the lookup returns as null are dropped. For example, three bookmarks with one
        // missing lesson yield two models, so a page can hold fewer lessons than bookmarks.
        val videoLessons = videoLessonsResponse.filterNotNull().map { VideoLessonModel(it) }
        return BookmarkedVideoLessonsListModel(nextToken, videoLessons)
    }

    @Throws(GraphqlException::class)
    suspend fun removeBookmarkedVideoLesson(model: VideoLessonBookmarkModel) {
        val userID = authService.getUserID()!!
        // Removal builds the bookmark with the same converter as addVideoLessonBookmark, so both
        // calls target the same record for a given lesson and user.
        repository.removeBookmarkedVideoLesson(model.toVideoLessonBookmark(userID))
    }

    @Throws(GraphqlException::class)
    suspend fun getVideoLessonProgressesForSubject(subjectID: String): List<VideoLessonProgressModel> {
        val userID = authService.getUserID()!!
        return repository.getVideoLessonProgressForSubject(userID, subjectID).map { VideoLessonProgressModel(it) }
    }

    // Total watched time over all lesson progresses of the subject
    @Throws(GraphqlException::class)
    suspend fun getVideoLessonProgressForSubject(subjectID: String): Double {
        // Watched times are summed as an integer starting from zero and then converted to Double.
        // A subject with no progress records gives 0.0.
        return getVideoLessonProgressesForSubject(subjectID).fold(0) { acc, i -> acc + i.watchedTime }.toDouble()
    }
    @Throws(GraphqlException::class)
    suspend fun getVideoLessonProgressesForTopic(topicID: String): List<VideoLessonProgressModel> {
        val userID = authService.getUserID()!!
        return repository.getVideoLessonProgressForTopic(userID, topicID).map { VideoLessonProgressModel(it) }
    }
    @Throws(GraphqlException::class)
    suspend fun getVideoLessonProgress(lessonID: String): VideoLessonProgressModel {
        val userID = authService.getUserID()!!
        val id = VideoLessonProgressModel.getID(lessonID, userID)
        val progress = repository.getVideoLessonProgress(id)
        return VideoLessonProgressModel(progress)
    }
    @Throws(GraphqlException::class)
    suspend fun updateVideoLessonProgress(model: VideoLessonProgressModel): VideoLessonProgressModel {
        val userID = authService.getUserID()!!
        // Updates go through the repository's add call. The method returns a model built from the
        // repository's stored result rather than from the input model.
        val result = repository.addVideoLessonProgress(model.toModel(userID))
        return VideoLessonProgressModel(result)
    }

    @Throws(GraphqlException::class)
    suspend fun getLivesByGrade(gradeID: String, academicGradeGroupID: String?): List<LiveModel> {
        // Each record is mapped to LiveModel before filtering because the group check is a
        // LiveModel method. A null academicGradeGroupID is passed to that check as is.
        return repository.getLivesByGrade(gradeID)
            .map { LiveModel(it) }
            .filter { it.isAvailableForAcademicGroup(academicGradeGroupID) }
    }

    @Throws(GraphqlException::class)
    suspend fun getLive(id: String): LiveModel = LiveModel(repository.getLive(id))
}

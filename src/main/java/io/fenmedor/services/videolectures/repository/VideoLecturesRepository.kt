/*
 * Gives the video lectures feature one place to load lessons, subjects, batches, lives, per-user
 * reactions, bookmarks and progress, and to create new records. Catalogue reads go through the
 * cache manager with a key built from the method name and its ID, and the GraphQL query runs
 * inside that fetch lambda. Per-user and live reads go straight to the GraphQL client. Video URLs
 * come from a separate REST-style API whose HTTP status is mapped to typed exceptions.
 */
package io.fenmedor.services.videolectures.repository

import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.datastore.generated.model.Live
import com.amplifyframework.datastore.generated.model.VideoLessonBookmark
import com.amplifyframework.datastore.generated.model.VideoLessonComment
import com.amplifyframework.datastore.generated.model.VideoLessonProgress
import com.amplifyframework.datastore.generated.model.VideoLessonReaction
import com.amplifyframework.datastore.generated.model.VideoOnDemandBatch
import com.amplifyframework.datastore.generated.model.VideoOnDemandSubject
import com.amplifyframework.datastore.generated.model.VideoOnDemandVideoLesson
import io.fenmedor.clients.graphql.GraphqlClient
import io.fenmedor.services.cache.CacheKey
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.videolectures.models.VideoLecturesException
import io.fenmedor.services.videolectures.models.VideoLecturesExceptionType
import io.fenmedor.services.videolectures.repository.api.GraphqlRequests
import io.fenmedor.services.videolectures.repository.api.VideoLecturesApi
import io.fenmedor.services.videolectures.repository.api.VideoUrlResponse
import io.fenmedor.services.videolectures.repository.models.ListVideoLessonBookmarkByUser
import javax.inject.Inject

class VideoLecturesRepository @Inject constructor(
    private val client: GraphqlClient,
    private val videoLecturesApi: VideoLecturesApi,
    private val cache: CacheManager
) {

    /**
     * Turns the HTTP result into a value or a typed error. A 403 becomes UNAUTHORIZED, and any
     * other unsuccessful code, such as 404 or 500, becomes UNKNOWN. A successful response with a
     * null body is also treated as UNKNOWN, so callers never receive null.
     */
    suspend fun getVideoUrl(userID: String, videoID: String): VideoUrlResponse {
        val response = videoLecturesApi.getVideoUrl(userID, videoID)
        if (!response.isSuccessful) {
            // The 403 check has to sit inside the failure branch and come before the generic
            // throw, or unauthorized users would be reported as UNKNOWN.
            if (response.code() == 403) {
                throw VideoLecturesException(VideoLecturesExceptionType.UNAUTHORIZED)
            }
            throw VideoLecturesException(VideoLecturesExceptionType.UNKNOWN)
        }
        return response.body() ?: throw VideoLecturesException(VideoLecturesExceptionType.UNKNOWN)
    }

    /**
     * The key starts with the method name, so this list and the one with video URLs keep separate
     * cache entries even when they share the same topicID.
     */
    suspend fun getVideoLessons(topicID: String): List<VideoOnDemandVideoLesson> =
        cache.fetch(CacheKey(listOf("getVideoLessons", topicID))) {
            client.query(GraphqlRequests.listVideoOnDemandVideoLessonsByTopicWithPosition(topicID))
        }

    suspend fun getVideoLessonsWithVideoURL(topicID: String): List<VideoOnDemandVideoLesson> =
        cache.fetch(CacheKey(listOf("getVideoLessonsWithVideoURL", topicID))) {
            client.query(GraphqlRequests.listVideoOnDemandVideoLessonsByTopicWithPositionAndVideoURL(topicID))
        }

    suspend fun getVideoLessonsBySubject(subjectID: String): List<VideoOnDemandVideoLesson> =
        cache.fetch(CacheKey(listOf("getVideoLessonsBySubject", subjectID))) {
            client.query(GraphqlRequests.listVideoOnDemandVideoLessonsBySubject(subjectID))
        }

    /**
     * A single lesson is cached under its own key, apart from the topic and subject lists that may
     * also contain it.
     */
    suspend fun getVideoLesson(id: String): VideoOnDemandVideoLesson =
        cache.fetch(CacheKey(listOf("getVideoLesson", id))) {
            client.query(GraphqlRequests.getVideoOnDemandVideoLesson(id))
        }

    suspend fun getBatches(gradeID: String): List<VideoOnDemandBatch> =
        cache.fetch(CacheKey(listOf("getBatches", gradeID))) {
            client.query(GraphqlRequests.listVideoOnDemandBatchesByGrade(gradeID))
        }

    suspend fun getVideoOnDemandSubjects(gradeID: String): List<VideoOnDemandSubject> =
        cache.fetch(CacheKey(listOf("getVideoOnDemandSubjects", gradeID))) {
            client.query(GraphqlRequests.listVideoOnDemandSubjectsByGrades(gradeID))
        }

    suspend fun getSubject(subjectID: String): VideoOnDemandSubject =
        cache.fetch(CacheKey(listOf("getSubject", subjectID))) {
            client.query(GraphqlRequests.getVideoOnDemandSubject(subjectID))
        }

    /**
     * Reactions are not cached, so each call queries again and reflects a reaction added through
     * addVideoLessonReaction.
     */
    suspend fun getVideoLessonLikeStatus(videoLessonID: String) =
        client.query<VideoLessonReaction>(
            GraphqlRequests.getVideoLessonReaction(videoLessonID)
        )

    suspend fun getVideoLessonBookmark(videoLessonID: String) =
        client.query<VideoLessonBookmark>(
            GraphqlRequests.getVideoLessonBookmark(videoLessonID)
        )

    /**
     * The create mutation's result is discarded, so callers learn nothing beyond whether the call
     * threw.
     */
    suspend fun addVideoLessonComment(model: VideoLessonComment) {
        client.query<VideoLessonComment>(
            ModelMutation.create(model)
        )
    }

    suspend fun addVideoLessonReaction(model: VideoLessonReaction) {
        client.query<VideoLessonReaction>(
            ModelMutation.create(model)
        )
    }

    suspend fun addVideoLessonBookmark(model: VideoLessonBookmark) {
        client.query<VideoLessonBookmark>(
            ModelMutation.create(model)
        )
    }

    /**
     * The nullable prevToken is passed through unchanged. The returned wrapper holds the bookmarks
     * for one page, which callers can resolve into lessons with getVideoLessonsByIDs.
     */
    suspend fun getBookmarkedVideoLessons(userID: String, prevToken: String?): ListVideoLessonBookmarkByUser =
        client.query(GraphqlRequests.listVideoLessonBookmarkByUser(userID, prevToken))

    /**
     * Resolves a list of lesson IDs in a single query. This call skips the cache, unlike the other
     * lesson reads.
     */
    suspend fun getVideoLessonsByIDs(bookmarkedVideoLessonsIDs: List<String>) =
        client.query<List<VideoOnDemandVideoLesson>>(
            GraphqlRequests.listVideoOnDemandVideosByIDs(bookmarkedVideoLessonsIDs)
        )

    suspend fun removeBookmarkedVideoLesson(model: VideoLessonBookmark) {
        client.mutation<VideoLessonBookmark>(
            ModelMutation.create(model)
        )
    }

    /**
     * Progress is per user, so these lists are queried fresh rather than cached under the subject
     * or topic key.
     */
    suspend fun getVideoLessonProgressForSubject(userID: String, subjectID: String) =
        client.query<List<VideoLessonProgress>>(
            GraphqlRequests.listVideoLessonProgressByUserAndSubject(userID, subjectID)
        )

    suspend fun getVideoLessonProgressForTopic(userID: String, topicID: String) =
        client.query<List<VideoLessonProgress>>(
            GraphqlRequests.listVideoLessonProgressByUserAndTopic(userID, topicID)
        )

    suspend fun getVideoLessonProgress(id: String) =
        client.query<VideoLessonProgress>(
            GraphqlRequests.getVideoLessonProgress(id)
        )

    /**
     * Unlike the add methods above, this returns the mutation's result to the caller.
     */
    suspend fun addVideoLessonProgress(model: VideoLessonProgress) =
        client.mutation<VideoLessonProgress>(
            ModelMutation.create(model)
        )

    /**
     * Live sessions are read without the cache, so repeated calls issue a new query each time.
     */
    suspend fun getLivesByGrade(gradeID: String): List<Live> =
        client.query(GraphqlRequests.listLivesByGrade(gradeID))

    suspend fun getLive(id: String) =
        client.query<Live>(GraphqlRequests.getLive(id))
}

/*
 * Supplies the saved-videos screen with paged streams of saved doubts and bookmarked video
 * lessons, plus a one-shot bookmark removal. Each paged flow wraps a Pager whose paging source
 * pulls pages through the matching internal suspend fetcher. That fetcher passes the given token
 * straight to its service. Removal reports its progress as LiveData states rather than returning a
 * value.
 */
package io.fenmedor.features.dashboard.savedvideos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.dashboard.savedvideos.paging.BookmarkedVideoLessonsPagingSource
import io.fenmedor.features.doubtsolve.doubtsHistory.paging.PagingConstants
import io.fenmedor.features.doubtsolve.doubtsHistory.paging.SolvedDoubtsPagingSource
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.doubtsolve.models.SolvedDoubtListModel
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.models.BookmarkedVideoLessonsListModel
import io.fenmedor.services.videolectures.models.VideoLessonBookmarkModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SavedVideosViewModel @Inject constructor(
    private val doubtSolveService: DoubtSolveService, private val videoLecturesService: VideoLecturesService
) : ViewModel() {

    fun getSavedDoubtsPaged(pagingConfig: PagingConfig = PagingConstants.defaultPageConfig): Flow<PagingData<SolvedDoubtModel>> {

        // The factory lambda builds a fresh paging source each time Paging asks for one, such as
        // after invalidation, so no source instance is reused across refreshes.
        return Pager(config = pagingConfig,
            pagingSourceFactory = { SolvedDoubtsPagingSource { getSavedDoubts(it) } }).flow
    }

    /**
     * Passes the token unchanged to the service, and null is the default when none is given.
     */
    internal suspend fun getSavedDoubts(nextToken: String? = null): SolvedDoubtListModel {
        return doubtSolveService.getSavedDoubts(nextToken)
    }

    fun getBookmarkedVideoLessonsPaged(pagingConfig: PagingConfig = PagingConstants.defaultPageConfig): Flow<PagingData<VideoLessonModel>> {

        return Pager(config = pagingConfig,
            pagingSourceFactory = { BookmarkedVideoLessonsPagingSource { getBookmarkedVideoLessons(it) } }).flow
    }

    internal suspend fun getBookmarkedVideoLessons(nextToken: String? = null): BookmarkedVideoLessonsListModel {
        return videoLecturesService.getBookmarkedVideoLessons(nextToken)
    }

    /**
     * The liveData block runs once it gains an active observer, which sees Loading and then either
     * a Success carrying null or an Error.
     */
    fun removeBookmark(model: VideoLessonModel) = liveData {
        emit(RequestResponse.Loading())
        try {
            videoLecturesService.removeBookmarkedVideoLesson(VideoLessonBookmarkModel(model, false))
            emit(RequestResponse.Success(null))
        } catch (e: Exception) {
            // An exception without a message still ends as an Error state instead of escaping the
            // block.
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }
}

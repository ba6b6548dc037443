/*
 * Fragment that lists bookmarked video lessons through a paging adapter fed by
 * SavedVideosViewModel. The refresh load state alone drives the shimmer, the empty-state view and
 * the list, and an EmptyListException from the paging source is what turns on the empty view.
 * Tapping a lesson opens VideoLectureActivity. Removing a bookmark first asks the host
 * SavedVideosActivity for confirmation, then has the view model delete it, and the adapter reloads
 * after a success.
 */
package io.fenmedor.features.dashboard.savedvideos.ui.subviews

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.databinding.FragmentVideoLecturesBookmarkBinding
import io.fenmedor.features.dashboard.savedvideos.SavedVideosViewModel
import io.fenmedor.features.dashboard.savedvideos.ui.SavedVideosActivity
import io.fenmedor.features.doubtsolve.doubtsHistory.paging.EmptyListException
import io.fenmedor.features.videolectures.ui.VideoLectureActivity
import io.fenmedor.services.academics.models.VideoLessonModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The "Lesson Videos" tab of the saved screen: the bookmarked video lessons, page by page. A tap
 * opens the lesson; the star removes the bookmark after a confirmation.
 */
@AndroidEntryPoint
class VideoLecturesBookmarkFragment : Hilt_VideoLecturesBookmarkFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentVideoLecturesBookmarkBinding
    private val viewModel by viewModels<SavedVideosViewModel>()

    /**
     * Created with the fragment and kept across view recreation, then attached to each new
     * RecyclerView in onViewCreated.
     */
    private val adapter = VideoLectureBookmarkPagingAdapter(
        onItemClick = ::openLesson,
        onItemRemoved = ::confirmRemoval
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoLecturesBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookmarkRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.bookmarkRecyclerView.adapter = adapter
        // The empty-state button closes the whole saved screen.
        binding.startLearningButton.setOnClickListener { requireActivity().finish() }
        // Only the refresh state is used, so loading or errors on later pages leave the shimmer
        // and the empty view alone.
        adapter.addLoadStateListener { onLoadState(it.refresh) }
        // Scoped to the view lifecycle so collection stops with the view; collectLatest drops an
        // older PagingData as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBookmarkedVideoLessonsPaged().collectLatest { adapter.submitData(it) }
        }
    }

    private fun onLoadState(state: LoadState) {
        val loading = state is LoadState.Loading
        binding.shimmerLoading.toggleVisibility(loading)
        if (loading) binding.shimmerLoading.startShimmer() else binding.shimmerLoading.stopShimmer()
        // Errors other than EmptyListException do not count as empty: the shimmer hides and the
        // list stays visible.
        val empty = state is LoadState.Error && state.error is EmptyListException
        binding.emptyBookmarksStates.toggleVisibility(empty)
        binding.bookmarkRecyclerView.toggleVisibility(!loading && !empty)
    }

    private fun openLesson(lesson: VideoLessonModel) {
        startActivity(Intent(requireContext(), VideoLectureActivity::class.java).apply {
            // The lesson is passed by id alone under this key.
            putExtra("videoLessonId", lesson.id)
        })
    }

    /**
     * The confirmation appears only when the host is a SavedVideosActivity; under any other host
     * the tap does nothing.
     */
    private fun confirmRemoval(lesson: VideoLessonModel, position: Int) {
        (activity as? SavedVideosActivity)?.showGeneralConfirmation(
            title = "Remove bookmark",
            description = "Remove \"${lesson.name}\" from your saved videos?",
            positiveCallback = { removeBookmark(lesson) },
            negativeCallback = {}
        )
    }

    private fun removeBookmark(lesson: VideoLessonModel) {
        // Only success refreshes the list, which reloads from the first page; errors and loading
        // leave it unchanged.
        viewModel.removeBookmark(lesson).observe(viewLifecycleOwner) {
            if (it is RequestResponse.Success) adapter.refresh()
        }
    }
}

/*
 * Shows starred doubts from DoubtsUIViewModel's saved-doubts paging flow through
 * SavedDoubtsPagingAdapter. Tapping a row logs an event and opens DoubtHistoryVideoActivity with
 * the doubt's id. Rename and remove use popups owned by the host, which is chosen by the flag
 * newInstance puts in the arguments. A rename patches the row in place after the server accepts
 * it, while a removal reloads the list. The adapter's refresh state switches between a shimmer,
 * the empty state and the list.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.databinding.FragmentStarredDoubtsBinding
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.dashboard.savedvideos.ui.SavedVideosActivity
import io.fenmedor.features.doubtsolve.doubtsHistory.adapters.SavedDoubtsPagingAdapter
import io.fenmedor.features.doubtsolve.doubtsHistory.paging.EmptyListException
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The doubts the user has starred; each can be replayed, renamed or unstarred. It sits in the doubt
 * history and in the saved videos screen, and asks whichever hosts it for its popups.
 */
@AndroidEntryPoint
class StarredDoubtsFragment : Hilt_StarredDoubtsFragment() {
    private val viewModel: DoubtsUIViewModel by viewModels()
    private var binding: FragmentStarredDoubtsBinding? = null

    /**
     * Falls back to true only when arguments is null; a bundle without the key yields false from
     * getBoolean.
     */
    private val isSavedVideosScreen get() = arguments?.getBoolean(SAVED_VIDEOS_SCREEN) ?: true

    private val adapter: SavedDoubtsPagingAdapter = SavedDoubtsPagingAdapter(
        onItemClick = { model ->
            viewModel.onVideoSelectedStarredEvent(model.lessonID.orEmpty(), model.name)
            startActivity(Intent(requireContext(), DoubtHistoryVideoActivity::class.java).putExtra("solvedDoubtID", model.id))
        },
        onItemRemove = { model, _ -> confirmRemove(model) },
        onItemRename = { model, position -> rename(model, position) }
    )

    /**
     * If the host is not the activity the flag names, the cast yields null and no popup opens, so
     * nothing changes.
     */
    private fun showRenamePopup(name: String, callback: (String) -> Unit) {
        if (isSavedVideosScreen) (activity as? SavedVideosActivity)?.showRenamePopup(name, callback)
        else (activity as? DoubtHistoryActivity)?.showRenamePopup(name, callback)
    }

    /**
     * Calls the bookmark rename, which takes the name before the id; on success the adapter's item
     * is renamed and only that row is redrawn.
     */
    private fun rename(model: SolvedDoubtModel, position: Int) = showRenamePopup(model.name) { name ->
        viewModel.renameSolvedDoubtBookmark(name, model.id).observe(viewLifecycleOwner) {
            if (it is RequestResponse.Success) {
                model.name = name
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Only the remove action passed here changes anything; the trailing lambda given as the other
     * action is empty.
     */
    private fun confirmRemove(model: SolvedDoubtModel) {
        val title = getString(R.string.removeDoubt)
        val description = getString(R.string.removeDoubtDescription)
        val remove = { removeBookmark(model) }
        if (isSavedVideosScreen) (activity as? SavedVideosActivity)?.showGeneralConfirmation(title, description, remove) {}
        else (activity as? DoubtHistoryActivity)?.showGeneralConfirmation(title, description, remove) {}
    }

    private fun removeBookmark(model: SolvedDoubtModel) {
        viewModel.removeSolvedDoubtBookmark(model.name, model.id).observe(viewLifecycleOwner) {
            // The overlay shows only while the request is loading; success refreshes the whole
            // list, so the removed row disappears.
            binding?.loadingView?.toggleVisibility(it is RequestResponse.Loading)
            if (it is RequestResponse.Success) adapter.refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentStarredDoubtsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.starredDoubtsRecyclerView.adapter = adapter
        binding.askDoubtButton.setOnClickListener {
            startActivity(Intent(requireContext(), DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        adapter.addLoadStateListener { states ->
            val refresh = states.refresh
            binding.shimmerLoading.toggleVisibility(refresh is LoadState.Loading)
            // For example, a refresh ending in EmptyListException shows only the empty state; any
            // other error leaves the shimmer, the empty state and the list all hidden.
            binding.startedDoubtEmptyStates.toggleVisibility(refresh is LoadState.Error && refresh.error is EmptyListException)
            binding.starredDoubtsRecyclerView.toggleVisibility(refresh is LoadState.NotLoading)
        }
        // Each new PagingData replaces the one being submitted; collecting ends with the view's
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSavedDoubtsPage().collectLatest { adapter.submitData(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Argument key written by newInstance and read by isSavedVideosScreen.
         */
        private const val SAVED_VIDEOS_SCREEN = "isSavedVideosScreen"

        fun newInstance(isSavedVideosScreen: Boolean) = StarredDoubtsFragment().apply {
            arguments = bundleOf(SAVED_VIDEOS_SCREEN to isSavedVideosScreen)
        }
    }
}

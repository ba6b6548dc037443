/*
 * Shows the user's solved doubts from DoubtsUIViewModel's paging flow through
 * SolvedDoubtsPagingAdapter. Tapping a row logs a selection event and opens
 * DoubtHistoryVideoActivity with the doubt's id. Renaming asks the host DoubtHistoryActivity for a
 * popup and, once the server accepts, patches that row in place. The adapter's refresh state
 * switches between a shimmer, the empty state and the list.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.databinding.FragmentSolvedDoubtsBinding
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.doubtsolve.doubtsHistory.adapters.SolvedDoubtsPagingAdapter
import io.fenmedor.features.doubtsolve.doubtsHistory.paging.EmptyListException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The doubts the user has had solved, newest first; a doubt can be replayed or renamed.
 */
@AndroidEntryPoint
class SolvedDoubtsFragment : Hilt_SolvedDoubtsFragment() {
    private val viewModel: DoubtsUIViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the view is gone.
     */
    private var binding: FragmentSolvedDoubtsBinding? = null

    /**
     * Built with the fragment; its callbacks touch the context and viewLifecycleOwner only on a
     * row tap, when a view exists. Rename does nothing unless the host is DoubtHistoryActivity.
     */
    private val adapter: SolvedDoubtsPagingAdapter = SolvedDoubtsPagingAdapter(
        onItemClick = { model, _ ->
            viewModel.onVideoSelectedSolved(model.lessonID.orEmpty(), model.name)
            startActivity(Intent(requireContext(), DoubtHistoryVideoActivity::class.java).putExtra("solvedDoubtID", model.id))
        },
        onItemRename = { model, position ->
            (activity as? DoubtHistoryActivity)?.showRenamePopup(model.name) { name ->
                viewModel.renameSolvedDoubt(model.id, name).observe(viewLifecycleOwner) {
                    // On success the adapter's own item gets the new name and only that position
                    // is redrawn, without reloading the page.
                    if (it is RequestResponse.Success) {
                        model.name = name
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSolvedDoubtsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.solvedDoubtsRecyclerView.adapter = adapter
        binding.askDoubtButton.setOnClickListener {
            startActivity(Intent(requireContext(), DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        // A first page that comes back empty ends in EmptyListException, which shows the empty state.
        adapter.addLoadStateListener { states ->
            val refresh = states.refresh
            // Traced: Loading shows only the shimmer, NotLoading only the list, an
            // EmptyListException only the empty state, and any other error hides all three.
            binding.shimmerLoading.toggleVisibility(refresh is LoadState.Loading)
            binding.solveDoubtEmptyStates.toggleVisibility(refresh is LoadState.Error && refresh.error is EmptyListException)
            binding.solvedDoubtsRecyclerView.toggleVisibility(refresh is LoadState.NotLoading)
        }
        // collectLatest cancels a pending submitData when newer PagingData arrives, and the view's
        // scope stops collecting once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPreviousDoubtsPage().collectLatest { adapter.submitData(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun newInstance() = SolvedDoubtsFragment()
    }
}

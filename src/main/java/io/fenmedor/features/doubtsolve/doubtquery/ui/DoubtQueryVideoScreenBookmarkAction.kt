/*
 * Adapts bookmark clicks on the doubt video screen to a (Boolean) -> Unit. Each call forwards the
 * flag it receives to doubtQueryVideoScreenOnBookmarkClicked, along with the view model, lifecycle
 * owner, query holder and bookmark-status holder.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

internal class DoubtQueryVideoScreenBookmarkAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val queryDelegate: MutableState<DoubtQueryModel?>,
    private val bookmarkStatus: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * The flag is passed through unchanged; this class adds no logic of its own.
     */
    override fun invoke(flag: Boolean) {
        doubtQueryVideoScreenOnBookmarkClicked(
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            query = queryDelegate,
            bookmarkStatus = bookmarkStatus,
            flag = flag
        )
    }
}

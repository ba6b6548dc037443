/*
 * Handles share taps as a () -> Unit. It first runs doubtQueryVideoScreenOnShareClick with the
 * view model, lifecycle owner, query holder and Context, then calls onDoubtSolveShareEvent on the
 * view model.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

internal class DoubtQueryVideoScreenShareAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val queryDelegate: MutableState<DoubtQueryModel?>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        doubtQueryVideoScreenOnShareClick(
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            query = queryDelegate,
            context = context
        )

        // Called unconditionally once the share call returns, even when the query holder is null.
        viewModel.onDoubtSolveShareEvent()
    }
}

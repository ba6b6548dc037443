/*
 * Packs back-press handling for the doubt video screen into a () -> Unit that forwards ten
 * captured values to doubtQueryVideoScreenOnBackClicked. The fullscreen flag comes in as read-only
 * State. The coins text, like status, playing flag, current query and reaction-dialog flag come in
 * as MutableState holders, so the callee can change them.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

internal class DoubtQueryVideoScreenBackAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val fullscreenDelegate: State<Boolean>,
    private val closeImageView: () -> Unit,
    private val coinsDelegate: MutableState<String>,
    private val doubtLikeStatus: MutableState<LikeStatusModel>,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val videoPlaying: MutableState<Boolean>,
    private val queryDelegate: MutableState<DoubtQueryModel?>,
    private val videoReactionDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Some field names differ from the parameter names: coinsDelegate goes in as coinsText and
        // queryDelegate as query. Match arguments by name when editing.
        doubtQueryVideoScreenOnBackClicked(
            viewModel = viewModel,
            fullscreenDelegate = fullscreenDelegate,
            closeImageView = closeImageView,
            coinsText = coinsDelegate,
            doubtLikeStatus = doubtLikeStatus,
            lifecycleOwner = lifecycleOwner,
            context = context,
            videoPlaying = videoPlaying,
            query = queryDelegate,
            videoReactionDialog = videoReactionDialog
        )
    }
}

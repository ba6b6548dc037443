/*
 * Bundles done-button handling for the doubt video screen into a () -> Unit that forwards nine
 * captured values to doubtQueryVideoScreenOnDoneButtonClicked. It takes the same inputs as the
 * back-press action minus the fullscreen state. Like that action, it passes coinsDelegate as
 * coinsText and queryDelegate as query.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

internal class DoubtQueryVideoScreenDoneAction(
    private val closeImageView: () -> Unit,
    private val coinsDelegate: MutableState<String>,
    private val doubtLikeStatus: MutableState<LikeStatusModel>,
    private val viewModel: DoubtSolveUIViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val videoPlaying: MutableState<Boolean>,
    private val queryDelegate: MutableState<DoubtQueryModel?>,
    private val videoReactionDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The constructor order differs from the order of these arguments; the named arguments
        // keep each value paired with the right parameter.
        doubtQueryVideoScreenOnDoneButtonClicked(
            closeImageView = closeImageView,
            coinsText = coinsDelegate,
            doubtLikeStatus = doubtLikeStatus,
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            context = context,
            videoPlaying = videoPlaying,
            query = queryDelegate,
            videoReactionDialog = videoReactionDialog
        )
    }
}

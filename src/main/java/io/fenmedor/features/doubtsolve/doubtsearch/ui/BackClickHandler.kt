/*
 * Adapts onBackClicked to a no-argument callback by holding every value it needs as constructor
 * fields and forwarding them by name on each invoke.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

/**
 * Mixes read-only inputs (fullscreenState is a State, isSampleQuestion a plain Boolean) with
 * MutableState holders for playback, coins, like status, selected lesson and reaction dialog,
 * which reach the callee writable and are shared with whoever else holds them.
 */
internal class BackClickHandler(
    private val viewModel: DoubtSolveUIViewModel,
    private val fullscreenState: State<Boolean>,
    private val isSampleQuestion: Boolean,
    private val videoPlaying: MutableState<Boolean>,
    private val context: Context,
    private val closeImageView: () -> Unit,
    private val coinsState: MutableState<String>,
    private val doubtLikeStatus: MutableState<LikeStatusModel>,
    private val questionId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val selectedLessonState: MutableState<DoubtLessonModel?>,
    private val videoReactionDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // isSampleQuestion and questionId are fixed once, so a handler built for one question
        // keeps passing that question even if the screen later shows another; build a new one when
        // they change.
        onBackClicked(
            viewModel = viewModel,
            fullscreenState = fullscreenState,
            isSampleQuestion = isSampleQuestion,
            videoPlaying = videoPlaying,
            context = context,
            closeImageView = closeImageView,
            coinsState = coinsState,
            doubtLikeStatus = doubtLikeStatus,
            questionId = questionId,
            lifecycleOwner = lifecycleOwner,
            selectedLessonState = selectedLessonState,
            videoReactionDialog = videoReactionDialog
        )
    }
}

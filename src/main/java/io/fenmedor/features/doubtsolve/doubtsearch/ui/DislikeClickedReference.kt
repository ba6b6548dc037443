package io.fenmedor.features.doubtsolve.doubtsearch.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

import io.fenmedor.features.doubtsolve.models.LikeStatusModel

// Function reference to onDislikeClicked, carrying its JVM signature for reflection
internal class DislikeClickedReference(
    private val doubtLikeStatus: MutableState<LikeStatusModel>,
    private val videoReactionDialog: MutableState<Boolean>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "onDislikeClicked",
    "DoubtSearchVideoScreen\$onDislikeClicked(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
    0
), kotlin.jvm.functions.Function0<Unit> {
    /**
     * Takes no arguments; both state holders are captured at construction and read when
     * onDislikeClicked runs.
     */
    override fun invoke() {
        onDislikeClicked(doubtLikeStatus = doubtLikeStatus, videoReactionDialog = videoReactionDialog)
    }
}

package io.fenmedor.features.doubtsolve.doubtsearch.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

// Function reference to onLikeClicked, carrying its JVM signature for reflection
internal class LikeClickedReference(
    private val doubtLikeStatus: MutableState<LikeStatusModel>,
    private val viewModel: DoubtSolveUIViewModel,
    private val questionId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val selectedLessonState: MutableState<DoubtLessonModel>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "onLikeClicked",
    "DoubtSearchVideoScreen\$onLikeClicked(Landroidx/compose/runtime/MutableState;Lio/fenmedor/features/doubtsolve/ui/DoubtSolveUIViewModel;Ljava/lang/String;Landroidx/lifecycle/LifecycleOwner;Landroidx/compose/runtime/MutableState;)V",
    0
), kotlin.jvm.functions.Function0<Unit> {
    /**
     * Takes no arguments; every value onLikeClicked needs is captured when the reference is built,
     * so later changes reach it only through the MutableState holders.
     */
    override fun invoke() {
        onLikeClicked(
            doubtLikeStatus = doubtLikeStatus,
            viewModel = viewModel,
            questionId = questionId,
            lifecycleOwner = lifecycleOwner,
            selectedLessonState = selectedLessonState
        )
    }
}

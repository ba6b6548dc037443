/*
 * Turns onBookmarkClicked into a one-argument callback: the view model, lifecycle owner and the
 * selected-lesson and bookmark state holders are fixed at construction, and only the
 * shouldBookmark flag comes from the caller.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel

internal class BookmarkClickHandler(
    private val viewModel: DoubtSolveUIViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val selectedLessonState: MutableState<DoubtLessonModel?>,
    private val bookmarkStatus: MutableState<Boolean>,
) : (Boolean) -> Unit {
    /**
     * The caller's Boolean is passed on as shouldBookmark without being compared to bookmarkStatus
     * here.
     */
    override fun invoke(shouldBookmark: Boolean) {
        onBookmarkClicked(
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            selectedLessonState = selectedLessonState,
            bookmarkStatus = bookmarkStatus,
            shouldBookmark = shouldBookmark
        )
    }
}

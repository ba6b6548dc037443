/*
 * A click callback that lets the onboarding pager move to page 2 only once a board is selected.
 * When selectedBoard holds null, it shows a short toast and stops. Otherwise it forwards the
 * shared pager, selection, lifecycle and loading state to scrollToPage with target 2. Grade and
 * academic group are not checked here.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.pager.PagerState
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.features.onboarding.ui.OnboardingUIViewModel
import io.fenmedor.services.academics.models.AcademicGroupModel
import io.fenmedor.services.academics.models.BoardModel
import io.fenmedor.services.academics.models.UserGradeGroupModel
import kotlinx.coroutines.CoroutineScope

/**
Requires a selected board, then scrolls the pager to page 2.
 */
internal class OnboardingNextToPageTwoAction(
    private val context: Context,
    private val selectedBoard: MutableState<BoardModel?>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val selectedGrade: MutableState<UserGradeGroupModel?>,
    private val selectedAcademicsGroup: MutableState<AcademicGroupModel?>,
    private val viewModel: OnboardingUIViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val showUpdateUserLoading: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Check user's board selection before continuing to next screen.
        when (selectedBoard.value) {
            // The when has only a null branch, so any non-null board falls through to the scroll
            // below.
            null -> {
                context.shortToast("Please select board to continue!")
                // Returning here skips scrollToPage, so the pager stays on its current page until
                // a board is chosen.
                return
            }
        }

        // This takes the same arguments as the page-three action, except that the target page
        // number is 2.
        scrollToPage(
            coroutineScope,
            pagerState,
            selectedGrade,
            selectedAcademicsGroup,
            selectedBoard,
            viewModel,
            lifecycleOwner,
            context,
            showUpdateUserLoading,
            2
        )
    }
}

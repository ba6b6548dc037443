/*
 * A click callback that first reports the course journey intro popup click to the onboarding view
 * model and then calls scrollToPage with the screen's shared pager, selection, lifecycle and
 * loading state and target page 3.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.pager.PagerState
import io.fenmedor.features.onboarding.ui.OnboardingUIViewModel
import io.fenmedor.services.academics.models.AcademicGroupModel
import io.fenmedor.services.academics.models.BoardModel
import io.fenmedor.services.academics.models.UserGradeGroupModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the course journey intro popup click, then scrolls the pager to page 3.
 */
internal class OnboardingIntroPageThreeAction(
    private val viewModel: OnboardingUIViewModel,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val selectedGrade: MutableState<UserGradeGroupModel?>,
    private val selectedAcademicsGroup: MutableState<AcademicGroupModel?>,
    private val selectedBoard: MutableState<BoardModel?>,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val showUpdateUserLoading: MutableState<Boolean>
) : () -> Unit {
    /**
     * Unlike the page-two action, this checks no selection first, so every call records the view
     * model event and then reaches scrollToPage.
     */
    override fun invoke() {
        // Notify the view model of the course journey intro popup click.
        viewModel.onCourseJourneyIntroPopupClickEvent()

        // The MutableState fields are the caller's own objects passed through unchanged, so any
        // writes scrollToPage makes to them show up on the screen.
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
            3
        )
    }
}

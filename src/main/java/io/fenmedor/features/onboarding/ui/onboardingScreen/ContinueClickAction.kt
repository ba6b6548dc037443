/*
 * Handles the continue tap as a Function0, so it can be passed wherever a no-argument click lambda
 * is expected. It first checks that a grade is chosen, and also a group when that grade lists
 * groups; if either is missing it shows a short toast and stops. A grade that has no boards, when
 * no boards are loaded, triggers updateUser. Every call that gets past the checks then calls
 * scrollToPage with a page number that depends on hasBoards.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.pager.PagerState
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.features.onboarding.ui.OnboardingUIViewModel
import io.fenmedor.services.academics.models.AcademicGroupModel
import io.fenmedor.services.academics.models.BoardModel
import io.fenmedor.services.academics.models.UserGradeGroupModel
import kotlinx.coroutines.CoroutineScope

internal class ContinueClickAction(
    private val context: Context,
    private val boards: SnapshotStateList<BoardModel>,
    private val selectedGrade: MutableState<UserGradeGroupModel?>,
    private val selectedAcademicsGroup: MutableState<AcademicGroupModel?>,
    private val viewModel: OnboardingUIViewModel,
    private val lifeCycleOwner: LifecycleOwner,
    private val showUpdateUserLoading: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val selectedBoard: MutableState<BoardModel?>,
) : Function0<Unit> {
    override fun invoke() {
        if (selectedGrade.value == null) {
            context.shortToast("Please select grade to continue!")
            return
        }
        // A null or empty group list means no group is required; only a non-empty list makes the
        // group mandatory.
        if (selectedGrade.value?.academicGroupModels?.isNotEmpty() == true && selectedAcademicsGroup.value == null) {
            context.shortToast("Please select group to continue!")
            return
        }

        // A null hasBoards does not equal false, so a null flag skips updateUser here but still
        // leads to page 2 below.
        if (selectedGrade.value?.hasBoards == false && boards.size == 0) {
            // The !! cannot fail, because a null grade already returned at the first check.
            updateUser(
                viewModel,
                lifeCycleOwner,
                context,
                showUpdateUserLoading,
                selectedGrade.value!!
            )
        }
        // For example, hasBoards true gives 1, while false or null gives 2; the value is handed to
        // scrollToPage.
        val nextPage = if (selectedGrade.value?.hasBoards == true) {
            1
        } else {
            2
        }
        scrollToPage(
            coroutineScope,
            pagerState,
            selectedGrade,
            selectedAcademicsGroup,
            selectedBoard,
            viewModel,
            lifeCycleOwner,
            context,
            showUpdateUserLoading,
            nextPage
        )
    }
}

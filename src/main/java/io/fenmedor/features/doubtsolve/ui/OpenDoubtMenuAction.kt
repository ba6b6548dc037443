/*
 * Click handler that reports the doubt-options event to the view model, then opens the DS menu
 * with the premium flag and home screen type states.
 */
package io.fenmedor.features.doubtsolve.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import io.fenmedor.features.home.models.HomeScreenTypeModel

internal class OpenDoubtMenuAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val isPremiumDSUserState: MutableState<Boolean>,
    private val context: Context,
    private val homeScreenTypeState: MutableState<HomeScreenTypeModel?>
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onDoubtOptionsEvent()
        // The states are passed as holders, so openDSMenu reads their current values at click
        // time.
        openDSMenu(isPremiumDSUserState, viewModel, context, homeScreenTypeState)
    }
}

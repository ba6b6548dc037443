/*
 * Click handler that reports an upgrade event carrying the user's ticket counts to the view model,
 * then calls onUpgradeClicked with the home screen type state.
 */
package io.fenmedor.features.doubtsolve.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.services.monetization.models.UserTicketsModel

internal class UpgradeAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val userTicketsState: MutableState<UserTicketsModel?>,
    private val context: Context,
    private val homeScreenTypeState: MutableState<HomeScreenTypeModel?>
) : Function0<Unit> {

    override fun invoke() {
        // orDefault turns a null count, or a null tickets state, into a non-null value, so the
        // event still fires before ticket data has arrived.
        viewModel.onDoubtUpgradeEvent(
            userTicketsState.value?.maxTickets.orDefault(),
            userTicketsState.value?.remainingTickets.orDefault()
        )
        onUpgradeClicked(viewModel, context, homeScreenTypeState)
    }
}

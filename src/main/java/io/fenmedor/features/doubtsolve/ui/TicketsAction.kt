/*
 * Click handler that delegates to onTicketsClicked with the view model, context and tickets state,
 * without first reporting a view model event as some other actions do.
 */
package io.fenmedor.features.doubtsolve.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import io.fenmedor.services.monetization.models.UserTicketsModel

internal class TicketsAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val context: Context,
    private val userTicketsState: MutableState<UserTicketsModel?>
) : Function0<Unit> {

    override fun invoke() {
        onTicketsClicked(viewModel, context, userTicketsState)
    }
}

/*
 * Wraps the ask-again step of the doubt video screen in a no-argument function object, so it can
 * be handed around as a plain () -> Unit. Each call passes the view model, the captured Compose
 * states and the Context to doubtQueryVideoScreenOnAskDoubtAgain.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import android.content.Context

import androidx.compose.runtime.MutableState

import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

internal class DoubtQueryVideoScreenAskAgainAction(
    private val viewModel: DoubtSolveUIViewModel,
    private val doubtPaymentStatusDelegate: MutableState<UserPaymentStatusModel>,
    private val queryDelegate: MutableState<DoubtQueryModel?>,
    private val context: Context,
    private val screenTypeDelegate: MutableState<HomeScreenTypeModel?>
) : () -> Unit {
    override fun invoke() {
        // The states go over as MutableState holders, not as their values, so the callee reads
        // whatever they hold at click time and can write them back.
        doubtQueryVideoScreenOnAskDoubtAgain(
            viewModel = viewModel,
            userPaymentStatus = doubtPaymentStatusDelegate,
            solvedQuery = queryDelegate,
            context = context,
            screenTypeState = screenTypeDelegate
        )
    }
}

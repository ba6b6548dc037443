/*
 * Wraps onAskDoubtAgain in an object usable as a no-argument callback, fixing the payment-status
 * and screen-type state holders, context, question id and view model at construction so each
 * invoke forwards them unchanged by name.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import android.content.Context
import androidx.compose.runtime.MutableState

import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

internal class AskDoubtAgainHandler(
    private val doubtPaymentStatusState: MutableState<UserPaymentStatusModel?>,
    private val context: Context,
    private val questionId: String,
    private val viewModel: DoubtSolveUIViewModel,
    private val screenTypeState: MutableState<HomeScreenTypeModel?>,
) : () -> Unit {
    override fun invoke() {
        onAskDoubtAgain(
            doubtPaymentStatusState = doubtPaymentStatusState,
            context = context,
            questionId = questionId,
            viewModel = viewModel,
            screenTypeState = screenTypeState
        )
    }
}

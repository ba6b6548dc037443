/*
 * LiveData observer that turns each payment-status response into a boolean premium flag held in
 * Compose state.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import io.fenmedor.core.RequestResponse
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

internal class PremiumStatusObserver(private val isPremiumDSUserState: MutableState<Boolean>) :
    Observer<RequestResponse<UserPaymentStatusModel>> {

    override fun onChanged(response: RequestResponse<UserPaymentStatusModel>) {
        // The flag is true only when data equals SUBSCRIBED; null data or any other status sets it
        // to false.
        isPremiumDSUserState.value = response.data == UserPaymentStatusModel.SUBSCRIBED
    }
}

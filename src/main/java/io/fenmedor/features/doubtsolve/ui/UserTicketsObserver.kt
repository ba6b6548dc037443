/*
 * LiveData observer that copies each response's tickets data into Compose state, which
 * UpgradeAction then reads for its counts.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import io.fenmedor.core.RequestResponse
import io.fenmedor.services.monetization.models.UserTicketsModel

internal class UserTicketsObserver(private val userTicketsState: MutableState<UserTicketsModel?>) :
    Observer<RequestResponse<UserTicketsModel>> {

    override fun onChanged(response: RequestResponse<UserTicketsModel>) {
        // If data is null, any earlier tickets value is replaced by null.
        userTicketsState.value = response.data
    }
}

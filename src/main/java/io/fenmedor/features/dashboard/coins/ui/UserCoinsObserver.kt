/*
 * A lifecycle observer that copies the data from successful coin responses into a Compose state,
 * so composables reading that state recompose with the new coins.
 */
package io.fenmedor.features.dashboard.coins.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import io.fenmedor.core.RequestResponse
import io.fenmedor.services.user.models.UserCoinsModel

internal class UserCoinsObserver(
    private val userCoins: MutableState<UserCoinsModel>,
) : Observer<RequestResponse<UserCoinsModel>> {
    // Only successful responses update the displayed coins.
    override fun onChanged(response: RequestResponse<UserCoinsModel>) {
        // A success with null data also returns early, so the previous coins stay on screen.
        when (response) {
            is RequestResponse.Error -> return
            is RequestResponse.Loading -> return
            is RequestResponse.Success -> this.userCoins.value = response.data ?: return
        }
    }
}

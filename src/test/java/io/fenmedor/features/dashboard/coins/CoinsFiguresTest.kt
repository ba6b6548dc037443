/*
 * Feeds UserCoinsObserver a success, a loading and an error response in turn. Only the success
 * writes into the Compose state it was given, so the balances loaded last survive the later
 * states.
 */
package io.fenmedor.features.dashboard.coins

import androidx.compose.runtime.mutableStateOf
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.dashboard.coins.ui.UserCoinsObserver
import io.fenmedor.services.user.models.UserCoinsModel
import org.junit.Assert.assertEquals
import org.junit.Test

class CoinsFiguresTest {

    @Test
    fun balancesFollowEachLoadedFigureAndKeepTheLastOneOnFailure() {
        val coins = mutableStateOf(UserCoinsModel(0, 0, 0))
        val observer = UserCoinsObserver(coins)
        observer.onChanged(RequestResponse.Success(UserCoinsModel(120, 30, 150)))
        observer.onChanged(RequestResponse.Loading())
        observer.onChanged(RequestResponse.Error("offline"))
        assertEquals(120, coins.value.availableCoins)
        assertEquals(150, coins.value.totalCoins)
    }
}

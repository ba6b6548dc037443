/*
 * Mirrors the generated UserCoin record as non-null coin counts, converting both ways through the
 * secondary constructor and toCoins.
 */
package io.fenmedor.services.user.models

import com.amplifyframework.datastore.generated.model.UserCoin

data class UserCoinsModel(
    val availableCoins: Int,
    val coinsUsed: Int,
    val totalCoins: Int
) {
    /**
     * Missing counts read as 0, so a round trip writes 0 where the record held null.
     */
    constructor(model: UserCoin) : this(
        availableCoins = model.availableCoins ?: 0,
        coinsUsed = model.coinsUsed ?: 0,
        totalCoins = model.totalCoins ?: 0
    )

    fun toCoins(): UserCoin {
        return UserCoin.builder().availableCoins(this.availableCoins)
            .coinsUsed(this.coinsUsed)
            .totalCoins(this.totalCoins)
            .build()
    }
}

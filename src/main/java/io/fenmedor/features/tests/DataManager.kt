package io.fenmedor.features.tests

import io.fenmedor.services.user.models.UserModel

/**
 * Holds the signed-in user's data for the test screens' popups.
 */
class DataManager private constructor() {
    var userData: UserModel? = null

    companion object {
        private val instance = DataManager()

        fun getInstance(): DataManager = instance
    }
}

/*
 * Holds the signed-in session in memory and runs OTP login, token refresh and logout through the
 * repository. Construction starts a background load of the stored token, which publishes the
 * logged-in flag and then refreshes the token if one exists. The token getters read the shared
 * tokenState, and the isLoggedIn flow emits true only when a refresh token is present. Refresh is
 * skipped while the access token is unexpired, and an UNAUTHORIZED failure logs the user out
 * instead of propagating.
 */
package io.fenmedor.services.auth

import io.fenmedor.core.extensions.printLog
import io.fenmedor.services.auth.models.AuthException
import io.fenmedor.services.auth.models.AuthExceptionType
import io.fenmedor.services.auth.models.AuthModel
import io.fenmedor.services.auth.models.AuthState
import io.fenmedor.services.auth.repository.AuthManagerRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class AuthService @Inject constructor(
    private val repository: AuthManagerRepository
){

    private var tokenState: AuthState? = null

    val isLoggedIn = MutableStateFlow(false)

    private val refreshLock = Mutex()

    init {
        // Runs on a detached IO coroutine, so the token getters can return null until loading
        // finishes, and load errors are only logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                initializeAuthState()
            } catch (e: Exception) {
                printLog("AUTH", e.message)
            }
        }
    }

    suspend fun initializeAuthState() {
        val state = repository.getAuthToken()
        updateUserLoggedInState(state)
        // Without a stored state there is no refresh token, so refreshToken is never reached with
        // a null state here.
        state ?: return
        refreshToken()
    }

    fun getAccessToken(): String? {
        return tokenState?.token?.accessToken
    }

    fun getUserID(): String? {
        printLog("USERID", tokenState?.userID)
        printLog("IDTOKEN", tokenState?.token?.idToken)
        return tokenState?.userID
    }

    fun getIDToken(): String? {
        return tokenState?.token?.idToken
    }

    val idToken get() = getIDToken()

    @get:JvmName("userID")
    val userID get() = getUserID()

    /**
     * True whenever any state is held, even one without a refresh token, which the isLoggedIn flow
     * would report as false.
     */
    fun isLoggedIn() = tokenState != null


    private suspend fun updateUserLoggedInState(state: AuthState?) {
        tokenState = state
        isLoggedIn.emit(
            state?.token?.refreshToken != null
        )
    }


    suspend fun logoutUser() {
        repository.logoutUser()
        updateUserLoggedInState(null)
    }

    suspend fun refreshToken() {
        try {
            // Compares expiry in epoch seconds, and a missing state or expiry counts as 0. For
            // example, an expiry of 1000 against a current time of 1200 goes on to refresh.
            if ((tokenState?.token?.timeOfExpiry ?: 0L) > currentDateTimeInSeconds())
                return
            // Only one refresh may run at a time; concurrent callers skip it
            if (!refreshLock.tryLock())
                return
            try {
                val state = repository.refreshAccessToken(tokenState?.token?.refreshToken)
                tokenState?.updateToken(state)
            } finally {
                // Unlocking in finally keeps a failed refresh from leaving the mutex held and
                // silently skipping every later refresh.
                refreshLock.unlock()
            }
        } catch (e: Exception) {
            // The repository signals a rejected session through an exception whose message equals
            // the UNAUTHORIZED name.
            if (e.message == AuthExceptionType.UNAUTHORIZED.name) {
                logoutUser()
            } else
                throw e
        }
    }

    suspend fun login(phoneNumber: String, isSendOTP: Boolean = true) {
        if (!phoneNumber.isValidNumber())
            throw AuthException(AuthExceptionType.INVALID_NUMBER)
        repository.requestOTP(phoneNumber, isSendOTP)
    }

    suspend fun verifyOTP(otp: String, number: String): AuthModel {
        val state = repository.verifyOTP(otp, number)
        // The state is saved before it is published, so a later initializeAuthState can reload
        // this session.
        repository.saveAuthToken(state)
        updateUserLoggedInState(state)
        return AuthModel(
            newUser = state.newUser,
            success = true
        )
    }


    companion object {
        // International number: "+", a country calling code, then 1 to 14 digits
        private fun String.isValidNumber() = "\\+(9[976]\\d|8[987530]\\d|6[987]\\d|5[90]\\d|42\\d|3[875]\\d|2[98654321]\\d|9[8543210]|8[6421]|6[6543210]|5[87654321]|4[987654310]|3[9643210]|2[70]|7|1)\\d{1,14}$"
            .toRegex().matches(this)

        /**
         * Gives whole epoch seconds by truncating the milliseconds, for example 1234567 ms becomes
         * 1234.
         */
        private fun currentDateTimeInSeconds() = (Date().time / 1000)
    }

}

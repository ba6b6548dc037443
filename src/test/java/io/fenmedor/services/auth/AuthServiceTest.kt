/*
 * Exercises AuthService over an AuthManagerRepository that stores the session in
 * SharedPreferences, against the stub server. It covers OTP login and the rules
 * initializeAuthState applies to a stored token: keep it while unexpired, refresh it once expired,
 * and log out when the refresh is refused. The tests rewrite the stored token through the
 * repository and then call initializeAuthState so that it rereads it.
 */
package io.fenmedor.services.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.clients.network.UnauthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.services.auth.repository.AuthManagerRepository
import io.fenmedor.services.auth.repository.api.AuthApiModule
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthServiceTest {
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The repository is shared by the service and the test, which lets the test overwrite the
     * exact token the service reads.
     */
    private val repository = AuthManagerRepository(
        AuthApiModule.providesAuthApi(UnauthenticatedNetworkClient()),
        StorageClient(context.getSharedPreferences("auth", Context.MODE_PRIVATE))
    )
    private val phone = "+923001112233"

    @After
    fun stop() = server.stop()

    @Test
    fun aWrongCodeIsRefusedAndTheSentCodeLogsIn() = runBlocking {
        val authService = AuthService(repository)
        authService.login(phone)
        // The wrong code fails with the message INVALID_OTP. The sent code still logs in
        // afterwards, so a failed attempt does not void it.
        assertEquals("INVALID_OTP", runCatching { authService.verifyOTP("000000", phone) }.exceptionOrNull()?.message)
        assertTrue(authService.verifyOTP(server.otp(phone), phone).success)
        assertTrue(authService.isLoggedIn.value)
    }

    @Test
    fun onlyAnExpiredTokenIsRefreshedAndARefusedRefreshLogsOut() = runBlocking {
        val authService = AuthService(repository)
        authService.login(phone)
        authService.verifyOTP(server.otp(phone), phone)
        // Read back after verification. Each case below saves a changed copy of this stored
        // session.
        val stored = repository.getAuthToken()!!
        val accessToken = stored.token.accessToken

        // Not yet expired: kept as it is, even with a refresh token the server would refuse.
        repository.saveAuthToken(stored.copy(token = stored.token.copy(refreshToken = "refused")))
        // The access token stays the same, which shows no refresh was tried even though the stored
        // refresh token would be refused.
        authService.initializeAuthState()
        assertEquals(accessToken, authService.getAccessToken())

        // Expired: refreshed with the stored refresh token.
        repository.saveAuthToken(stored.copy(token = stored.token.copy(timeOfExpiry = 0)))
        authService.initializeAuthState()
        assertNotEquals(accessToken, authService.getAccessToken())
        assertTrue(authService.isLoggedIn.value)

        // Expired and refused: logged out, and the stored session is gone.
        repository.saveAuthToken(stored.copy(token = stored.token.copy(refreshToken = "refused", timeOfExpiry = 0)))
        // The refresh is refused, so the user ID is cleared and the stored session is removed.
        authService.initializeAuthState()
        assertFalse(authService.isLoggedIn.value)
        assertNull(authService.getUserID())
        assertNull(repository.getAuthToken())
    }
}

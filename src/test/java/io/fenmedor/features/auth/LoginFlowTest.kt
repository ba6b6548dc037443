package io.fenmedor.features.auth

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.clients.network.BackendInterceptor
import io.fenmedor.clients.network.UnauthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.result
import io.fenmedor.features.auth.service.OtpTimerService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.auth.repository.AuthManagerRepository
import io.fenmedor.services.auth.repository.api.AuthApiModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val server = StubServer.start(0).also { System.setProperty(BackendInterceptor.PROPERTY, it.url()) }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val authService = AuthService(
        AuthManagerRepository(
            AuthApiModule.providesAuthApi(UnauthenticatedNetworkClient()),
            StorageClient(context.getSharedPreferences("auth-test", Context.MODE_PRIVATE))
        )
    )
    private val viewModel = object : LoginViewModel(authService) {
        suspend fun verify(number: String, otp: String) = verifyOtp(number, otp)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BackendInterceptor.PROPERTY)
    }

    @Test
    fun numberWithCountryCodeGetsACodeThatLogsIn() {
        val number = viewModel.addCountryCode("03001234567", "+92")
        assertEquals("+923001234567", number)
        assertTrue(viewModel.login(number).result() is RequestResponse.Success)
        val model = kotlinx.coroutines.runBlocking { viewModel.verify(number, server.otp(number)) }
        assertTrue(model.success)
        assertTrue(authService.isLoggedIn())
    }

    @Test
    fun countryCodeRulesAndTheNumberCheck() {
        assertEquals("+923001234567", viewModel.addCountryCode("3001234567", "+92"))
        assertEquals("+447700900123", viewModel.addCountryCode("7700900123", "+44"))
        assertEquals("+447700900123", viewModel.addCountryCode("+447700900123", "+92"))
        // Without its country code the number is refused before any request is made.
        assertTrue(viewModel.login("03001234567").result() is RequestResponse.Error)
        assertTrue(viewModel.resend("+92").result() is RequestResponse.Error)
    }

    @Test
    fun resendCountdownTicksInSecondsAndEndsAtZero() {
        val counts = mutableListOf<Long>()
        context.registerReceiver(object : android.content.BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                counts.add(intent.getLongExtra("countdown", -1))
            }
        }, android.content.IntentFilter(OtpTimerService.COUNTDOWN_BR), Context.RECEIVER_EXPORTED)
        OtpTimerService.setTimerDuration(60000)
        try {
            Robolectric.buildService(OtpTimerService::class.java).create()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        } finally {
            OtpTimerService.setTimerDuration(30000)
        }
        // The resend cooldown set for this start (60 s, not the default 30 s) counts down to zero.
        assertEquals("01:00", viewModel.toMinutes(counts.first()))
        assertEquals("00:09", viewModel.toMinutes(counts[counts.size - 10]))
        assertEquals(0L, counts.last())
    }
}

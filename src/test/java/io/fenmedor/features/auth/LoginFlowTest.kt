/*
 * Exercises phone-number login against a StubServer: the view model's number rules, code request
 * and verification, the login and OTP screens built by Robolectric, and the resend countdown
 * service. The server's address reaches BackendInterceptor through a system property, which is set
 * when the server starts and cleared after each test. A real AuthService stack talks to the
 * server.
 */
package io.fenmedor.features.auth

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.network.BackendInterceptor
import io.fenmedor.clients.network.UnauthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.result
import io.fenmedor.features.auth.service.OtpTimerService
import io.fenmedor.features.auth.ui.LoginActivity
import io.fenmedor.features.auth.ui.OtpActivity
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.auth.repository.AuthManagerRepository
import io.fenmedor.services.auth.repository.api.AuthApiModule
import org.junit.After
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Fields initialise top to bottom, so the property is set before authService below is built.
     */
    private val server = StubServer.start(0).also { System.setProperty(BackendInterceptor.PROPERTY, it.url()) }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The repository and client are real, so calls reach the stub. Storage uses its own
     * "auth-test" preferences file.
     */
    private val authService = AuthService(
        AuthManagerRepository(
            AuthApiModule.providesAuthApi(UnauthenticatedNetworkClient()),
            StorageClient(context.getSharedPreferences("auth-test", Context.MODE_PRIVATE))
        )
    )
    /**
     * The subclass only exposes the view model's verifyOtp to these tests.
     */
    private val viewModel = object : LoginViewModel(authService) {
        suspend fun verify(number: String, otp: String) = verifyOtp(number, otp)
    }

    @After
    fun stop() {
        server.stop()
        // Cleared after the stop, so no later test reads a stopped server's address.
        System.clearProperty(BackendInterceptor.PROPERTY)
    }

    @Test
    fun numberWithCountryCodeGetsACodeThatLogsIn() {
        // The leading 0 is dropped before the country code is added.
        val number = viewModel.addCountryCode("03001234567", "+92")
        assertEquals("+923001234567", number)
        assertTrue(viewModel.login(number).result() is RequestResponse.Success)
        // The stub hands back the code it issued for this number.
        val model = kotlinx.coroutines.runBlocking { viewModel.verify(number, server.otp(number)) }
        assertTrue(model.success)
        // A verified code leaves AuthService reporting a signed-in user.
        assertTrue(authService.isLoggedIn())
    }

    @Test
    @Config(application = FenmedorApplication::class)
    fun theLoginScreenHasACodeSentToTheTypedNumberAndOpensItsOtpScreen() {
        // setup runs the activity through create, start and resume, so its content is drawn.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The number is typed without a leading 0 or a country code.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("3001234567")
        compose.onNodeWithText(context.getString(R.string.submit)).performClick()
        // Each poll idles the main looper so posted work runs. It waits up to 20 s for an activity
        // start.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(login.get()).peekNextStartedActivity() != null }
        assertEquals(OtpActivity::class.java.name, shadowOf(login.get()).nextStartedActivity.component?.className)
        // The stub holds a code under the +92 form, so the screen added that code before sending.
        assertNotNull(server.otp("+923001234567"))
        login.pause().stop().destroy()
    }

    @Test
    fun countryCodeRulesAndTheNumberCheck() {
        assertEquals("+923001234567", viewModel.addCountryCode("3001234567", "+92"))
        assertEquals("+447700900123", viewModel.addCountryCode("7700900123", "+44"))
        // A number that already starts with "+" is kept as given, whatever code is passed.
        assertEquals("+447700900123", viewModel.addCountryCode("+447700900123", "+92"))
        // Without its country code the number is refused before any request is made.
        assertTrue(viewModel.login("03001234567").result() is RequestResponse.Error)
        assertTrue(viewModel.resend("+92").result() is RequestResponse.Error)
    }

    @Test
    fun resendCountdownTicksInSecondsAndEndsAtZero() {
        val counts = mutableListOf<Long>()
        // Records every countdown broadcast; -1 would mark one that lacks the extra.
        context.registerReceiver(object : android.content.BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                counts.add(intent.getLongExtra("countdown", -1))
            }
        }, android.content.IntentFilter(OtpTimerService.COUNTDOWN_BR), Context.RECEIVER_EXPORTED)
        // The duration is static, so it is set before the service is created and put back to 30000
        // in finally for other tests.
        OtpTimerService.setTimerDuration(60000)
        try {
            // Only creation is run, and the countdown must start from it.
            Robolectric.buildService(OtpTimerService::class.java).create()
            // Advances the looper clock 61 s, one second past the duration, running every tick on
            // the way.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        } finally {
            OtpTimerService.setTimerDuration(30000)
        }
        // The resend cooldown set for this start (60 s, not the default 30 s) counts down to zero.
        assertEquals("01:00", viewModel.toMinutes(counts.first()))
        // With one tick a second ending at 0, the tenth value from the end is 9.
        assertEquals("00:09", viewModel.toMinutes(counts[counts.size - 10]))
        assertEquals(0L, counts.last())
    }

    @Test
    @Config(application = FenmedorApplication::class)
    fun otpBoxesTakeADigitEachAndTheSixthOrAnSmsCodeVerifies() {
        // Requesting a code first makes the stub issue one for this number.
        val number = "+923001234567"
        assertTrue(viewModel.login(number).result() is RequestResponse.Success)
        // The OTP screen takes the number from the "phoneNumber" extra.
        val controller = Robolectric.buildActivity(OtpActivity::class.java, Intent(context, OtpActivity::class.java).putExtra("phoneNumber", number)).setup()
        val otp = controller.get()
        val boxes = listOf(R.id.otpEditText1, R.id.otpEditText2, R.id.otpEditText3, R.id.otpEditText4, R.id.otpEditText5, R.id.otpEditText6)
            .map { otp.requireViewById<EditText>(it) }
        // Polls for up to 10 s, idling the main looper every 20 ms, until done() holds.
        fun settle(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        // A digit moves on to the next box; backspace in an empty box clears the one before and goes back.
        boxes[0].setText("1")
        assertTrue(boxes[1].isFocused)
        // Box two is empty when the delete key goes down.
        boxes[1].dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertEquals("", boxes[0].text.toString())
        assertTrue(boxes[0].isFocused)
        // The sixth digit submits what the boxes hold; a wrong code shows the error.
        "000000".forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        val error = otp.requireViewById<View>(R.id.errorTextView)
        // The error shows only after verification replies, hence the wait.
        settle { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        // The retrieved SMS fills one digit of its code per box and verifies it; one with fewer
        // digits fills as many boxes as it has.
        fun sms(text: String) = otp.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text), "com.google.android.gms.auth.api.phone.permission.SEND")
        // Four digits fill the first four boxes. Because the broadcast carries a permission, only
        // receivers holding it get it.
        sms("Your code is 1234")
        shadowOf(Looper.getMainLooper()).idle()
        // The fourth box holds the last digit of "1234".
        assertEquals("4", boxes[3].text.toString())
        sms("Your code is ${server.otp(number)}")
        // The activity finishes once the right code is verified.
        settle { otp.isFinishing }
        // A correct code opens the dashboard.
        assertEquals(DashboardActivity::class.java.name, shadowOf(otp).nextStartedActivity?.component?.className)
        controller.pause().stop().destroy()
    }
}

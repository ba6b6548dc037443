/*
 * Checks MonetizationService access and ticket rules against the stub server. Each test logs in a
 * different phone so its purchases and tickets start from a new user, and the doubt searches go
 * through the doubt service built on the same services.
 */
package io.fenmedor.services.monetization

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.services.Services
import io.fenmedor.services.doubtsolve.models.UserDoubtTypeModel
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.testing.StubBackend
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MonetizationServiceTest {
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.authService(context))
    private val monetization = services.monetization

    private fun logIn(phone: String) = runBlocking {
        services.auth.login(phone)
        services.auth.verifyOTP(server.otp(phone), phone)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun accessIsGrantedOnlyForWhatWasBought() = runBlocking {
        logIn("+923004445566")
        // Before any purchase, the subject's access wrapped in a PackageModel reports
        // UNSUBSCRIBED.
        assertEquals(UserPaymentStatusModel.UNSUBSCRIBED, PackageModel(monetization.getSubjectAccess("subj-bio-11")).userType)

        // Buying with a Play token returns true and leaves no pending token behind.
        assertTrue(monetization.purchaseGooglePlayProduct("play-token-1", "prod-bio-11"))
        assertNull(monetization.pendingPurchaseToken)
        val access = monetization.getSubjectAccess("subj-bio-11")
        assertEquals(UserPaymentStatusModel.SUBSCRIBED, PackageModel(access).userType)
        assertTrue(access.hasAccess("subj-bio-11"))
        // Buying the biology product grants nothing for the MDCAT grade. The `== true` check also
        // passes when granted is null.
        assertFalse(monetization.getGradeAccess("grade-mdcat").granted == true)
    }

    @Test
    fun eachDoubtSearchSpendsAFreeTicketUntilNoneRemain() = runBlocking {
        logIn("+923007778899")
        // A new user starts as FREE_USER with 3 doubt tickets.
        val tickets = monetization.getDoubtRemainingTickets()
        assertEquals(UserPaymentStatusModel.FREE_USER, tickets.packageModel.userType)
        assertEquals(3, tickets.remainingTickets)

        val photo = File.createTempFile("question", ".png").apply {
            writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()) + ByteArray(64) { it.toByte() })
        }
        // Each of the three searches spends one ticket, whether or not it finds results.
        repeat(3) { assertFalse(services.doubts.searchDoubt(photo, UserDoubtTypeModel.STANDARD_FLOW).hasResults) }
        assertEquals(0, monetization.getDoubtRemainingTickets().remainingTickets)
        // The free-doubts flow's first value agrees with the ticket count of 0.
        assertEquals(0, monetization.getFreeDoubts().first())
        // A fourth search with no tickets left fails with the message INELIGIBLE.
        val refused = runCatching { services.doubts.searchDoubt(photo, UserDoubtTypeModel.STANDARD_FLOW) }.exceptionOrNull()
        assertEquals("INELIGIBLE", refused?.message)
    }
}

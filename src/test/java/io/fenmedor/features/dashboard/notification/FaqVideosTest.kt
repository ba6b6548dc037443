/*
 * Logs in against the server StubBackend starts and fetches the FAQ videos through
 * NotificationViewModel over the real notifications service. It renders them with FaqsRowView,
 * checks that a tap reports the tapped video's id, then fetches that video on its own. The server
 * and services are built with each test instance, and stop logs out before shutting the server
 * down.
 */
package io.fenmedor.features.dashboard.notification

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.features.result
import io.fenmedor.services.Services
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.notifications.NotificationsService
import io.fenmedor.services.notifications.repository.NotificationsRepository
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FaqsRowView

/** The notifications screen's FAQ videos over the stand-in: the row, and the video a tap opens. */
@RunWith(RobolectricTestRunner::class)
class FaqVideosTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * Started as the test object is built, before the services that talk to it are created.
     */
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.amplify(context))

    @After
    fun stop() = runBlocking {
        services.auth.logoutUser()
        server.stop()
    }

    @Test
    fun theRowShowsTheFaqVideosByPositionAndATapOpensThatVideo() {
        // Login, then OTP verification with the code the server issued for that phone; the view
        // model's calls below run under this session.
        runBlocking { services.auth.login(PHONE); services.auth.verifyOTP(server.otp(PHONE), PHONE) }
        val viewModel = NotificationViewModel(NotificationsService(NotificationsRepository(services.graphql, CacheManager()), services.auth))
        // result() gives the call's outcome. The ids come in the order the server returns them,
        // and the row must keep that order.
        val faqs = viewModel.getFaqVideos().result().data!!
        assertEquals(listOf("faq-doubt", "faq-buy"), faqs.map { it.id })

        var opened: String? = null
        compose.setContent { FaqsRowView(faqs, onFAQClicked = { opened = it }) }
        // The row is clicked by its title, but the callback receives the video's id.
        compose.onNodeWithText("How to buy a course").performClick()
        assertEquals("faq-buy", opened)
        // The video screen plays it in its segments.
        val video = viewModel.getFaqVideo(opened!!).result().data!!
        assertEquals("https://media.example/faq/buy.m3u8" to 2, video.videoLink to video.segmentsCount)
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}

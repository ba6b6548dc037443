/*
 * Checks a live class end to end against StubBackend. After an OTP login,
 * HomeScreenCourseJourneyViewModel fetches a live by id through the VideoLecturesService built
 * here. FenmedorLiveScreen, driven by a CourseJourneyLectureUIViewModel, then renders chat content
 * and a send control. The fields build one Services graph when the class is instantiated, so every
 * object in the test uses the same backend and the same auth session. The @After step logs out and
 * stops the server before the next test.
 */
package io.fenmedor.features.live

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.clients.analytics.mixpanel.MixpanelManager
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.features.home.coursejourney.HomeScreenCourseJourneyViewModel
import io.fenmedor.features.live.ui.FenmedorLiveScreen
import io.fenmedor.features.result
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel
import io.fenmedor.services.Services
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.deeplink.repository.DeeplinkRepository
import io.fenmedor.services.deeplink.repository.api.DeeplinkApiModule
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.repository.VideoLecturesRepository
import io.fenmedor.services.videolectures.repository.api.VideoLecturesApiModule
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A live class over the stand-in: the live fetched by its id, and the live screen with its chat. */
@RunWith(RobolectricTestRunner::class)
class LiveClassTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * JUnit 4 creates a new instance for each test, so each test starts its own server and stop()
     * shuts it down.
     */
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.amplify(context))
    private val rest = AuthenticatedNetworkClient(services.auth)
    /**
     * Built from the shared auth, the GraphQL client and the REST client above, and handed to both
     * view models, so the fetch and the screen go through one service.
     */
    private val videoLectures = VideoLecturesService(
        services.auth, VideoLecturesRepository(services.graphql, VideoLecturesApiModule.providesMonetizationApi(rest), CacheManager())
    )

    @After
    fun stop() = runBlocking {
        // Logs out while the server is still running, so the stored session does not carry into
        // the next test.
        services.auth.logoutUser()
        server.stop()
    }

    @Test
    fun aLiveIsFetchedByIdForItsStreamAndTheLiveScreenShowsTheChat() {
        // The OTP can only be read from the server after login has asked for it, so the two calls
        // run in this order.
        runBlocking { services.auth.login(PHONE); services.auth.verifyOTP(server.otp(PHONE), PHONE) }
        val home = HomeScreenCourseJourneyViewModel(services.academics, services.users, services.doubts, videoLectures)
        // data!! makes a missing live fail here rather than at the assertion.
        val live = runBlocking { home.getLive("live-bio") }.result().data!!
        // The stored watch link is reduced to the video id that the live player embeds.
        assertEquals("Cell biology live class" to "stub-live-bio", live.liveName to live.youtubeLink)

        val lecture = CourseJourneyLectureUIViewModel(
            SavedStateHandle(), DeeplinkService(DeeplinkRepository(DeeplinkApiModule.providesDeeplinkApi(rest))), videoLectures,
            services.auth, services.users, services.academics, services.monetization,
            AnalyticsService(MixpanelManager(context), services.auth, services.users, services.academics, services.monetization)
        )
        // onBackPressed does nothing because the test never navigates back.
        compose.setContent { FenmedorLiveScreen(lecture, onBackPressed = {}) }
        // A substring match with onFirst lets the chat text appear in several nodes; it only has
        // to exist once.
        compose.onAllNodesWithText("force and motion", substring = true).onFirst().assertExists()
        compose.onNodeWithText("Send").assertExists()
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}

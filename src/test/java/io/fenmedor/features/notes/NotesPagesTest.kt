/*
 * Renders the notes screen from a view model built on the real services, against a StubBackend
 * server and a user logged in by OTP for each test instance. The tests check which sub-section a
 * page index shows and that overriding the Statsig gate `notes_feature` puts the paywall in its
 * place. The notes top bar is also rendered on its own so its title position can be measured.
 * After each test, gate overrides are removed, then the user logs out and the server stops.
 */
package io.fenmedor.features.notes

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.statsig.androidsdk.Statsig
import io.fenmedor.clients.analytics.mixpanel.MixpanelManager
import io.fenmedor.clients.dynamicconfig.statsig.StatsigManager
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.notes.ui.ComposeTopBarConstraintLayoutContent
import io.fenmedor.features.notes.ui.NotesScreenRoute
import io.fenmedor.features.notes.ui.NotesSectionsUIViewModel
import io.fenmedor.services.Services
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.config.ConfigService
import io.fenmedor.services.haazir.HaazirService
import io.fenmedor.services.haazir.repository.HaazirRepository
import io.fenmedor.services.haazir.repository.api.HaazirApiModule
import io.fenmedor.services.notes.NotesService
import io.fenmedor.services.notes.repository.NotesRepository
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A notes page shows its section's sub-section by position; while notes are monetised, the paywall
 * instead. The course journey's notes top bar keeps its search at its end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotesPagesTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * Initialisers run in order, so the server is up before the services and the login in init use
     * it.
     */
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.amplify(context))
    private val rest = AuthenticatedNetworkClient(services.auth)
    private val config = ConfigService(
        StatsigManager(context),
        HaazirService(HaazirRepository(HaazirApiModule.providesHaazirAPi(rest), StorageClient(context.getSharedPreferences("haazir", Context.MODE_PRIVATE)))),
        services.users
    )

    init {
        runBlocking {
            services.auth.login(PHONE)
            services.auth.verifyOTP(server.otp(PHONE), PHONE)
        }
    }

    @After
    fun stop() = runBlocking {
        // Clears any gate override so it cannot carry into the next test's configuration.
        Statsig.removeAllOverrides()
        services.auth.logoutUser()
        server.stop()
    }

    /**
     * `pageIndex` picks the sub-section of section "ns-cell-1" in topic "topic-cell" to show.
     */
    private fun open(page: Int) {
        val viewModel = NotesSectionsUIViewModel(
            Decoder(), SavedStateHandle(mapOf("pageIndex" to page, "topicID" to "topic-cell", "notesSectionModelID" to "ns-cell-1")),
            services.monetization, config, NotesService(NotesRepository(services.graphql, CacheManager())), services.academics,
            AnalyticsService(MixpanelManager(context), services.auth, services.users, services.academics, services.monetization)
        )
        compose.setContent { NotesScreenRoute(rememberNavController(), viewModel) }
        // Waits up to 10 s for the loaded section's "Cell theory" text, so the assertions run
        // against loaded data and not a loading state.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Cell theory").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun eachPageIsTheSubSectionAtItsPosition() {
        open(1)
        // Text from the sub-section at index 1 is shown, along with the Next control.
        compose.onNodeWithText("Virchow").assertExists()
        compose.onNodeWithText("Next").assertExists()
        // Without a gate override, the paywall text never shows.
        compose.onNodeWithText("Notes say parhai mukamal karein!").assertDoesNotExist()
    }

    @Test
    fun whileNotesAreMonetisedAUserWithoutThePackageSeesThePaywall() {
        // The override is set before the view model is built, so it is in force when the screen
        // loads.
        Statsig.overrideGate("notes_feature", true)
        open(0)
        // The paywall appears only after loading, so it gets its own wait.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Notes say parhai mukamal karein!").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Next").assertDoesNotExist()
    }

    @Test
    fun aSearchableTopBarCentresItsTitleWithTheSearchAtItsEnd() {
        // Renders only the top bar inside a full-width ConstraintLayout. The logged-in services go
        // unused here.
        compose.setContent {
            ConstraintLayout(Modifier.fillMaxWidth()) {
                ComposeTopBarConstraintLayoutContent(
                    this, {}, remember { mutableStateOf(false) }, {}, true, "Biology notes", true, null,
                    remember { FocusRequester() }, remember { mutableStateOf("") }, {}, rememberCoroutineScope()
                )()
            }
        }
        val title = compose.onNodeWithText("Biology notes").getBoundsInRoot()
        // The title's centre, (left + right) / 2, must lie within 10 px of half the root's width,
        // even with the search at the end.
        assertEquals(compose.onRoot().getBoundsInRoot().right.value / 2, (title.left + title.right).value / 2, 10f)
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}

/*
 * Checks DashboardViewModel's tab lists for each app flow and its force-update decision. The view
 * model is assembled by hand from ServicesModule providers and direct constructors. The
 * force-update rule reads the app_version dynamic config through a StatsigManager. Tests change
 * that value with Statsig overrides, which @After removes so they don't reach the next test.
 */
package io.fenmedor.features.dashboard

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.statsig.androidsdk.Statsig
import io.fenmedor.clients.dynamicconfig.statsig.StatsigManager
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.clients.push.daakiya.DaakiyaManager
import io.fenmedor.clients.push.daakiya.service.DaakiyaService
import io.fenmedor.clients.push.daakiya.service.repository.DaakiyaRepository
import io.fenmedor.clients.push.daakiya.service.repository.api.DaakiyaApiModule
import io.fenmedor.clients.push.daakiya.service.repository.api.NetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.features.result
import io.fenmedor.services.Services
import io.fenmedor.services.ServicesModule
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.app.repository.AppRepository
import io.fenmedor.services.haazir.HaazirService
import io.fenmedor.services.haazir.repository.HaazirRepository
import io.fenmedor.services.haazir.repository.api.HaazirApiModule
import io.fenmedor.testing.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard's tabs for each app flow and the force-update rule, as its activity asks for them. */
@RunWith(RobolectricTestRunner::class)
class DashboardRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.authService(context))
    private val module = ServicesModule()
    private val rest = AuthenticatedNetworkClient(services.auth)
    /**
     * Creating the manager starts Statsig, which the config service reads and the test overrides
     * apply to.
     */
    private val config = StatsigManager(context)
    /**
     * Every dependency comes from a ServicesModule provider or a direct constructor, and the ones
     * that need auth get the same services.auth.
     */
    private val viewModel = DashboardViewModel(
        module.provideConnectivityService(context), services.users, services.academics, services.auth,
        module.provideAppService(AppRepository(services.graphql), services.auth),
        module.providesPushService(
            services.auth,
            DaakiyaManager(DaakiyaService(DaakiyaRepository(DaakiyaApiModule.providesAuthApi(NetworkClient()))), context)
        ),
        module.providesConfigService(
            config,
            HaazirService(HaazirRepository(HaazirApiModule.providesHaazirAPi(rest), StorageClient(context.getSharedPreferences("haazir", Context.MODE_PRIVATE)))),
            services.users
        )
    )

    @After
    fun clear() = Statsig.removeAllOverrides()

    @Test
    fun eachFlowHasItsTabsInOrder() {
        // result() gives the state whose data holds the tabs, and the tabs are compared by name,
        // in order.
        fun tabs(flow: AppFlowModel) = viewModel.getTabs(flow).result().data?.map { it.name }
        assertEquals(listOf("Home", "DoubtSolve"), tabs(AppFlowModel.TRADITIONAL))
        assertEquals(listOf("Home", "DoubtSolve", "Courses"), tabs(AppFlowModel.COURSE_JOURNEY))
        assertEquals(listOf("Home", "Lectures", "DoubtSolve", "Tests"), tabs(AppFlowModel.TEST_PREP))
        // UNKNOWN has no tab list at all, which is different from an empty list.
        assertEquals(null, tabs(AppFlowModel.UNKNOWN))
    }

    @Test
    fun onlyANewerConfiguredVersionForcesTheUpdate() {
        // With no override, the configured version does not force an update.
        assertFalse(viewModel.shouldForceUpdate())
        fun configured(version: String) = Statsig.overrideConfig("app_version", mapOf("android_app_version" to version))
        // Each override replaces the previous one under the same config key.
        configured("444")
        // "444" forces the update while "443" does not, so the threshold lies between the two.
        assertTrue(viewModel.shouldForceUpdate())
        configured("443")
        assertFalse(viewModel.shouldForceUpdate())
        // A value that does not parse as a number does not force the update.
        configured("not a number")
        assertFalse(viewModel.shouldForceUpdate())
    }
}

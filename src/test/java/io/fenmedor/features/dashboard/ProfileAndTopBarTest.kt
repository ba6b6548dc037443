package io.fenmedor.features.dashboard

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.clients.amplify.appsync.AppsyncClient
import io.fenmedor.clients.graphql.GraphqlClient
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.clients.network.UnauthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.dashboard.main.ui.DashboardTopBar
import io.fenmedor.features.dashboard.profile.ProfileViewModel
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.repository.AcademicsRepository
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.auth.repository.AuthManagerRepository
import io.fenmedor.services.auth.repository.api.AuthApiModule
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.repository.MonetizationRepository
import io.fenmedor.services.monetization.repository.api.MonetizationApiModule
import io.fenmedor.services.user.UserService
import io.fenmedor.services.user.repository.UserRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileAndTopBarTest {
    @get:Rule
    val compose = createComposeRule()

    private fun profileViewModel(): ProfileViewModel {
        val storage = StorageClient(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("profile-test", Context.MODE_PRIVATE)
        )
        val auth = AuthService(AuthManagerRepository(AuthApiModule.providesAuthApi(UnauthenticatedNetworkClient()), storage))
        val graphql = GraphqlClient(AppsyncClient(), auth)
        val academics = AcademicsService(AcademicsRepository(graphql, CacheManager()), auth)
        val network = AuthenticatedNetworkClient(auth)
        val monetization = MonetizationService(
            MonetizationRepository(
                MonetizationApiModule.providesTiwariSethApi(network),
                MonetizationApiModule.providesProductApi(network),
                MonetizationApiModule.providesPaymentApi(network),
                CacheManager(), storage, graphql
            ), auth
        )
        return ProfileViewModel(academics, UserService(UserRepository(graphql, storage), auth, academics, monetization))
    }

    @Test
    fun editProfileEmailRule() {
        val viewModel = profileViewModel()
        assertTrue(viewModel.isEmailValid("ali@mail.com"))
        assertTrue(viewModel.isEmailValid(" ali.khan@mail.co.uk "))
        assertFalse(viewModel.isEmailValid(""))
        assertFalse(viewModel.isEmailValid("ali@mail"))
        assertFalse(viewModel.isEmailValid("ali.mail.com"))
        assertFalse(viewModel.isEmailValid("ali@mail.c"))
    }

    @Test
    fun topBarShortensLongBoardNames() {
        val board = androidx.compose.runtime.mutableStateOf("Federal Board X")
        compose.setContent {
            DashboardTopBar(
                coins = "12",
                gradeBoardName = RequestResponse.Success(UserGradeBoardNameModel(board.value, "Class 9")),
                onMenuClick = {}, onCoinsClick = {}, onGradeChangeClick = {}
            )
        }
        compose.onNodeWithText("Class 9").assertExists()
        compose.onNodeWithText("Federal Bo...").assertExists()
        board.value = "Punjab Board X"
        compose.onNodeWithText("Punjab Board X").assertExists()
    }
}

/*
 * Checks two dashboard pieces: the profile view model's email rule and how the top bar shows board
 * names. The view model is built from services over a StubBackend auth service, with no server
 * started and no login. The top bar is rendered with Compose and fed a mutable board name.
 */
package io.fenmedor.features.dashboard

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.dashboard.main.ui.DashboardTopBar
import io.fenmedor.features.dashboard.profile.ProfileViewModel
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.services.Services
import io.fenmedor.testing.StubBackend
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
        val context = ApplicationProvider.getApplicationContext<Context>()
        val services = Services(context, StubBackend.authService(context))
        return ProfileViewModel(services.academics, services.users)
    }

    @Test
    fun editProfileEmailRule() {
        val viewModel = profileViewModel()
        // Surrounding spaces, subdomains and mixed case are all accepted.
        assertTrue(viewModel.isEmailValid("ali@mail.com"))
        assertTrue(viewModel.isEmailValid(" ali.khan@mail.co.uk "))
        assertTrue(viewModel.isEmailValid("Ali_Khan@Mail.com"))
        assertTrue(viewModel.isEmailValid("a@mail.info"))
        // Rejected cases: a colon in the local part, an empty string, no dot after the @, no @,
        // and a one-letter top-level domain.
        assertFalse(viewModel.isEmailValid("ali:khan@mail.com"))
        assertFalse(viewModel.isEmailValid(""))
        assertFalse(viewModel.isEmailValid("ali@mail"))
        assertFalse(viewModel.isEmailValid("ali.mail.com"))
        assertFalse(viewModel.isEmailValid("ali@mail.c"))
    }

    @Test
    fun topBarShortensLongBoardNames() {
        // The board name is read inside `setContent`, so assigning it later recomposes the bar.
        val board = androidx.compose.runtime.mutableStateOf("Federal Board X")
        compose.setContent {
            DashboardTopBar(
                coins = "12",
                gradeBoardName = RequestResponse.Success(UserGradeBoardNameModel(board.value, "Class 9")),
                onMenuClick = {}, onCoinsClick = {}, onGradeChangeClick = {}
            )
        }
        compose.onNodeWithText("Class 9").assertExists()
        // The 15-character name is cut to its first 10 characters plus "...". The 14-character
        // name below is shown whole.
        compose.onNodeWithText("Federal Bo...").assertExists()
        board.value = "Punjab Board X"
        compose.onNodeWithText("Punjab Board X").assertExists()
    }
}

/*
 * Two composable gates hold back their content until a check finishes. FenmedorBaseScreen asks the
 * view model once whether the user is logged in. It shows content only when that is true, and
 * otherwise calls launchActivityWithFinish for LoginActivity. DashboardBaseScreen observes the
 * app-flow LiveData and keeps the first flow that is not UNKNOWN. It then clears the host
 * activity's deep-link data when the path belongs to the other flow, and shows content.
 */
package io.fenmedor.core.ui

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel

import io.fenmedor.core.extensions.findActivity
import io.fenmedor.core.extensions.launchActivityWithFinish
import io.fenmedor.features.auth.ui.LoginActivity
import io.fenmedor.features.dashboard.main.ui.DashboardUIViewModel
import io.fenmedor.services.academics.models.AppFlowModel

/**
 * Wrapper to make sure user is logged in.
 */
@Composable
fun FenmedorBaseScreen(
    viewModel: DashboardUIViewModel = hiltViewModel(),
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Starts false, so content stays hidden until the effect's check returns, even for a logged-in
    // user.
    var loggedIn by remember { mutableStateOf(false) }

    // The Unit key runs the check once when entering composition, not on each recomposition.
    LaunchedEffect(Unit) {
        loggedIn = viewModel.isLoggedIn()
        onUserLoggedOut(context, loggedIn)
    }

    if (loggedIn) content()
}

private fun onUserLoggedOut(context: Context, loggedIn: Boolean) {
    if (loggedIn) return

    with(context) {
        launchActivityWithFinish<LoginActivity>()
    }
}

/**
 * Wrapper to make sure user has opened proper app flow based upon the deep link path.
 *
 * For example, if user is inside TestPrep and he tries to open a course-journey link,
 * then course-journey must not be opened.
 */
@Composable
fun DashboardBaseScreen(
    viewModel: DashboardUIViewModel = hiltViewModel(),
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    var appFlow by remember { mutableStateOf(AppFlowModel.UNKNOWN) }

    LaunchedEffect(Unit) {
        viewModel.appFlowLiveData.observe(owner) { flow ->
            if (appFlow == AppFlowModel.UNKNOWN) {
                appFlow = flow
                onAppFlow(context, appFlow)
            }
        }
    }

    if (appFlow != AppFlowModel.UNKNOWN) content()
}

private fun onAppFlow(context: Context, flow: AppFlowModel) {
    if (flow == AppFlowModel.UNKNOWN) return

    // orEmpty turns a missing activity, intent or data into an empty path, which matches neither
    // branch.
    val path = context.findActivity()?.intent?.data?.path.orEmpty()

    // For example, TEST_PREP with a path containing "course-journey" clears the data. A path
    // containing both markers is tested for course-journey first.
    if (flow != AppFlowModel.COURSE_JOURNEY && path.contains("course-journey")) {
        context.findActivity()?.intent?.data = null
    } else if (flow != AppFlowModel.TEST_PREP && path.contains("test-prep")) {
        context.findActivity()?.intent?.data = null
    }
}

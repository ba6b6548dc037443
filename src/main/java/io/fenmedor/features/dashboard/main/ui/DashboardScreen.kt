/*
 * Shows the dashboard only while the view model's network LiveData reports true, and otherwise
 * shows a full-size connection-lost screen. The connected branch wraps the main content in
 * DashboardBaseScreen through DashboardContentWrapper and places the popups alongside it in the
 * same Box.
 */
package io.fenmedor.features.dashboard.main.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.ui.DashboardBaseScreen
import io.fenmedor.core.ui.connectivity.ConnectionLostScreen

@Composable
fun DashboardScreen(
    viewModel: DashboardUIViewModel
) {

    // The initial value is false, so the connection-lost screen is what renders until the LiveData
    // emits its first value.
    val networkLiveData = viewModel.networkLiveData.observeAsState(false)
    val context = LocalContext.current

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        if (networkLiveData.value) {
            DashboardContentWrapper {
                DashboardMainContent(viewModel)
            }
            // As a later child of the same Box, the popups are drawn above the wrapped dashboard
            // content.
            MainPopupsContent()
        } else {
            ConnectionLostScreen(
                modifier = Modifier.fillMaxSize()
            ) {
                // The connection-lost screen's action only shows a short toast here.
                context.shortToast("Coming soon!")
            }
        }
    }

}


@Composable
internal fun DashboardContentWrapper(
    content: @Composable () -> Unit
) {

    DashboardBaseScreen(
        content = content
    )

}

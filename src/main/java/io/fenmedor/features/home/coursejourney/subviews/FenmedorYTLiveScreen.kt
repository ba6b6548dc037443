/*
 * Shows a live stream for videoID. On first composition it requests the stream from
 * viewModel.getLive, observes the result with the screen's lifecycle owner and keeps it in Compose
 * state. The page passed to FenmedorYTLiveWebView embeds the stream's youtubeLink in a full-size
 * iframe, so the page is rebuilt whenever live changes. Back presses hand the loaded stream, and
 * whether the web view reported an error, to onBackPressed.
 */
package io.fenmedor.features.home.coursejourney.subviews

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.home.coursejourney.ui.HomeScreenCourseJourneyUIViewModel
import io.fenmedor.services.videolectures.models.LiveModel

@Composable
fun FenmedorYTLiveScreen(
    onBackPressed: (live: LiveModel,hasError:Boolean) -> Unit,
    videoID:String,
    viewModel: HomeScreenCourseJourneyUIViewModel
) {

    val lifecycleOwner = LocalLifecycleOwner.current

    var live by remember {
        mutableStateOf<LiveModel?>(null)
    }

    var isLoading by remember {
        mutableStateOf(false)
    }

    // Set only by the web view's onError callback and never reset here; its value is passed to
    // onBackPressed together with the loaded stream.
    var errorStatus by remember {
        mutableStateOf(false)
    }

    val showLoading = {
        isLoading = true
    }

    // Keyed on Unit, so the request runs once while the screen stays in composition; a different
    // videoID alone does not start a new fetch.
    LaunchedEffect(Unit) {
        // Observing through the composition's lifecycle owner ties delivery of updates to that
        // owner's lifecycle, not to the effect's coroutine.
        viewModel.getLive(videoID).observe(lifecycleOwner) {
            when (it) {
                is RequestResponse.Error -> {
                    isLoading = false
                }
                is RequestResponse.Loading -> {
                    isLoading = true
                }
                is RequestResponse.Success -> {
                    isLoading = false
                    // Writing this state triggers recomposition, which rebuilds the iframe HTML
                    // with the stream's youtubeLink and enables the back handler below.
                    live = it.data
                }
            }
        }
    }

    // This handler intercepts back presses once live is loaded and passes it to onBackPressed;
    // until then the system default back behaviour applies.
    BackHandler(enabled = live != null) {
        if (live != null)
            onBackPressed(live!!, errorStatus)
    }

    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
    ) {

        val (loading, webView) = createRefs()

        FenmedorYTLiveWebView(modifier = Modifier
            .constrainAs(webView) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints stretches the web view across the whole area between the
                // parent edges linked above.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }, contentHtml =
        """
                <html>
                <body style="background-color:#000">
                <iframe frameBorder="0" width='100%' height='100%'
        src="https://www.youtube.com/embed/${live?.youtubeLink}?autoplay=1">
        </iframe>
               </body>
        </html>
            """.trimIndent(),
        onError = { errorStatus = true })
    }

}

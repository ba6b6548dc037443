/*
 * Shows the home banner carousel according to a request state. A success shows image banners in a
 * horizontal pager, and loading shows a grey shimmer block of the same height. An error or a null
 * state shows nothing. The pager moves forward every five seconds through a keyed effect that
 * restarts after each scroll, and each banner passes its model to the caller's click handler.
 */
package io.fenmedor.features.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.services.academics.models.AppSliderModel
import kotlinx.coroutines.delay

@Composable
fun HomeScreenCarousel(
    modifier: Modifier = Modifier,
    response: RequestResponse<List<AppSliderModel>>?,
    onBannerClick: (AppSliderModel) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // A null response falls through to the else branch, so the box stays empty.
        when (response) {
            is RequestResponse.Success -> {
                // Null data becomes an empty list, which gives a pager with zero pages.
                HomeBannersCarousel(
                    banners = response.data ?: listOf(),
                    onBannerClick = onBannerClick
                )
            }
            is RequestResponse.Loading -> HomeBannersShimmerItem()
            is RequestResponse.Error -> {}
            else -> {}
        }
    }
}

@Composable
fun HomeBannersCarousel(
    modifier: Modifier = Modifier,
    banners: List<AppSliderModel>,
    onBannerClick: (AppSliderModel) -> Unit,
) {

    val pagerState = rememberPagerState()

    // This key only restarts the effect below. Each scroll writes the new page here, which
    // relaunches the effect. With a single banner, next stays 0, the key does not change, and no
    // further scroll is scheduled.
    var pageKey by remember { mutableStateOf(0) }

    // Advances to the next banner every 5 seconds, wrapping back to the first one
    LaunchedEffect(pageKey) {
        delay(5000L)
        // With 3 banners on page 2, the check 2 < 2 fails, so next wraps to 0. An empty list gives
        // 0 < -1, which also yields 0.
        val next = if (pagerState.currentPage < banners.size - 1)
            pagerState.currentPage + 1
        else 0
        pagerState.animateScrollToPage(next)
        pageKey = next
    }

    HorizontalPager(
        count = banners.size,
        modifier = modifier.height(195.dp),
        state = pagerState,
    ) { page ->
        HomeBannersCarouselItem(
            banner = banners[page],
            onBannerClick = onBannerClick
        )
    }
}

@Composable
fun HomeBannersCarouselItem(
    banner: AppSliderModel,
    onBannerClick: (AppSliderModel) -> Unit,
) {
    // The click lambda is remembered per handler and banner, so recompositions reuse the same
    // instance. FillBounds stretches the image to full width and 195dp, ignoring its aspect ratio.
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .height(195.dp)
            .customClickable(
                onClick = remember(onBannerClick, banner) {
                    { onBannerClick(banner) }
                }
            ),
        contentScale = ContentScale.FillBounds,
        model = banner.image,
        contentDescription = null
    )
}

@Composable
fun HomeBannersShimmerItem() {
    Box(
        modifier = Modifier.shimmer2(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 195dp height matches the pager, so the layout keeps its size when the banners load.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(195.dp)
                .background(greyColor)
        )
    }
}

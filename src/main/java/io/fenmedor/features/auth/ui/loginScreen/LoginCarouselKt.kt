/*
 * Builds the onboarding area of the login screen. A crossfade swaps between a compact
 * logo-and-welcome block while the keyboard is open and a swipeable carousel of pages otherwise.
 * OnBoardingCarousel picks the branch, CarouselPager holds the pager position and the test-mode
 * flag, and CarouselPage draws one page from its model. Test-mode changes flow upward: a tap on
 * the last page asks for the inverse of the current flag, CarouselPager stores it and forwards it
 * to the caller, and the new value flows back down to every page.
 */
package io.fenmedor.features.auth.ui.loginScreen

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greenColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.auth.models.OnBoardingPageModel

/**
 * Shows the welcome block when isKeyboardOpen is true and the carousel when it is false. Each
 * test-mode toggle is forwarded to onTestButtonClick with the new value.
 */
@Composable
fun OnBoardingCarousel(
    modifier: Modifier = Modifier,
    list: List<OnBoardingPageModel>,
    onTestButtonClick: (Boolean) -> Unit,
    isKeyboardOpen: Boolean
) {

    // Whenever isKeyboardOpen flips, the two layouts fade over 300 ms. Inside the lambda, `it` is
    // the state being drawn, which during the fade can differ from the current argument.
    Crossfade(
        targetState = isKeyboardOpen,
        modifier = modifier.fillMaxWidth(),
        animationSpec = tween(300),
        label = "Crossfade"
    ) {
        if (it) {
            // Packs the logo, welcome line and intro text against the bottom of the available
            // height, ending with a 20 dp gap.
            Column(
                modifier = modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(id = R.drawable.logo_urdu), contentDescription = null)
                Spacer(modifier = Modifier.height(10.dp))
                PrimaryMediumText(
                    text = stringResource(id = R.string.welcomeToFenmedor),
                    fontSize = 20.sp,
                    color = secondaryTextColor
                )
                Spacer(modifier = Modifier.height(8.dp))
                PrimaryRegularText(
                    text = stringResource(id = R.string.fenmedorIntroRoman),
                    fontSize = 12.sp,
                    color = greyColor,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        } else {
            Column(
                modifier = modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The carousel gets no modifier here, so CarouselPager uses its default Modifier.
                CarouselPager(
                    list = list,
                    onTestButtonClick = onTestButtonClick
                )
            }
        }
    }

}
@Composable
fun CarouselPager(
    modifier: Modifier = Modifier,
    list: List<OnBoardingPageModel>,
    onTestButtonClick: (Boolean) -> Unit
) {
    // The page position and the test-mode flag below are remembered only while CarouselPager stays
    // in the composition. If it leaves, both start over at the first page and false.
    val pagerState = rememberPagerState()
    // Test mode is kept here rather than in each page, so every page reads the same value and the
    // dot shows on all of them.
    var testModeOn by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Inside the Column, weights 10 and 1 split the height between pager and indicator, giving
        // the pager 10/11 and the indicator 1/11.
        HorizontalPager(
            count = list.size,
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 10f)
        ) { position ->
            val model = list[position]
            // lastIndex is size minus one, so with three pages only position 2 gets the hidden
            // toggle. With one page, that page is the last.
            val isLastPage = position == list.lastIndex
            // The wrapper sets the local flag before calling the outer callback, so the pages
            // redraw with the new value and the caller sees the same value.
            CarouselPage(
                item = model,
                isLastPage = isLastPage,
                testModeOn = testModeOn,
                onTestButtonClick = {
                    testModeOn = it
                    onTestButtonClick(it)
                }
            )
        }
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .weight(weight = 1f),
            activeColor = colorPrimary,
            inactiveColor = greyColor
        )
    }
}

@Composable
fun CarouselPage(
    item: OnBoardingPageModel,
    isLastPage: Boolean,
    testModeOn: Boolean,
    onTestButtonClick: (Boolean) -> Unit
) {
    Box {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weights 0.4, 5, 0.15 and 0.05 sum to 5.6 and share the height left after the
            // texts are measured. The image gets 5/5.6, about 89%, and the top spacer about 7%.
            Spacer(modifier = Modifier.weight(weight = .4f))
            Image(
                painter = painterResource(id = item.image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 5f),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.weight(weight = .15f))
            PrimarySemiBoldText(text = item.title, fontSize = 16.sp, color = Color.Black)
            Spacer(modifier = Modifier.weight(weight = .05f))
            PrimaryRegularText(
                text = item.description,
                fontSize = 13.sp,
                color = darkGreyColor,
                textAlign = TextAlign.Center
            )
        }
        // Hidden tap area on the last page that toggles test mode
        if (isLastPage)
            // The area is a 40 by 25 dp spacer at the top-end corner. hideRipple is set so the tap
            // gives no visible feedback. Each tap sends the inverse of the current flag.
            Spacer(
                modifier = Modifier
                    .height(25.dp)
                    .width(40.dp)
                    .align(Alignment.TopEnd)
                    .customClickable(
                        onClick = {
                            onTestButtonClick(!testModeOn)
                        },
                        hideRipple = true
                    )
            )

        // Green dot shown while test mode is on
        if (testModeOn) {
            // Padding comes before size, which insets a 10 dp dot by 5 dp from the top-start
            // corner. Clipping comes before background, so the green fill is drawn as a circle.
            Spacer(
                modifier = Modifier
                    .padding(5.dp)
                    .size(10.dp)
                    .align(Alignment.TopStart)
                    .clip(CircleShape)
                    .background(greenColor)
            )
        }

    }

}

/*
 * Two overloads show the same raw Lottie loading animation, centred on the loading background
 * colour and looping forever; the first always shows it, and the second wraps it in
 * SimpleAnimatedVisibility driven by isLoading.
 */
package io.fenmedor.core.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import io.fenmedor.R
import io.fenmedor.core.extensions.SimpleAnimatedVisibility
import io.fenmedor.core.ui.theme.loadingBackgroundColor

/**
 * This overload has no visibility flag, so the loader shows whenever it is composed.
 */
@Composable
fun GeneralLoader(modifier: Modifier = Modifier) {
    // The composition loads asynchronously, and its value stays null until loading finishes, so
    // early frames draw no animation.
    val lottieAnimation = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading_animation),
    )

    Box(
        modifier = modifier
            .background(loadingBackgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            composition = lottieAnimation.value,
            modifier = Modifier,
            iterations = LottieConstants.IterateForever,
        )
    }
}

/**
 * isLoading defaults to false, so a call without it passes visible = false to the wrapper.
 */
@Composable
fun GeneralLoader(
    modifier: Modifier = Modifier,
    isLoading:Boolean = false
) {
    // The composition is remembered outside the visibility wrapper, so it keeps loading while
    // hidden and is ready once isLoading turns true.
    val lottieAnimation = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading_animation),
    )

    SimpleAnimatedVisibility(
        visible = isLoading,
        modifier = modifier
    ) {
        // The caller's modifier is applied to this Box as well as to the wrapper above.
        Box(
            modifier = modifier
                .background(loadingBackgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            LottieAnimation(
                composition = lottieAnimation.value,
                modifier = Modifier,
                iterations = LottieConstants.IterateForever,
            )
        }
    }
}

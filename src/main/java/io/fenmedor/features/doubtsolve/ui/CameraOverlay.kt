/*
 * Two black onboarding screens that introduce taking a photo of a question. Each screen loops the
 * same raw Lottie animation above a block with a primary outline button, a secondary clickable
 * link, a heading and explanatory text. Both screens take the same two callbacks but wire them the
 * opposite way round. CameraIntroPage1 puts onSampleQuestion on its button and onAskForPermission
 * on an underlined link. CameraIntroPage2 puts onAskForPermission on the button and
 * onSampleQuestion on a text-and-arrow row. Neither screen keeps any state apart from the loaded
 * animation.
 */
package io.fenmedor.features.doubtsolve.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.button.FenmedorOutlineButton
import io.fenmedor.core.ui.texts.BulletText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.primaryTextColor

/**
 * The callbacks are ordered differently from CameraIntroPage1, and modifier has no default here,
 * so pass them by name to avoid swapping the permission and sample actions.
 */
@Composable
fun CameraIntroPage2(modifier: Modifier, onAskForPermission: () -> Unit, onSampleQuestion: () -> Unit) {
    // The delegated composition is null until the raw resource has loaded, and LottieAnimation
    // draws nothing until then. It is remembered, so recomposition does not reload it.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.doubt_solve_on_boarding_animation)
    )
    // The caller's modifier comes before background, so any padding or size the caller passes is
    // applied first and the black fill is drawn inside it.
    Column(
        modifier = modifier.background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weights share the column height among weighted children in proportion. With 0.40 and
        // 0.55 out of 0.95, the animation gets about 42% and the lower block about 58%.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.40f)
                .padding(top = 40.dp),
            iterations = LottieConstants.IterateForever,
        )
        // The sample-question link and the permission explanation sit under the button, so the
        // permission request is the primary action on this page.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.55f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button label is a literal rather than a string resource, unlike the link on the
            // other page.
            FenmedorOutlineButton(
                modifier = Modifier.padding(top = 40.dp),
                onClick = onAskForPermission,
                content = { Text(text = "Camera ko Enable Karein", fontSize = 14.sp) })

            // The whole row is one click target, so tapping either the text or the arrow calls
            // onSampleQuestion, with no ripple shown.
            Row(
                modifier = Modifier.padding(top = 20.dp).customClickable(onSampleQuestion, hideRipple = true),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                PrimaryRegularText(
                    text = "Try a sample question",
                    fontSize = 14.sp,
                    color = colorPrimary
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The null contentDescription means accessibility services skip the arrow. The
                // 1.dp bottom padding raises it slightly relative to the centred text.
                Image(
                    painterResource(id = R.drawable.ic_sample_question_arrow),
                    contentDescription = null,
                    modifier = Modifier.padding(bottom = 1.dp),
                    colorFilter = ColorFilter.tint(colorPrimary)
                )
            }
            PrimarySemiBoldText(
                text = "Apne camera ki permission dein",
                fontSize = 16.sp,
                color = primaryTextColor,
                modifier = Modifier.padding(top = 30.dp)
            )
            // The embedded newlines fix the line breaks, and center alignment keeps each line
            // centred under the heading.
            PrimaryRegularText(
                text = "Sawaalon ki taswir kheenchnay k liye\napko phone camera ki prmission\ndeni hogi",
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 15.dp)
            )
        }
    }
}

/**
 * On this page the button starts the sample question and the permission request is a secondary
 * underlined link. That is the reverse of CameraIntroPage2.
 */
@Composable
fun CameraIntroPage1(
    modifier: Modifier = Modifier,
    onSampleQuestion: () -> Unit,
    onAskForPermission: () -> Unit
) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.doubt_solve_on_boarding_animation)
    )
    Column(
        modifier = modifier.background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ContentScale.Inside does not scale the animation up beyond its own size, while
        // CameraIntroPage2 leaves the library default in place.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.40f)
                .padding(top = 40.dp),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Inside
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.55f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button triggers onSampleQuestion, so it does not ask for camera permission.
            FenmedorOutlineButton(
                modifier = Modifier.padding(top = 30.dp),
                onClick = onSampleQuestion,
                content = { Text(text = "Shuru Karein", fontSize = 14.sp) })
            // A Spacer sets this gap, because the link below gets its modifier from the click
            // handler and carries no top padding.
            Spacer(modifier = Modifier.height(20.dp))
            // Only this label reads from string resources; the other texts are inline literals.
            PrimaryRegularText(
                text = stringResource(R.string.enable_camera_access),
                fontSize = 14.sp,
                color = colorPrimary,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.customClickable(onAskForPermission, hideRipple = true)
            )

            PrimarySemiBoldText(
                text = "Taswir Kheencho Aur Poocho",
                fontSize = 16.sp,
                color = primaryTextColor,
                modifier = Modifier.padding(top = 20.dp)
            )
            // The two bullets use different top padding (15.dp, then 10.dp), so the gap to the
            // heading is larger than the gap between bullets.
            BulletText(
                text = "Humein apki phone camera ki\npermission ki zarurat hogi",
                modifier = Modifier.padding(top = 15.dp)
            )
            BulletText(
                text = "Sawal ki taswir kheenchein\naur fori jawaab payen",
                modifier = Modifier.padding(top = 10.dp)
            )
            // This trailing spacer adds 20.dp of space below the last bullet inside the weighted
            // block.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

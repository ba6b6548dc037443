/*
 * Draws a centered placeholder for an empty list: a 170 by 90 dp image above 13 sp grey text,
 * stacked in a Column that centers its children both vertically and horizontally within whatever
 * size the caller's modifier gives it. Three overloads share this layout and differ only in how
 * the message arrives and what follows it. The first takes a string resource, the third a ready
 * string, and the second a string resource plus an optional button. Only the second sets centered
 * text alignment for multi-line messages.
 */
package io.fenmedor.core.ui.emptyStates

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.greyColor

/**
 * Both the image and the message are resource ids, and no button can be shown.
 */
@Composable
fun ListEmptyState(modifier: Modifier = Modifier, @DrawableRes imageRes: Int, @StringRes text: Int) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and only the text is announced.
        Image(painter = painterResource(id = imageRes), contentDescription = null, modifier = Modifier.width(170.dp).height(90.dp))
        PrimaryRegularText(
            text = stringResource(id = text),
            modifier = Modifier.padding(top = 12.dp),
            fontSize = 13.sp,
            textColor = greyColor
        )
    }
}

/**
 * The image defaults to ic_progress_test_empty and the button label to R.string.okay, so callers
 * usually pass only text and onClick.
 */
@Composable
fun ListEmptyState(modifier: Modifier = Modifier, @StringRes text: Int, @DrawableRes imageRes: Int = R.drawable.ic_progress_test_empty, @StringRes buttonText: Int = R.string.okay, onClick: (()->Unit)? = null) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = imageRes), contentDescription = null, modifier = Modifier.width(170.dp).height(90.dp))
        PrimaryRegularText(
            text = stringResource(id = text),
            modifier = Modifier.padding(top = 12.dp),
            fontSize = 13.sp,
            textColor = greyColor, textAlign = TextAlign.Center
        )
        // The button is drawn only when onClick is supplied; without it, buttonText is never read.
        if (onClick != null)
            PrimaryButton(
                onClick = onClick,
                text = stringResource(buttonText),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
            )
    }
}

/**
 * The text is shown exactly as passed, with no resource lookup.
 */
@Composable
fun ListEmptyState(modifier: Modifier = Modifier, @DrawableRes imageRes: Int, text: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = imageRes), contentDescription = null, modifier = Modifier.width(170.dp).height(90.dp))
        PrimaryRegularText(
            text = text,
            modifier = Modifier.padding(top = 12.dp),
            fontSize = 13.sp,
            textColor = greyColor
        )
    }
}

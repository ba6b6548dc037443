/*
 * Renders a static, scrollable screen about sikkay: a header row with a back icon and a title,
 * then four cards that share one style, each pairing an icon with rich text. The card text comes
 * from two builders that assemble AnnotatedStrings from styled spans. The signup builder takes the
 * coin count as a string, so the first card's figure comes from the onBoardingCoins constant. The
 * caller supplies one piece of behaviour, onBackPressed. Beyond the remembered scroll state and
 * interaction source, the screen holds no state.
 */
package io.fenmedor.features.dashboard.coins.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.extensions.advancedShadow
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularTextAnnotated
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.core.ui.theme.lightGreyColor

/**
 * The composable is stateless apart from what it remembers. onBackPressed runs directly on every
 * tap of the back icon, with no debouncing, so a fast double tap can call it twice.
 */
@Composable
fun FenmedorCoinsDetailsScreen(onBackPressed: () -> Unit) {
    // verticalScroll lets the header and four cards scroll when they are taller than the screen.
    // rememberScrollState keeps the offset across recompositions. Scrolling gives the children
    // unbounded height, so nothing inside this Column may use fillMaxHeight or a vertical weight.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // The header row starts its children from the left, with the back icon first and the title
        // after it.
        Row(
            modifier =
            Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The clickable uses its own remembered MutableInteractionSource and an unbounded
            // ripple, so the press effect can spread past the 30dp icon box. With
            // contentDescription null, screen readers announce no label for this button.
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier =
                Modifier
                    .size(30.dp)
                    .clickable(onClick = onBackPressed, interactionSource = remember { MutableInteractionSource() }, indication = ripple(bounded = false)),
                contentScale = ContentScale.Inside
            )
            // Row measures this title after the 30dp icon, so fillMaxWidth only takes the width
            // that is left. TextAlign.Center therefore centres the title in that remaining space,
            // which sits 15dp right of the screen's centre.
            PrimaryMediumText(
                text = stringResource(id = R.string.fenmedor_sikkay_istemal),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 18.sp,
                color = Color.Black,
                textAlign = TextAlign.Center
            )
        }
        // Modifier order matters here: the outer padding comes first, so the shadow and background
        // sit inside the 20dp margins. The background has no shape, so it draws a rectangle behind
        // the card's 6dp rounded surface. The shadow uses its own 12dp corner radius, and
        // elevation 0 means only this custom shadow appears.
        Card(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp)
                .fillMaxWidth()
                .advancedShadow(
                    alpha = 0.06f,
                    cornersRadius = 12.dp,
                    shadowBlurRadius = 12.dp
                )
                .background(color = lightGreyColor.copy(0.2f)),
            elevation = 0.dp,
            shape = RoundedCornerShape(6.dp),
        ) {
            // The 32dp vertical padding sets each card's height around its single line of content.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 32.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_coin),
                    contentDescription = null
                )
                // weight(1f) gives the text row all the width the icon leaves free. The later
                // fillMaxWidth only fills that weighted share, and the 12dp horizontal padding
                // separates the text from the icon.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Passes the onBoardingCoins constant, so this card reads "...hasil karein
                    // +100 sikkay".
                    PrimaryRegularTextAnnotated(
                        text = getSikkayAnnotatedString(coinsForOnBoarding = onBoardingCoins),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
        // The second card repeats the first card's modifiers exactly. A style change has to be
        // made on every card.
        Card(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp)
                .fillMaxWidth()
                .advancedShadow(
                    alpha = 0.06f,
                    cornersRadius = 12.dp,
                    shadowBlurRadius = 12.dp
                )
                .background(color = lightGreyColor.copy(0.2f)),
            elevation = 0.dp,
            shape = RoundedCornerShape(6.dp),
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 32.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_coin),
                    contentDescription = null
                )
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                        // A literal "1" goes through the same signup builder, so this card reads
                        // "...hasil karein +1 sikkay".
                        PrimaryRegularTextAnnotated(
                            text = getSikkayAnnotatedString(coinsForOnBoarding = "1"),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start
                        )

                }
            }
        }
        // From the third card on, the cards use the ic_coins drawable and the payment text
        // builder.
        Card(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp)
                .fillMaxWidth()
                .advancedShadow(
                    alpha = 0.06f,
                    cornersRadius = 12.dp,
                    shadowBlurRadius = 12.dp
                )
                .background(color = lightGreyColor.copy(0.2f)),
            elevation = 0.dp,
            shape = RoundedCornerShape(6.dp),
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 32.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_coins),
                    contentDescription = null
                )
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    PrimaryRegularTextAnnotated(
                        text = getPaymentAnnotatedString(),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
        // Only the last card adds 40dp of bottom padding, which keeps it off the end of the scroll
        // area.
        Card(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp, bottom = 40.dp)
                .fillMaxWidth()
                .advancedShadow(
                    alpha = 0.06f,
                    cornersRadius = 12.dp,
                    shadowBlurRadius = 12.dp
                )
                .background(color = lightGreyColor.copy(0.2f)),
            elevation = 0.dp,
            shape = RoundedCornerShape(6.dp),
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 32.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_coins),
                    contentDescription = null
                )
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    PrimaryRegularTextAnnotated(
                        text = getPaymentAnnotatedString(),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

/** The sikkay a new user earns by signing up, shown on the first card. */
private const val onBoardingCoins = "100"

/**
 * Builds two spans: a dark grey intro in normal weight, then the reward in colorPrimary and
 * SemiBold. The embedded \n forces a line break after "sign-up karein". The coin string is
 * inserted without any checks. For example, "100" gives "+100 sikkay", while an empty string gives
 * "+ sikkay".
 */
fun getSikkayAnnotatedString(coinsForOnBoarding: String): AnnotatedString {
    return buildAnnotatedString {
        // Each withStyle pushes its SpanStyle only for the text appended inside its block, so the
        // two spans do not share styling.
        withStyle(
            style = SpanStyle(
                color = darkGreyColor,
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            )
        ) { append("Fenmedor app pe sign-up karein\naur hasil karein ") }
        // The plus sign and the word "sikkay" are inside this span, so both are highlighted
        // together with the number.
        withStyle(
            style = SpanStyle(
                color = colorPrimary,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fonts
            )
        ) { append("+$coinsForOnBoarding sikkay") }
    }
}

/**
 * Builds three spans that are all dark grey; only the middle " ON " is SemiBold. The \n inside the
 * first span breaks the line before "toggle".
 */
fun getPaymentAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = darkGreyColor,
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            )
        ) { append("Payment karte waqt checkout pay sikkay ka\ntoggle") }
        // The spaces on both sides of ON belong to the bold span. The neighbouring spans need no
        // spaces of their own, so their edges can be edited without merging the words.
        withStyle(
            style = SpanStyle(
                color = darkGreyColor,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fonts
            )
        ) { append(" ON ") }
        // The closing span goes back to normal weight, so only ON stands out in the sentence.
        withStyle(
            style = SpanStyle(
                color = darkGreyColor,
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            )
        ) { append("rakhein") }
    }
}

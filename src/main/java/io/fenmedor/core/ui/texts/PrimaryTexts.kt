/*
 * Draws the app's text at fixed weights through one private Text wrapper that always sets the
 * shared font family. Each public variant turns its nullable parameters and aliases into concrete
 * values with elvis chains, falls back to 14.sp and darkGreyColor, and hands the result to
 * FenmedorText. orAlias settles the text itself the same way. The annotated variant calls Text
 * directly, so its AnnotatedString keeps its spans.
 */
package io.fenmedor.core.ui.texts

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.fonts

/*
 * The app's texts, all in the Rubik family at one weight each. Screens of two versions call them:
 * most pass `text, color, fontSize`, others `textToShow, textColor, textSize` (or `fontColor`,
 * `textSizeInSP`, `content`, ...). Each text takes both sets; a name of the first set wins over
 * its alias when both are given.
 */

@Composable
private fun FenmedorText(
    text: String,
    weight: FontWeight,
    modifier: Modifier,
    textAlign: TextAlign?,
    fontSize: TextUnit,
    color: Color,
    maxLines: Int,
    overflow: TextOverflow,
    textDecoration: TextDecoration?,
) {
    // Every String variant ends here, so fontFamily is always fonts and only the weight differs
    // between them. Arguments arrive already resolved and non-null, except textAlign and
    // textDecoration, which Text accepts as null.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = weight,
        fontFamily = fonts,
        textAlign = textAlign,
        textDecoration = textDecoration,
        overflow = overflow,
        maxLines = maxLines,
    )
}

/**
 * Returns the receiver when it is non-null, otherwise the first non-null alias, otherwise an empty
 * string, so a call with no text at all draws nothing instead of failing. For example,
 * null.orAlias(null, "Hi") gives "Hi", and "A".orAlias("B") gives "A".
 */
private fun String?.orAlias(vararg aliases: String?) = this ?: aliases.firstOrNull { it != null } ?: ""

/**
 * Size comes from fontSize, then textSize, then textSizeInSP, then 14.sp. Colour comes from color,
 * then textColor, then fontColor, then darkGreyColor. Passing only textSizeInSP = 18.sp therefore
 * gives 18.sp.
 */
@Composable
fun PrimaryRegularText(
    text: String? = null,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    fontSize: TextUnit? = null,
    color: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    textToShow: String? = null,
    content: String? = null,
    textColor: Color? = null,
    fontColor: Color? = null,
    textSize: TextUnit? = null,
    textSizeInSP: TextUnit? = null,
    decoration: TextDecoration? = null,
) = FenmedorText(
    text.orAlias(textToShow, content), FontWeight.Normal, modifier, textAlign,
    fontSize ?: textSize ?: textSizeInSP ?: 14.sp, color ?: textColor ?: fontColor ?: darkGreyColor,
    maxLines, overflow, textDecoration ?: decoration,
)

/**
 * Here the alias comes first for overflow: overflow is non-null with a Clip default, so ellipsis
 * ?: overflow is the only order in which ellipsis can take effect. The weight comes from
 * fontWeight, then textFontWeight, otherwise Medium, and the size chain also accepts size after
 * the other three names.
 */
@Composable
fun PrimaryMediumText(
    text: String? = null,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    fontSize: TextUnit? = null,
    color: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    fontWeight: FontWeight? = null,
    textToShow: String? = null,
    content: String? = null,
    textColor: Color? = null,
    fontColor: Color? = null,
    textSize: TextUnit? = null,
    textSizeInSP: TextUnit? = null,
    size: TextUnit? = null,
    textAlinment: TextAlign? = null,
    textFontWeight: FontWeight? = null,
    ellipsis: TextOverflow? = null,
) = FenmedorText(
    text.orAlias(textToShow, content), fontWeight ?: textFontWeight ?: FontWeight.Medium, modifier,
    textAlign ?: textAlinment, fontSize ?: textSize ?: textSizeInSP ?: size ?: 14.sp,
    color ?: textColor ?: fontColor ?: darkGreyColor, maxLines, ellipsis ?: overflow, textDecoration,
)

/**
 * Takes only textToShow as a text alias and only textSize as a size alias; content and
 * textSizeInSP are not parameters here.
 */
@Composable
fun PrimarySemiBoldText(
    text: String? = null,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    fontSize: TextUnit? = null,
    color: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    textToShow: String? = null,
    textColor: Color? = null,
    fontColor: Color? = null,
    textSize: TextUnit? = null,
) = FenmedorText(
    text.orAlias(textToShow), FontWeight.SemiBold, modifier, textAlign,
    fontSize ?: textSize ?: 14.sp, color ?: textColor ?: fontColor ?: darkGreyColor,
    maxLines, overflow, textDecoration,
)

/**
 * Has no decoration parameter and always passes null, and its colour chain stops at textColor.
 */
@Composable
fun PrimaryBoldText(
    text: String? = null,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    fontSize: TextUnit? = null,
    color: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textToShow: String? = null,
    textColor: Color? = null,
    textSize: TextUnit? = null,
) = FenmedorText(
    text.orAlias(textToShow), FontWeight.Bold, modifier, textAlign,
    fontSize ?: textSize ?: 14.sp, color ?: textColor ?: darkGreyColor, maxLines, overflow, null,
)

/**
 * Takes no maxLines or overflow, so it always draws unlimited lines with Clip.
 */
@Composable
fun PrimaryBlackText(
    text: String? = null,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    fontSize: TextUnit? = null,
    color: Color? = null,
    textToShow: String? = null,
    textColor: Color? = null,
    textSize: TextUnit? = null,
) = FenmedorText(
    text.orAlias(textToShow), FontWeight.Black, modifier, textAlign,
    fontSize ?: textSize ?: 14.sp, color ?: textColor ?: darkGreyColor, Int.MAX_VALUE, TextOverflow.Clip, null,
)

/**
 * Unlike the other variants, fontSize and color are plain defaults with no aliases. The text is
 * text, then textAnnotatedString, then an empty AnnotatedString.
 */
@Composable
fun PrimaryRegularTextAnnotated(
    text: AnnotatedString? = null,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = 14.sp,
    color: Color = darkGreyColor,
    textAnnotatedString: AnnotatedString? = null,
) {
    Text(
        text = text ?: textAnnotatedString ?: AnnotatedString(""),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = fonts,
        textAlign = textAlign,
    )
}

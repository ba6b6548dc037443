/*
 * Builds one annotated string from a list of tokens, giving each token's text its own span style.
 */
@file:JvmName("AnnotatedStringTokenKt")

package io.fenmedor.core.ui.texts

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.theme.fonts

fun getAnnotatedString(tokens: List<AnnotatedStringToken>, fontSize: TextUnit = 12.sp) =
    buildAnnotatedString {
        // Tokens are appended in list order, all sharing one font size and the fonts family. An
        // empty list gives an empty annotated string.
        tokens.forEach { token ->
            withStyle(
                style = SpanStyle(
                    color = token.color,
                    fontSize = fontSize,
                    fontWeight = token.fontWeight,
                    fontFamily = fonts
                )
            ) {
                append(token.text)
            }
        }
    }

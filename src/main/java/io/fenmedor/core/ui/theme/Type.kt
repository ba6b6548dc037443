/*
 * Defines the one font family used by the texts and the theme, plus a capitalised JVM-named alias.
 */
package io.fenmedor.core.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import io.fenmedor.R

// Every text of the app is set in Rubik; the heavier weights are drawn from the regular face.
val fonts = FontFamily(Font(R.font.rubik_regular))

@get:JvmName("Fonts")
val Fonts = fonts

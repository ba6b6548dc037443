/*
 * Holds the palette as top-level Color values and repeats some of them under capitalised names
 * with explicit JVM getter names. It also offers composable getters that return the same
 * constants. Nothing here is themed: every accessor returns a fixed value.
 */
package io.fenmedor.core.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The app's palette; the same values stand in src/main/res/values/core.xml for the XML views.
val colorPrimary = Color(0xFF2F6BFF)
val secondaryColor = Color(0xFFFF8A00)
val tertiaryColor = Color(0xFFE53935)
val primaryTextColor = Color(0xFFFFFFFF)
val secondaryTextColor = Color(0xFF1F2430)
val darkGreyColor = Color(0xFF4A4F5C)
val greyColor = Color(0xFF9EA3AE)
val greyColor2 = Color(0xFFF2F3F5)
/**
 * grayColor is a different value from greyColor, so the spelling picks the shade.
 */
val grayColor = Color(0xFF8A8F99)
val lightGreyColor = Color(0xFFE4E6EA)
val inputFieldsColor = Color(0xFFDADDE3)
val greenColor = Color(0xFF2EAA5C)
val whatsappGreenColor = Color(0xFF25D366)
val darkBlueColor = Color(0xFF0D2A6B)
val purpleColor = Color(0xFF7B4DDB)
val blackColor = Color(0xFF000000)
val backgroundColor = Color(0xFFF7F8FA)
val whiteBackgroundColor = Color(0xFFFFFFFF)
/**
 * The first byte of each value is alpha. The 0xFF entries are opaque. This one, blurViewColor,
 * cardShadowColor and cameraStartGradientColor are translucent black, and cameraEndGradientColor
 * is fully transparent.
 */
val loadingBackgroundColor = Color(0x99000000)
val blurViewColor = Color(0xB3000000)
val homeIconsColor = Color(0xFF6B7080)
val listItemSelectedColor = Color(0xFFDCE6FF)
val progressTrackColor = Color(0xFFC9D6FF)
val disableColor = Color(0xFFBFC3CB)
val cardShadowColor = Color(0x33000000)
val cameraStartGradientColor = Color(0xCC000000)
val cameraEndGradientColor = Color(0x00000000)

// The same colours under the names that another version of the screens imports (each with its
// own JVM name, as the lower-case ones already own getGreyColor() and the like).
@get:JvmName("ColorPrimary")
val ColorPrimary = colorPrimary
@get:JvmName("SecondaryColor")
val SecondaryColor = secondaryColor
@get:JvmName("PrimaryTextColor")
val PrimaryTextColor = primaryTextColor
@get:JvmName("SecondaryTextColor")
val SecondaryTextColor = secondaryTextColor
/**
 * TextPrimary is secondaryTextColor, not primaryTextColor, so it gives the dark text value.
 */
@get:JvmName("TextPrimary")
val TextPrimary = secondaryTextColor
@get:JvmName("DarkGreyColor")
val DarkGreyColor = darkGreyColor
@get:JvmName("GreyColor")
val GreyColor = greyColor
@get:JvmName("GrayColor")
val GrayColor = grayColor
@get:JvmName("InputFieldsColor")
val InputFieldsColor = inputFieldsColor
@get:JvmName("DarkBlueColor")
val DarkBlueColor = darkBlueColor

// Getters that screens read the colours through inside composition.
@Composable
@JvmName("getColorPrimaryComposable")
fun getColorPrimary() = colorPrimary

@Composable
@JvmName("getSecondaryColorComposable")
fun getSecondaryColor() = secondaryColor

@Composable
@JvmName("getPrimaryTextColorComposable")
fun getPrimaryTextColor() = primaryTextColor

@Composable
@JvmName("getSecondaryTextColorComposable")
fun getSecondaryTextColor() = secondaryTextColor

@Composable
@JvmName("getDarkGreyColorComposable")
fun getDarkGreyColor() = darkGreyColor

@Composable
@JvmName("getGreyColorComposable")
fun getGreyColor() = greyColor

@Composable
@JvmName("getGreyColor2Composable")
fun getGreyColor2() = greyColor2

@Composable
@JvmName("getInputFieldsColorComposable")
fun getInputFieldsColor() = inputFieldsColor

@Composable
@JvmName("getHomeIconsColorComposable")
fun getHomeIconsColor() = homeIconsColor

@Composable
@JvmName("getBackgroundColorComposable")
fun getBackgroundColor() = backgroundColor

package io.fenmedor.features.auth.ui.subviews.countryPicker

import android.graphics.drawable.Drawable

/**
 * One entry of the country picker: its name, flag resource (0 when the app has none), dialling
 * code such as "+92", lowercase ISO code and the flag read from the assets.
 */
data class Country(
    val name: String,
    val flag: Int,
    val code: String,
    val isoCode: String,
    val drawable: Drawable?
)

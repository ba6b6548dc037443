/*
 * Describes a feature row with a drawable resource id; the second constructor takes only the icon
 * and an annotated string and sets name to null.
 */
package io.fenmedor.features.monetisation.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.AnnotatedString

/**
 * One feature row of a conversion page: its icon and either a plain name or, where the name is
 * null, an annotated string.
 */
data class FeaturesItemModel(
    @DrawableRes val picture: Int,
    val name: String?,
    val annonatedString: AnnotatedString? = null
) {
    constructor(@DrawableRes picture: Int, annonatedString: AnnotatedString) :
        this(picture, null, annonatedString)
}

package io.fenmedor.features.dashboard.drawer.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the side drawer: what it opens, its icon and its title.
 */
data class DrawerItemModel(
    val type: DrawerItemType,
    @DrawableRes val icon: Int,
    @StringRes val title: Int
)

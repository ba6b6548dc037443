/*
 * Draws a vertical navigation rail with one item per tab. An item is shown as selected when its
 * route equals currentRoute, and tapping a different item navigates to that tab's route. Selection
 * is not stored here: the highlight moves only when the caller recomposes with a new currentRoute.
 */
package io.fenmedor.features.dashboard.main.ui.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.NavigationRail
import androidx.compose.material.NavigationRailItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.homeIconsColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.features.dashboard.models.TabModel

/**
 * A null currentRoute matches no tab, so no item is selected and a tap on any item navigates.
 */
@Composable
fun SideNavigationRail(
    navController: NavController,
    currentRoute: String?,
    tabs: List<TabModel>,
) {
    // The Row has no modifier of its own, so the rail is sized by its content and placed at the
    // top-start of whatever space the parent gives.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        NavigationRail {
            // Items follow list order, and an empty list gives an empty rail. If two tabs share a
            // route, both show as selected together.
            tabs.forEach { tab ->
                NavigationRailItem(
                    selected = currentRoute == tab.route,
                    onClick = {
                        if (currentRoute != tab.route) {
                            // The guard skips navigateToMainTab when the tapped tab is already the
                            // current route, so tapping it again does nothing.
                            navController.navigateToMainTab(tab.route)
                        }
                    },
                    icon = {
                        tab.icon?.let { icon ->
                            Icon(
                                painter = painterResource(icon),
                                contentDescription = tab.name,
                                modifier = Modifier
                                    .size(22.dp)
                                    .padding(bottom = 4.dp)
                            )
                        }
                    },
                    label = {
                        PrimaryRegularText(
                            text = tab.name,
                            color = if (currentRoute == tab.route) secondaryColor else homeIconsColor,
                            fontSize = 10.sp,
                            maxLines = 1
                        )
                    },
                    alwaysShowLabel = true,
                    selectedContentColor = secondaryColor,
                    unselectedContentColor = homeIconsColor,
                )
            }
        }
    }
}

/*
 * Draws a 60dp white bottom bar with one item per tab, and switches tabs through the NavController
 * extension below. The caller passes the current route, which decides which item is selected and
 * which colour its label uses. Each tab switch pops the back stack to the graph's start
 * destination, so tabs do not stack on each other.
 */
package io.fenmedor.features.dashboard.main.ui.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.homeIconsColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.features.dashboard.models.TabModel

@Composable
fun BottomNavigationView(navController: NavController, currentRoute:String?,tabs: List<TabModel>) {


    BottomNavigation(
        modifier = Modifier
            .height(60.dp),
        backgroundColor = Color.White,
    ) {
        tabs.forEach { tab ->
            BottomNavigationItem(
                selected = currentRoute == tab.route,

                onClick = {
                    if (currentRoute != tab.route) {
                        navController.navigateToMainTab(tab.route)

                    }
                },
                icon = {

                    tab.icon?.let {
                        Icon(
                            painter = painterResource(id = it),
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
                        fontSize = 10.sp,
                        textColor = if (currentRoute == tab.route) secondaryColor else homeIconsColor,
                    )
                },
                alwaysShowLabel = true,
                selectedContentColor = secondaryColor,
                unselectedContentColor = homeIconsColor
            )
        }
    }
}

fun NavController.navigateToMainTab(route: String?) {
    // A null route returns without navigating.
    if (route == null) return

    navigate(route) {
        // Everything above the start destination is popped, and since saveState is false the state
        // of the popped screens is not saved.
        graph.startDestinationRoute?.let {
            popUpTo(it) {
                saveState = false
            }
        }
        // launchSingleTop stops a second copy of the route from being pushed when it is already on
        // top.
        launchSingleTop = true
        restoreState = true
    }
}

fun NavController.destinationExists(route: String?): Boolean {
    // Checks whether the graph has a node for this route, without navigating.
    return graph.findNode(route) != null
}

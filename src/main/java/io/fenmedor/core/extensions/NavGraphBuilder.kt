/*
 * registerView adds a Compose screen to a navigation graph. It forwards the route, arguments and
 * deep links to composable and hands the back stack entry to the screen content.
 */
package io.fenmedor.core.extensions

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.registerView(
    route: String,
    args: List<NamedNavArgument> = listOf(),
    deepLinks: List<NavDeepLink> = listOf(),
    view: @Composable ((NavBackStackEntry) -> Unit)
) {
    composable(route, args, deepLinks) { view(it) }
}

/*
 * Wires the home screen into navigation: getView passes the graph builder to the base class with
 * one fixed https deep link, and GetComposeView renders the home composable with the controller
 * and scaffold state.
 */
package io.fenmedor.features.home.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.home.ui.HomeScreenRoute

object HomeScreenRoute : AppRouter<Any>() {

    override fun getPath(): String {
        return super.getPath(null)
    }

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Resolves to the imported composable function, not this object, despite the shared name.
        HomeScreenRoute(navController = navController, state = state)
    }

    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        // The deepLinks parameter is not forwarded; only the link built below reaches the base
        // class.
        super.getView(
            builder,
            navController,
            scaffoldState,
            null,
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "https://learning-app.example/app/traditional/home"
                }
            )
        )
    }

    val route: String
        get() = getPathWithParameters()
}

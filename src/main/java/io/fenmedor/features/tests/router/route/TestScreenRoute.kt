/*
 * Route for the test screen, with no path arguments. Unlike the other routes, it hands the screen
 * the scaffold state and registers its own web deep link.
 */
package io.fenmedor.features.tests.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink

import io.fenmedor.core.router.AppRouter

object TestScreenRoute : AppRouter<Any>() {
    override fun getPath(): String = getPath(null)

    val route: String
        get() = getPathWithParameters()

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry,
    ) {
        io.fenmedor.features.tests.ui.TestScreenRoute(
            navController = navController,
            scaffoldState = state
        )
    }

    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>,
    ) {
        // The caller's deepLinks list is not forwarded; the only link registered is the fixed
        // pattern below.
        super.getView(
            builder = builder,
            navController = navController,
            scaffoldState = scaffoldState,
            type = null,
            deepLinks = listOf(navDeepLink {
                // The pattern has no placeholders, so a matching link opens the screen without
                // supplying route arguments.
                uriPattern = "https://learning.example/app/test-prep/tests"
            })
        )
    }
}

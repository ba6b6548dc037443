/*
 * Mirrors the completed-tests route for the in-progress tests composable. There are no route
 * arguments, so getPath and route both work without data, and getView passes type null with the
 * given deep links.
 */
package io.fenmedor.features.tests.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

import io.fenmedor.core.router.AppRouter

object AllTestsInProgressScreenRoute : AppRouter<Any>() {
    override fun getPath(): String = getPath(null)

    val route: String
        get() = getPathWithParameters()

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Named in full since the bare name here would mean this object; the screen receives
        // navigation only.
        io.fenmedor.features.tests.testPrep.ui.AllTestsInProgressScreenRoute(
            navController = navController,
        )
    }

    /**
     * Forwards unchanged to AppRouter, with no argument class.
     */
    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>,
    ) {
        super.getView(
            builder = builder,
            navController = navController,
            scaffoldState = scaffoldState,
            type = null,
            deepLinks = deepLinks,
        )
    }
}

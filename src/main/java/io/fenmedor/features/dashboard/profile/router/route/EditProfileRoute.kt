/*
 * Registers the edit-profile screen as a navigation destination: this router object supplies the
 * path, and when the destination is shown it draws the edit-profile composable, passing on only
 * the nav controller.
 */
package io.fenmedor.features.dashboard.profile.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.dashboard.profile.ui.EditProfileRoute

object EditProfileRoute : AppRouter<Any>() {
    /**
     * This is recomputed from the base router on every read rather than stored.
     */
    val route: String
        get() = getPathWithParameters()

    @Composable
    override fun GetComposeView(
        navController: NavController,
        scaffoldState: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // This calls the imported ui function of the same name; the scaffold state and back stack
        // entry go unused.
        EditProfileRoute(
            navController = navController
        )
    }

    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        super.getView(
            builder,
            navController,
            scaffoldState,
            null,
            deepLinks
        )
    }

    /**
     * Delegates to the one-argument getPath overload with null.
     */
    override fun getPath(): String = getPath(null)
}

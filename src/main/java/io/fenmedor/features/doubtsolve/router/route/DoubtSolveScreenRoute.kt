/*
 * Registers the doubt-solve Compose screen in the app's navigation graph through AppRouter. It
 * draws the screen with only the NavController and also attaches a web deep link, so the same
 * destination opens from in-app navigation or from that URL.
 */
package io.fenmedor.features.doubtsolve.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.doubtsolve.ui.DoubtSolveScreen

object DoubtSolveScreenRoute : AppRouter<Any>() {

    override fun getPath(): String {
        return super.getPath(null)
    }

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        DoubtSolveScreen(navController)
    }

    override fun getView(builder: NavGraphBuilder, navController: NavController, scaffoldState: ScaffoldState?, deepLinks: List<NavDeepLink>) {
        super.getView(builder, navController, scaffoldState, null,
            listOf(navDeepLink {
                // Incoming links that match this URI pattern open this destination.
                this.uriPattern = "https://app.example/app/traditional/doubtsolve"
            })
        )
    }

    /**
     * Gives callers the route string for navigating here, built by AppRouter's
     * getPathWithParameters.
     */
    fun getRoute(): String {
        return getPathWithParameters()
    }
}

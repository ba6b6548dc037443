/*
 * Registers the course chapters screen as a navigation destination whose route comes from the
 * properties of CourseChaptersArguments. getPath and getView pass that argument class to the
 * shared AppRouter logic. getRoute fills the route from a concrete arguments object for
 * navigating. GetComposeView draws the chapters screen with only the NavController.
 */
package io.fenmedor.features.courses.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.courses.ui.CourseChaptersRoute
import io.fenmedor.features.courses.router.CourseChaptersArguments
import kotlin.reflect.full.declaredMemberProperties

object CourseChaptersRoute :
    AppRouter<CourseChaptersArguments>() {
    /**
     * Callers use this to get the route string to navigate to; the filled-in path comes from the
     * inherited getPathWithParameters.
     */
    fun getRoute(data: CourseChaptersArguments): String = getPathWithParameters(data)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {

        CourseChaptersRoute(
            navController = navController
        )

    }

    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        // Deep links supplied by the caller are passed through unchanged.
        super.getView(
            builder,
            navController,
            scaffoldState,
            CourseChaptersArguments::class,
            deepLinks = deepLinks
        )
    }
    override fun getPath(): String = super.getPath(
        CourseChaptersArguments::class.declaredMemberProperties
    )
}

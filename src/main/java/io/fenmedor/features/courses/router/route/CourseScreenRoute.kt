/*
 * Registers the courses list screen as a navigation destination that takes no route arguments.
 * getPath and getView both pass null where the other routes pass an argument class, and getRoute
 * builds the path without data. GetComposeView needs the shared ScaffoldState as well as the
 * NavController.
 */
package io.fenmedor.features.courses.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.courses.coursejourney.courses.ui.CoursesRoute

object CourseScreenRoute : AppRouter<Any>() {
    fun getRoute(): String = getPathWithParameters()

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The !! means composing this screen with a null state throws NullPointerException.
        CoursesRoute(
            navController = navController,
            scaffoldState = state!!
        )

    }

    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        // Ignores the deepLinks parameter and registers only its own fixed deep link.
        super.getView(
            builder,
            navController,
            scaffoldState,
            null,
            deepLinks = listOf(
                navDeepLink { uriPattern = "https://edu-platform.example/app/course-journey/courses" }
            )
        )
    }
    override fun getPath(): String = super.getPath(null)
}

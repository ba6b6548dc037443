/*
 * Registers the course lecture screen, keyed by CourseTopicArguments, as a navigation destination.
 * Its route comes from the properties declared on the argument class, and getRoute fills that
 * route from a concrete arguments object. GetComposeView shows the lecture screen with only the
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
import io.fenmedor.features.courses.coursejourney.topics.ui.CourseLectureRoute
import io.fenmedor.features.courses.router.CourseTopicArguments
import kotlin.reflect.full.declaredMemberProperties

object CourseLectureRoute :
    AppRouter<CourseTopicArguments>() {
    fun getRoute(data: CourseTopicArguments): String = getPathWithParameters(data)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {

        CourseLectureRoute(
            navController = navController
        )

    }

    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        // The deepLinks parameter is not used here; the destination registers only its own fixed
        // deep link, which carries a topicID path placeholder.
        super.getView(
            builder,
            navController,
            scaffoldState,
            CourseTopicArguments::class,
            deepLinks = listOf(
                navDeepLink { uriPattern = "https://edu-platform.example/app/course-journey/topic/{topicID}" }
            )
        )
    }
    /**
     * declaredMemberProperties lists only the properties declared in CourseTopicArguments itself,
     * so inherited properties do not become part of the path.
     */
    override fun getPath(): String = super.getPath(
        CourseTopicArguments::class.declaredMemberProperties
    )
}

/*
 * Registers the course past papers screen as a navigation destination whose route is built from
 * the properties of CoursePastPaperArguments. getView and getPath hand that class to AppRouter,
 * and getRoute produces a navigable route from a filled arguments object. GetComposeView renders
 * the past papers screen with the NavController.
 */
package io.fenmedor.features.courses.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.courses.coursejourney.tests.ui.CoursePastPapersRoute
import io.fenmedor.features.courses.router.CoursePastPaperArguments
import kotlin.reflect.full.declaredMemberProperties

object CoursePastPaperRoute :
    AppRouter<CoursePastPaperArguments>() {
    fun getRoute(data: CoursePastPaperArguments): String = getPathWithParameters(data)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {

        CoursePastPapersRoute(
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
            CoursePastPaperArguments::class,
            deepLinks = deepLinks
        )
    }
    /**
     * Inherited properties of the argument class stay out of the path, because
     * declaredMemberProperties returns only the ones declared directly.
     */
    override fun getPath(): String = super.getPath(
        CoursePastPaperArguments::class.declaredMemberProperties
    )
}

/*
 * Navigation entry for the lecture list screen, which takes no argument type. getView and getPath
 * therefore pass null to the base class, and getRoute asks for the path with no data.
 */
package io.fenmedor.features.videolectures.router

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink

import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.videolectures.ui.LectureScreenRoute

object LectureScreenRoute : AppRouter<Any>() {

    fun getRoute(): String = getPathWithParameters()

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Unlike the lesson routes, this screen also receives the scaffold state; the back-stack
        // entry is not used.
        LectureScreenRoute(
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
        // The caller's deepLinks are ignored and replaced by one fixed pattern, so opening that
        // web address leads to this screen.
        super.getView(
            builder,
            navController,
            scaffoldState,
            null,
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "https://learning.example/app/test-prep/lectures"
                }
            )
        )
    }

    override fun getPath(): String = super.getPath(null)

}

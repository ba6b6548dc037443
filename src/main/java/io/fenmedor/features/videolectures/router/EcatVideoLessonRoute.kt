/*
 * Navigation entry for the Ecat video lesson screen, typed by LecturesArgument. getPath builds the
 * route pattern from that class's properties, getView registers the destination with the nav
 * graph, and GetComposeView draws the screen. getRoute passes a LecturesArgument instance to the
 * base class to get the path to navigate to.
 */
package io.fenmedor.features.videolectures.router

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.videolectures.testprep.lectures.LecturesArgument
import io.fenmedor.features.videolectures.testprep.lectures.ecat.ui.EcatVideoLessonRoute

import kotlin.reflect.full.declaredMemberProperties

object EcatVideoLessonRoute : AppRouter<LecturesArgument>() {

    fun getRoute(data: LecturesArgument): String = getPathWithParameters(data)

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Only the nav controller reaches the screen; the scaffold state and back-stack entry are
        // not used.
        EcatVideoLessonRoute(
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
            LecturesArgument::class,
            deepLinks = deepLinks
        )
    }

    /**
     * declaredMemberProperties lists only properties declared in LecturesArgument itself, not
     * inherited ones.
     */
    override fun getPath(): String =
        super.getPath(LecturesArgument::class.declaredMemberProperties)

}

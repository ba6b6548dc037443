/*
 * Navigation entry for the Mdcat video lesson screen, set up the same way as the Ecat one but
 * calling the Mdcat composable. The path pattern comes from LecturesArgument's declared
 * properties, getView registers the destination with that argument class and the caller's deep
 * links, and getRoute builds a concrete path from a LecturesArgument value.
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
import io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui.MdcatVideoLessonRoute

import kotlin.reflect.full.declaredMemberProperties

object MdcatVideoLessonRoute : AppRouter<LecturesArgument>() {

    fun getRoute(data: LecturesArgument): String = getPathWithParameters(data)

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The scaffold state and back-stack entry passed in are not forwarded.
        MdcatVideoLessonRoute(
            navController = navController
        )
    }

    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        // Unlike the lecture list route, the caller's deep links are passed on unchanged.
        super.getView(
            builder,
            navController,
            scaffoldState,
            LecturesArgument::class,
            deepLinks = deepLinks
        )
    }

    /**
     * Inherited properties are left out because only declared members are read.
     */
    override fun getPath(): String =
        super.getPath(LecturesArgument::class.declaredMemberProperties)

}

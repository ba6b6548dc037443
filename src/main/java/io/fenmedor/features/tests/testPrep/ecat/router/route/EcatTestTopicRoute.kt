/*
 * Defines the navigation entry for EcatTestTopicArguments and draws the EcatTestTopicRoute
 * composable imported from the ui package. getPath builds its pattern by reflecting over that
 * class's declared properties, and getView registers the destination with the same class, so the
 * two must keep naming the same class.
 */
package io.fenmedor.features.tests.testPrep.ecat.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.tests.testPrep.ecat.router.EcatTestTopicArguments
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatTestTopicRoute

import kotlin.reflect.full.declaredMemberProperties

object EcatTestTopicRoute : AppRouter<EcatTestTopicArguments>() {


    /**
     * Builds a concrete route by filling the reflected pattern with this instance's values.
     */
    fun getRoute(data: EcatTestTopicArguments): String {
        return getPathWithParameters(data)
    }

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Only the nav controller reaches the screen; the other parameters are dropped.
        EcatTestTopicRoute(navController)
    }


    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        return super.getView(
            builder,
            navController,
            scaffoldState,
            EcatTestTopicArguments::class,
            deepLinks
        )
    }

    override fun getPath(): String =
        super.getPath(EcatTestTopicArguments::class.declaredMemberProperties)
}

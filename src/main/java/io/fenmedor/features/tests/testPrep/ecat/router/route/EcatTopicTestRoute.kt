/*
 * Routes to the EcatTopicTestRoute composable with EcatTopicTestArguments, which is in this
 * package and so needs no import. Its path comes from that class's one declared property, topicID,
 * found by reflection.
 */
package io.fenmedor.features.tests.testPrep.ecat.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatTopicTestRoute

import kotlin.reflect.full.declaredMemberProperties

object EcatTopicTestRoute : AppRouter<EcatTopicTestArguments>() {


    fun getRoute(data: EcatTopicTestArguments): String {
        return getPathWithParameters(data)
    }

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Draws the screen using only the nav controller.
        EcatTopicTestRoute(navController)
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
            EcatTopicTestArguments::class,
            deepLinks
        )
    }

    /**
     * EcatTopicTestArguments reads the saved-state key as the literal topicID. Renaming its
     * property changes the path built here but not that key.
     */
    override fun getPath(): String =
        super.getPath(EcatTopicTestArguments::class.declaredMemberProperties)
}

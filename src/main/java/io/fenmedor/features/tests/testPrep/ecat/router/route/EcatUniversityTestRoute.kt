/*
 * Registers a destination that takes its arguments from EcatUniversityTestArguments but shows the
 * EcatGrandTestRoute composable from the ui package. The route pattern is built by reflection from
 * that class's declared properties, and getRoute fills the pattern from an instance.
 */
package io.fenmedor.features.tests.testPrep.ecat.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.tests.testPrep.ecat.router.EcatUniversityTestArguments
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatGrandTestRoute

import kotlin.reflect.full.declaredMemberProperties

object EcatUniversityTestRoute : AppRouter<EcatUniversityTestArguments>() {
    fun getRoute(data: EcatUniversityTestArguments): String {
        return getPathWithParameters(data)
    }

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The screen is chosen here separately from the arguments class, and only the nav
        // controller is passed to it.
        EcatGrandTestRoute(navController)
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
            EcatUniversityTestArguments::class,
            deepLinks
        )
    }

    override fun getPath(): String =
        super.getPath(EcatUniversityTestArguments::class.declaredMemberProperties)
}

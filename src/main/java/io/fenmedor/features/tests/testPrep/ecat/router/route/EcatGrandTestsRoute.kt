/*
 * Registers a navigation destination for EcatSubjectArguments and shows the EcatGrandTestsRoute
 * composable from the ui package there. The path pattern comes from that class's declared
 * properties, read by reflection, so adding or renaming a property changes the route. getRoute
 * fills the same pattern from an instance.
 */
package io.fenmedor.features.tests.testPrep.ecat.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.tests.testPrep.ecat.router.EcatSubjectArguments
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatGrandTestsRoute

import kotlin.reflect.full.declaredMemberProperties

object EcatGrandTestsRoute : AppRouter<EcatSubjectArguments>() {


    fun getRoute(data: EcatSubjectArguments): String {
        return getPathWithParameters(data)
    }

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Calls the imported composable of the same name and passes it only the nav controller;
        // the scaffold state and back stack entry are not passed on.
        EcatGrandTestsRoute(navController)
    }


    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        // Gives the base class the same arguments class that getPath reflects over.
        return super.getView(
            builder,
            navController,
            scaffoldState,
            EcatSubjectArguments::class,
            deepLinks
        )
    }

    override fun getPath(): String =
        super.getPath(EcatSubjectArguments::class.declaredMemberProperties)
}

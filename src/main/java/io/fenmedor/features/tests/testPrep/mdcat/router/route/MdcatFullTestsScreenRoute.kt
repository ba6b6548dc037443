/*
 * Ties the full-test screen to navigation with MdcatTestsArgument as its argument type: getView
 * registers it through the router base, getPath builds the route pattern from that class's
 * properties, and getRoute fills the pattern from a concrete argument value.
 */
package io.fenmedor.features.tests.testPrep.mdcat.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.MdcatFullTestsScreenRoute
import io.fenmedor.features.tests.testPrep.mdcat.router.MdcatTestsArgument
import kotlin.reflect.full.declaredMemberProperties

/**
 *Mdcat Full Tests Screen Route
 ***/
object MdcatFullTestsScreenRoute :
    AppRouter<MdcatTestsArgument>() {

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Resolves to the imported composable of the same name, not to this object; only the
        // NavController is passed on.
        MdcatFullTestsScreenRoute(
            navController = navController
        )
    }

    fun getRoute(data: MdcatTestsArgument) = getPathWithParameters(data)

    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        super.getView(
            builder, navController, scaffoldState,
            MdcatTestsArgument::class, deepLinks
        )
    }

    override fun getPath(): String {
        // declaredMemberProperties lists only properties declared in MdcatTestsArgument itself, so
        // inherited properties are never handed to the base when the pattern is built.
        return super.getPath(MdcatTestsArgument::class.declaredMemberProperties)
    }
}

/*
 * Ties the chapter list screen to navigation with MdcatChaptersArguments as its argument type:
 * getView registers it through the router base, getPath builds the route pattern from that class's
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
import io.fenmedor.features.tests.testPrep.mdcat.router.MdcatChaptersArguments
import io.fenmedor.features.tests.testPrep.mdcat.ui.MdcatTestChaptersScreenRoute
import kotlin.reflect.full.declaredMemberProperties

/**
 *Mdcat Test Chapters
 ***/
object MdcatTestChaptersScreenRoute :
    AppRouter<MdcatChaptersArguments>() {

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Resolves to the imported composable of the same name, not to this object; only the
        // NavController is passed on.
        MdcatTestChaptersScreenRoute(
            navController = navController
        )
    }

    fun getRoute(data: MdcatChaptersArguments) = getPathWithParameters(data)


    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        super.getView(
            builder, navController, scaffoldState,
            MdcatChaptersArguments::class, deepLinks
        )
    }

    override fun getPath(): String {
        // declaredMemberProperties lists only properties declared in MdcatChaptersArguments
        // itself, so inherited properties are never handed to the base when the pattern is built.
        return super.getPath(MdcatChaptersArguments::class.declaredMemberProperties)
    }

}

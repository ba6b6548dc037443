/*
 * Route for the test chapters composable, whose path is built from its arguments class. getPath
 * reads TestChaptersArguments' declared properties by reflection, and getRoute fills them from an
 * instance. getView registers that same class as the argument type, so the template and its values
 * use one property set.
 */
package io.fenmedor.features.tests.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.tests.router.TestChaptersArguments

import kotlin.reflect.full.declaredMemberProperties

object TestChaptersScreenRoute : AppRouter<TestChaptersArguments>() {
    /**
     * Uses kotlin-reflect at runtime; adding or renaming a property in TestChaptersArguments
     * changes the path template.
     */
    override fun getPath(): String = getPath(TestChaptersArguments::class.declaredMemberProperties)

    fun getRoute(data: TestChaptersArguments): String {
        return getPathWithParameters(data = data)
    }

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // The parsed arguments are not handed over here, only navController.
        io.fenmedor.features.tests.chapters.TestChaptersScreenRoute(
            navController = navController,
        )
    }

    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>,
    ) {
        super.getView(
            builder = builder,
            navController = navController,
            scaffoldState = scaffoldState,
            type = TestChaptersArguments::class,
            deepLinks = deepLinks,
        )
    }
}

/*
 * Ties the topic-test screen to navigation with MdcatTestsArgument as its argument type: getView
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
import io.fenmedor.features.tests.testPrep.mdcat.router.MdcatTestsArgument
import io.fenmedor.features.tests.testPrep.mdcat.topictest.MdcatTopicTestsScreenRoute
import kotlin.reflect.full.declaredMemberProperties

/**
 * Mdcat Topic Tests Screen Route
 ***/
object MdcatTopicTestsScreenRoute :
    AppRouter<MdcatTestsArgument>() {

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Resolves to the imported composable of the same name, which takes its controller as
        // mNavController.
        MdcatTopicTestsScreenRoute(
            mNavController = navController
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
        // The full-test route reads this same property list, so both pattern builds start from
        // identical parameters.
        return super.getPath(MdcatTestsArgument::class.declaredMemberProperties)
    }

}

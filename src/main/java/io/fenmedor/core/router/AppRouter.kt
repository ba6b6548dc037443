/*
 * Base for screen routes: each subclass builds its route from its own lowercased class name and
 * registers a composable destination in a navigation graph. When a type is given, its declared
 * properties become sorted {name} placeholders and typed navigation arguments.
 * getPathWithParameters fills the same positions with encoded property values, so caller and
 * destination must use the same property set.
 */
package io.fenmedor.core.router

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import io.fenmedor.core.extensions.registerView
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties

abstract class AppRouter<T : Any> {

    private var arguments: List<NamedNavArgument> = listOf()

    private fun getBasePath(): String {
        // Takes the last dot-separated segment of the JVM class name, e.g. io.app.LoginRouter
        // becomes loginrouter; a nested class keeps its outer name joined by $.
        return this::class.java.name.split(".").last().lowercase()
    }

    /**
     * With no data the route ends in a bare slash, matching getPath called without properties.
     */
    fun getPathWithParameters(data: Any? = null): String {
        return if (data !== null) getBasePath() + "/" + toAppRouterArgumentsString(data)
        else getBasePath() + "/"
    }

    protected fun getPath(properties: Collection<KProperty1<T, *>>? = null): String {
        return if (properties === null) getBasePath() + "/"
        else getBasePath() + "/" + getArgumentNames(properties)
    }

    abstract fun getPath(): String

    private fun setArguments(type: KClass<T>? = null) {
        arguments = if (type !== null) toAppRouterArguments(type.declaredMemberProperties)
        else listOf()
    }

    protected fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState? = null,
        type: KClass<T>? = null,
        deepLinks: List<NavDeepLink> = listOf(),
    ) {
        // Must run before registering, because the arguments field is what gets passed to
        // registerView.
        setArguments(type)
        val path = getPath(type?.declaredMemberProperties)
        builder.registerView(path, arguments, deepLinks) { backStackEntry ->
            GetComposeView(
                navController = navController,
                scaffoldState = scaffoldState,
                navBackStackEntry = backStackEntry,
            )
        }
    }

    abstract fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState? = null,
        deepLinks: List<NavDeepLink> = listOf(),
    )

    @Composable
    abstract fun GetComposeView(
        navController: NavController,
        scaffoldState: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry,
    )

}

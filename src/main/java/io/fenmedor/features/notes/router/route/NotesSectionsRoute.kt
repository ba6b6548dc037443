/*
 * Registers the notes sections destination on a navigation graph, typed by NotesArguments. getPath
 * derives the route pattern from the declared properties of NotesArguments, and getRoute builds a
 * concrete destination from an instance, so both depend on that one class.
 */
package io.fenmedor.features.notes.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.notes.router.NotesArguments
import io.fenmedor.features.notes.ui.NotesSectionsRoute
import kotlin.reflect.full.declaredMemberProperties

object NotesSectionsRoute : AppRouter<NotesArguments>() {

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Since this object cannot be called with a NavController, the name resolves to the
        // imported UI function.
        NotesSectionsRoute(navController)
    }

    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        // The type given here has to be the same class that getPath reads.
        super.getView(
            builder = builder, navController = navController,
            scaffoldState = scaffoldState,
            deepLinks = deepLinks,
            type = NotesArguments::class
        )
    }

    /**
     * Placeholders follow the declared properties of NotesArguments, so changing that class
     * changes this route.
     */
    override fun getPath(): String =
        super.getPath(NotesArguments::class.declaredMemberProperties)

    /**
     * Values for the placeholders come from the given NotesArguments instance.
     */
    fun getRoute(data: NotesArguments) = getPathWithParameters(data)

}

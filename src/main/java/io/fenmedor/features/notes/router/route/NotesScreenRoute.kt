/*
 * Registers the notes screen destination on a navigation graph, typed by NotesSectionArguments.
 * The route pattern is built from that class's declared properties, getRoute fills those
 * parameters from an instance, and the composable passes only the NavController on to the screen.
 */
package io.fenmedor.features.notes.router.route

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import io.fenmedor.core.router.AppRouter
import io.fenmedor.features.notes.router.NotesSectionArguments
import io.fenmedor.features.notes.ui.NotesScreenRoute
import kotlin.reflect.full.declaredMemberProperties

object NotesScreenRoute : AppRouter<NotesSectionArguments>() {

    @Composable
    override fun GetComposeView(
        navController: NavController,
        state: ScaffoldState?,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Since this object cannot be called with a NavController, the name resolves to the
        // imported UI function.
        NotesScreenRoute(navController)
    }

    override fun getView(
        builder: NavGraphBuilder,
        navController: NavController,
        scaffoldState: ScaffoldState?,
        deepLinks: List<NavDeepLink>
    ) {
        // Passing the argument class here keeps the registered destination in step with the
        // pattern from getPath.
        super.getView(
            builder = builder, navController = navController,
            scaffoldState = scaffoldState,
            deepLinks = deepLinks,
            type = NotesSectionArguments::class
        )
    }

    /**
     * Placeholders come from the properties of NotesSectionArguments, so adding or renaming a
     * field there changes this route.
     */
    override fun getPath(): String =
        super.getPath(NotesSectionArguments::class.declaredMemberProperties)

    /**
     * The argument instance must be of the class used by getPath, so its values fill that same set
     * of placeholders.
     */
    fun getRoute(data: NotesSectionArguments) = getPathWithParameters(data)
}

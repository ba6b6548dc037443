/*
 * Checks how AppRouter turns a data class's properties into a route pattern, a filled path and
 * typed navigation arguments. It uses a stub route whose views draw nothing.
 */
package io.fenmedor.core.router

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.reflect.full.declaredMemberProperties

data class ChapterArguments(val subjectId: String, val chapter: Int, val locked: Boolean)

private object ChapterRoute : AppRouter<ChapterArguments>() {
    /**
     * Properties arrive in name order, not declaration order: chapter, locked, subjectId.
     */
    override fun getPath() = getPath(ChapterArguments::class.declaredMemberProperties)
    /**
     * The views are no-ops because only paths and arguments are checked.
     */
    override fun getView(builder: NavGraphBuilder, navController: NavController, scaffoldState: ScaffoldState?, deepLinks: List<NavDeepLink>) = Unit

    @Composable
    override fun GetComposeView(navController: NavController, scaffoldState: ScaffoldState?, navBackStackEntry: NavBackStackEntry) = Unit
}

class AppRouterTest {

    @Test
    fun patternAndFilledPathPutTheArgumentsInNameOrder() {
        // The prefix is the object's name in lower case.
        assertEquals("chapterroute/{chapter}/{locked}/{subjectId}", ChapterRoute.getPath())
        assertEquals("chapterroute/3/true/bio-9", ChapterRoute.getPathWithParameters(ChapterArguments("bio-9", 3, true)))
        // With no arguments, only the prefix and its slash remain.
        assertEquals("chapterroute/", ChapterRoute.getPathWithParameters())
    }

    @Test
    fun argumentsAreTypedByKotlinTypeWithEmptyDefaults() {
        val args = toAppRouterArguments(ChapterArguments::class.declaredMemberProperties)
        assertEquals(listOf("chapter", "locked", "subjectId"), args.map { it.name })
        assertEquals(listOf(NavType.IntType, NavType.BoolType, NavType.StringType), args.map { it.argument.type })
        // Each default is the empty value of its type: 0, false and "".
        assertEquals(listOf<Any>(0, false, ""), args.map { it.argument.defaultValue })
    }
}

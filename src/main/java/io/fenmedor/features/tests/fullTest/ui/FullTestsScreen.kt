/*
 * Composable for the full-tests screen; it renders only a shared placeholder labelled with the
 * screen's name.
 */
package io.fenmedor.features.tests.fullTest.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import io.fenmedor.core.ui.ScreenPlaceholder

@Composable
fun FullTestsScreen(navController: NavController, searchText:String) {
    ScreenPlaceholder(screenName = "FullTestsScreen")
}

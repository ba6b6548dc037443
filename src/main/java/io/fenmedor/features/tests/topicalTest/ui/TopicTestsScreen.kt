/*
 * Composable route for topic tests that renders the shared placeholder labelled TopicTestsScreen.
 */
package io.fenmedor.features.tests.topicalTest.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import io.fenmedor.core.ui.ScreenPlaceholder

@Composable
fun TopicTestsScreen(navController: NavController, searchText: String) {
    ScreenPlaceholder(screenName = "TopicTestsScreen")
}

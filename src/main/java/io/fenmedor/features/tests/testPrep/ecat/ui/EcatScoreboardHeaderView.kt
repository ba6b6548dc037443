/*
 * Top bar for the ECAT scoreboard, titled from a string resource; the caller decides what back
 * does.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.fenmedor.R
import io.fenmedor.core.ui.topbar.ComposeTopBar

/**
 * The ECAT scoreboard's top bar with its back button.
 */
@Composable
fun EcatScoreboardHeaderView(onBackClick: () -> Unit) {
    ComposeTopBar(title = stringResource(id = R.string.ecat_scoreboard), onBackPressed = onBackClick)
}

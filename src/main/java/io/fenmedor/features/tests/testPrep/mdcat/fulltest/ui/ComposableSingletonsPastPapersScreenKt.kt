/*
 * Holds a shared composable lambda that puts a 10 dp vertical spacer as an item in a lazy list,
 * stored once in an object so every use gets the same instance.
 */
package io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$PastPapersScreenKt` {

    // Spacer placed as a list item between past paper entries
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }
}

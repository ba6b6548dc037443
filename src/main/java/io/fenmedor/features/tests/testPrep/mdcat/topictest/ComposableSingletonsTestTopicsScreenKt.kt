/*
 * Holds a shared composable lambda that draws a 10 dp vertical spacer, for use as a gap item in a
 * lazy list.
 */
package io.fenmedor.features.tests.testPrep.mdcat.topictest

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda1: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(10.dp)) }

/*
 * Keeps a dropdown menu composed through its open and close transition and hands drawing to
 * DropDownMenuContent.
 */
package io.fenmedor.core.ui.dropDown

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun DropDownMenu(
    expanded: Boolean,
    modifier: Modifier = Modifier,
    selectedItemIndex: Int = 0,
    content: @Composable ColumnScope.() -> Unit
) {
    val expandedStates = remember { MutableTransitionState(false) }
    expandedStates.targetState = expanded

    // Stays composed while currentState is still true after expanded turns false, so the closing
    // transition can finish.
    if (expandedStates.currentState || expandedStates.targetState) {
        DropDownMenuContent(expandedStates, modifier, selectedItemIndex, content)
    }
}

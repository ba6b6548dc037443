/*
 * Lays out one menu row as a full-width Row, with width and height bounds from the
 * DropdownMenuItemDefault constants, 16dp side padding and vertically centred content.
 */
package io.fenmedor.core.ui.dropDown

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.fenmedor.core.extensions.customClickable

/**
 * One row of a DropDownMenu, at least DropdownMenuItemDefaultMinHeight high; a disabled row
 * takes no clicks. The handler and the switch also come as `onSelected` and `isEnable`.
 */
@Composable
fun DropDownMenuItem(
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean? = null,
    onSelected: (() -> Unit)? = null,
    isEnable: Boolean? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // The click handler is the outermost modifier, so the whole row, padding included, takes taps.
    // onClick wins over onSelected and enabled wins over isEnable; with neither switch given, the
    // row is active.
    Row(
        modifier = modifier
            .customClickable(onClick = { (onClick ?: onSelected)?.invoke() }, isActive = enabled ?: isEnable ?: true)
            .fillMaxWidth()
            .sizeIn(
                minWidth = DropdownMenuItemDefaultMinWidth,
                maxWidth = DropdownMenuItemDefaultMaxWidth,
                minHeight = DropdownMenuItemDefaultMinHeight,
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

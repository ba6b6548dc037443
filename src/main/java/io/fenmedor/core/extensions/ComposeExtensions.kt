/*
 * Compose helpers for fade-only visibility, clicks without a ripple, and a drawn scrollbar for
 * lazy lists. The scrollbar reads LazyListState's layout info inside the draw phase, so it redraws
 * as the list scrolls without recomposing.
 */
package io.fenmedor.core.extensions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Shows [content] fading in while [visible] and fading out after. */
@Composable
fun SimpleAnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut(), content = content)
}

/** Clickable with no press indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // composed gives each place of use its own remembered interaction source, so it survives
    // recomposition.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/** A thin scroll thumb at the end edge of a lazy list, sized by the share of its items on screen. */
fun Modifier.simpleVerticalScrollbar(
    state: LazyListState,
    width: Dp = 4.dp,
    color: Color = Color.LightGray,
): Modifier = drawWithContent {
    drawContent()
    val info = state.layoutInfo
    val total = info.totalItemsCount
    // When no item is visible, nothing is drawn.
    val firstVisible = info.visibleItemsInfo.firstOrNull() ?: return@drawWithContent
    val shown = info.visibleItemsInfo.size
    // No thumb is drawn when the list is empty or all its items fit on screen.
    if (total == 0 || shown >= total) return@drawWithContent
    // Height is the visible share of the list's height; for example, 5 of 20 items in 400px gives
    // 100px.
    val thumbHeight = size.height * shown / total
    // Follows the first visible item's index, so index 8 of 20 in 400px puts the top at 160px;
    // scrolling partway through one item does not move it.
    val top = size.height * firstVisible.index / total
    // The x offset is the full width minus the thumb width, with dp converted at the draw scope's
    // density.
    drawRect(color, Offset(size.width - width.toPx(), top), Size(width.toPx(), thumbHeight))
}

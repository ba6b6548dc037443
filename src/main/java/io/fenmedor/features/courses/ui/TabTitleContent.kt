/*
 * Draws one tab's title in 14sp medium text. The title is coloured secondaryColor while its index
 * matches the pager's current page and darkGreyColor otherwise.
 */
package io.fenmedor.features.courses.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.PagerState
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryColor

internal class TabTitleContent(
    private val title: String,
    private val index: Int,
    private val pagerState: PagerState
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The colour is read from pagerState.currentPage during composition, so it follows page
        // changes: a move from page 0 to 1 recolours tab 1 to secondaryColor.
        PrimaryMediumText(
            text = title,
            fontSize = 14.sp,
            color = if (index == pagerState.currentPage) secondaryColor else darkGreyColor
        )
    }
}

/*
 * Draws one chapter title in a pager header. The title is in the secondary colour while its page
 * is the one shown, and in dark grey otherwise.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryColor
import androidx.compose.ui.unit.sp

class MdcatTestChapterTitle(
    private val title: String,
    private val index: Int,
    private val pagerState: PagerState
) {

    @Composable
    operator fun invoke() {
        PrimaryMediumText(
            title,
            size = 14.sp,
            color = if (index == pagerState.currentPage) {
                secondaryColor
            } else {
                darkGreyColor
            }
        )
    }

}

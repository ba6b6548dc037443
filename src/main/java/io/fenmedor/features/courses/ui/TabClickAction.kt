/*
 * Handles a tab tap: it fires onPastPaperTabEvent for any tab except index 0, then animates the
 * pager to that tab.
 */
package io.fenmedor.features.courses.ui

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabClickAction(
    private val index: Int,
    private val onPastPaperTabEvent: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState
) : (() -> Unit) {
    override fun invoke() {
        if (index != 0) onPastPaperTabEvent.invoke()
        // animateScrollToPage suspends, so the action launches it and returns before the scroll
        // finishes.
        coroutineScope.launch { pagerState.animateScrollToPage(index) }
    }
}

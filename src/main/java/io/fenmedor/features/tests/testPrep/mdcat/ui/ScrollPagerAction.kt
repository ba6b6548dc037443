/*
 * No-argument handler bound to one fixed page index. Each call launches a coroutine in the given
 * scope that animates the pager to that page, so the caller returns at once.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollPagerAction(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
):() -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}

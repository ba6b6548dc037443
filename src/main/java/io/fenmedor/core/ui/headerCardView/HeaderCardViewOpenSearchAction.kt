/*
 * A callback that opens search by setting the shared isSearchOpen flag to true; calling it again
 * leaves the flag true.
 */
package io.fenmedor.core.ui.headerCardView

import androidx.compose.runtime.MutableState

class HeaderCardViewOpenSearchAction(
    private val isSearchOpen: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isSearchOpen.value = true
    }
}

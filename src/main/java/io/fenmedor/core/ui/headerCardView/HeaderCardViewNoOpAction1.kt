/*
 * A no-argument callback that does nothing when invoked.
 */
package io.fenmedor.core.ui.headerCardView

object HeaderCardViewNoOpAction1 : Function0<Unit> {
    override fun invoke() {
    }
}

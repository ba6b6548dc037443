/*
 * Another no-argument callback whose invocation has no effect.
 */
package io.fenmedor.core.ui.headerCardView

object HeaderCardViewNoOpAction2 : Function0<Unit> {
    override fun invoke() {
    }
}

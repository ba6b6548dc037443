/*
 * Holds whether a rate popup shows, plus its three callbacks.
 */
package io.fenmedor.core.ui.popup

import io.fenmedor.services.app.models.AppFeedbackModel

data class RatePopupState(
    val visible: Boolean,
    val onSubmit: (AppFeedbackModel) -> Unit,
    val onOpenPlayStore: () -> Unit,
    val onDismiss: (RatePopupState) -> Unit
) {
    /**
     * Builds the state with every callback a no-op.
     */
    constructor(visible: Boolean): this(visible, {}, {}, {})
}

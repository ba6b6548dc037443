/*
 * Holds a bottom sheet's visibility, scoreboard model and callbacks. Hiding returns a new state
 * instead of changing this one.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

data class EcatScoreBottomSheetState(
    var visible: Boolean,
    var model: EcatScoreboardModel?,
    var onDismiss: ((EcatScoreBottomSheetState) -> Unit)? = null,
    var onAnswerClick: (UserTestAnswerModel) -> Unit,
) {
    /**
     * Starts with no model, no dismiss callback and an answer handler that does nothing.
     */
    constructor(visible: Boolean) : this(visible, null, null, { _ -> })

    /**
     * Keeps the model but clears both callbacks, giving the same result as hideInner.
     */
    fun hide(): EcatScoreBottomSheetState {
        val state = EcatScoreBottomSheetState(
            visible = false,
            model = this.model,
            onDismiss = null,
            onAnswerClick = { _ -> }
        )

        return state
    }

    fun hideInner(): EcatScoreBottomSheetState {
        return EcatScoreBottomSheetState(false, this.model, null, { _ -> })
    }


}

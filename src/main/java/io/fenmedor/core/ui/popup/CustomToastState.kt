/*
 * Holds toast text, a mutable shown flag and an optional click handler.
 */
package io.fenmedor.core.ui.popup

data class CustomToastState(
    val text: String,
    var state: Boolean,
    val onClick: (() -> Unit)?
) {

    /**
     * Uses empty text and a no-op, non-null handler, while the text-only form passes null.
     */
    constructor(state: Boolean) : this(
        text = "",
        state = state,
        onClick = {}
    )

    constructor(text: String, state: Boolean) : this(
        text = text,
        state = state,
        onClick = null
    )
}

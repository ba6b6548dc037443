/*
 * Describes a one-button popup: its text, its visibility, and click and dismiss handlers that are
 * each given the popup state itself.
 */
package io.fenmedor.core.ui.popup

data class SingleButtonPopupState(
    val title: String,
    var visible: Boolean,
    val buttonText:String = "Okay",
    val description:String? = null,
    val onClick:((popupState: SingleButtonPopupState) -> Unit),
    val onDismiss:((popupState: SingleButtonPopupState) -> Unit)? = null
) {
    /**
     * The title becomes empty, and the button text and description keep their defaults.
     */
    constructor(visible:Boolean, onDismiss: ((popupState: SingleButtonPopupState) -> Unit)?, onClick:(popupState: SingleButtonPopupState) -> Unit) : this(
        visible = visible,
        title = "",
        onClick = onClick,
        onDismiss = onDismiss
    )

    /**
     * Sets an empty title and description, a click handler that does nothing, and no dismiss
     * handler.
     */
    constructor(visible: Boolean): this(
        visible = visible,
        title = "",
        onClick = {},
        description = ""
    )

    /**
     * Builds a new state with visible set to false, carrying over the title, description and both
     * handlers.
     */
    fun toHideForm(): SingleButtonPopupState {
        return SingleButtonPopupState(
            title = title,
            onClick = onClick,
            description = description,
            visible = false,
            onDismiss = onDismiss,
        )
    }
}

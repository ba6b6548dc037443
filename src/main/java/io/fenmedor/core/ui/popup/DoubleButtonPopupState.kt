/*
 * Holds the content of a two-button popup: title, description, optional image, button labels, and
 * handlers for the positive, negative and dismiss actions. The secondary constructor fills in
 * missing values, and toHideForm uses it to build the invisible copy that PopupState publishes
 * when this popup is hidden.
 */
package io.fenmedor.core.ui.popup

/**
 * visible is the only var. Each callback receives this state, so a handler can pass it straight to
 * PopupState.hideGeneralPopup.
 */
class DoubleButtonPopupState(
    val title: String,
    var visible: Boolean,
    val description: String,
    val onDismiss: ((DoubleButtonPopupState) -> Unit)? = null,
    val image: Int? = null,
    val onPositiveButtonClick: (DoubleButtonPopupState) -> Unit,
    val onNegativeButtonClick: ((DoubleButtonPopupState) -> Unit)? = null,
    val negativeButtonText: String = "No",
    val positiveButtonText: String = "Yes",
) {
    /**
     * A null title or description becomes an empty string, and null labels fall back to No and
     * Yes. Both button handlers become no-op lambdas, so onNegativeButtonClick is never null in a
     * state built here.
     */
    constructor(
        visible: Boolean,
        image: Int?=null,
        title: String?=null,
        description: String?=null,
        negativeButtonText: String?=null,
        positiveButtonText: String?=null,
        onDismiss: ((DoubleButtonPopupState) -> Unit)? = null
    ) : this(
        title = title?:"",
        visible = visible,
        description = description?:"",
        onDismiss = onDismiss,
        image = image,
        onPositiveButtonClick = {},
        onNegativeButtonClick = {},
        negativeButtonText = negativeButtonText ?: "No",
        positiveButtonText = positiveButtonText ?: "Yes"

    )

    // Button callbacks are replaced by no-ops in the hidden copy
    fun toHideForm(): DoubleButtonPopupState {
        // Because this goes through the secondary constructor, the image, texts and onDismiss
        // carry over, while visible is forced to false.
        return DoubleButtonPopupState(
            visible = false,
            image = this.image,
            title = this.title,
            description = this.description,
            negativeButtonText = this.negativeButtonText,
            positiveButtonText = this.positiveButtonText,
            onDismiss = this.onDismiss
        )
    }
}

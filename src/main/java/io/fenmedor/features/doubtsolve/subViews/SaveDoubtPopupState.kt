/*
 * Holds mutable state for a save popup: title, name, visibility, a click callback and an optional
 * dismiss callback.
 */
package io.fenmedor.features.doubtsolve.subViews

class SaveDoubtPopupState(
    var title: String,
    var visible: Boolean,
    var name: String,
    var onClick: (SaveDoubtPopupState) -> Unit,
    val onDismiss: ((SaveDoubtPopupState) -> Unit)? = null,
){
    /**
     * Sets only visibility, with empty title and name and a click that does nothing.
     */
    constructor(
        visible: Boolean
    ):
        this(
            "",
            visible,
            "",
            onClick = {}
        )
}

/*
 * Describes the edit-profile bottom sheet. The one-argument constructor builds a blank state with
 * no-op callbacks, which PopupState uses to hide the sheet.
 */
package io.fenmedor.core.ui.popup

data class EditProfileMenuState(
    val visible: Boolean,
    val screen: String,
    val source: String,
    val onUserUpdated: () -> Unit,
    val onDismiss: (EditProfileMenuState) -> Unit
) {
    constructor(visible: Boolean) : this (
        visible = visible,
        screen = "",
        source = "",
        onUserUpdated = {},
        onDismiss = {}
    )
}

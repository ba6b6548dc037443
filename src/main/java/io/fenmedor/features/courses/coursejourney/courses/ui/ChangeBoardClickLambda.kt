/*
 * Click handler that hides the edit-profile bottom sheet, whatever menu state it is given.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui

import io.fenmedor.core.ui.popup.EditProfileMenuState
import io.fenmedor.core.ui.popup.PopupState

internal object ChangeBoardClickLambda : Function1<EditProfileMenuState, Unit> {
  override fun invoke(it: EditProfileMenuState) {
    PopupState.hideEditProfileBottomSheet()
  }
}

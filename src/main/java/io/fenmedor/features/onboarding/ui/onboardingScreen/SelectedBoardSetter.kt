/*
 * Implements (BoardModel) -> Unit by writing the passed board into the given MutableState and
 * overwriting any previous selection.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.runtime.MutableState
import io.fenmedor.services.academics.models.BoardModel

internal class SelectedBoardSetter(private val selectedBoard: MutableState<BoardModel?>) :
    (BoardModel) -> Unit {
    override fun invoke(board: BoardModel) {
        selectedBoard.value = board
    }

}

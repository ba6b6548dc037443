/*
 * Passes board request results to a callback and keeps a Compose loading flag in step with them.
 * Every response type assigns the flag, so it is true only while the latest response is Loading.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import io.fenmedor.core.RequestResponse
import io.fenmedor.services.academics.models.BoardModel

/**
 * Toggles the boards loading state as boards load.
 */
internal class BoardsObserver(
    private val setBoards: (List<BoardModel>) -> Unit,
    private val showBoardsLoading: MutableState<Boolean>
) : Observer<RequestResponse<List<BoardModel>>> {
    override fun onChanged(response: RequestResponse<List<BoardModel>>) {
        showBoardsLoading.value = when (response) {
            is RequestResponse.Success -> {
                // A success with null data still calls setBoards, with an empty list.
                setBoards(response.data ?: emptyList())
                false
            }
            is RequestResponse.Loading -> {
                true
            }
            is RequestResponse.Error -> {
                // On error setBoards is not called; only the loading flag is cleared.
                false
            }
        }
    }
}

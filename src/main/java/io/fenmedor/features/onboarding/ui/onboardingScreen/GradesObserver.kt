/*
 * Turns grade request results into a callback and a loading flag. Loading sets the flag, Success
 * passes the grades on and clears it, and Error only clears it, so the flag never stays stuck
 * after a finished request.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import io.fenmedor.core.RequestResponse
import io.fenmedor.services.academics.models.UserGradeGroupModel

/**
 * Mirrors BoardsObserver for the grades request and its loading state.
 */
internal class GradesObserver(
    val setGrades: (List<io.fenmedor.services.academics.models.UserGradeGroupModel>) -> Unit,
    private val showGradesLoading: MutableState<Boolean>
) :
    Observer<RequestResponse<List<UserGradeGroupModel>>> {
    override fun onChanged(response: RequestResponse<List<UserGradeGroupModel>>) {
        showGradesLoading.value = when (response) {
            is RequestResponse.Success -> {
                // Null success data becomes an empty list, so setGrades always receives a non-null
                // list.
                setGrades(response.data ?: emptyList())
                false
            }
            is RequestResponse.Loading -> {
                true
            }
            is RequestResponse.Error -> {
                false
            }
        }
    }
}

/*
 * Stores each grade passed to it in the given MutableState and overwrites the previous one; it
 * never sets the state back to null.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.runtime.MutableState
import io.fenmedor.services.academics.models.UserGradeGroupModel

internal class SelectedGradeSetter(
    private val selectedGrade: MutableState<UserGradeGroupModel?>
) :
    Function1<UserGradeGroupModel, Unit> {
    override fun invoke(grade: UserGradeGroupModel) {
        selectedGrade.value = grade
    }
}

/*
 * Stores each group passed to it in the given MutableState and replaces any earlier choice, so
 * Compose readers of that state see the latest pick.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.runtime.MutableState
import io.fenmedor.services.academics.models.AcademicGroupModel

internal class SelectedAcademicsGroupSetter(private val selectedAcademicsGroup: MutableState<AcademicGroupModel?>) :
    Function1<AcademicGroupModel, Unit> {
    override fun invoke(group: AcademicGroupModel) {
        selectedAcademicsGroup.value = group
    }

}

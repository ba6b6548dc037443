/*
 * Copies a successful app-flow result into Compose state and falls back to
 * AppFlowModel.COURSE_JOURNEY when the result carries no data; Loading and Error leave the state
 * as it was.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import io.fenmedor.core.RequestResponse
import io.fenmedor.services.academics.models.AppFlowModel

internal class AppFlowObserver(private val appFlow: MutableState<AppFlowModel?>) :
    Observer<RequestResponse<io.fenmedor.services.academics.models.AppFlowModel>> {
    override fun onChanged(response: RequestResponse<io.fenmedor.services.academics.models.AppFlowModel>) {
        when (response) {
            is RequestResponse.Success -> {
                // This observer never writes null, so once one success arrives the state stays
                // non-null.
                appFlow.value = response.data ?: AppFlowModel.COURSE_JOURNEY
            }
            is RequestResponse.Loading -> {
            }
            is RequestResponse.Error -> {
            }
        }
    }
}

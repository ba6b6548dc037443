/*
 * Extends EcatGrandTestViewModel and forwards every injected dependency to it except the analytics
 * service, so all loading and state come from that base class. The one added method records an
 * unlock event and changes no state.
 */
package io.fenmedor.features.tests.testPrep.ecat.grandtests.ui

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.testPrep.ecat.grandtests.EcatGrandTestViewModel
import io.fenmedor.features.videolectures.testprep.lectures.ui.events.EcatUnlockEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.user.UserService

import javax.inject.Inject

@HiltViewModel
class EcatGrandTestUIViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    userService: UserService,
    authService: AuthService,
    private val testsService: TestsService,
    private val analyticsService: AnalyticsService
) : EcatGrandTestViewModel(
    savedStateHandle,
    decoder,
    academicsService,
    monetizationService,
    userService,
    authService,
    testsService
) {
    /**
     * Wraps the caller's source label in an EcatUnlockEvent and sends it through the analytics
     * service. No view model state is read or changed.
     */
    fun onEcatUnlockEvent(source: String) {
        analyticsService.sendEvent(EcatUnlockEvent(source))
    }
}

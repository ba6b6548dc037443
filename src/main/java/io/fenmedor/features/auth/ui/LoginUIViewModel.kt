/*
 * Wraps the inherited login and OTP verification calls with analytics events, exposing results as
 * LiveData of Loading, Success or Error. login reports an OTP request after delegating. verify
 * reports OTP entry before checking the code, then reports sign-up or login depending on whether
 * the returned model is a new user.
 */
package io.fenmedor.features.auth.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.auth.LoginViewModel
import io.fenmedor.features.auth.ui.events.LoginEvent
import io.fenmedor.features.auth.ui.events.OtpEnteredEvent
import io.fenmedor.features.auth.ui.events.OtpRequestEvent
import io.fenmedor.features.auth.ui.events.SignupEvent
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.auth.models.AuthModel
import javax.inject.Inject

class LoginUIViewModel @Inject constructor(
    authService: AuthService,
    private val analyticsService: AnalyticsService
) : LoginViewModel(authService) {

    override fun login(number: String, isSendOTP: Boolean): LiveData<RequestResponse<Boolean>> {
        val response =  super.login(number, isSendOTP)
        // Sent right after super.login returns, whatever the request's later outcome.
        analyticsService.sendEvent(OtpRequestEvent())
        return response
    }

    fun verify(number: String, otp: String): LiveData<RequestResponse<AuthModel>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                analyticsService.sendEvent(OtpEnteredEvent())
                val model = verifyOtp(number, otp)
                if(model.newUser) {
                    analyticsService.sendEvent(SignupEvent())
                }
                else {
                    analyticsService.sendEvent(LoginEvent())
                }
                emit(RequestResponse.Success(model))
            } catch (e: Exception) {
                // Any exception, including one from an analytics call, becomes an Error, and a
                // null message becomes an empty string.
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }
    }

}

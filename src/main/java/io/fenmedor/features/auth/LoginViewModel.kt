/*
 * Wraps AuthService calls for a phone-number login flow and formats values for its screens. resend
 * and login each return a LiveData that emits Loading, then either Success(true) or an Error
 * carrying the logged exception message. verifyOtp is protected and suspending, so subclasses call
 * it from their own coroutines. toMinutes and addCountryCode are pure string helpers, and
 * onBoardingPages builds a new three-page list on every read.
 */
package io.fenmedor.features.auth

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.auth.models.OnBoardingPageModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.auth.models.AuthException
import io.fenmedor.services.auth.models.AuthModel

abstract class LoginViewModel constructor(
    private val authService: AuthService,
) : ViewModel() {
    /**
     * Splits seconds into zero-padded minutes and seconds, so 125 gives "02:05". Minutes are not
     * capped at 59, so 6000 gives "100:00".
     */
    fun toMinutes(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
        val secondsStr = if (remainingSeconds < 10) "0$remainingSeconds" else "$remainingSeconds"
        return "$minutesStr:$secondsStr"
    }

    open fun resend(number: String): LiveData<RequestResponse<Boolean>> = liveData {
        emit(RequestResponse.Loading())
        try {
            authService.login(number)
            emit(RequestResponse.Success(true))
        } catch (e: Exception) {
            Log.e("AuthException", e.message ?: "-")
            emit(RequestResponse.Error(e.message ?: "-"))
        }
    }
    /**
     * The liveData block runs once the LiveData has an active observer. An exception with a null
     * message is reported as "-".
     */
    open fun login(number: String, isSendOTP: Boolean = true): LiveData<RequestResponse<Boolean>> = liveData {
        emit(RequestResponse.Loading())
        try {
            authService.login(number, isSendOTP)
            emit(RequestResponse.Success(true))
        } catch (e: Exception) {
            Log.e("AuthException", e.message ?: "-")
            emit(RequestResponse.Error(e.message ?: "-"))
        }
    }

    val whatsappURL: String
        get() = "https://messaging.app.example/public/support/otp/whatsapp"

    /**
     * Nothing is caught here, so any exception from verifyOTP reaches the caller. The service
     * takes the otp before the number.
     */
    @Throws(AuthException::class)
    protected suspend fun verifyOtp(number: String, otp: String): AuthModel {
        return authService.verifyOTP(otp, number)
    }

    /**
     * A number starting with "+" is returned unchanged. For "+92", one leading "0" is dropped, so
     * "0300123" becomes "+92300123". Any other code is prefixed as is.
     */
    fun addCountryCode(number: String, countryCode: String): String {
        return if (number.startsWith("+"))
            number
        else if (countryCode == "+92")
            "+92" + ((if (number.startsWith("0")) 1 else 0).let {
                number.subSequence(
                    startIndex = it,
                    endIndex = number.length
                )
            })
        else
            "$countryCode$number"
    }

    val onBoardingPages: List<OnBoardingPageModel>
        get() = mutableListOf(
            OnBoardingPageModel(
                title = "Video Lectures",
                description = "Short lectures dekhein aur concepts\nclear karein kaheen bhi, kabhi bhi",
                image = R.drawable.ic_onboarding_carousel_one
            ),
            OnBoardingPageModel(
                title = "Tests",
                description = "Beshumaar practice questions k saath\napni exam ki tayyari pakki karein",
                image = R.drawable.ic_onboarding_carousel_two
            ),
            OnBoardingPageModel(
                title = "DoubtSolve",
                description = "Jab chahein sawal ki tasweer\nkheenchein aur fori jawaab payen",
                image = R.drawable.ic_onboarding_carousel_three
            )
        )
}

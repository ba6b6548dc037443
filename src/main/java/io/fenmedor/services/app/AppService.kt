/*
 * Sends app feedback for the signed-in user. The user's id from AuthService goes into
 * toAppFeedback before the repository stores the record.
 */
package io.fenmedor.services.app

import io.fenmedor.services.app.models.AppFeedbackModel
import io.fenmedor.services.app.repository.AppRepository
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.auth.models.AuthException
import io.fenmedor.services.auth.models.AuthExceptionType
import javax.inject.Inject

class AppService @Inject constructor(
    private val repository: AppRepository,
    private val authService: AuthService
) {

    suspend fun submitAppFeedback(feedback: AppFeedbackModel) {
        // With no signed-in user, it throws AuthException UNAUTHORIZED and the repository is never
        // called.
        val userID = authService.getUserID() ?: throw AuthException(AuthExceptionType.UNAUTHORIZED)
        repository.createAppFeedback(feedback.toAppFeedback(userID))
    }
}

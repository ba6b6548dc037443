/*
 * Keeps the signed-in user's profile in the `user` state flow and clears it whenever the auth
 * service reports a logout. Every read and update first takes the user ID from the auth service,
 * then calls the repository and publishes what the call produced. The grade, coins and
 * coin-balance calls each start with a fresh `getUser`, so each one is a server read that also
 * republishes `user`. The flow types come straight from the academics service and leave `user`
 * untouched.
 */
package io.fenmedor.services.user

import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.academics.models.GradeModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.auth.models.AuthException
import io.fenmedor.services.auth.models.AuthExceptionType
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.user.models.UserCoinsModel
import io.fenmedor.services.user.models.UserModel
import io.fenmedor.services.user.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class UserService @Inject constructor(
    private val repository: UserRepository,
    private val authService: AuthService,
    private val academicsService: AcademicsService,
    private val monetizationService: MonetizationService
) {

    /**
     * The signed-in user as last read or written; null until read and again after logout.
     */
    val user = MutableStateFlow<UserModel?>(null)

    /**
     * Only a logged-out signal changes `user` here. A login loads nothing, so `user` stays null
     * until `getUser` or an update runs.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            authService.isLoggedIn.collect { loggedIn ->
                if (!loggedIn) user.value = null
            }
        }
    }

    /**
     * Called before any repository call, so a signed-out caller gets an UNAUTHORIZED AuthException
     * and the server is never reached.
     */
    private fun requireUserID() =
        authService.getUserID() ?: throw AuthException(AuthExceptionType.UNAUTHORIZED)

    /**
     * Reads the user from the server and publishes it.
     */
    @Throws(GraphqlException::class, AuthException::class)
    suspend fun getUser(): UserModel {
        // Nothing is cached: each call is a repository read, and its result replaces the published
        // user.
        val model = UserModel(repository.getUser(requireUserID()))
        user.value = model
        return model
    }

    @Throws(GraphqlException::class, AuthException::class)
    suspend fun getUserGrade(): GradeModel? {
        // With no grade group on the user this returns null, and the academics service is never
        // asked.
        val gradeGroupID = getUser().userGradeGroupID ?: return null
        return academicsService.getGrade(gradeGroupID)
    }

    /**
     * A user with no coin record gets a zero balance in all three fields, never null.
     */
    @Throws(GraphqlException::class, AuthException::class)
    suspend fun getUserCoins(): UserCoinsModel = getUser().coins ?: UserCoinsModel(0, 0, 0)

    /**
     * The running coin balance: the current one first, then each new ledger entry's.
     */
    fun getAvailableCoins(): Flow<Int> = callbackFlow {
        // The first value comes from a full `getUser`, which also republishes `user`. If that call
        // throws, the flow fails before the subscription below is made.
        trySend(getUserCoins().availableCoins)
        // A ledger entry with no available-coins value is sent as 0. The error callback closes the
        // flow with that error, which ends collection.
        val subscription = repository.observeCoins(requireUserID(), { trySend(it.availableCoins ?: 0) }, { close(it) })
        // Runs when the collector cancels or the flow closes. The subscription may be null, and
        // then there is nothing to cancel.
        awaitClose { subscription?.cancel() }
    }

    /**
     * Saves the choice made in onboarding or the profile; the user counts as onboarded after it.
     */
    @Throws(GraphqlException::class, AuthException::class)
    suspend fun updateUserGradeGroup(
        gradeGroupID: String,
        academicGroupID: String? = null,
        boardID: String? = null
    ): UserModel {
        // The record the server returns is published, not the arguments, so fields the server
        // fills in show up in `user`.
        val model = UserModel(repository.updateUserGradeGroup(requireUserID(), gradeGroupID, academicGroupID, boardID))
        user.value = model
        return model
    }

    @Throws(GraphqlException::class)
    suspend fun updateUserModel(userModel: UserModel): UserModel {
        // Unlike the other updates, this publishes the caller's model rather than the server's
        // reply. It does so only after `updateUser` returns without throwing, and it needs no user
        // ID from auth.
        repository.updateUser(userModel.toUser())
        user.value = userModel
        return userModel
    }

    @Throws(GraphqlException::class)
    suspend fun getFlowType(gradeGroupID: String, boardID: String?): AppFlowModel =
        academicsService.getFlowType(gradeGroupID, boardID)
}

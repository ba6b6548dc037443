/*
 * Builds the services a test needs from one Context and one AuthService. Every service built by
 * one instance shares a single preferences store, REST client, cache and GraphQL client, so
 * sign-in state and cached answers are common to all of them. The users and doubts services are
 * lazy and are created on first access.
 */
package io.fenmedor.services

import android.content.Context
import io.fenmedor.clients.amplify.appsync.AppsyncClient
import io.fenmedor.clients.graphql.GraphqlClient
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.repository.AcademicsRepository
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.doubtsolve.repository.DoubtSolveRepository
import io.fenmedor.services.doubtsolve.repository.api.ApiModule
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.repository.MonetizationRepository
import io.fenmedor.services.monetization.repository.api.MonetizationApiModule
import io.fenmedor.services.user.UserService
import io.fenmedor.services.user.repository.UserRepository

/** The services the tests use, wired as the app's component wires them. */
internal class Services(context: Context, val auth: AuthService) {
    /**
     * Backed by a private SharedPreferences file named "services". The user and doubt services
     * read and write it, as does the monetization repository.
     */
    private val storage = StorageClient(context.getSharedPreferences("services", Context.MODE_PRIVATE))
    private val rest = AuthenticatedNetworkClient(auth)
    /**
     * One cache is shared by the academics and monetization repositories, so an answer one of them
     * caches is also seen by the service built on it.
     */
    private val cache = CacheManager()
    val graphql = GraphqlClient(AppsyncClient(), auth)
    val academics = AcademicsService(AcademicsRepository(graphql, cache), auth)
    val monetization = MonetizationService(
        MonetizationRepository(
            MonetizationApiModule.providesTiwariSethApi(rest), MonetizationApiModule.providesProductApi(rest),
            MonetizationApiModule.providesPaymentApi(rest), cache, storage, graphql
        ), auth
    )
    /**
     * Built on first access, after the academics and monetization services it depends on already
     * exist.
     */
    val users by lazy { UserService(UserRepository(graphql, storage), auth, academics, monetization) }
    val doubts by lazy {
        DoubtSolveService(
            auth, DoubtSolveRepository(ApiModule.providesDoubtSearchApi(rest), ApiModule.providesDoubtQueryApi(rest), graphql),
            storage, monetization
        )
    }
}

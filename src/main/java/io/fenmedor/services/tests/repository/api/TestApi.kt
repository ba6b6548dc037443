/*
 * Declares the test service's Retrofit calls: four GETs fetch a TestPaper for a user and test id,
 * split by traditional or course-journey flow and by topic or yearly test, and two PATCHes reset
 * scores. Each call is a suspend function returning Response, so callers check the status and a
 * possibly null body themselves.
 */
package io.fenmedor.services.tests.repository.api

import io.fenmedor.services.tests.repository.api.models.ResetDiagnosticScoresRequest
import io.fenmedor.services.tests.repository.api.models.ResetEcatScoresRequest
import io.fenmedor.services.tests.repository.api.models.ResetScoresResponse
import io.fenmedor.services.tests.repository.models.TestPaper

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

interface TestApi {

    // Traditional user test APIs

    @GET(Constants.topicTestTraditional)
    suspend fun getTraditionalTopicTest(@Query("userID") userID: String, @Query("id") testID: String): Response<TestPaper>

    /**
     * Yearly tests use the full-test path, with the same query names as the topic call.
     */
    @GET(Constants.yearlyTestTraditional)
    suspend fun getTraditionalYearlyTest(@Query("userID") userID: String, @Query("id") testID: String): Response<TestPaper>

    // Course journey user test APIs

    @GET(Constants.topicTestCourseJourney)
    suspend fun getCourseJourneyTopicTest(@Query("userID") userID: String, @Query("id") testID: String): Response<TestPaper>

    @GET(Constants.yearlyTestCourseJourney)
    suspend fun getCourseJourneyYearlyTest(@Query("userID") userID: String, @Query("id") testID: String): Response<TestPaper>

    /**
     * Sends the request as a JSON body through the Gson converter; the diagnostic reset below
     * returns the same response type.
     */
    @PATCH(Constants.resetEcatScoresEndpoint)
    suspend fun resetEcatScores(@Body model: ResetEcatScoresRequest): Response<ResetScoresResponse>

    @PATCH(Constants.resetDiagnosticsEndpoint)
    suspend fun resetDiagnosticScores(@Body model: ResetDiagnosticScoresRequest): Response<ResetScoresResponse>
}

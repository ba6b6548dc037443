/*
 * Serves test data from three sources: a GraphQL client for test catalogs and per-user test
 * records, the TestApi endpoints for test papers and score resets, and key-value storage for one
 * local flag. Catalog lookups are wrapped in cache.fetch under a CacheKey built from a method
 * label plus the arguments. Per-user records go straight to the client on every call. Each TestApi
 * call maps its response the same way: a body on success becomes a model, a 403 becomes
 * UNAUTHORIZED, and every other outcome becomes UNKNOWN_ERROR.
 */
package io.fenmedor.services.tests.repository

import com.amplifyframework.datastore.generated.model.DiagnosticTest
import com.amplifyframework.datastore.generated.model.FullTestType
import com.amplifyframework.datastore.generated.model.FullTestYear
import com.amplifyframework.datastore.generated.model.RecommendedTest
import com.amplifyframework.datastore.generated.model.TestBatch
import com.amplifyframework.datastore.generated.model.TestBatchUniversity
import com.amplifyframework.datastore.generated.model.TestSubject
import com.amplifyframework.datastore.generated.model.TestTopic
import com.amplifyframework.datastore.generated.model.TestUniversity
import com.amplifyframework.datastore.generated.model.TopicTest
import com.amplifyframework.datastore.generated.model.UserTest
import com.amplifyframework.datastore.generated.model.UserTestProgress

import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.clients.graphql.GraphqlClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.services.cache.CacheKey
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.tests.models.ResetScoresResponseModel
import io.fenmedor.services.tests.models.TestPaperModel
import io.fenmedor.services.tests.models.TestServiceException
import io.fenmedor.services.tests.models.TestServiceExceptionType
import io.fenmedor.services.tests.models.UserTestTypeModel
import io.fenmedor.services.tests.repository.api.TestApi
import io.fenmedor.services.tests.repository.api.models.FetchTestPaperResponse
import io.fenmedor.services.tests.repository.api.models.ResetDiagnosticScoresRequest
import io.fenmedor.services.tests.repository.api.models.ResetEcatScoresRequest
import io.fenmedor.services.tests.repository.models.UserTestAnswer

import javax.inject.Inject

/**
 * All four dependencies are injected, so the repository creates no clients of its own and holds no
 * mutable state in memory.
 */
class TestsRepository @Inject constructor(
    private val client: GraphqlClient,
    private val cache: CacheManager,
    private val testApi: TestApi,
    private val storageClient: StorageClient
) {

    /**
     * The getter and the setter below share this one storage key, so renaming it stops earlier
     * saved values from being read.
     */
    private val hasAttemptedMdcatTestKey = "hasAttemptedMdcatTest"

    /**
     * Reads storage on every access rather than keeping a copy, so a save through the setter shows
     * up on the next read.
     */
    val hasAttemptedMdcatTest: Boolean
        get() = storageClient.getBoolean(hasAttemptedMdcatTestKey)

    /**
     * Only ever writes true, and nothing in this class clears the flag.
     */
    fun setHasAttemptedMdcatTest() {
        storageClient.saveBoolean(hasAttemptedMdcatTestKey, true)
    }

    /**
     * The key is the label plus the university id, for example ["getGrandTests", "u1"], so each
     * university gets its own cache entry.
     */
    @Throws(GraphqlException::class)
    suspend fun getGrandTests(universityID: String): List<FullTestYear> =
        cache.fetch(CacheKey(listOf("getGrandTests", universityID))) {
            // The request is built inside the block handed to fetch, so it is only created when
            // fetch runs that block.
            val request = GraphqlRequests.listFullTestYearsByUniversity(universityID)
            client.query(request)
        }

    /**
     * The leading label keeps this key apart from getGrandTests even when a subject id equals a
     * university id, since both return List<FullTestYear>.
     */
    @Throws(GraphqlException::class)
    suspend fun getPastPaperTests(subjectID: String): List<FullTestYear> =
        cache.fetch(CacheKey(listOf("getPastPaperTests", subjectID))) {
            val request = GraphqlRequests.listFullTestYearsBySubject(subjectID)
            client.query(request)
        }

    @Throws(GraphqlException::class)
    suspend fun getTopicTests(topicID: String): List<TopicTest> =
        cache.fetch(CacheKey(listOf("getTopicTests", topicID))) {
            val request = GraphqlRequests.listTopicTestsByTopic(topicID)
            client.query(request)
        }

    @Throws(GraphqlException::class)
    suspend fun getPastPaperTypes(pastPaperID: String): List<FullTestType> =
        cache.fetch(CacheKey(listOf("getPastPaperTypes", pastPaperID))) {
            val request = GraphqlRequests.listFullTestTypesByYear(pastPaperID)
            client.query(request)
        }

    /**
     * Its label differs from getTopicTests, so a single test and a topic's list never share a key,
     * even for the same id.
     */
    @Throws(GraphqlException::class)
    suspend fun getTopicTest(id: String): TopicTest =
        cache.fetch(CacheKey(listOf("getTopicTest", id))) {
            val request = GraphqlRequests.getTopicTest(id)
            client.query(request)
        }

    @Throws(GraphqlException::class)
    suspend fun getFullTestType(id: String): FullTestType =
        cache.fetch(CacheKey(listOf("getFullTestType", id))) {
            val request = GraphqlRequests.getFullTestType(id)
            client.query(request)
        }

    /**
     * isSuccessful is checked before the code. A 200 with a null body throws UNKNOWN_ERROR, a 403
     * throws UNAUTHORIZED, and a 500 falls to else and throws UNKNOWN_ERROR. The result is not
     * cached.
     */
    @Throws(TestServiceException::class)
    suspend fun getCourseJourneyTopicTestPaper(userID: String, testID: String): TestPaperModel {
        return testApi.getCourseJourneyTopicTest(userID, testID).run {
            when {
                // The elvis operator turns a successful response with no body into a failure, so
                // callers never get a TestPaperModel built from null.
                isSuccessful -> body()?.let {
                    TestPaperModel(it)
                } ?: throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
                code() == 403 -> throw TestServiceException(TestServiceExceptionType.UNAUTHORIZED)
                else -> throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
            }
        }
    }

    /**
     * Same response mapping as the topic variant; only the TestApi endpoint differs.
     */
    @Throws(TestServiceException::class)
    suspend fun getCourseJourneyYearlyTestPaper(userID: String, testID: String): TestPaperModel {
        return testApi.getCourseJourneyYearlyTest(userID, testID).run {
            when {
                isSuccessful -> body()?.let {
                    TestPaperModel(it)
                } ?: throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
                code() == 403 -> throw TestServiceException(TestServiceExceptionType.UNAUTHORIZED)
                else -> throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
            }
        }
    }

    /**
     * Same mapping again. Changing how one of these four paper fetches treats errors means
     * changing all four.
     */
    @Throws(TestServiceException::class)
    suspend fun getTraditionalTopicTestPaper(userID: String, testID: String): TestPaperModel {
        return testApi.getTraditionalTopicTest(userID, testID).run {
            when {
                isSuccessful -> body()?.let {
                    TestPaperModel(it)
                } ?: throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
                code() == 403 -> throw TestServiceException(TestServiceExceptionType.UNAUTHORIZED)
                else -> throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
            }
        }
    }

    /**
     * Fourth copy of the paper mapping, calling the traditional yearly endpoint.
     */
    @Throws(TestServiceException::class)
    suspend fun getTraditionalYearlyTestPaper(userID: String, testID: String): TestPaperModel {
        return testApi.getTraditionalYearlyTest(userID, testID).run {
            when {
                isSuccessful -> body()?.let {
                    TestPaperModel(it)
                } ?: throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
                code() == 403 -> throw TestServiceException(TestServiceExceptionType.UNAUTHORIZED)
                else -> throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
            }
        }
    }

    /**
     * The ids are wrapped in a request object in the order userID, testID. The response is handled
     * like the paper fetches but turned into a ResetScoresResponseModel.
     */
    @Throws(TestServiceException::class)
    suspend fun resetEcatScores(userID: String, testID: String): ResetScoresResponseModel {
        return testApi.resetEcatScores(
            ResetEcatScoresRequest(
                userID,
                testID
            )
        ).run {
            when {
                isSuccessful -> body()?.let {
                    ResetScoresResponseModel(it)
                } ?: throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
                code() == 403 -> throw TestServiceException(TestServiceExceptionType.UNAUTHORIZED)
                else -> throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
            }
        }
    }

    /**
     * Takes a grade id instead of a test id. Failures map the same way as resetEcatScores.
     */
    @Throws(TestServiceException::class)
    suspend fun resetDiagnosticsScores(userID: String, gradeID: String): ResetScoresResponseModel {
        return testApi.resetDiagnosticScores(
            ResetDiagnosticScoresRequest(
                userID,
                gradeID
            )
        ).run {
            when {
                isSuccessful -> body()?.let {
                    ResetScoresResponseModel(it)
                } ?: throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
                code() == 403 -> throw TestServiceException(TestServiceExceptionType.UNAUTHORIZED)
                else -> throw TestServiceException(TestServiceExceptionType.UNKNOWN_ERROR)
            }
        }
    }

    /**
     * The key holds both the user and the test, so two users asking for the same test get separate
     * entries. Errors surface as GraphqlException, not TestServiceException. The label string does
     * not match the method name and has to stay as it is for existing keys to match.
     */
    @Throws(GraphqlException::class)
    suspend fun getTopicTestPaperWithoutTicketing(
        userID: String,
        testID: String
    ): FetchTestPaperResponse = cache.fetch(
        CacheKey(listOf("getTopicTestWithoutTicketing", userID, testID))
    ) {
        val request = GraphqlRequests.fetchTestPaper(userID, testID)
        client.query(request)
    }

    /**
     * Not cached, so every call queries the client.
     */
    @Throws(GraphqlException::class)
    suspend fun listUserTestByUserID(userID: String): List<UserTest> =
        client.query(GraphqlRequests.listUserTestByUserID(userID))

    /**
     * The model type is converted with toUserTestType before the request is built. Otherwise it
     * matches the overload above.
     */
    @Throws(GraphqlException::class)
    suspend fun listUserTestByUserID(userID: String, userTestType: UserTestTypeModel): List<UserTest> =
        client.query(GraphqlRequests.listUserTestByUserID(userID, userTestType.toUserTestType()))

    /**
     * Sent through query, not mutation. The return value is the record as given back by the
     * client.
     */
    @Throws(GraphqlException::class)
    suspend fun createUserTest(test: UserTest): UserTest =
        client.query(GraphqlRequests.createUserTest(test))

    /**
     * Whatever the query returns is thrown away. A caller only learns of failure through the
     * exception.
     */
    @Throws(GraphqlException::class)
    suspend fun updateProgress(userID: String, userTestID: String) {
        client.query(GraphqlRequests.updateProgress(userID, userTestID))
    }

    /**
     * The whole list goes into one request built by createUserAnswers. Nothing is returned.
     */
    @Throws(GraphqlException::class)
    suspend fun addUserTestAnswers(answers: List<UserTestAnswer>) {
        client.mutation(GraphqlRequests.createUserAnswers(answers))
    }

    /**
     * A user test is read fresh each time, so progress written by updateProgress is not hidden by
     * a stale entry here.
     */
    @Throws(GraphqlException::class)
    suspend fun getUserTest(id: String): UserTest =
        client.query(GraphqlRequests.getUserTest(id))

    /**
     * Keyed per grade. getTestSubjects and getDiagnosticTests also take a grade id but use their
     * own labels.
     */
    @Throws(GraphqlException::class)
    suspend fun getEcatBatches(gradeID: String): List<TestBatch> =
        cache.fetch(CacheKey(listOf("getEcatBatches", gradeID))) {
            val request = GraphqlRequests.listTestBatchesByGrade(gradeID)
            client.query(request)
        }

    /**
     * Keyed as ["getTestSubjects", gradeID], separate from the single-subject key used by
     * getTestSubject.
     */
    @Throws(GraphqlException::class)
    suspend fun getTestSubjects(gradeID: String): List<TestSubject> =
        cache.fetch(CacheKey(listOf("getTestSubjects", gradeID))) {
            val request = GraphqlRequests.fetchTestSubjectsByGradeID(gradeID)
            client.query(request)
        }

    /**
     * One subject by id, cached under its own label.
     */
    @Throws(GraphqlException::class)
    suspend fun getTestSubject(id: String): TestSubject =
        cache.fetch(CacheKey(listOf("getTestSubject", id))) {
            val request = GraphqlRequests.getTestSubject(id)
            client.query(request)
        }

    /**
     * One topic by id; getTestTopics lists topics under a different label.
     */
    @Throws(GraphqlException::class)
    suspend fun getTestTopic(id: String): TestTopic =
        cache.fetch(CacheKey(listOf("getTestTopic", id))) {
            val request = GraphqlRequests.getTestTopic(id)
            client.query(request)
        }

    /**
     * One year by id, separate from the yearly lists built by getGrandTests and getPastPaperTests.
     */
    @Throws(GraphqlException::class)
    suspend fun getFullTestYear(id: String): FullTestYear =
        cache.fetch(CacheKey(listOf("getFullTestYear", id))) {
            val request = GraphqlRequests.getFullTestYear(id)
            client.query(request)
        }

    /**
     * The label and the request name both say fetch, but the key rules are the same as for the get
     * methods.
     */
    @Throws(GraphqlException::class)
    suspend fun fetchTestUniversity(id: String): TestUniversity =
        cache.fetch(CacheKey(listOf("fetchTestUniversity", id))) {
            val request = GraphqlRequests.fetchTestUniversityById(id)
            client.query(request)
        }

    /**
     * Uses a different request from listUserTestByUserID, although both return List<UserTest> and
     * are not cached.
     */
    @Throws(GraphqlException::class)
    suspend fun getUserTestsByUserID(userID: String): List<UserTest> =
        client.query(GraphqlRequests.getUserTestsByUserID(userID))

    /**
     * The type filter is converted the same way as in the listUserTestByUserID overload.
     */
    @Throws(GraphqlException::class)
    suspend fun getUserTestsByUserID(userID: String, userTestType: UserTestTypeModel): List<UserTest> =
        client.query(GraphqlRequests.getUserTestsByUserID(userID, userTestType.toUserTestType()))

    /**
     * Topic lists are keyed per subject.
     */
    @Throws(GraphqlException::class)
    suspend fun getTestTopics(subjectID: String): List<TestTopic> =
        cache.fetch(CacheKey(listOf("getTestTopics", subjectID))) {
            val request = GraphqlRequests.fetchTestTopicsBySubject(subjectID)
            client.query(request)
        }

    /**
     * The key is the label alone because there are no arguments, so every call shares one entry.
     */
    @Throws(GraphqlException::class)
    suspend fun getTestUniversities(): List<TestBatchUniversity> =
        cache.fetch(CacheKey(listOf("getTestUniversities"))) {
            val request = GraphqlRequests.listTestUniversity()
            client.query(request)
        }

    @Throws(GraphqlException::class)
    suspend fun getDiagnosticTests(gradeID: String): List<DiagnosticTest> =
        cache.fetch(CacheKey(listOf("getDiagnosticTests", gradeID))) {
            val request = GraphqlRequests.listDiagnosticTestByGrade(gradeID)
            client.query(request)
        }

    /**
     * Like getTestUniversities, one shared key for every call.
     */
    @Throws(GraphqlException::class)
    suspend fun getRecommendedTests(): List<RecommendedTest> =
        cache.fetch(CacheKey(listOf("getRecommendedTests"))) {
            val request = GraphqlRequests.listRecommendedTests()
            client.query(request)
        }

    suspend fun getTestProgresses(
        userID: String,
        progressType: String
    ): List<UserTestProgress> = client.query(GraphqlRequests.getTestProgresses(userID, progressType))
}

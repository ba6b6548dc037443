/*
 * Reads academic data (grade groups, boards, grades, sliders, subjects, topics and past papers)
 * through a GraphQL client, with each read routed through a cache. Every method builds a CacheKey
 * from a string label plus its arguments. It then passes cache.fetch a lambda that runs the
 * matching GraphqlRequests query on the client. The repository holds no state beyond the injected
 * client and cache manager, and its methods need no call order.
 */
package io.fenmedor.services.academics.repository

import com.amplifyframework.datastore.generated.model.AppSlider
import com.amplifyframework.datastore.generated.model.Board
import com.amplifyframework.datastore.generated.model.Grade
import com.amplifyframework.datastore.generated.model.PastPaper
import com.amplifyframework.datastore.generated.model.Subject
import com.amplifyframework.datastore.generated.model.Topic
import com.amplifyframework.datastore.generated.model.UserGradeGroup

import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.clients.graphql.GraphqlClient
import io.fenmedor.services.academics.models.SignedPdfModel
import io.fenmedor.services.academics.repository.api.GraphqlRequests
import io.fenmedor.services.cache.CacheKey
import io.fenmedor.services.cache.CacheManager

import javax.inject.Inject

/**
 * The client and cache arrive by injection, so any caching behaviour comes from the CacheManager
 * instance the graph provides.
 */
class AcademicsRepository @Inject constructor(
    private val client: GraphqlClient,
    private val cache: CacheManager
) {

    /**
     * The Throws annotation exposes GraphqlException to Java callers. The result and each list
     * entry are nullable, so callers must handle both a null list and null items.
     */
    @Throws(GraphqlException::class)
    suspend fun getGradeGroups(): List<UserGradeGroup?>? {
        // The key holds only the label, so all calls share one cache entry.
        return cache.fetch(CacheKey(listOf("getGradeGroups"))) { client.query(GraphqlRequests.listUserGradeGroups()) }
    }

    @Throws(GraphqlException::class)
    suspend fun getBoards(): List<Board?>? {
        return cache.fetch(CacheKey(listOf("getBoards"))) { client.query(GraphqlRequests.listBoards()) }
    }

    @Throws(GraphqlException::class)
    suspend fun getBoardByID(id: String): Board? {
        // The ID follows the label, so getBoardByID("b1") uses the key ["getBoardByID", "b1"] and
        // each board ID gets its own entry.
        return cache.fetch(CacheKey(listOf("getBoardByID", id))) { client.query(GraphqlRequests.getBoard(id)) }
    }

    @Throws(GraphqlException::class)
    suspend fun getGradeGroupByID(id: String): UserGradeGroup? {
        return cache.fetch(CacheKey(listOf("getGradeGroupByID", id))) { client.query(GraphqlRequests.getUserGradeGroup(id)) }
    }

    @Throws(GraphqlException::class)
    suspend fun getGrade(userGradeGroupID: String): List<Grade?>? {
        // The key carries the grade group ID, so grades for different groups are cached apart.
        return cache.fetch(CacheKey(listOf("getGrade", userGradeGroupID))) { client.query(GraphqlRequests.listGradesByUserGradeGroup(userGradeGroupID)) }
    }

    @Throws(GraphqlException::class)
    suspend fun getAppSliders(userGradeGroupID: String): List<AppSlider?>? {
        return cache.fetch(CacheKey(listOf("userGradeGroupID", userGradeGroupID))) { client.query(GraphqlRequests.listAppSlidersByUserGradeGroup(userGradeGroupID)) }
    }

    @Throws(GraphqlException::class)
    suspend fun getSubjects(gradeID: String): List<Subject?>? {
        // Subjects are keyed by grade ID, which getGrade yields from a group, so subject lookups
        // follow a grade lookup.
        return cache.fetch(CacheKey(listOf("getSubjects", gradeID))) { client.query(GraphqlRequests.listSubjectsByGrades(gradeID)) }
    }

    @Throws(GraphqlException::class)
    suspend fun getTopics(subjectID: String): List<Topic?>? {
        return cache.fetch(CacheKey(listOf("getTopics", subjectID))) { client.query(GraphqlRequests.listTopicsBySubject(subjectID)) }
    }

    @Throws(GraphqlException::class)
    suspend fun getTopic(id: String): Topic? {
        return cache.fetch(CacheKey(listOf("getTopic", id))) { client.query(GraphqlRequests.getTopic(id)) }
    }

    @Throws(GraphqlException::class)
    suspend fun getSubject(subjectID: String): Subject? {
        return cache.fetch(CacheKey(listOf("getSubject", subjectID))) { client.query(GraphqlRequests.getSubject(subjectID)) }
    }

    @Throws(GraphqlException::class)
    suspend fun getPastPapers(): List<PastPaper?>? {
        // Like the grade groups and boards, this list has no arguments and is cached under a
        // single fixed key.
        return cache.fetch(CacheKey(listOf("getPastPapers"))) { client.query(GraphqlRequests.listPastPapers()) }
    }

    @Throws(GraphqlException::class)
    suspend fun getPastPaperPdfUrls(pastPaperID: String, userID: String): List<SignedPdfModel?>? {
        // Keyed per paper and user so each request gets its own cached URLs
        return cache.fetch(CacheKey(listOf("getPastPaperPdfUrls", pastPaperID, userID))) {
            client.query(GraphqlRequests.getPastPaperURL(pastPaperID, userID))
        }
    }

    @Throws(GraphqlException::class)
    suspend fun getPastPaper(pastPaperID: String): PastPaper? {
        // The key differs from the one used by getPastPapers, so a paper loaded in that list is
        // fetched and cached again here.
        return cache.fetch(CacheKey(listOf("getPastPaper", pastPaperID))) { client.query(GraphqlRequests.getPastPaper(pastPaperID)) }
    }
}

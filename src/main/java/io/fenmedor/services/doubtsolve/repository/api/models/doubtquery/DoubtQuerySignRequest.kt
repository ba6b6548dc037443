/*
 * Lists a query's stored paths for signing, then rebuilds the query with the signed urls placed by
 * position.
 */
package io.fenmedor.services.doubtsolve.repository.api.models.doubtquery

import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

/**
 * The stored paths of a query to sign: the question image, then the solution's video and
 * thumbnail when it has one.
 */
data class DoubtQuerySignRequest(val query: DoubtQueryModel) {

    /**
     * Gives one path without a solution and three with one, in the order image, video, thumbnail.
     */
    fun toList(): List<String> =
        listOf(query.questionUrlID) + (query.solution?.let { listOf(it.videoID, it.thumbnailID) } ?: emptyList())

    fun toRequest(signedUrls: ArrayList<String>): DoubtQuerySignRequest {
        // Indexes 1 and 2 are read only when a solution exists, which matches toList. Without a
        // solution, one url is enough.
        val solution = query.solution?.copy()?.apply { signUrls(signedUrls[1], signedUrls[2]) }
        // The signed url replaces questionImage in a copy, so the original query is left
        // unchanged.
        return DoubtQuerySignRequest(query.copy(questionImage = signedUrls[0], solution = solution))
    }
}

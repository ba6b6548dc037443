/*
 * Gson shape of one page of a user's solved doubts.
 */
package io.fenmedor.services.doubtsolve.repository.api.models

import io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch.SolvedDoubtResponse

/**
 * The listSolvedDoubtsByUser query's result, read by Gson as the query names it.
 */
data class ListSolvedDoubtsByUserResponse(val listSolvedDoubtsByUser: Items?) {
    /**
     * nextToken goes back into listSolvedDoubtsByUser to fetch the following page, and null marks
     * the last page.
     */
    data class Items(val items: List<SolvedDoubtResponse>?, val nextToken: String?)
}

/*
 * Base url and relative paths for the doubt REST calls. The paths are const so that Retrofit
 * annotations can use them.
 */
package io.fenmedor.services.doubtsolve.repository.api

object DoubtSolveConstants {
    /**
     * Ends in a slash so the relative paths below resolve under it.
     */
    val baseURL = "https://doubts.example/"

    const val doubtSearch = "doubt/search"
    const val doubtQuery = "doubt/query"
}

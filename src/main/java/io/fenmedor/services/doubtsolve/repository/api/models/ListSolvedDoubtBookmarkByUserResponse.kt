/*
 * Gson shape of one page of active bookmarks, as listSavedDoubts requests them.
 */
package io.fenmedor.services.doubtsolve.repository.api.models

import com.google.gson.annotations.SerializedName

/**
 * The listSolvedDoubtBookmarkByUser query's result, read by Gson as the query names it.
 */
data class ListSolvedDoubtBookmarkByUserResponse(val listSolvedDoubtBookmarkByUser: Items?) {
    /**
     * Both fields are nullable. A null nextToken ends paging, and a null items list means the page
     * is empty.
     */
    data class Items(val items: List<Bookmark>?, val nextToken: String?)

    /**
     * SerializedName maps the document's solvedDoubt field onto solvedDoubtId.
     */
    data class Bookmark(
        val id: String,
        @SerializedName("solvedDoubt") val solvedDoubtId: String,
        val name: String?
    )
}

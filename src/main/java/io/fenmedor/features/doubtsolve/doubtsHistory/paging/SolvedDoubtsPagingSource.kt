/*
 * Pages solved doubts forward by continuation token: each load passes the current key to
 * loadItems, and the returned nextToken becomes the key of the following page. prevKey is always
 * null, so the list only grows forward.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.fenmedor.services.doubtsolve.models.SolvedDoubtListModel
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel

class SolvedDoubtsPagingSource(
        val loadItems: suspend (String?) -> SolvedDoubtListModel
) : PagingSource<String, SolvedDoubtModel>() {
    /**
     * Because every page has a null prevKey, this in practice resolves to the nextKey of the page
     * closest to the anchor.
     */
    override fun getRefreshKey(state: PagingState<String, SolvedDoubtModel>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SolvedDoubtModel> {
        return try {
            val result = loadItems(params.key)
            // A page with no doubts and no further token becomes an error, so an empty history
            // shows up as EmptyListException rather than an empty list.
            if (result.doubts.isEmpty() && result.nextToken == null)
                LoadResult.Error(EmptyListException("EmptyListExceptions"))
            else
                LoadResult.Page(data = result.doubts, prevKey = null, nextKey = result.nextToken)
        } catch (e: Exception) {
            // Any failure from loadItems becomes an error result instead of propagating out of
            // load.
            LoadResult.Error(e)
        }
    }
}

/*
 * Both paged lists share this config: ten rows a page and no placeholders, so only loaded rows
 * take up the list.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.paging

import androidx.paging.PagingConfig

/**
 * The page size the history and saved-video lists load with.
 */
object PagingConstants {
    private const val PAGE_SIZE = 10

    val defaultPageConfig = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)
}

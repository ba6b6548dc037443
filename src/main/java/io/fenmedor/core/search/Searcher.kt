/*
 * Narrows a fixed list to the items whose compared text holds the trimmed query.
 */
package io.fenmedor.core.search

/**
 * Filters a list by search text: an item stays when the text it is compared by contains the
 * query, ignoring case, in the list's order. A blank query keeps every item. Callers name the
 * query either query or keyword.
 */
class Searcher<T>(
    private val listOfItems: List<T>,
    private val compareBy: (T) -> String
) {
    fun search(query: String = "", keyword: String? = null): List<T> {
        // A non-null keyword wins even when blank: keyword = " " with query = "math" trims to
        // empty and returns the whole list.
        val text = (keyword ?: query).trim()
        if (text.isEmpty()) return listOfItems
        return listOfItems.filter { compareBy(it).contains(text, ignoreCase = true) }
    }
}

package io.fenmedor.services.cache

/**
 * Identifies one cached result: the query's name followed by its arguments.
 */
data class CacheKey(val keys: List<String>)

package io.fenmedor.features.doubtsolve.doubtsHistory.paging

/**
 * Ends paging when the first page holds no doubts, so a list can show its empty state.
 */
class EmptyListException(message: String) : Exception(message)

/*
 * String keys for the four lecture download states, plus checks that sort a state into finished
 * (completed or failed) or loading (initiated or in progress).
 */
package io.fenmedor.features.videolectures.downloads

/**
 * Action keys describing the state of a lecture download.
 */
object DownloadBroadcastActions {
    const val DOWNLOAD_INITIATED = "download_initiated"
    const val DOWNLOAD_IN_PROGRESS = "download_is_in_progress"
    const val DOWNLOAD_COMPLETED = "download_is_completed"
    const val DOWNLOAD_FAILED = "download_is_failed"

    /**
     * Matching is exact, so any other string, including an unknown key, gives false here and in
     * isLoadingState.
     */
    fun isTerminalState(state: String): Boolean =
        state == DOWNLOAD_FAILED || state == DOWNLOAD_COMPLETED

    fun isLoadingState(state: String): Boolean =
        state == DOWNLOAD_IN_PROGRESS || state == DOWNLOAD_INITIATED
}

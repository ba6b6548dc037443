/*
 * Declares two enum constants; nothing in this file gives them behaviour.
 */
package io.fenmedor.services.doubtsolve.constants

enum class StorageConstants {
    DENIED_PERMISSION,
    DOUBT_QUERY_START_TIME
}

/*
 * Six named outcomes a doubt search can fail with.
 */
package io.fenmedor.services.doubtsolve.models

enum class DoubtSearchExceptionType {
    UNAUTHORIZED,
    INVALID_IMAGE,
    INVALID_USER,
    UNKNOWN_ERROR,
    INELIGIBLE,
    NO_RESULTS,
}

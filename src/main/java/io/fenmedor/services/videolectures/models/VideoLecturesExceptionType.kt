/*
 * Error kinds carried by VideoLecturesException as its message text.
 */
package io.fenmedor.services.videolectures.models

enum class VideoLecturesExceptionType {
    UNKNOWN,
    UNAUTHORIZED
}

/*
 * Exception whose message is the name of its VideoLecturesExceptionType.
 */
package io.fenmedor.services.videolectures.models

class VideoLecturesException(
    private val exception: VideoLecturesExceptionType
) : Exception(exception.name)

/*
 * Merges two sets of constructor arguments into one set of read-only properties, each taking the
 * first non-null value.
 */
package io.fenmedor.core.ui.popup

/**
 * The course overview bottom sheet: whether it shows, the course's length, description and
 * overview video, and what a dismissal does. Screens of two versions name the fields
 * `status, courseDurationInHours, courseDescription, courseInformationVideoUrl` or
 * `show, duration, description, videoUrl, onClose`; either set fills the same state.
 */
class CourseOverviewState(
    status: Boolean = false,
    courseDurationInHours: String? = null,
    courseDescription: String? = null,
    courseInformationVideoUrl: String? = null,
    onDismiss: ((CourseOverviewState) -> Unit)? = null,
    show: Boolean = false,
    duration: String? = null,
    description: String? = null,
    videoUrl: String? = null,
    onClose: ((CourseOverviewState) -> Unit)? = null,
) {
    /**
     * Either flag makes the sheet visible, so show = true with status = false still shows it.
     */
    val visible: Boolean = status || show
    /**
     * Missing text values become empty strings rather than null; only onDismiss can stay null,
     * when neither onDismiss nor onClose is given.
     */
    val totalHours: String = courseDurationInHours ?: duration ?: ""
    val courseDescription: String = courseDescription ?: description ?: ""
    val overviewVideoUrl: String = courseInformationVideoUrl ?: videoUrl ?: ""
    val onDismiss: ((CourseOverviewState) -> Unit)? = onDismiss ?: onClose
}

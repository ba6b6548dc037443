/*
 * Callback for the course overview sheet that calls PopupState.hideCourseOverviewBottomSheet,
 * whatever state it is handed.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import io.fenmedor.core.ui.popup.CourseOverviewState
import io.fenmedor.core.ui.popup.PopupState

private object CourseOverviewDismiss : (CourseOverviewState) -> Unit {

    override fun invoke(it: CourseOverviewState) {
        PopupState.hideCourseOverviewBottomSheet()
    }

}

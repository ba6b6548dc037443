/*
 * Adapts a callback that takes a course overview state into a call that hides the overview bottom
 * sheet.
 */
package io.fenmedor.features.courses.ui

import io.fenmedor.core.ui.popup.CourseOverviewState
import io.fenmedor.core.ui.popup.PopupState

internal object HideCourseOverviewSheet : (CourseOverviewState) -> Unit {
    override fun invoke(it: CourseOverviewState) = PopupState.hideCourseOverviewBottomSheet()
}

/*
 * Holds one flag saying whether the course overview shows full screen.
 */
package io.fenmedor.core.ui.popup

data class CourseOverviewFullScreenState(val fullScreen: Boolean)

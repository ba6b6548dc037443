/*
 * Pairs a title with an Int icon for one sidebar entry.
 */
package io.fenmedor.features.doubtsolve.subViews

data class SideBarSubject(
    val title: String,
    val icon: Int,
)

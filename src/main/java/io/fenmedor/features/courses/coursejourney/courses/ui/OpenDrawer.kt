/*
 * Suspends while the drawer opens; does nothing if the scaffold state is null.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui

import androidx.compose.material.ScaffoldState

internal suspend fun openDrawer(scaffoldState: ScaffoldState?) {
  scaffoldState?.drawerState?.open()
}

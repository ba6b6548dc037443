package io.fenmedor.features.dashboard.models

/**
 * One main tab of the dashboard: its label, icon and the NavHost route it opens.
 */
data class TabModel(
    val name: String,
    val icon: Int?,
    val route: String
)

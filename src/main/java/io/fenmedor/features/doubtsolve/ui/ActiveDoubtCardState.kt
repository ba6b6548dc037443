package io.fenmedor.features.doubtsolve.ui

import io.fenmedor.R

/**
 * What the floating active-doubt card shows: the query's state as a title and icon, and whether
 * the card is opened out to show the title.
 */
data class ActiveDoubtCardState(
    val title: String = "",
    val icon: Int = R.drawable.ic_doubt_submitted_state,
    val expanded: Boolean = false,
)

/*
 * A grey box with no content and the shimmer2 effect on top.
 */
package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.fenmedor.core.extensions.shimmer2

/**
 * A grey placeholder cell that shimmers while the subjects load; the caller sets its size and shape.
 */
@Composable
fun ShimmerBox(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its size and clip bound the background and shimmer2.
    Box(modifier = modifier.background(Color.LightGray).shimmer2())
}

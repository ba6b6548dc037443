/*
 * Emits the expiry tooltip as animated-visibility content, centered using the BoxScope captured at
 * construction; the tooltip text is fixed when the object is built.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.fenmedor.core.ui.drawableWrapper.CustomToolTip

/**
 * [AnimatedVisibility] content for the expiry tooltip in
 * [TestPrepSubjectTitleLayout].
 */
class ExpiryToastVisibility(
    private val boxScope: BoxScope,
    private val expiryToastMessage: String,
) {
    /**
     * Emits [CustomToolTip] centered within the enclosing [Box].
     */
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // Modifier.align needs a BoxScope receiver, so the centering only takes effect inside the
        // Box that boxScope belongs to.
        CustomToolTip(
            modifier = boxScope.run { Modifier.align(Alignment.Center) },
            tooltipText = expiryToastMessage,
        )
    }
}

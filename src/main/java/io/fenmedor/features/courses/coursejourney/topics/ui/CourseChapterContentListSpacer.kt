/*
 * Draws a blank row in a lazy list as tall as the header card plus 5 dp, so the list's content
 * starts just below that card.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CourseChapterContentListSpacer(private val headerCardHeight: Dp) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Spacer(modifier = Modifier.height(headerCardHeight + 5.dp))
    }

}

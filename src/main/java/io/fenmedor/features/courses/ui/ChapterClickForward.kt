/*
 * Passes each tapped chapter topic straight on to the onChapterClick callback it wraps.
 */
package io.fenmedor.features.courses.ui

import io.fenmedor.services.academics.models.TopicModel

internal class ChapterClickForward(private val onChapterClick: (TopicModel) -> Unit) :
    (TopicModel) -> Unit {
    override fun invoke(it: TopicModel) = onChapterClick.invoke(it)
}

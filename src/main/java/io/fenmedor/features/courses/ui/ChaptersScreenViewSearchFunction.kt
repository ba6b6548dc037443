package io.fenmedor.features.courses.ui

import io.fenmedor.services.academics.models.TopicModel

/**
 * Gives the text that topics are matched against when searching: their name.
 */
internal class ChaptersScreenViewSearchFunction : (TopicModel) -> String {
    override fun invoke(topic: TopicModel): String = topic.name
}

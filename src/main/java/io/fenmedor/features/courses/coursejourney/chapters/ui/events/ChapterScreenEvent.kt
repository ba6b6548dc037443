/*
 * Describes a chapter-screen analytics event: getEventName always returns "chapter_screen", and
 * subject, chapter and source are stored as data-class fields.
 */
package io.fenmedor.features.courses.coursejourney.chapters.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class ChapterScreenEvent(
    val subject: String,
    val chapter: String,
    val source: String
) : EventModel() {
    override fun getEventName(): String {
        return "chapter_screen"
    }
}

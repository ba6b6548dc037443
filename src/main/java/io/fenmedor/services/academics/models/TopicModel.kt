/*
 * Holds a topic for display, built from a datastore Topic record with missing position, image,
 * subject and duration replaced by zero or empty defaults. It also keeps a mutable progress
 * fraction that starts at 0 and that updateProgress recomputes from seconds watched.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.Topic

data class TopicModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel,
    val position: Int,
    val icon: String,
    val subjectID: String = "",
    val subjectName: String = "",
    var progress: Float = 0.0f,
    val topicDuration: Int = 0
) {
    constructor(model: Topic) : this(
        id = model.id,
        name = model.name,
        availabilityModel = AvailabilityModel.toAvailability(model.availability),
        position = model.position ?: 0,
        icon = model.image ?: "",
        subjectID = model.subject?.id ?: "",
        subjectName = model.subject?.name ?: "",
        topicDuration = model.topicDurationSeconds ?: 0
    )

    // Watched fraction capped at 1; the duration is floored at 1 so it never divides by zero.
    fun updateProgress(watchedTime: Int) {
        // For example, 90 watched on a 60-second topic gives 1.5, capped to 1; 30 watched gives
        // 0.5.
        progress = kotlin.math.min(
            watchedTime.toFloat() / kotlin.math.max(this.topicDuration, 1),
            1.0f
        )
    }
}

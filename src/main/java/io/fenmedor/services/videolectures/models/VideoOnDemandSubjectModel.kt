/*
 * Builds a course-subject model from its generated record, then derives a whole-number watch
 * percentage and a readable duration from courseDurationSeconds; progress is the only mutable
 * field.
 */
package io.fenmedor.services.videolectures.models

import com.amplifyframework.datastore.generated.model.ContentStatus
import com.amplifyframework.datastore.generated.model.VideoOnDemandSubject
import io.fenmedor.services.academics.models.AvailabilityModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min

data class VideoOnDemandSubjectModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel,
    val icon: String? = null,
    val color: String? = null,
    val batchID: String? = null,
    val courseDurationSeconds: Double = 1.0,
    val courseDescription: String? = null,
    val position: Int,
    val courseInformationVideoUrl: String? = "",
    val contentStatus: ContentStatusModel? = null,
    var progress: Int = 0,
    val universityName: String = ""
) {
    /**
     * Duration is floored at 1 second so updateProgress never divides by zero; a null status
     * counts as DISCONTINUED, university nicknames join with ", ", and progress starts at 0.
     */
    constructor(model: VideoOnDemandSubject) : this(
        model.id!!,
        model.name!!,
        AvailabilityModel.toAvailability(model.availability),
        model.image,
        model.color,
        model.batchId,
        max(model.courseDurationSeconds ?: 1, 1).toDouble(),
        model.description,
        model.position ?: 0,
        model.courseInfoVideoUrl,
        ContentStatusModel.toModel(model.status ?: ContentStatus.DISCONTINUED),
        universityName = model.universities?.map { it.nickName }?.joinToString(", ") ?: "",
    )

    fun updateProgress(watchedTime: Double) {
        // Example: 1800 of 3600 seconds gives 50; overshoot caps at 100, and 49.9 truncates to 49.
        progress = min(watchedTime / courseDurationSeconds * 100, 100.0).toInt()
    }

    fun getCourseDurationInHours(): String {
        val durationInHoursBigDecimal = BigDecimal((courseDurationSeconds / 3600)).setScale(1, RoundingMode.HALF_EVEN)
        val durationInMinutesBigDecimal = BigDecimal((courseDurationSeconds / 60)).setScale(1, RoundingMode.HALF_EVEN)

        return StringBuilder().apply {
            // Hours are rounded to one decimal first, so 1800 seconds gives "30.0 minutes", 5400
            // gives "1.5 hours", and 3570 rounds up to "1.0 hours".
            if (durationInHoursBigDecimal.toDouble() < 1.0) {
                append(durationInMinutesBigDecimal.toDouble())
                append(" minutes")
            } else {
                append(durationInHoursBigDecimal.toDouble())
                append(" hours")
            }
        }.toString()
    }
}

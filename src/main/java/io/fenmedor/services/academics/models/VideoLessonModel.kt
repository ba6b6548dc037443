/*
 * Holds one video lesson built from a generated datastore record and tracks its watch progress and
 * lock state. The secondary constructor locks paid lessons at first, and updateLockStatus later
 * recomputes the lock from payment status and app flow.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.VideoOnDemandVideoLesson

import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

import kotlin.math.roundToInt

data class VideoLessonModel(
    val id: String,
    val name: String,
    val topicID: String,
    val availabilityModel: AvailabilityModel,
    val position: Int,
    private val videoUrl: String? = null,
    val subjectID: String? = null,
    val thumbnail: String,
    val likesCount: Int? = 0,
    val duration: Double,
    var isLocked: Boolean = false,
    private val isPaid: Boolean = false,
    var progress: Float = 0f
) {
    /**
     * A missing position becomes 0 and a missing video URL an empty string.
     */
    constructor(model: VideoOnDemandVideoLesson) : this(
        id = model.id,
        name = model.name,
        topicID = model.videoOnDemandTopic.id,
        availabilityModel = AvailabilityModel.toAvailability(model.availability),
        position = model.position ?: 0,
        videoUrl = model.videoUrl ?: "",
        subjectID = model.videoOnDemandSubject?.id,
        thumbnail = model.thumbnail,
        likesCount = model.likesCount,
        duration = model.duration,
        // Paid lessons start out locked
        isLocked = model.isPaid ?: false,
        isPaid = model.isPaid ?: false,
        progress = 0f
    )

    fun updateProgress(watchedTime: Int) {
        // Watched time over whole-number duration, floored at 1 to avoid dividing by zero and
        // capped at 1; for example, 90 over 120.7 gives 90/120 = 0.75.
        progress =
            (watchedTime.toFloat() / maxOf(duration.toInt(), 1)).coerceAtMost(1f)
    }

    fun getVideoUrlWithoutTicketing(): String? {
        return videoUrl
    }

    fun updateLockStatus(payment: UserPaymentStatusModel, appFlow: AppFlowModel = AppFlowModel.TEST_PREP) {
        // Course journey flow, a subscription or a free lesson each unlock; only a paid lesson
        // otherwise stays locked.
        if(appFlow == AppFlowModel.COURSE_JOURNEY) {
            isLocked = false
            return
        }
        if (payment == UserPaymentStatusModel.SUBSCRIBED) {
            isLocked = false
            return
        }
        if (!isPaid) {
            isLocked = false
            return
        }
        isLocked = true
    }

    /**
     * Rounds to two decimals, so 125.0 gives 2.08.
     */
    fun durationInMinutes(): Double = ((duration / 60) * 100).roundToInt() / 100.0

}

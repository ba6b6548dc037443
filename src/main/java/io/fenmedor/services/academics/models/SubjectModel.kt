/*
 * Holds a course subject for display. The secondary constructor maps a DataStore Subject and fills
 * defaults for absent fields. hasAccess is set at construction and changes afterwards only through
 * updateAccess. getCourseDurationInHours turns the stored seconds into a rounded label in hours or
 * minutes.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.Subject
import io.fenmedor.services.monetization.models.ResourceAccessModel
import java.math.BigDecimal
import java.math.RoundingMode

class SubjectModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel,
    val color: String,
    val icon: String,
    val position: Int,
    val type: SubjectTypeModel? = null,
    val topicCount: Int = 0,
    var hasAccess: Boolean = false,
    val courseDescription: String? = null,
    val courseInformationVideoUrl: String? = "",
    val academicGroupID: String? = null,
    private val courseDurationSeconds: Int = 1,
) {


    /**
     * A missing duration becomes 0 here, not the primary constructor's default of 1, so such a
     * record reports "0.0 minutes".
     */
    constructor(model: Subject) : this(
        id = model.id,
        name = model.name,
        availabilityModel = AvailabilityModel.toAvailability(model.availability),
        color = model.color ?: "",
        icon = model.image ?: "",
        position = model.position ?: 0,
        type = SubjectTypeModel.toModel(model.type),
        topicCount = model.topicCount ?: 0,
        courseDescription = model.description,
        courseInformationVideoUrl = model.courseInfoVideoUrl,
        academicGroupID = model.academicGroupId,
        courseDurationSeconds = model.courseDurationSeconds ?: 0
    )

    /**
     * Until this runs, hasAccess keeps the value given at construction, which is false by default.
     */
    fun updateAccess(access: ResourceAccessModel) {
        this.hasAccess = access.hasAccess(id)
    }

    fun getCourseDurationInHours(): String {
        // Both values are rounded to one decimal before the hours check. For example, 3570 seconds
        // is 0.99 hours, which rounds to 1.0 and returns "1.0 hours".
        val durationHours = BigDecimal(courseDurationSeconds / 3600.0).setScale(1, RoundingMode.HALF_EVEN)
        val durationMinutes = BigDecimal(courseDurationSeconds / 60.0).setScale(1, RoundingMode.HALF_EVEN)
        // For example, 1800 seconds gives 0.5 hours, which is below 1, so the result is "30.0
        // minutes". 5400 seconds gives "1.5 hours".
        return if (durationHours.toDouble() < 1) (durationMinutes.toDouble().toString() + " minutes") else durationHours.toDouble().toString() + " hours"
    }
}

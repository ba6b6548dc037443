/*
 * Turns a datastore Live record into a display model. The secondary constructor converts
 * availability and status and reduces the YouTube link to a video ID. It also builds a label from
 * the scheduled date, relative to the current local time. After construction,
 * isAvailableForAcademicGroup checks whether a grade group may see the live.
 */
package io.fenmedor.services.videolectures.models

import com.amplifyframework.datastore.generated.model.Live
import com.amplifyframework.datastore.generated.model.LiveStatus
import io.fenmedor.core.extensions.utcToLocal
import io.fenmedor.services.academics.models.AvailabilityModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class LiveModel(
    val id: String,
    val liveName: String,
    val availability: AvailabilityModel,
    val subjectName: String,
    val color: String,
    val icon: String,
    val scheduledDate: Date,

    val scheduleDateTime: String = "",
    val status: LiveStatusModel,
    val youtubeLink: String,
    val academicGradeGroupIDs: List<String>?
) {

    companion object {
        // if not a youtube url, we'll assume it's an id
        fun toVideoID(url: String): String {
            val parts = url.split("watch?v=")
            // Keeps the text after the first watch?v= and drops anything from the next &, so
            // watch?v=abc&t=10 gives abc.
            return if (parts.size > 1) parts[1].split("&")[0] else url
        }

        /**
         * Counts whole elapsed hours, and integer division truncates; 25 to 47 hours earlier
         * counts as yesterday, so hour 24 belongs to today.
         */
        private fun isYesterday(
            currentDate: Date,
            date: Date
        ) = ((currentDate.time - date.time) / 3600000L).let {
            (it >= (24 + 1) && it < 48)
        }

        /**
         * Covers 0 through 24 elapsed whole hours; an instant less than an hour in the future also
         * truncates to 0 and reads as Today.
         */
        private fun isToday(currentDate: Date, date: Date) =
            ((currentDate.time - date.time) / 3600000L).let { (it >= 0 && it < (24 + 1)) }

        fun parseDate(currentDate: Date, date: Date): String {
            // Dates further ahead or further back fall back to the English weekday name, giving
            // for example Monday • 05 March • 03:30 PM.
            val day: String = if (isToday(currentDate, date)) "Today"
            else if (isYesterday(currentDate, date)) "Yesterday"
            else SimpleDateFormat("EEEE", Locale.US).format(date)

            return day +
                    " • " + SimpleDateFormat("dd MMMM", Locale.US).format(date) +
                    " • " + SimpleDateFormat("hh:mm a", Locale.US).format(date)
        }
    }

    constructor(model: Live) : this(
        id = model.id,
        liveName = model.name,
        availability = AvailabilityModel.toAvailability(model.availability),
        subjectName = model.subjectNames?.firstOrNull() ?: "",
        color = model.color,
        icon = model.icon,
        scheduledDate = model.scheduledDate.toDate(),
        scheduleDateTime = parseDate(Date().utcToLocal(), model.scheduledDate.toDate()),
        youtubeLink = toVideoID(model.youtubeLink),
        status = LiveStatusModel.toModel( model.status ?: LiveStatus.COMPLETED),
        academicGradeGroupIDs = model.academicGroupIDs
    )

    fun isAvailableForAcademicGroup(academicGradeGroupID: String?): Boolean {
        // A null or empty group list makes the live visible to every group, including a null ID.
        return if (academicGradeGroupIDs.isNullOrEmpty()) true
        else academicGradeGroupIDs.contains(academicGradeGroupID)
    }
}

/*
 * Wraps a solved doubt built from one of three sources: an API response, a DataStore record, or a
 * lesson plus user and question IDs. Every constructor leaves videoURL and thumbnailURL null, so
 * they hold values only after signUrls is called. The companion's getName builds a fallback title
 * from a date.
 */
package io.fenmedor.services.doubtsolve.models

import com.amplifyframework.datastore.generated.model.SolvedDoubt
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.toDate
import io.fenmedor.core.extensions.utcToLocal
import io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch.SolvedDoubtResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

data class SolvedDoubtModel(
    val id: String,
    var name: String,
    val duration: Double,
    var thumbnailURL : String? = null,
    val thumbnailID: String?,
    val videoID: String?,
    var videoURL: String? = null,
    val questionID: String?,
    var questionImage: String? = null,
    val createdAt: Date,
    val lessonID: String? = null,
    val userID: String? = null
) {
    /**
     * A blank or null name becomes a date title from getName. An unparseable createdAt falls back
     * to the current time.
     */
    constructor(model: SolvedDoubtResponse) : this(
        model.id,
        getName(model),
        model.lesson.duration,
        null,
        model.lesson.thumbnail,
        model.lesson.videoID,
        null,
        model.question.questionImage,
        null,
        model.createdAt.toDate() ?: Date(),
        model.lesson.id,
        null
    )

    /**
     * The name comes from the explicit argument first, then the record's name, then an empty
     * string.
     */
    constructor(model: SolvedDoubt, name: String? = null) : this(
        model.id,
        name ?: model.name ?: "",
        model.lesson?.duration.orDefault(),
        null,
        model.lesson?.thumbnail,
        model.lesson?.videoId,
        null,
        model.question?.questionImage,
        null,
        model.createdAt.toDate(),
        model.lesson?.id,
        null
    )

    /**
     * The id is userID concatenated with the lesson id, so the same user and lesson always give
     * the same id. Duration starts at 0.0 and createdAt is the current time.
     */
    constructor(model: DoubtLessonModel, userID: String, questionID: String) : this(
        userID + model.id,
        model.name,
        0.0,
        null,
        null,
        null,
        null,
        questionID,
        null,
        Date(),
        model.id,
        userID
    )

    fun signUrls(
        videoURL: String?,
        questionImage: String?,
        thumbnailURL: String?
    ) {
        this.videoURL = videoURL
        this.questionImage = questionImage
        this.thumbnailURL = thumbnailURL
    }

    // Duration is stored in seconds; result is minutes rounded to two decimals
    fun durationInMinutes() : Double {
        // For example, 125 seconds gives 2.0833 minutes, then 208.33 after times(100), which
        // rounds to 208 and ends as 2.08.
        return (duration.div(60).times(100)).roundToInt() / 100.0
    }

    companion object{
        fun getName(model: SolvedDoubtResponse) : String {
            return if(model.name.isNullOrBlank()){
                val date = model.createdAt.toDate() ?: Date()
                // Only the time part goes through utcToLocal; the day part is formatted from the
                // unconverted date.
                SimpleDateFormat("dd MMM, yyyy", Locale.US).format(date) + " • " + SimpleDateFormat("hh:mm aa", Locale.US).format(date.utcToLocal())
            }else{
                model.name ?: ""
            }
        }

        fun getName(date: Date) : String {
            return SimpleDateFormat("dd MMM, yyyy", Locale.US).format(date) + " • " + SimpleDateFormat("hh:mm aa", Locale.US).format(date.utcToLocal())
        }
    }
}

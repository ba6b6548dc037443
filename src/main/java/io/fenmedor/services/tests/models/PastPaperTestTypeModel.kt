/*
 * Maps a generated FullTestType record into an immutable past-paper test type model. It flattens
 * the linked subject, year and first full test into plain fields. Nullable source values fall back
 * to empty strings, zero, false or orDefault(), so every field is non-null.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.FullTestType
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.academics.models.AvailabilityModel

data class PastPaperTestTypeModel constructor(
    val id: String,
    val name: String,
    val subjectName: String,
    val topicName: String,
    val fullTestID: String,
    val availabilityModel: AvailabilityModel,
    val questionCount: Int,
    val fullTestCount: Int,
    val position: Int,
    val isGraded: Boolean,
    val image: String,
    val color: String,
    val isLocked: Boolean,
    val fullTestYearID: String
) {
    /**
     * The record must hold at least one full test, because first() throws NoSuchElementException
     * on an empty list, and only that test's id is kept. topicName and fullTestYearID both come
     * from the linked year, so a missing year leaves both empty.
     */
    constructor(model: FullTestType) : this(
        id = model.id,
        name = model.name.orEmpty(),
        subjectName = model.testSubject?.name.orEmpty(),
        topicName = model.fullTestYear?.name.orEmpty(),
        fullTestID = model.fullTests.first().id,
        availabilityModel = AvailabilityModel.toAvailability(model.availability),
        questionCount = model.questionCount ?: 2,
        fullTestCount = model.fullTestsCount ?: 0,
        position = model.position ?: 0,
        isGraded = model.isGraded ?: false,
        image = model.image ?: "",
        color = model.color ?: "",
        isLocked = model.isLocked.orDefault(),
        fullTestYearID = model.fullTestYear?.id ?: "",
    )
}

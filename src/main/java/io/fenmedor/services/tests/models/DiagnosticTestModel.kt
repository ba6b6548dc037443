/*
 * Flattens a generated DiagnosticTest record into a plain model, taking its display fields from
 * the linked fullTestType and filling in defaults for missing counts, flags and IDs.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.DiagnosticTest

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.academics.models.AvailabilityModel

/**
 * This is not a data class, so two instances are equal only when they are the same object.
 */
class DiagnosticTestModel(
    val id: String,
    val availabilityModel: AvailabilityModel,
    val testID: String,
    val name: String,
    val color: String,
    val image: String,
    val questionCount: Int,
    val position: Int,
    val isLocked: Boolean,
    val fullTestID: String
) {
    /**
     * Requires fullTestType to be present. Null questionCount or position becomes 0, and with an
     * empty fullTests list fullTestID is "".
     */
    constructor(model: DiagnosticTest) : this(
        id = model.id,
        availabilityModel = AvailabilityModel.toAvailability(model.availability),
        testID = model.fullTestType.id,
        name = model.fullTestType.name,
        color = model.fullTestType.color,
        image = model.fullTestType.image,
        questionCount = model.fullTestType.questionCount ?: 0,
        position = model.fullTestType.position ?: 0,
        isLocked = model.fullTestType.isLocked.orDefault(),
        fullTestID = model.fullTestType.fullTests.firstOrNull()?.id.orEmpty()
    )
}

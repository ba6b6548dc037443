/*
 * Declares the fields shared by the past paper and topic test models so both can be handled
 * through one type; isLocked is the only mutable field.
 */
package io.fenmedor.features.tests.models

import io.fenmedor.services.academics.models.AvailabilityModel

abstract class AttemptedTestModel {
    abstract var isLocked: Boolean
    abstract val id: String
    abstract val name: String
    abstract val position: Int
    abstract val testID: String
    abstract val availabilityModel: AvailabilityModel
    abstract val questionsCount: Int

    abstract val attempted: Boolean
    abstract val progress: Float?
    abstract val score: Int?
    abstract val isCompleted: Boolean
}

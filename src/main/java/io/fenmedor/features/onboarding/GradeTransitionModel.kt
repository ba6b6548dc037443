/*
 * Holds a selected grade, a selected board, and whether the grade is flagged as other.
 */
package io.fenmedor.features.onboarding

data class GradeTransitionModel(
    val selectedGrade: String,
    val selectedBoard: String,
    val isOtherGrade: Boolean,
)

/*
 * Enum of the two viewer modes, PRACTICE and EXAM, with no behaviour.
 */
package io.fenmedor.features.tests.models

enum class TestViewerTypeModel {
    PRACTICE,
    EXAM
}

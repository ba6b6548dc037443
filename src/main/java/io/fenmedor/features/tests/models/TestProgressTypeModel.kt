/*
 * Progress states of a test: not started, in progress, completed.
 */
package io.fenmedor.features.tests.models

enum class TestProgressTypeModel {
    START,
    IN_PROGRESS,
    COMPLETED
}

/*
 * Lists the kinds of test flow, from topical through diagnostic.
 */
package io.fenmedor.features.tests.models

enum class TestFlowModel {
    TOPICAL,
    MCQ,
    SHORT_QUESTION,
    LONG_QUESTION,
    ECAT_TOPICAL_TEST,
    ECAT_GRAND_TEST,
    DIAGNOSTIC_TEST
}

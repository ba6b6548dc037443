/*
 * Enumerates eight named constants in declaration order; they hold no fields.
 */
package io.fenmedor.features.home.models

enum class BannerPath {
    SIKKAY_PAGE,
    CHANGE_GRADE_BOTTOM_SHEET,
    SCIENTIFIC_CALCULATOR,
    MDCAT_PACKAGE,
    TESTS,
    BUY_TESTS,
    BUY_NOW_PRODUCT,
    DIAGNOSTIC_TESTS
}

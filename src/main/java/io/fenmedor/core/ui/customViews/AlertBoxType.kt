/*
 * A plain enum with no fields or methods, so each constant carries only its name and its position.
 */
package io.fenmedor.core.ui.customViews

/** The kinds of AlertBox; each sets up its own texts, image and buttons. */
enum class AlertBoxType {
    GENERAL_CONFIRMATION,
    ERROR,
    CELEBRATING_EID,
    PREMIUM_FEATURE,
    DOUBT_QUERY,
    LIMIT_REACHED,
    UPGRADE_DS_AGAIN,
    PREVIOUS_RATE_DOUBT,
    RATE_DOUBT,
    DOUBT_SAVED,
    ON_QUERY_SUBMIT,
    ALREADY_DOUBT_ACTIVE,
}

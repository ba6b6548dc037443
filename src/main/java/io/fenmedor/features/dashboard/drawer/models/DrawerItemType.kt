/*
 * onDrawerItemClick maps each constant here to a screen, a toast or a popup.
 */
package io.fenmedor.features.dashboard.drawer.models

/**
 * The side drawer's entries; each opens its own screen or popup.
 */
enum class DrawerItemType {
    ExamPrep,
    Favourites,
    Downloads,
    ShareFenmedor,
    Notifications,
    FenmedorCoins,
    RateFenmedor,
    ScientificCalculator,
    ContactUs
}

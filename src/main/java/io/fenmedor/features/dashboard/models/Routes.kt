/*
 * Three destinations; their declared order fixes each constant's ordinal.
 */
package io.fenmedor.features.dashboard.models

/**
 * Where the launcher sends the user after the splash: login, onboarding or the dashboard itself.
 */
enum class Routes {
    LOGIN_PAGE,
    ONBOARDING_PAGE,
    HOME_SCREEN
}

/*
 * Enumerates four named constants in declaration order; they hold no fields.
 */
package io.fenmedor.features.home.models

enum class HomeScreenTypeModel {
    MDCAT,
    ECAT,
    COURSE_JOURNEY,
    TRADITIONAL
}

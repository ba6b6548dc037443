/*
 * Names the paid features and maps server names onto them.
 */
package io.fenmedor.services.monetization.repository.api.tiwariseth.model

/**
 * The paid features; tickets and products are counted per feature.
 */
enum class FeatureTypeModel {
    ACADEMICS,
    VIDEO_ON_DEMAND,
    DOUBT_SOLVE,
    TESTS,
    PAST_PAPER,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "tests" or an unseen name gives UNKNOWN.
         */
        fun toModel(name: String): FeatureTypeModel = entries.firstOrNull { it.name == name } ?: UNKNOWN
    }
}

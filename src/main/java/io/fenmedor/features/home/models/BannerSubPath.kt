/*
 * Enumerates three named constants in declaration order, with no fields.
 */
package io.fenmedor.features.home.models

enum class BannerSubPath {
    VIDEO_LESSON, TEST, DOUBT_SOLVE
}

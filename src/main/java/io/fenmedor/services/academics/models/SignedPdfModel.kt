package io.fenmedor.services.academics.models

/**
 * A past paper PDF's id with its signed, time-limited url.
 */
data class SignedPdfModel(
    val id: String,
    val url: String
)

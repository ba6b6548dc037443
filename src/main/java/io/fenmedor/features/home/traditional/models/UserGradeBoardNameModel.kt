/*
 * Pairs a board and a grade as plain strings, compared by value.
 */
package io.fenmedor.features.home.traditional.models

data class UserGradeBoardNameModel(
    val board: String,
    val grade: String
)

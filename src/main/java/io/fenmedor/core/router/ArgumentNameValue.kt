package io.fenmedor.core.router

/** One route argument: the property's name and its value as a path segment. */
data class ArgumentNameValue(
    val name: String,
    val value: String,
)

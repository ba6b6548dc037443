package io.fenmedor.features.tests.router

/**
 * The chapters page's argument; the key is the property name, from which the route path is built.
 */
data class TestChaptersArguments(val subjectID: String)

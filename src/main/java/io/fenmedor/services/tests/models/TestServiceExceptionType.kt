package io.fenmedor.services.tests.models

/**
 * Test Service Exception Type
 */
enum class TestServiceExceptionType {
    /**
     * Also the fallback kind when a failure is not an authorization problem.
     */
    UNKNOWN_ERROR,
    UNAUTHORIZED
}

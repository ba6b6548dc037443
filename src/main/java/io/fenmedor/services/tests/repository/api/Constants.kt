/*
 * Holds the test service's endpoint paths and base URL; the paths have no leading slash, so
 * Retrofit resolves them under the base URL's path.
 */
package io.fenmedor.services.tests.repository.api

internal object Constants {
    internal const val topicTestTraditional = "generate/practice-test"
    internal const val yearlyTestTraditional = "generate/full-test"

    /**
     * The v2 paths serve course-journey tests, while the unversioned paths above serve traditional
     * tests.
     */
    internal const val topicTestCourseJourney = "generate/v2/practice-test"
    internal const val yearlyTestCourseJourney = "generate/v2/full-test"

    internal const val resetEcatScoresEndpoint = "update/user-test"
    internal const val resetDiagnosticsEndpoint = "update/user-diagnostic-test"

    val baseURL: String
        get() = "https://tests.example/"
}

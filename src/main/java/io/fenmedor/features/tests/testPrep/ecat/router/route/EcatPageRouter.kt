/*
 * A single object that exposes each ECAT page's route under a page name. It holds references only,
 * no logic.
 */
package io.fenmedor.features.tests.testPrep.ecat.router.route

/**
 * Groups the ECAT test routes so callers reach each page from one place.
 */
object EcatPageRouter {
    val ecatUniversityPage = EcatUniversityTestRoute
    val ecatChapterPage = EcatGrandTestsRoute
    val ecatTopicalPage = EcatTestTopicRoute
    val ecatTopicTestPage = EcatTopicTestRoute
}

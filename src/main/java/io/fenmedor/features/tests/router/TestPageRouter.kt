/*
 * A singleton that exposes the tests feature's four route objects (test, chapters, in-progress and
 * completed tests) as properties, each referring to the same object as its route class.
 */
package io.fenmedor.features.tests.router

import io.fenmedor.features.tests.router.route.AllCompletedTestsScreenRoute
import io.fenmedor.features.tests.router.route.AllTestsInProgressScreenRoute
import io.fenmedor.features.tests.router.route.TestChaptersScreenRoute
import io.fenmedor.features.tests.router.route.TestScreenRoute

/**
 * Groups the tests feature's routes so callers reach each route object by name.
 */
object TestPageRouter {
    val testPage = TestScreenRoute
    val testChaptersPage = TestChaptersScreenRoute
    val allTestInProgressPage = AllTestsInProgressScreenRoute
    val allCompletedTestsPage = AllCompletedTestsScreenRoute
}

/*
 * Gathers the three MDCAT test screen routes in one object for shared access.
 */
package io.fenmedor.features.tests.testPrep.mdcat.router.route

object MdcatPagerRouter {
    val mdcatChaptersPage =
        MdcatTestChaptersScreenRoute
    val mdcatTopicTestsPage =
        MdcatTopicTestsScreenRoute
    val mdcatFullTestsPage =
        MdcatFullTestsScreenRoute
}

/*
 * Exposes HomeScreenRoute as the companion's homePage, reachable without creating a
 * HomePageRouter.
 */
package io.fenmedor.features.home.router

import io.fenmedor.features.home.router.route.HomeScreenRoute

/**
 * Holds the home feature's route object, the dashboard's start destination.
 */
class HomePageRouter {
    companion object {
        val homePage = HomeScreenRoute
    }
}

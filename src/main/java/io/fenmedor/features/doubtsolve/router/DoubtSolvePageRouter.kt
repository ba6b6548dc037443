/*
 * Gives callers one shared reference to DoubtSolveScreenRoute through the companion, so no router
 * instance is needed.
 */
package io.fenmedor.features.doubtsolve.router

import io.fenmedor.features.doubtsolve.router.route.DoubtSolveScreenRoute

/**
 * Exposes the doubt-solve route object for navigation callers.
 */
class DoubtSolvePageRouter {
    companion object {
        val doubtSolvePage = DoubtSolveScreenRoute
    }
}

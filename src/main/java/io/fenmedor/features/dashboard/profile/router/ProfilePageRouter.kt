/*
 * Exposes the edit-profile route through a companion object, so callers reach it without creating
 * a router.
 */
package io.fenmedor.features.dashboard.profile.router

import io.fenmedor.features.dashboard.profile.router.route.EditProfileRoute

/**
 * Holds the profile feature's route object, opened from the side drawer's header.
 */
class ProfilePageRouter {
    companion object {
        val editProfilePage = EditProfileRoute
    }
}

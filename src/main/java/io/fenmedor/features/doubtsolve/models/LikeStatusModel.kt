/*
 * Turns a nullable Boolean reaction into one of three states, so a missing answer is kept apart
 * from a dislike.
 */
package io.fenmedor.features.doubtsolve.models

/**
 * A viewer's reaction to a solution video; NONE until they like or dislike it.
 */
enum class LikeStatusModel {
    NONE,
    LIKE,
    DISLIKE;

    companion object {
        /** A stored reaction of true is a like, false a dislike, and none at all is NONE. */
        fun toModel(liked: Boolean?): LikeStatusModel = when (liked) {
            true -> LIKE
            false -> DISLIKE
            null -> NONE
        }
    }
}

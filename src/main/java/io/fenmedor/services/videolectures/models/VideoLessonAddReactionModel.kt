/*
 * Builds a datastore VideoLessonReaction for a given user from a like or dislike choice and
 * optional feedback text.
 */
package io.fenmedor.services.videolectures.models

import com.amplifyframework.datastore.generated.model.Reaction
import com.amplifyframework.datastore.generated.model.ReactionType
import com.amplifyframework.datastore.generated.model.VideoLessonReaction
import io.fenmedor.services.academics.models.VideoLessonModel

class VideoLessonAddReactionModel(
    val videoLesson: VideoLessonModel,
    val isLiked: Boolean,
    val feedback: String = "",
    val additionalFeedback: String = ""
) {
    companion object {
        fun getID(lessonID: String, userID: String): String {
            // The ID is the user ID, a hyphen, then the lesson ID, so each user gets one reaction
            // ID per lesson; user u1 and lesson l9 give u1-l9.
            return "$userID-$lessonID"
        }
    }

    fun toVideoLessonReaction(userID: String): VideoLessonReaction =
        VideoLessonReaction.builder()
            .id(getID(videoLesson.id, userID))
            .userId(userID)
            .lessonId(videoLesson.id)
            .videoName(videoLesson.name)
            .reaction(
                Reaction.builder()
                    .description("")
                    .emoji("")
                    .score(1)
                    .build())
            .reactionType(if (isLiked) ReactionType.LIKE else ReactionType.DISLIKE)
            .feedbackOptionList(feedback)
            .additionalText(additionalFeedback)
            .build()
}

/*
 * Maps the user's feedback text and rating to a datastore AppFeedback record, always marked as a
 * side-menu non-suggestion with no satisfaction value.
 */
package io.fenmedor.services.app.models

import com.amplifyframework.datastore.generated.model.AppFeedback

data class AppFeedbackModel (
    val text: String,
    val rating: Int
){

    fun toAppFeedback(userID: String): AppFeedback = AppFeedback.builder()
        .userId(userID)
        .isSuggestion(false)
        .text(text)
        .screenName("SideMenu")
        .isSatisfied(null)
        .rating(rating)
        .build()

}

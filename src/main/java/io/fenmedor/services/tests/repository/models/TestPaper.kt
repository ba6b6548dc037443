/*
 * Gson-mapped test paper that bundles the questions, the completion state, the last attempted
 * question and the user's saved answers.
 */
package io.fenmedor.services.tests.repository.models

import com.google.gson.annotations.SerializedName

class TestPaper {

    /**
     * Keys that are absent from the JSON keep these initial values.
     */
    @SerializedName("isCompleted")
    var isCompleted : Boolean = false

    @SerializedName("questions")
    var questions : List<TestQuestion> = listOf()

    @SerializedName("userTestID")
    var userTestID : String? = ""

    @SerializedName("lastQuestionAttemptedID")
    var lastQuestionAttemptedID : String? = ""

    @SerializedName("userAnswers")
    var userAnswers : List<UserTestAnswer>? = listOf()

}

/*
 * Holds one user's answer to a test question as an immutable value, built either directly or by
 * copying an Amplify DataStore generated record field by field.
 */
package io.fenmedor.services.tests.repository.models

import com.amplifyframework.datastore.generated.model.AnswerType
import com.amplifyframework.datastore.generated.model.UserTestAnswer as ModelUserTestAnswer

data class UserTestAnswer(val isFinal: String,val answerType: AnswerType , val attemptID: String, val id: String, val optionSelectedID : String, val position : Int
                          ,val questionID : String ,val subjectID : String , val questionPosition : Int, val topicID : String, val userTestID : String,
val userID : String){

    /**
     * Arguments are positional, so reordering the primary constructor's String parameters would
     * silently swap IDs without a compile error.
     */
    constructor(model : ModelUserTestAnswer): this(
        model.isFinal,
        model.answerType,
        model.attemptId,
        model.id,
        model.optionSelectedId,
        model.position,
        model.questionId,
        model.subjectId,
        model.questionPosition,
        model.topicId,
        model.userTestId,
        model.userId
    )
}

/*
 * Keeps only the id and question image of a generated DoubtQuestion, exposing the image as url.
 */
package io.fenmedor.services.doubtsolve.models

import com.amplifyframework.datastore.generated.model.DoubtQuestion

data class DoubtQuestionModel(val id: String, val url: String) {

    constructor(model: DoubtQuestion) : this(model.id, model.questionImage)
}

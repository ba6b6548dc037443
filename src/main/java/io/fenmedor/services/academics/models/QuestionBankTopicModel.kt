/*
 * Flattens a possibly null DataStore topic into a value object, with placeholders for fields that
 * are missing.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.QuestionBankTopic

data class QuestionBankTopicModel(val id: String, val name: String, val position: Int) {

    /**
     * A null record gives an empty id, an empty name and position -1.
     */
    constructor(model: QuestionBankTopic?) : this(model?.id ?: "", model?.name ?: "", model?.position ?: -1)

}

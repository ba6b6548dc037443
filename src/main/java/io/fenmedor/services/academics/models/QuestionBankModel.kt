/*
 * Wraps a DataStore question-bank subject in an immutable value and converts each of its topics
 * through QuestionBankTopicModel.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.QuestionBankSubject

data class QuestionBankModel(val id: String, val name: String, val availabilityModel: AvailabilityModel,
                             val icon: String? = null, val color: String? = null, val previewImageName: String? = null,
                             val topics: List<QuestionBankTopicModel>) {
    /**
     * This constructor always sets availability to AVAILABLE and reads no availability field from
     * the source record.
     */
    constructor(model: QuestionBankSubject) : this(model.id, model.name, AvailabilityModel.AVAILABLE,
            model.icon, model.color, model.previewImageName, model.topics.map { QuestionBankTopicModel(it) })
}

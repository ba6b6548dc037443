/*
 * Holds one row of ECAT scoreboard data: a name, topic, question count, score and submitted
 * answers. Each secondary constructor maps one attempt source into the same shape. A missing score
 * goes through orDefault(0), and missing answers become an empty list, so the answers field is
 * never null.
 */
package io.fenmedor.features.tests.testPrep.ecat

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.features.tests.models.AttemptedDiagnosticTestModel
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.tests.models.UserTestAnswerModel
import io.fenmedor.services.tests.models.UserTestModel

data class EcatScoreboardModel(
    val name: String,
    val topicName: String,
    val questionCount: Int,
    val score: Int,
    val answers: List<UserTestAnswerModel>
) {
    /**
     * Name, topic and question count always come from the test type, so a row is built even when
     * userTestModel is null. In that case the score is resolved with orDefault(0) and answers is
     * empty.
     */
    constructor(fullTestType: FullTestTypeModel, userTestModel: UserTestModel?): this(
        name = fullTestType.name,
        topicName = fullTestType.topicName,
        questionCount = fullTestType.questionCount,
        score = userTestModel?.score.orDefault(0),
        answers = userTestModel?.answers ?: emptyList()
    )

    constructor(model: AttemptedPastPaperTestTypeModel): this(
        name = model.name,
        topicName = model.topicName,
        questionCount = model.questionsCount,
        score = model.score.orDefault(0),
        answers = model.answers ?: emptyList()
    )

    /**
     * The topic is the fixed label "Diagnostic Test" and is not read from the model.
     */
    constructor(model: AttemptedDiagnosticTestModel): this(
        name = model.name,
        topicName = "Diagnostic Test",
        questionCount = model.questionCount,
        score = model.score.orDefault(0),
        answers = model.answers ?: emptyList()
    )
}

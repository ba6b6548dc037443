package io.fenmedor.features.tests.diagnostictests.models

import io.fenmedor.features.tests.TestDescription
import io.fenmedor.features.tests.models.TestFlowModel
import io.fenmedor.services.tests.models.FullTestTypeModel

/**
 * Start-screen details of a diagnostic test, with the diagnostic instructions.
 */
class DiagnosticStartTestModel(
    val testID: String,
    val testName: String,
    val questionsCount: Int,
    val instructions: List<String>
) {
    constructor(model: FullTestTypeModel) : this(
        testID = model.id,
        testName = model.name,
        questionsCount = model.questionCount,
        instructions = TestDescription.getTestDescriptionByType(TestFlowModel.DIAGNOSTIC_TEST)
    )
}

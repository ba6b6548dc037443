package io.fenmedor.services.tests.models

/** The recommended test under the name another version's screens use for it. */
typealias TestModel = RecommendedTestModel

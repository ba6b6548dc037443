package io.fenmedor.services.tests.models

/** A card of previous test scores under the name another version's screens use for it. */
typealias TestScoreModel = PreviousTestScoresModel

/*
 * Wraps the card-expanded callback in a named function object. It passes each
 * PreviousTestScoresModel on as it is.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import io.fenmedor.services.tests.models.PreviousTestScoresModel

private class PreviousTestScoresCallback(
    private val onCompletedCardExpanded: (PreviousTestScoresModel) -> Unit
) : (PreviousTestScoresModel) -> Unit {

    override fun invoke(previousTestScores: PreviousTestScoresModel) {
        onCompletedCardExpanded(previousTestScores)
    }

}

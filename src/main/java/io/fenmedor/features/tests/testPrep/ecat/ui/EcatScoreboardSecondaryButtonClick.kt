/*
 * Handles the secondary button: a diagnostic test finishes through onDoneClick, while any other
 * test retakes the first full test type, or passes an empty ID when there is none.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

private class EcatScoreboardSecondaryButtonClick(
    private val isDiagnosticTest: Boolean,
    private val onDoneClick: () -> Unit,
    private val onRetakeClick: (String) -> Unit,
    private val fullTestTypes: List<AttemptedPastPaperTestTypeModel>,
) : () -> Unit {
    override fun invoke() {
        if (isDiagnosticTest) {
            onDoneClick()
        } else {
            onRetakeClick(fullTestTypes.firstOrNull()?.fullTestYearID ?: "")
        }
    }
}

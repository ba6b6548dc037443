/*
 * Wraps a batch-selection callback so the dropdown is closed first, then the selected batch and
 * its index are passed on.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.services.tests.models.TestBatchModel

private class BatchSelectionHandler(
    private val closeDropDown: () -> Unit,
    private val onBatchSelected: (TestBatchModel, Int) -> Unit
) : (TestBatchModel, Int) -> Unit {
    override fun invoke(batch: TestBatchModel, index: Int) {
        closeDropDown()
        onBatchSelected(batch, index)
    }
}

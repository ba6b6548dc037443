/*
 * Click action created for one batch. It writes the captured index and batch into Compose state,
 * which recomposes any readers, and stores the batch id on the view model.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.runtime.MutableState
import io.fenmedor.services.tests.models.TestBatchModel

private class SelectBatchAction(
    private val selectedBatchIndex: MutableState<Int>,
    private val index: Int,
    private val selectedBatch: MutableState<TestBatchModel?>,
    private val batch: TestBatchModel,
    private val viewModel: TestsEcatUIViewModel
) : () -> Unit {
    override fun invoke() {
        selectedBatchIndex.value = index
        selectedBatch.value = batch
        viewModel.userSelectedBatchID = batch.id
    }
}

/*
 * Named function object that passes each clicked TestInProgressModel straight to the wrapped
 * callback.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import io.fenmedor.services.tests.models.TestInProgressModel

private class TestInProgressClickHandler(
    private val onTestInProgressClicked: (TestInProgressModel) -> Unit
) : (TestInProgressModel) -> Unit {

    override fun invoke(model: TestInProgressModel) {
        onTestInProgressClicked(model)
    }

}

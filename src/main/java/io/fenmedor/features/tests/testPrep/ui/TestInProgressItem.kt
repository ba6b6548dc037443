/*
 * Renders the model at index as a TestInProgressListItem, with a click callback that passes that
 * model back.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import io.fenmedor.services.tests.models.TestInProgressModel

@Composable
fun LazyItemScope.TestInProgressItem(
    models: List<TestInProgressModel>,
    index: Int,
    onItemClick: (TestInProgressModel) -> Unit,
) {
    val model = models[index]
    // remember, keyed on onItemClick and model, reuses the same lambda until either of them
    // changes.
    TestInProgressListItem(model, remember(onItemClick, model) {
        {
            onItemClick(model)
        }
    })
}

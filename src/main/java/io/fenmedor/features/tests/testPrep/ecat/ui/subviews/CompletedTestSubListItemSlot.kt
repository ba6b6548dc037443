/*
 * Draws one row of the lazy sub list of attempted tests: it takes the model at the index from
 * items and decides whether that row is the last. The last-row check uses list, not items.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import io.fenmedor.features.tests.models.AttemptedTestModel

class CompletedTestSubListItemSlot(
       private val items: List<AttemptedTestModel>,
       private val list: List<AttemptedTestModel>,
       private val onCompletedTestClicked: (AttemptedTestModel) -> Unit
) {


    @Composable
    operator fun LazyItemScope.invoke(index: Int) {

        val model = items[index]
        val lastItemVisible = index == list.lastIndex

        CompletedTestSubListItem(lastItemVisible, model, onCompletedTestClicked)


    }

}

/*
 * Renders one lazy-grid cell by fetching the subject at the given index and drawing it with
 * TestSubjectItem and the click callback. The grid scope is unused.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import io.fenmedor.services.tests.models.TestSubjectModel

private class TestSubjectGridItem(
    private val items: List<TestSubjectModel>, private val onSubjectClick: (TestSubjectModel) -> Unit
) :
    @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        TestSubjectItem(index, items[index], onSubjectClick)
    }
}

/*
 * Turns a university list and click handler into a grid cell renderer, which takes the cell's
 * index and draws that model with TestUniversityItem.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import io.fenmedor.services.tests.models.TestUniversityModel

class TestUniversityGridItem(
    private val items: List<TestUniversityModel>,
    private val onUniversityClick: (TestUniversityModel) -> Unit
) {

    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // The grid's item count must not exceed items.size, or this lookup throws.
        val model = items[index]
        TestUniversityItem(index, model, onUniversityClick)
    }
}

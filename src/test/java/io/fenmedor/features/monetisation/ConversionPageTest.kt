/*
 * Renders the conversion page's product pieces, the plan radio group and the single product card,
 * from hand-built ProductModel values with no backend. The composables read only the models and
 * callbacks passed to them. The tests observe them through the price text on screen and the
 * arguments captured by the callbacks.
 */
package io.fenmedor.features.monetisation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.fenmedor.features.monetisation.conversionpage.ui.productCardContent
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.ProductsRadioButtonGroup
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.models.PriceModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.FeatureTypeModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversionPageTest {
    @get:Rule val compose = createComposeRule()

    /**
     * The id feeds the title, the prefixed id and the duration label, and old and price become the
     * PriceModel, so a test decides whether a discount exists.
     */
    private fun product(id: String, old: String, price: String) = ProductModel(
        id, "Plan $id", PriceModel(old, price), 0, "gp-$id", true, "", "$id months",
        AvailabilityModel.AVAILABLE, groupType = FeatureTypeModel.DOUBT_SOLVE, position = 0
    )

    @Test
    fun productOptionsShowTheirPricesAndReportTheChosenOne() {
        val products = listOf(product("1", "1000", "800"), product("3", "2500", "2000"))
        // Stays null until a radio option reports a selection.
        var chosen: Pair<Int, ProductModel>? = null
        compose.setContent {
            ProductsRadioButtonGroup(selectedOption = 0, products = products, onOptionSelected = { i, p -> chosen = i to p })
        }
        compose.onNodeWithText("Rs. 800").assertExists()
        // Clicking the second plan's price must report index 1 with that product, so the index
        // follows list order.
        compose.onNodeWithText("Rs. 2000").performClick()
        assertEquals(1 to products[1], chosen)
    }

    @Test
    fun productCardStrikesTheOldPriceOnlyWhenDiscountedAndBuysTheLoadedProduct() {
        val state = mutableStateOf<ProductModel?>(null)
        val bought = mutableListOf<String>()
        // The card reads the state holder directly, so setting state.value below recomposes it
        // without another setContent.
        compose.setContent { productCardContent(state, { bought += it }) }
        // With no product loaded, tapping Buy now must not call the buy callback.
        compose.onNodeWithText("Buy now").performClick()
        assertEquals(emptyList<String>(), bought)

        // 3000 reduced to 2400 is a discount, so the old price text appears.
        state.value = product("6", "3000", "2400")
        compose.onNodeWithText("Rs. 3000").assertExists()
        compose.onNodeWithText("Buy now").performClick()
        assertEquals(listOf("6"), bought)

        // Old and new prices are both 900, so exactly one "Rs. 900" node means the old price is
        // not drawn beside the new one.
        state.value = product("7", "900", "900")
        assertEquals(1, compose.onAllNodesWithText("Rs. 900").fetchSemanticsNodes().size)
    }
}

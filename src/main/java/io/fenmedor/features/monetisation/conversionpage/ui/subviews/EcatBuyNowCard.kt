/*
 * Wraps shared ECAT card content in a top-rounded card and passes it the product and the click.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.services.monetization.models.ProductModel

/**
 * The ECAT buy-now card shown under locked content: the product's name and validity and a buy
 * button. Callers name the click either onBuyNowClick or onClick.
 */
@Composable
fun EcatBuyNowCard(
    modifier: Modifier = Modifier,
    product: ProductModel?,
    onBuyNowClick: () -> Unit = {},
    onClick: () -> Unit = onBuyNowClick,
) {
    Card(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The helper returns a composable that is called at once in this layout scope. onClick
            // defaults to onBuyNowClick, so either name works, and if both are given onClick wins.
            EcatBuyNowCardContent(this, {}, product, onClick)()
        }
    }
}

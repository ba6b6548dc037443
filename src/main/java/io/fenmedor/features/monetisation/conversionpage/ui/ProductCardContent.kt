/*
 * Lays out the card in a constraint layout from five references. Every text comes from one
 * nullable product read, and buy clicks go through a helper that is given both the click lambda
 * and the product state. Until the product loads, each text is empty and no old price is drawn.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.services.monetization.models.ProductModel

/**
 * The buy-now card of the MDCAT and ECAT conversion pages: the product's name and validity on the
 * left, its price (and the old price, struck through, when discounted) on the right, and the buy
 * button, which passes on the product's id once the product has loaded.
 */
@Composable
internal fun productCardContent(product: MutableState<ProductModel?>, onBuyNowClicked: (String) -> Unit) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (title, subtitle, price, oldPrice, button) = createRefs()
        val model = product.value
        PrimarySemiBoldText(text = model?.name ?: "", modifier = Modifier.constrainAs(title, TitleConstraints), fontSize = 16.sp, color = darkGreyColor)
        PrimaryRegularText(text = model?.validity ?: "", modifier = Modifier.constrainAs(subtitle, SubtitleConstraints(title)), fontSize = 12.sp, color = greyColor)
        // The price text is built only for a loaded product; for example, a price of 1500 shows as
        // "Rs. 1500".
        PrimarySemiBoldText(text = model?.let { "Rs. ${it.price.price}" } ?: "", modifier = Modifier.constrainAs(price, TrailingConstraints), fontSize = 16.sp, color = secondaryColor)
        // Comparing with true makes a null product skip the struck-through price; a discounted one
        // shows, for example, "Rs. 2000" beside the current price.
        if (model?.isDiscount() == true) {
            PrimaryRegularText(
                text = "Rs. ${model.price.oldPrice}",
                modifier = Modifier.constrainAs(oldPrice, PriceConstraints(price)),
                fontSize = 12.sp,
                color = greyColor,
                textDecoration = TextDecoration.LineThrough
            )
        }
        // The helper hands back an id that may be null; a null id is dropped, so onBuyNowClicked
        // only ever receives a non-null id.
        PrimaryButton(
            BuyNowClickAction({ id -> id?.let(onBuyNowClicked) }, product),
            modifier = Modifier.constrainAs(button, ButtonConstraints(subtitle)).fillMaxWidth().padding(horizontal = 20.dp).height(42.dp),
            stringResource(R.string.buy_now),
        )
    }
}

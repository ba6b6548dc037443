/*
 * Lays out one selectable product row inside a ConstraintLayout, with a radio button pinned to the
 * start, a name and subtitle column stretched between it and the price, and the price pinned to
 * the end. All three are centred vertically on the parent. The caller holds the selection state,
 * and this code only compares index with selectedOption and reports taps through onOptionSelected.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.services.monetization.models.ProductModel

/**
 * Content of a radio button card: a scaled-down radio button on the left,
 * the product name and subtitle in the middle and the price on the right.
 */
@Composable
internal fun ConstraintLayoutScope.RadioButtonCardContent(
    index: Int,
    selectedOption: Int?,
    onOptionSelected: (Int) -> Unit,
    product: ProductModel,
    subTitle: String,
) {
    // All three references are created together because the text column is constrained against
    // both radioRef and priceRef.
    val (radioRef, textRef, priceRef) = createRefs()

    // The button is selected only when selectedOption is non-null and equals index, so a null
    // selection leaves every card unselected. A tap always reports this card's index and cannot
    // clear the selection.
    RadioButton(
        selected = selectedOption != null && index == selectedOption,
        onClick = { onOptionSelected(index) },
        modifier = Modifier
            .scale(0.6f)
            .constrainAs(radioRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            }
            .offset(x = (-2).dp),
        colors = RadioButtonDefaults.colors(
            selectedColor = secondaryColor,
            unselectedColor = greyColor,
        ),
    )

    // scale(0.6f) shrinks only the radio's drawing, not its layout width, and the column's
    // negative offset pulls the text left into that unused space without changing the constraints.
    Column(
        modifier = Modifier
            .constrainAs(textRef) {
                start.linkTo(radioRef.end)
                end.linkTo(priceRef.start)
                centerVerticallyTo(parent)
                // fillToConstraints sizes the column to the gap between radio and price, so a long
                // name is cut to one ellipsized line instead of pushing the price out.
                width = Dimension.fillToConstraints
            }
            .fillMaxWidth()
            .offset(x = (-12).dp),
        verticalArrangement = Arrangement.Center,
    ) {
        PrimarySemiBoldText(
            text = product.name,
            modifier = Modifier.padding(start = 8.dp),
            fontSize = 14.sp,
            color = darkGreyColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        PrimaryRegularText(
            text = subTitle,
            modifier = Modifier.padding(start = 8.dp),
            fontSize = 12.sp,
            color = greyColor,
        )
    }

    // The price text is "Rs. " joined to product.price.price with no further formatting.
    PrimarySemiBoldText(
        text = "Rs. " + product.price.price,
        modifier = Modifier
            .constrainAs(priceRef) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }
            .padding(start = 8.dp, end = 12.dp),
        fontSize = 14.sp,
        color = secondaryColor,
    )
}

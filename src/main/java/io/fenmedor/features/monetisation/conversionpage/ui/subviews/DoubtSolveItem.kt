/*
 * Draws one tappable subscription product card for a row of options, growing the chosen card and
 * switching its colours, border and shadow. The caller owns the selection: it passes this card's
 * index and the selected index, and a tap hands the product back through onOptionSelected. The
 * card therefore looks selected only after the parent updates selectedItem. Inside, a
 * ConstraintLayout stacks the validity number, a month label, an optional struck-through old price
 * and the current price. The price is anchored to whichever of those rows sits just above it.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.homeIconsColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.tertiaryColor
import io.fenmedor.services.monetization.models.ProductModel

@Composable
fun DoubtSolveProductItem(
    index: Int,
    selectedItem: Int,
    onOptionSelected: (ProductModel?) -> Unit,
    product: ProductModel?
) {
    // Selection comes only from comparing indexes, so the card keeps no selection state of its
    // own; if no index matches, for example selectedItem = -1, every card draws unselected.
    val isSelected = index == selectedItem
    // Whenever isSelected flips, the size animates over 200 ms between 70.dp and 110.dp, so a
    // newly chosen card grows while the one chosen before it shrinks back.
    val cardSize: Dp by animateDpAsState(
        targetValue = if (isSelected) 110.dp else 70.dp,
        animationSpec = tween(durationMillis = 200)
    )
    // Remembered so the same source survives recomposition; the clickable below pairs it with
    // indication = null, so a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Keeps the text before the first space, so "3 months" gives "3", and a value with no space is
    // kept whole; a null product or validity gives null, which is shown as an empty string below.
    val validity = product?.validity?.split(" ")?.first()
    // The old price is only shown for the selected item, and only when it is set and differs from the current price
    val oldPrice = product?.price?.oldPrice.takeIf { isSelected && it != null && it != "0" && it != product?.price?.price }

    // Unselected cards get a 5.dp shadow with 14.dp rounded corners; the selected card gets
    // neither, leaving its border to mark it.
    Box(modifier = Modifier
        .padding(horizontal = 10.dp)
        .selectable(selected = isSelected, onClick = { onOptionSelected(product) })
        .clickable(interactionSource = interactionSource, indication = null) {
            onOptionSelected(product)
        }
        .shadow(
            elevation = if (!isSelected) 5.dp else 0.dp,
            shape = RoundedCornerShape(if (!isSelected) 14.dp else 0.dp),
            spotColor = homeIconsColor
        )
    ) {
        // The inner box carries the animated size, so layout space changes with selection; a 1.dp
        // border in secondaryColor is drawn only when the card is selected.
        Box(
            modifier = Modifier
                .size(cardSize)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 14.dp,
                        topEnd = 14.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .border(
                    width = if (isSelected) 1.dp else 0.dp,
                    color = if (isSelected) secondaryColor else Color.Transparent,
                    shape = RoundedCornerShape(14.dp)
                )
        ) {
            Card(
                modifier = Modifier.fillMaxSize()
            ) {
                ConstraintLayout {

                    // cutOffText is created on every pass but constrained only when the old price
                    // row is composed.
                    val (monthNumber, monthName, cutOffText, price) = createRefs()
                    PrimarySemiBoldText(
                        text = validity.orEmpty(),
                        modifier = Modifier
                            .constrainAs(monthNumber) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // The top margin grows from 6.dp to 14.dp when selected, on top of
                                // the fixed 5.dp downward offset.
                                top.linkTo(parent.top, if (isSelected) 14.dp else 6.dp)
                            }
                            .offset(y = 5.dp),
                        fontSize = if (isSelected) 18.sp else 14.sp,
                        textAlign = TextAlign.Center,
                        color = if (isSelected) secondaryColor else greyColor
                    )
                    PrimaryMediumText(
                        text = if (validity == "1") "month" else "months",
                        modifier = Modifier
                            .constrainAs(monthName) {
                                top.linkTo(monthNumber.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        fontSize = 9.sp,
                        textAlign = TextAlign.Center,
                        color = if (isSelected) secondaryColor else greyColor
                    )
                    if (oldPrice != null) {
                        PrimaryRegularText(
                            modifier = Modifier
                                .constrainAs(cutOffText) {
                                    top.linkTo(monthName.bottom, 2.dp)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                },
                            text = "Rs. ${oldPrice}",
                            fontSize = 10.sp,
                            color = tertiaryColor,
                            decoration = TextDecoration.LineThrough,
                            textAlign = TextAlign.Center
                        )
                    }

                    PrimarySemiBoldText(
                        text = "Rs ${product?.price?.price}",
                        modifier = Modifier.constrainAs(price) {
                            // When oldPrice is null the cutOffText row is never composed, so the
                            // price links to monthName instead and sits directly under the month
                            // label.
                            top.linkTo(if (oldPrice != null) cutOffText.bottom else monthName.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }, fontSize = if (isSelected) 16.sp else 12.sp,
                        color = if (isSelected) secondaryColor else greyColor,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // Composed after the card inside the same outer Box, so the tag draws on top of it, pinned
        // to the top-end corner and shifted 3.dp right; a null product never shows it.
        if (product?.isBestSeller == true && isSelected) {
            Image(
                painter = painterResource(id = R.drawable.ic_best_seller_tag),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 3.dp)
            )
        }
    }
}

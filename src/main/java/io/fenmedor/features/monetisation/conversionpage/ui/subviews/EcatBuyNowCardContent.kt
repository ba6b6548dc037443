/*
 * Draws a product purchase card inside a ConstraintLayout scope supplied by the caller: a title, a
 * fixed description line, a validity line and a full-width buy button. Calling the instance resets
 * the scope, creates four references, and constrains each child to the parent or to an earlier
 * child. At the end it tells the caller through onHelpersChanged if the scope's helper hash moved
 * during the pass. The click is forwarded unchanged to onBuyNowClick.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.DarkGreyColor
import io.fenmedor.core.ui.theme.GreyColor
import io.fenmedor.services.monetization.models.ProductModel

/**
 * The scope belongs to the caller, and invoke changes it by resetting it and adding references to
 * it.
 */
class EcatBuyNowCardContent(
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val product: ProductModel?,
  private val onBuyNowClick: () -> Unit
) {
  @Composable
  operator fun invoke() = with(scope) {
    // Read before reset so the final comparison catches any helper change made by this composition
    // pass.
    val _helpersHashCode: Int = scope.helpersHashCode
    // Clears the references from the previous pass so that createRefs starts fresh on each
    // recomposition.
    scope.reset()
    val (titleRef, descriptionRef, validityRef, buttonRef) = scope.createRefs()
    // A null product gives an empty title instead of failing.
    PrimarySemiBoldText(
        product?.name ?: "",
        Modifier.constrainAs(titleRef) {
          top.linkTo(parent.top, margin = 24.dp)
          start.linkTo(parent.start, margin = 20.dp)
          end.linkTo(parent.end, margin = 20.dp)
        },
        color = DarkGreyColor,
        textAlign = TextAlign.Center,
        fontSize = 18.sp,
    )
    PrimaryRegularText(
        "Saray features unlock karnay k liye buy karein",
        Modifier.constrainAs(descriptionRef) {
          top.linkTo(titleRef.bottom, margin = 8.dp)
          start.linkTo(parent.start, margin = 20.dp)
          end.linkTo(parent.end, margin = 20.dp)
        },
        color = GreyColor,
        fontSize = 14.sp,
    )
    PrimaryRegularText(
        "${product?.validity ?: ""} access",
        Modifier.constrainAs(validityRef) {
          top.linkTo(titleRef.bottom, margin = 24.dp)
          start.linkTo(parent.start, margin = 20.dp)
          end.linkTo(parent.end, margin = 20.dp)
        },
        color = DarkGreyColor,
        textAlign = TextAlign.Center,
        fontSize = 12.sp,
    )
    Box(
        modifier = Modifier.fillMaxWidth().constrainAs(buttonRef) {
          top.linkTo(descriptionRef.bottom)
          bottom.linkTo(parent.bottom, margin = 24.dp)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
        },
        contentAlignment = Alignment.TopStart,
    ) {
      // The 20dp horizontal padding lines the button up with the texts' start and end margins,
      // since the surrounding Box has none.
      PrimaryButton(
          onBuyNowClick,
          modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = 20.dp)
              .padding(top = 12.dp)
              .height(42.dp),
          stringResource(R.string.buy_now),
      )
    }
    // Let the layout re-measure when the helper definitions changed during this pass
    if (scope.helpersHashCode != _helpersHashCode) {
      onHelpersChanged()
    }
  }
}

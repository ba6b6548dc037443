/*
 * Shows the MDCAT conversion page in the app theme and turns its callbacks into view-model events
 * and navigation. The banner, buy-now and contact-us callbacks report to the view model before
 * acting. Buy-now then opens the payment methods screen with the chosen product id. Contact-us
 * opens a fixed URL, and info opens the doubt-solve info screen without reporting. The same view
 * model instance is passed into the composable, so the screen and these callbacks share its state.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.openSafeUrl
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.doubtsolve.payments.ui.DoubtSolveInfoActivity
import io.fenmedor.features.monetisation.conversionpage.constants.ConversionPageConstants
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity

@AndroidEntryPoint
class MDCATPackageActivity : Hilt_MDCATPackageActivity() {
    /**
     * Scoped to this activity, so it survives configuration changes and stays the instance handed
     * to the composable.
     */
    private val viewModel: MonetizationUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.changeStatusBarColor()

        setContent {
            FenmedorTheme {
                MDCATConversionPage(
                    onBannerClicked = {
                        viewModel.onMdcatUpgradeVideo()
                    },
                    onBackPressed = {
                        onBackPressed()
                    },
                    onInfoPressed = {
                        startActivity(
                            Intent(this, DoubtSolveInfoActivity::class.java).apply {}
                        )
                    },
                    onBuyNowClicked = { productId ->
                        viewModel.onMdcatBuyNowEventClick()
                        startActivity(
                            Intent(this, PaymentMethodsActivity::class.java).apply {
                                // The extra key is case-sensitive, so any screen reading the
                                // product id must use exactly "productID".
                                putExtra(
                                    "productID",
                                    productId,
                                )
                            },
                        )
                    },
                    onContactUsClicked = {
                        viewModel.onMdcatConversionPageContactUsClick()
                        openSafeUrl(ConversionPageConstants.whatsappUrl)
                    },
                    viewModel = viewModel,
                )
            }
        }
    }
}

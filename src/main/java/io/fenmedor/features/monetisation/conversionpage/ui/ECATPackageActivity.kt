/*
 * Hosts the ECAT package Compose screen and routes its callbacks: banner and buy-now taps are
 * reported to the view model, buy-now then opens payment methods for the chosen product, and the
 * info, back and contact actions open another activity, go back or open a URL.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.openSafeUrl
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.doubtsolve.payments.ui.DoubtSolveInfoActivity
import io.fenmedor.features.monetisation.conversionpage.constants.ConversionPageConstants
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity

@AndroidEntryPoint
class ECATPackageActivity : Hilt_ECATPackageActivity() {

    /**
     * Activity-scoped, so the same view model instance survives configuration changes and is the
     * one passed to the screen.
     */
    private val viewModel: MonetizationUIViewModel by viewModels () 

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        changeStatusBarColor()

        setContent { 

            FenmedorTheme {
                ECATPackageScreen (
                    viewModel = viewModel,
                    onBannerClicked = { viewModel.onEcatUpgradeVideoEvent() },
                    onBackPressed = { onBackPressed() },
                    onInfoPressed = { launchActivity<DoubtSolveInfoActivity>() },
                    onBuyNowClicked = { productID ->
                        viewModel.onEcatBuyNowEvent()

                        launchActivity<PaymentMethodsActivity> { 
                            // The buy-now event is reported before launching, and the product ID
                            // travels as an extra under the key "productID".
                            putExtra("productID", productID)
                        }
                    },
                    onContactUsClicked = { openSafeUrl(ConversionPageConstants.whatsappUrl) }
                )
            }
        }
    }
}

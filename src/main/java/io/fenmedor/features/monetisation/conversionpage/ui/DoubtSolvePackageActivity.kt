/*
 * Shows the doubt-solve package conversion screen and routes its user actions. The activity
 * creates one MonetizationUIViewModel, starts watching the remaining doubt tickets, then draws
 * DoubtSolvePackageScreen with one callback per action. Most callbacks first record an event
 * through the view model and then navigate. Buying opens the payment-methods screen with the
 * chosen product id, the info action opens the doubt-solve info screen, and contact opens a
 * WhatsApp link.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.openSafeUrl
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.doubtsolve.ui.DoubtSolveInfoActivity
import io.fenmedor.features.monetisation.conversionpage.constants.ConversionPageConstants
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity

@AndroidEntryPoint
class DoubtSolvePackageActivity : Hilt_DoubtSolvePackageActivity() {

    /**
     * viewModels() scopes this instance to the activity, so the screen and the ticket observer
     * share the same view model.
     */
    private val viewModel: MonetizationUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        getUserTickets()

        setContent {
            FenmedorTheme {
                DoubtSolvePackageScreen(
                    onDoubtSolveBannerClicked = {
                        viewModel.onDsUpgradeVideo()
                    },
                    onBackPressed = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                    onInfoPressed = {
                        navigateToInfoActivity()
                    },
                    onBuyNowClicked = {
                        viewModel.onBuyNowDsEvent(it,"ds_conversion_page")
                        val intent = Intent(this, PaymentMethodsActivity::class.java).apply {
                            // A null product still sends the extra, as an empty string, rather
                            // than leaving it absent.
                            putExtra("productID",  it?.id ?: "")
                        }
                        startActivity(intent, null)
                    },
                    onContactUsClicked = {
                        viewModel.onConversionPageContactUsClick()
                        openSafeUrl(ConversionPageConstants.whatsappUrl)
                    }
                    , viewModel = viewModel
                )
            }
        }
    }

    private fun getUserTickets() {
        // Observing with the activity as owner ties updates to its lifecycle.
        viewModel.getRemainingDoubtTickets().observe(this) {
            // Only Success records the conversion-page event, so a failed or pending ticket
            // request sends nothing.
            when (it) {
                is RequestResponse.Error -> Unit
                is RequestResponse.Loading -> Unit
                is RequestResponse.Success -> {
                    // A null body or ticket count falls back to the value from orDefault.
                    viewModel.onDsConversionPageEvent(it.data?.remainingTickets.orDefault())
                }
            }
        }
    }

    /**
     * Opens the info screen with no extras, so it needs no state from this page.
     */
    fun navigateToInfoActivity() {
        val intent = Intent(this, DoubtSolveInfoActivity::class.java)
        startActivity(intent, null)
    }
}

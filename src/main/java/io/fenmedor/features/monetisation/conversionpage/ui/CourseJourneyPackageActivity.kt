/*
 * Hosts the course journey package screen in Compose. It reads the subject ID from the launching
 * intent and passes it, with the view model, to the screen. When buy is clicked, it starts the
 * payment methods activity with the chosen product ID. Back presses from the screen go to the
 * activity's own back handling.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import io.fenmedor.R
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.monetisation.conversionpage.constants.ConversionPageConstants
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity

@AndroidEntryPoint
class CourseJourneyPackageActivity: Hilt_CourseJourneyPackageActivity() {
    /**
     * viewModels() creates it lazily and scopes it to this activity, so it survives configuration
     * changes.
     */
    val viewModel: MonetizationUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar takes the darkBlue2 colour of the page header.
        changeStatusBarColor(isCustomColor = true, statusBarColor = R.color.darkBlue2)

        // A missing subject ID extra becomes an empty string, so the screen never receives null.
        val subjectId = intent.getStringExtra(ConversionPageConstants.subjectID) ?: ""

        setContent {
            FenmedorTheme {
                CourseJourneyPackageScreen(
                    onBuyClick = { productId ->
                        startActivity(
                            Intent(this, PaymentMethodsActivity::class.java).apply {
                                putExtra(ConversionPageConstants.productID, productId)
                            }
                        )
                    },
                    onBackPressed = {
                        onBackPressed()
                    },
                    viewModel = viewModel,
                    subjectID = subjectId
                )
            }

        }
    }

}

/*
 * Shows an off-app payment screen for one product. It reads the product ID and payment method from
 * the launching intent, loads the product through MonetizationUIViewModel and shows its name. Each
 * button first reports an event to the view model and then opens the messaging app, opens a
 * WhatsApp URL, or resends the SMS by requesting an order hash. The product field stays null until
 * the load succeeds, so events fired earlier pass a null product. Resending disables its button
 * and runs a countdown that enables it again.
 */
package io.fenmedor.features.monetisation.payment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.openSafeUrl
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.startSMSTimer
import io.fenmedor.databinding.ActivityOffAppPaymentBinding
import io.fenmedor.features.monetisation.conversionpage.constants.ConversionPageConstants
import io.fenmedor.features.monetisation.conversionpage.ui.MonetizationUIViewModel
import io.fenmedor.services.monetization.models.ProductModel

@AndroidEntryPoint
class OffAppPaymentActivity : Hilt_OffAppPaymentActivity() {

    private val binding by lazy {
        ActivityOffAppPaymentBinding.inflate(layoutInflater)
    }

    private val viewModel: MonetizationUIViewModel by viewModels()

    /**
     * Empty when the intent lacks the extra, and then passed on as an empty string.
     */
    private var productID = ""
    private var paymentMethod = ""
    /**
     * Null until getProduct's request succeeds; click handlers pass it as it is.
     */
    private var product: ProductModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Listeners only read the fields when clicked, so wiring them before the intent is read is
        // fine.
        setListeners()
        getIntentData()
    }

    private fun getIntentData() {
        productID = intent.getStringExtra(IntentConstants.productID) ?: ""
        paymentMethod = intent.getStringExtra(IntentConstants.paymentMethod) ?: ""
        getProduct()
    }

    private fun getProduct() {
        // The observer is tied to this activity's lifecycle; Loading is ignored, so the screen
        // shows no progress state.
        viewModel.getProduct(productID).observe(this) {
            when(it) {
                is RequestResponse.Success -> {
                    setProductUI(it.data!!)
                }
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Error -> {
                    shortToast(it.message ?: "")
                }
            }
        }
    }

    private fun setProductUI(data: ProductModel) {
        product = data
        // Fires once for each successful load, with the payment method read from the intent.
        viewModel.onPaymentOtherMethodEvent(product = data, paymentMethod = paymentMethod)
        binding.titleTextView.text = data.name
    }

    private fun setListeners() {
        binding.buttonGotIt.setOnClickListener {
            viewModel.onPaymentMethodGotItEvent(product = product, paymentMethod = paymentMethod)
            launchSMSIntent()
        }
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        binding.whatsappButton.setOnClickListener {
            contactViewWhatsApp()
        }
        binding.resendSMS.setOnClickListener {
            resendSms()
        }
    }

    /**
     * ACTION_MAIN with CATEGORY_APP_MESSAGING opens the default messaging app; if no app matches,
     * startActivity throws and the catch shows a toast instead.
     */
    private fun launchSMSIntent() {
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_MAIN
            sendIntent.addCategory(Intent.CATEGORY_APP_MESSAGING)
            startActivity(sendIntent)
        } catch (e: Exception) {
            shortToast("Something went wrong")
        }
    }

    private fun contactViewWhatsApp() {
        viewModel.onPaymentOtherMethodChat(product = product, paymentMethod = paymentMethod)
        openSafeUrl(ConversionPageConstants.whatsappPaymentUrl)
    }

    private fun resendSms() {
        // The button is disabled and the countdown started before the request, so an Error only
        // shows a toast and leaves the timer running.
        viewModel.onPaymentResendSmsEvent(product = product, paymentMethod = paymentMethod)
        toggleState(false)
        startTimer()
        viewModel.generateOrderHash( productID, paymentMethod).observe(this) {
            when(it) {
                is RequestResponse.Success -> {
                    shortToast("SMS sent")
                }
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Error -> {
                    shortToast(it.message ?: "")
                }
            }
        }
    }

    /**
     * The tick value is appended after "00:", so a tick of 30 shows "Resend SMS in 00:30";
     * onFinished enables the button again.
     */
    private fun startTimer() {
        // Timer length uses the extension's default
        startSMSTimer(onTick = {
            binding.resendSMS.text = "Resend SMS in 00:$it"
        }, onFinished = {
            toggleState(true)
        })
    }

    /**
     * Disabling only greys the text and leaves the label to the timer, while enabling also resets
     * it to resend_sms.
     */
    private fun toggleState(enabled: Boolean) {
        binding.resendSMS.isEnabled = enabled
        if (enabled) {
            binding.resendSMS.text = this.getString(R.string.resend_sms)
        }
        binding.resendSMS.setTextColor(ContextCompat.getColor(
            this,
            if (enabled) R.color.secondaryColor else R.color.greyTextColor
        )
        )
    }
}

/*
 * Shows a back icon and two buttons. Each button opens a fixed WhatsApp link from
 * ConversionPageConstants through openSafeUrl, and back just finishes the activity.
 */
package io.fenmedor.features.dashboard.drawer.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.openSafeUrl
import io.fenmedor.databinding.ActivityContactUsBinding
import io.fenmedor.features.monetisation.conversionpage.constants.ConversionPageConstants

/**
 * The drawer's "Contact us" screen: WhatsApp support, and WhatsApp help with payments.
 */
class ContactUsActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first use, which is the setContentView call, so the views exist before
     * any listener is attached.
     */
    private val binding: ActivityContactUsBinding by lazy { ActivityContactUsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContentView(binding.root)
        binding.backIcon.setOnClickListener { finish() }
        binding.whatsappButton.setOnClickListener { openSafeUrl(ConversionPageConstants.whatsappUrl) }
        // Despite its name, this button opens the WhatsApp payment-help link, not a Messenger
        // link.
        binding.messengerButton.setOnClickListener { openSafeUrl(ConversionPageConstants.whatsappPaymentUrl) }
    }
}

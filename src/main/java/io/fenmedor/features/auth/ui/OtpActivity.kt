/*
 * Collects a six-digit one-time code for the phone number passed in the launching intent, verifies
 * it through LoginUIViewModel and, on success, opens DashboardActivity in a fresh task. Digits
 * come either from typing into six chained EditTexts, where filling the last one submits, or from
 * an SMS Retriever broadcast that fills the fields. Resend asks the view model for a new code and
 * starts OtpTimerService, whose countdown broadcasts drive the resend button's label and enabled
 * state. The SMS receiver is registered on each onResume and unregistered on onPause, while the
 * countdown receiver and timer service are torn down only in onDestroy.
 */
package io.fenmedor.features.auth.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.hideKeyboard
import io.fenmedor.core.extensions.openSafeUrl
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.visible
import io.fenmedor.core.keyboard.GenericKeyEvent
import io.fenmedor.core.keyboard.GenericOTPTextWatcher
import io.fenmedor.databinding.ActivityOtpBinding
import io.fenmedor.features.auth.service.OtpTimerService
import io.fenmedor.features.dashboard.main.ui.DashboardActivity

@AndroidEntryPoint
class OtpActivity : Hilt_OtpActivity(), View.OnClickListener {

    private val binding: ActivityOtpBinding by lazy { ActivityOtpBinding.inflate(layoutInflater) }
    private val viewModel: LoginUIViewModel by viewModels()

    /**
     * Field i holds digit i of the code; filled in setupOtpFields, so getCode, setCodeToFields and
     * clearAllFields depend on onCreate having run.
     */
    private lateinit var listEditTexts: ArrayList<EditText>

    /**
     * Null when the intent lacks the "phoneNumber" extra; setDescription, resendCode and verifyOTP
     * then return without doing anything.
     */
    private var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContentView(binding.root)
        // Must run before setDescription, which reads phoneNumber.
        getIntentData()
        setupOtpFields()
        setDescription()
        // Creates smsReceiver, which onResume registers; onCreate always runs first, so the
        // lateinit is set by then.
        setBroadcastReceiver()
        setButtonListeners()
    }

    private fun setDescription() {
        if (this.phoneNumber == null) return
        val text = getString(R.string.enterOtp) + " <b>" + this.phoneNumber + "</b> "
        // Flag 0 is the legacy parsing mode, so the number appears in bold after the enterOtp
        // string.
        val result = HtmlCompat.fromHtml(text, 0)
        binding.subtitleText.text = result;
    }

    private fun getIntentData() {
        this.phoneNumber = intent.getStringExtra("phoneNumber")
    }

    private fun setButtonListeners() {
        binding.submitButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.resendCode.setOnClickListener(this)
        binding.whatsAppTroubleLayout.setOnClickListener(this)
    }

    private fun setupOtpFields() {
        listEditTexts = arrayListOf(
            binding.otpEditText1,
            binding.otpEditText2,
            binding.otpEditText3,
            binding.otpEditText4,
            binding.otpEditText5,
            binding.otpEditText6
        )

        // Each field gets its previous field (null for the first) for key handling and its next
        // field (null for the last) for its text watcher; the submit callback acts only when next
        // is null, that is for the sixth field.
        listEditTexts.forEachIndexed { index, editText ->
            val prev = if (index > 0) listEditTexts[index - 1] else null
            val next = if (index < listEditTexts.size - 1) listEditTexts[index + 1] else null
            editText.setOnKeyListener(GenericKeyEvent(editText, prev))
            editText.addTextChangedListener(
                GenericOTPTextWatcher(editText, next) {
                    if (next == null) {
                        submitOTP()
                    }
                }
            )
        }
    }

    private fun submitOTP() {
        // Going through performClick routes auto-submit and a button tap into the same onClick
        // path and verifyOTP.
        binding.submitButton.performClick()
    }

    private fun openWhatsApp() {
        openSafeUrl(
            url = "https://messaging.otp-support.example/public/support/otp/whatsapp"
        )
    }

    private fun toggleHelperTextLayouts() {
        binding.emailTroubleLayout.gone()
        binding.whatsAppTroubleLayout.visible()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.submitButton -> verifyOTP()
            R.id.whatsAppTroubleLayout -> openWhatsApp()
            R.id.resendCode -> {
                resendCode()
                // The helper layouts switch as soon as a resend is requested, whatever the
                // request's outcome.
                toggleHelperTextLayouts()
            }
            R.id.backButton -> finish()
        }
    }

    private fun resendCode() {
        if (this.phoneNumber == null) return
        viewModel.resend(this.phoneNumber!!).observe(this, Observer {response ->
            when (response) {
                is RequestResponse.Success -> {
                    shortToast("Code Successfully Sent!")
                    clearAllFields()
                }

                is RequestResponse.Loading -> {
                    // On Loading the button is disabled and a 60000 ms countdown starts; only
                    // countdownReceiver seeing zero enables the button again.
                    binding.resendCode.isEnabled = false
                    OtpTimerService.setTimerDuration(60000)
                    startService(Intent(this, OtpTimerService::class.java))
                }

                is RequestResponse.Error -> {
                    showTextViewError("Unable to resend otp!")
                }
            }
        })
    }

    private fun clearAllFields() {
        listEditTexts.forEach {
            it.setText("");
        }
        // Focus returns to the first field so the new code can be typed from the start.
        listEditTexts.first().requestFocus()
        listEditTexts.last().setSelection(listEditTexts.first().text.toString().length)
    }

    private fun hideLoading() {
        binding.submitButton.isEnabled = true
        binding.submitButton.text = resources.getString(R.string.submit)
        binding.progressBar.gone()
    }

    private fun showLoading() {
        binding.submitButton.isEnabled = false
        // The label is blanked while the progress bar is shown.
        binding.submitButton.text = resources.getString(R.string.empty)
        binding.progressBar.visible()
    }

    private fun verifyOTP() {
        if (this.phoneNumber == null) return
        // getCode may return fewer than six digits; the code is sent to verify as it stands.
        this.viewModel.verify(this.phoneNumber!!, getCode()).observe(this, Observer {
            when (it) {
                is RequestResponse.Success -> {
                    hideLoading()
                    this.startActivity(Intent(this, DashboardActivity::class.java).apply {
                        // CLEAR_TASK with NEW_TASK removes this screen and the activities below
                        // it, so Back from the dashboard cannot return here.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                    this.finish()
                }
                is RequestResponse.Loading -> { showLoading() }
                is RequestResponse.Error -> {
                    hideLoading()
                    // A null error message makes showTextViewError return, leaving the error view
                    // unchanged.
                    showTextViewError(it.message)
                }
            }
        })
    }

    private fun showTextViewError(message: String?) {
        if (message == null) return
        binding.errorTextView.text = message
        binding.errorTextView.visible()
        // Each call schedules its own hide 3000 ms later.
        afterDelay(3000) {
            binding.errorTextView.gone()
        }
    }

    private lateinit var smsReceiver: BroadcastReceiver

    private fun setBroadcastReceiver() {
        smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(p0: Context?, intent: Intent?) {
                val smsRetrieverStatus = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
                // The inner val declared below shadows this action string inside the if block.
                if (intent != null && intent.action == smsRetrieverStatus) {
                    val extras = intent.extras!!
                    val smsRetrieverStatus: Status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val code = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "")
                            // Keeps only digits and the first six of them, e.g. "Your code is
                            // 482913." gives "482913"; digits earlier in the message would be
                            // taken first, so "Ref 12: 345678" gives "123453".
                            val filteredCode = code.filter { it.isDigit() }.take(6)
                            printLog("OTP Activity filteredCode", filteredCode + ",  >" + filteredCode.length)
                            this@OtpActivity.hideKeyboard()
                            setCodeToFields(filteredCode)
                        }
                        CommonStatusCodes.TIMEOUT -> {
                            printLog("TimeOut")
                        }
                    }
                }
            }
        }
    }

    private val countdownReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing "countdown" extra reads as 0, so such a broadcast is handled as a finished
            // countdown.
            val timeLeft = intent.getLongExtra("countdown", 0)

            if (timeLeft == 0L) {
                // At zero the service is stopped and the resend button gets its label back and is
                // enabled.
                stopService(Intent(this@OtpActivity, OtpTimerService::class.java))
                binding.resendCode.text = resources.getString(R.string.resend)
                binding.resendCode.isEnabled = true
                return
            }

            if (binding.resendCode.isEnabled)
                binding.resendCode.isEnabled = false

            // Otherwise the label shows the remaining time as formatted by the view model's
            // toMinutes.
            binding.resendCode.text = viewModel.toMinutes(timeLeft)
        }
    }



    /**
     * Digit i goes into field i; codes from the SMS receiver have at most six characters, so the
     * index stays in range, and focus with the cursor at its end lands on the last filled field.
     */
    private fun setCodeToFields(code: String) {
        code.forEachIndexed { index, c ->
            listEditTexts[index].setText(c.toString())
            if (index == code.lastIndex) {
                listEditTexts[index].requestFocus()
                listEditTexts[index].setSelection(listEditTexts[index].text.toString().length)
            }
        }
    }

    private fun getCode(): String {
        return listEditTexts.joinToString(separator = "") {
            // Non-digits are dropped and empty fields add nothing, so fields "1", "", "3" give
            // "13".
            val filteredString = it.text.toString().filter { it.isDigit() }
            return@joinToString filteredString
        }
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(countdownReceiver, IntentFilter(OtpTimerService.COUNTDOWN_BR))
        // The permission argument only accepts SMS_RETRIEVED broadcasts from senders holding the
        // Play services SEND permission.
        registerReceiver(smsReceiver, IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null)
    }

    override fun onPause() {
        super.onPause()
        // Only the SMS receiver stops here; countdown updates keep arriving while the activity is
        // paused.
        unregisterReceiver(smsReceiver)
    }

    override fun onDestroy() {
        unregisterReceiver(countdownReceiver)
        stopService(Intent(this, OtpTimerService::class.java))
        // The duration is set on the OtpTimerService class rather than on an instance, so it is
        // set back to 30000 for the service's next start.
        OtpTimerService.setTimerDuration(30000)
        super.onDestroy()
    }
}

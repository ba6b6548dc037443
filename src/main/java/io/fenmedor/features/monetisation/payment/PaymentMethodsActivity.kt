/*
 * Lets the user pick a payment method for one product and check out either through Google Play
 * Billing or through a payment URL the server generates. On create, the product ID and purchase
 * type are read from the intent, and the product price and the list of payment methods are loaded
 * through MonetizationUIViewModel LiveData. The Next button is first enabled when a method row is
 * clicked. Choosing PLAYSTORE connects the billing client, re-checks owned in-app purchases and
 * launches the billing flow; each purchased, unacknowledged token is sent to the server and then
 * consumed unless the purchase type is ONE_TIME. Any other method asks the server for an order URL
 * and opens it in an in-app web view or in OffAppPaymentActivity.
 */
package io.fenmedor.features.monetisation.payment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.databinding.ActivityPaymentMethodsBinding
import io.fenmedor.features.monetisation.conversionpage.constants.PurchaseTypeModel
import io.fenmedor.features.monetisation.conversionpage.ui.MonetizationUIViewModel
import io.fenmedor.features.monetisation.payment.subviews.PaymentMethodsRVAdapter
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.models.PaymentMethodModel
import io.fenmedor.services.monetization.models.ProductModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stubs.playstore.PlayStoreStandIn

@AndroidEntryPoint
class PaymentMethodsActivity : Hilt_PaymentMethodsActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding sees the same view tree.
     */
    val binding by lazy {
        ActivityPaymentMethodsBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<MonetizationUIViewModel>()

    /**
     * Filled from the "productID" intent extra. It is sent with the purchase token, the order hash
     * request and the off-app intent.
     */
    private var productID = ""
    /**
     * Stays empty until a payment method row is clicked. "PLAYSTORE" picks the billing route and
     * any other value picks the hash route.
     */
    private var selectedPaymentMethod = ""
    private var selectedPaymentOperator = ""
    /**
     * Holds RECURRING until getIntentData overwrites it. Only ONE_TIME skips consuming the
     * purchase after the server confirms it.
     */
    private var purchaseType: PurchaseTypeModel = PurchaseTypeModel.RECURRING
    /**
     * Null until initBillingClient runs. Every use goes through ?., so a call made while it is
     * null does nothing.
     */
    private var billingClient: BillingClient? = null

    /**
     * Null until getProduct succeeds. While it is null, the log helpers return early and the
     * billing query gets an empty SKU.
     */
    private var product: ProductModel? = null

    /**
     * The order matters. The layout must be set before any binding view is touched, the billing
     * client must exist before Next can start it, and productID must be read from the intent
     * before it is used to fetch the product.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        changeStatusBarColor()
        initBillingClient()
        setListeners()
        getIntentData()
        getPaymentMethods()
    }

    private fun initBillingClient() {
        // Receives the results of billing flows launched by queryPurchase. Only an OK code with
        // purchases moves on; a cancel or any other code just ends the loading state the Next
        // click started.
        val listener = PurchasesUpdatedListener { billingResult, purchases ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        purchases?.let {
                            it.forEach { purchase ->
                                handlePurchase(purchase)
                            }
                        }
                    }

                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        toggleLoadingState(false)
                    }

                    else -> {
                        toggleLoadingState(false)
                    }
                }
            }
        // Where no Play Store can be bound (as under Robolectric), the stand-in in stubs/ answers
        // as a store where nothing is bought.
        billingClient = if (PlayStoreStandIn.isStoreMissing(this)) PlayStoreStandIn(listener)
        else BillingClient.newBuilder(this).setListener(listener).enablePendingPurchases().build()
    }

    /**
     * Only purchased, not yet acknowledged purchases are sent to the server. Pending purchases and
     * purchases that are already acknowledged are ignored here.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val purchaseToken = purchase.purchaseToken
                purchaseGoogleProduct(purchaseToken)
            }
        }
    }

    /**
     * The server verifies the token against productID. On success the purchase is consumed only
     * when purchaseType is not ONE_TIME, then the success event is logged; on error the server
     * message is shown and logged as the reason for the denial.
     */
    private fun purchaseGoogleProduct(purchaseToken: String) {
        viewModel.purchaseGoogleProduct(purchaseToken, productID).observe(this) { liveData ->
            when (liveData) {
                is RequestResponse.Success -> {
                    toggleLoadingState(false)

                    if (purchaseType != PurchaseTypeModel.ONE_TIME) consumePurchase(purchaseToken)

                    logDsPaymentSuccessEvent()

                    shortToast("Payment Successful")
                }

                is RequestResponse.Error -> {
                    toggleLoadingState(false)

                    shortToast(liveData.message.orEmpty())

                    logPaymentDeniedEvent(liveData.message)
                }

                is RequestResponse.Loading -> {
                    toggleLoadingState(true)
                }
            }
        }
    }

    /**
     * Logs nothing while the product has not loaded.
     */
    private fun logDsPaymentSuccessEvent() {
        val productData = product ?: return
        viewModel.onPaymentSuccessfulEvent(productData)
    }

    private fun logPaymentDeniedEvent(reason: String?) {
        val productData = product ?: return
        viewModel.onPaymentDeniedEvent(productData, reason.orEmpty())
    }

    /**
     * After a successful setup, two things run at once: owned purchases are re-checked in a
     * coroutine on the main thread, and the billing flow is started for the product's
     * googlePayProductId. A disconnect simply calls this method again to reconnect.
     */
    private fun startBillingClient() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    CoroutineScope(Dispatchers.Main).launch {
                        queryPurchases()
                    }
                    val googleProductId =
                        product?.googlePayProductId.orEmpty()
                    queryPurchase(arrayListOf(googleProductId))
                }
            }

            override fun onBillingServiceDisconnected() {
                startBillingClient()
            }
        })
    }

    /**
     * Queries in-app SKU details for the given IDs and launches a billing flow for each SKU
     * returned; the outcome of each flow arrives in the listener set in initBillingClient. The
     * early return happens only when the result is not OK and the list is null at the same time.
     */
    private fun queryPurchase(skuList: ArrayList<String>) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.INAPP)
            .build()

        billingClient?.querySkuDetailsAsync(params) { result, skuDetails ->

            if (result.responseCode != BillingClient.BillingResponseCode.OK && skuDetails == null) {
                toggleLoadingState(false)
                return@querySkuDetailsAsync
            }

            // Process the result.
            skuDetails?.let {
                it.forEach { sku ->
                    val billingParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(sku)
                        .build()

                    billingClient?.launchBillingFlow(this@PaymentMethodsActivity, billingParams)
                }
            }
        }
    }

    /**
     * Consuming the token lets the same in-app product be bought again. Only an OK result shows a
     * message; other results are not reported.
     */
    private fun consumePurchase(purchaseToken: String) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Handle the success of the consume operation.
                shortToast("Product should be unlocked")
            }
        }
    }

    /**
     * Uses the coroutine extension of the billing library, so it suspends until the owned in-app
     * purchases are returned. The result is null when billingClient is null.
     */
    internal suspend fun queryPurchases() {
        val purchasesResult: PurchasesResult? =
            billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        handlePendingPurchase(purchasesResult)
    }

    /**
     * Only an OK response is acted on. An empty list ends the loading state and retries the server
     * call with the token stored in the view model, if there is one. A non-empty list sends each
     * purchase through handlePurchase, so a purchase that is still unacknowledged is verified
     * again.
     */
    private fun handlePendingPurchase(purchasesResult: PurchasesResult?) {
        val billingResult = purchasesResult?.billingResult
        purchasesResult ?: return
        billingResult ?: return

        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchasesResult.purchasesList.isEmpty()) {
                    toggleLoadingState(false)

                    val purchasedToken = viewModel.getPendingPurchasedToken()
                    if (!purchasedToken.isNullOrEmpty()) purchaseGoogleProduct(purchasedToken)

                } else {
                    purchasesResult.purchasesList.forEach { purchase ->
                        handlePurchase(purchase)
                    }
                }
            }
        }
    }

    /**
     * getProduct runs here, so productID is already set when the request is made.
     */
    private fun getIntentData() {
        productID = getIntentString("productID")
        purchaseType = PurchaseTypeModel.toModel(getIntentString("purchaseType"))

        getProduct()
    }

    private fun getProduct() {
        // On success, the product is kept for the billing SKU and the analytics events, and the
        // price is shown. A failed load only shows a toast, and product stays null.
        viewModel.getProduct(productID).observe(this) { liveData ->
            when (liveData) {
                is RequestResponse.Success -> {
                    product = liveData.data
                    setProductUI(liveData.data!!)
                }

                is RequestResponse.Error -> {
                    shortToast(liveData.message.orEmpty())
                }

                is RequestResponse.Loading -> {
                }
            }
        }
    }

    private fun setProductUI(productModel: ProductModel) {
        // The price string is parsed as a float. For example, "499" shows as "Rs 499.0", and a
        // value that cannot be parsed shows just "Rs ".
        binding.tvTotalValue.text = "Rs ${productModel.price.price.toFloatOrNull() ?: ""}"
    }

    private fun addLoading() {
        addCommonViews(binding.root, this) {
            addLoadingView()
        }
    }

    /**
     * The shimmer placeholder is shown only while the list is loading; on success the list goes to
     * the RecyclerView.
     */
    private fun getPaymentMethods() {
        viewModel.getPaymentMethods().observe(this) { liveData ->
            when (liveData) {
                is RequestResponse.Success -> {
                    binding.shimmerLoading.toggleVisibility(false)
                    populateRecyclerView(liveData.data!!)
                }

                is RequestResponse.Loading -> {
                    binding.shimmerLoading.toggleVisibility(true)
                }

                is RequestResponse.Error -> {
                    binding.shimmerLoading.toggleVisibility(false)
                    shortToast(liveData.message.orEmpty())
                }
            }
        }
    }

    /**
     * Only methods marked AVAILABLE are kept, and distinctBy keeps the first entry for each
     * method. For example, two "CARD" entries with different operators give one row, carrying the
     * first entry's operator. Clicking a row enables Next, hides the gifts group for PLAYSTORE and
     * stores the method and operator.
     */
    private fun populateRecyclerView(paymentMethods: List<PaymentMethodModel>) {
        binding.rvPaymentMethod.adapter = PaymentMethodsRVAdapter(
            paymentMethods.filter {
                it.availabilityModel == AvailabilityModel.AVAILABLE
            }.distinctBy {
                it.method
            }
        ) {
            binding.buttonNext.isEnabled = true
            binding.giftsOfferGroup.toggleVisibility(it.method != "PLAYSTORE")
            selectedPaymentMethod = it.method
            selectedPaymentOperator = it.operatorName
        }
    }

    /**
     * true disables Next, blanks its label and shows the progress bar; false restores the "Next"
     * label and enables the button.
     */
    private fun toggleLoadingState(state: Boolean) {
        binding.buttonNext.isEnabled = !state
        binding.buttonNext.text = if (state) "" else "Next"
        binding.progressBar.toggleVisibility(state)
    }

    private fun setListeners() {
        binding.backIcon.setOnClickListener { onBackPressed() }
        // Loading is turned on before checkout, and the option is logged with the product name, or
        // with an empty name if the product has not loaded.
        binding.buttonNext.setOnClickListener {
            toggleLoadingState(true)
            checkOutWithSelectedPaymentMethod()

            viewModel.onPaymentOptionSelected(selectedPaymentMethod, product?.name.orEmpty())
        }
    }

    private fun checkOutWithSelectedPaymentMethod() {
        if (selectedPaymentMethod == "PLAYSTORE") startBillingClient()
        else generateHash()
    }

    private fun generateHash() {
        // On success, the data is the order URL, which handleHashSuccess opens. Both the success
        // and the error case end the loading state.
        viewModel.generateOrderHash(productID, selectedPaymentMethod).observe(this) { liveData ->
            when (liveData) {
                is RequestResponse.Success -> {
                    toggleLoadingState(false)
                    handleHashSuccess(liveData.data!!)
                }

                is RequestResponse.Error -> {
                    toggleLoadingState(false)
                    shortToast(liveData.message.orEmpty())
                }

                is RequestResponse.Loading -> {
                    toggleLoadingState(true)
                }
            }
        }
    }

    /**
     * The view model's experiment flag decides the route: true opens the URL in-app, and false
     * goes to OffAppPaymentActivity, which receives only the product ID and the method, not the
     * URL.
     */
    private fun handleHashSuccess(url: String) {
        // Opens the payment page in-app when the experiment is enabled
        if (viewModel.getInAppExperimentBoolean()) {
            openWebView(url)
            return
        }

        continueToOffAppPaymentActivity()
    }

    private fun continueToOffAppPaymentActivity() {
        startActivity(Intent(this, OffAppPaymentActivity::class.java).apply {
            putExtra("productID", productID)
            putExtra("paymentMethod", selectedPaymentMethod)
        })
    }

    /**
     * The URL goes in the "webViewUrl" extra. The transition override comes after startActivity so
     * that the new screen slides up from the bottom.
     */
    private fun openWebView(url: String) {
        startActivity(Intent(
            this,
            PaymentWebViewActivity::class.java
        ).apply {
            putExtra("webViewUrl", url)
        })
        overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
    }
}

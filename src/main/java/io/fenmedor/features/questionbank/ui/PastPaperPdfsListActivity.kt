/*
 * Shows one past paper or question bank product, fetched by the ID in the launching intent, and
 * picks a PDF list or a subject-then-topic list from the productType extra. getData reads the
 * extras and calls getPastPaper. When that succeeds, setPaperData fills the header and list, and
 * setBuyNowLayout fills the purchase card. For past papers, setPaperData also fetches signed PDF
 * URLs, which navigateToPdfActivity later matches by PDF id. For question banks, tapping a subject
 * hides the subject list and reuses pdfsRecyclerView for that subject's topics, and onBackPressed
 * reverses this swap before leaving the screen.
 */
package io.fenmedor.features.questionbank.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.delayOnLifecycle
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.core.extensions.visible
import io.fenmedor.databinding.ActivityPastPaperPdfsListBinding
import io.fenmedor.features.monetisation.conversionpage.constants.PurchaseTypeModel
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity
import io.fenmedor.features.questionbank.ui.subviews.PdfsListRVAdapter
import io.fenmedor.features.questionbank.ui.subviews.QuestionBankBoughtRVAdapter
import io.fenmedor.features.questionbank.ui.subviews.QuestionBankTopicsListRVAdapter
import io.fenmedor.services.academics.models.PastPaperModel
import io.fenmedor.services.academics.models.PdfModel
import io.fenmedor.services.academics.models.QuestionBankModel
import io.fenmedor.services.academics.models.QuestionBankTopicModel
import io.fenmedor.services.academics.models.SignedPdfModel

@AndroidEntryPoint
internal class PastPaperPdfsListActivity: Hilt_PastPaperPdfsListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading binding here inflates the lazy layout, so every later view access uses this same
        // instance.
        setContentView(binding.root)

        addCommonViews(binding.root, this) {
            addLoadingView()
        }

        changeStatusBarColor()

        // Runs after the content view is set, because the observers it starts write straight into
        // binding views.
        getData()

        binding.backIcon.setOnClickListener { onBackPressed() }
    }

    /* -------------------------------- Data ---------------------------------- */
    private var isProductPurchased = false
    /**
     * Stays empty until getData runs, and is then sent both to the fetch and to every screen this
     * one launches.
     */
    private var pastPaperID = ""
    /**
     * Any value other than "PAST_PAPER" takes the question bank branch for texts and lists, but
     * only "QUESTION_BANK" shows qBankPreviewRV and turns on the back-press swap.
     */
    private var productType = ""
    private var pastPaper: PastPaperModel? = null
    private var selectedQuestionBankSubject = ""
    /**
     * Stays -1 until a question bank subject is tapped, so PDFs opened from a past paper pass -1
     * on.
     */
    private var selectedQuestionBankSubjectPosition = -1
    /**
     * Stays null until getPdfUrls succeeds, so PDF taps before then open nothing.
     */
    private var signedPdfUrls: List<SignedPdfModel>? = null
    private val binding by lazy { ActivityPastPaperPdfsListBinding.inflate(layoutInflater) }
    private val viewModel: QuestionBankUIViewModel by viewModels()

    private fun setQBTopicsRecyclerView(
        questionBankPapers: List<QuestionBankTopicModel>
    ) {
        binding.pdfsRecyclerView.adapter = QuestionBankTopicsListRVAdapter(
            isPurchased = isProductPurchased,
            list = questionBankPapers,
            onclick = { topic ->
                logOpenProductEvent(topic.name)

                getQuestionBankPaper(topic)
            },
            onLockedItemClick = {
                showLockedToast()
            }
        )
    }

    private fun navigateToPdfActivity(pdfModel: PdfModel) {
        // Returns without feedback when the URLs have not loaded or no signed entry has this PDF's
        // id.
        val signedPdfUrl = signedPdfUrls?.find { it.id == pdfModel.id }?.url ?: return

        this.startActivity(Intent(this, PastPaperPdfActivity::class.java).apply {
            this.putExtra("pastPaperProductID", pastPaperID)
            this.putExtra("pdfUrl", signedPdfUrl)
            this.putExtra("selectedQuestionBankSubjectPosition", selectedQuestionBankSubjectPosition)
        })
    }

    private fun getQuestionBankPaper(topic: QuestionBankTopicModel) {
        navigateToHTMLActivity(topic)
    }

    private fun getData() {
        // Any exception while reading extras or starting the fetch is swallowed, which leaves the
        // screen empty.
        try {
            isProductPurchased = intent?.getBooleanExtra("isProductPurchased", false) ?: false
            pastPaperID = intent?.getStringExtra("pastPaperProductID") ?: ""
            productType = intent.getStringExtra("productType") ?: "PAST_PAPER"

            getPastPaper()
        } catch (e: Exception) {
        }
    }

    private fun getPastPaper() {
        viewModel.getPastPaper(pastPaperID).observe(this) { response ->
            when (response) {
                is RequestResponse.Success -> {
                    // A success with null data leaves the screen and pastPaper unchanged.
                    response.data?.let { pastPaperModel ->
                        pastPaper = pastPaperModel
                        setPaperData(pastPaperModel)
                        setBuyNowLayout()
                    }
                }
                is RequestResponse.Loading -> {
                }
                is RequestResponse.Error -> {
                    // A null message still shows a toast, with empty text.
                    shortToast(response.message ?: "")
                }
            }
        }
    }

    private fun setBuyNowLayout() {
        // The buy card is visible only while the product is not purchased.
        binding.buyNowLayout.toggleVisibility(!isProductPurchased)
        binding.tvProductName.text = pastPaper?.name
        binding.tvProductDetailsOne.text = getProductDetailOne(productType)
        binding.tvProductDetailsTwo.text = getProductDetailTwo(productType)
        // The price string is parsed as a float, so "1500" is shown as "Rs 1500.0".
        binding.tvPrice.text = "Rs ${pastPaper?.price?.price?.toFloatOrNull()}"
        binding.tvBuyNow.setOnClickListener {
            // Taps that come before the paper has loaded do nothing.
            pastPaper?.let {
                viewModel.onClickBuyNowPPQBEvent()

                startActivity(Intent(this@PastPaperPdfsListActivity, PaymentMethodsActivity::class.java).apply {
                    putExtra("productID", it.product?.id)
                    putExtra("purchaseType", PurchaseTypeModel.ONE_TIME.name)
                })
            }
        }
    }

    /**
     * The text depends on pastPaper, so it must be called after pastPaper is assigned.
     */
    private fun getProductDetailOne(productType: String): CharSequence = if (productType == "PAST_PAPER") {
        "All Past Papers from ${pastPaper?.year}"
    } else {
        "6000+ ${pastPaper?.name} test questions"
    }

    private fun getProductDetailTwo(productType: String): CharSequence = if (productType == "PAST_PAPER") {
        "Detailed video solutions"
    } else {
        "Detailed solution videos available"
    }

    private fun setPaperData(pastPaperModel: PastPaperModel) {
        // Both lists are hidden when productType is neither known value.
        binding.pdfsRecyclerView.toggleVisibility(productType == "PAST_PAPER")
        binding.qBankPreviewRV.toggleVisibility(productType == "QUESTION_BANK")
        if (productType == "PAST_PAPER") {
            // The loading view stays up from Loading until Success or Error arrives; this observer
            // is attached each time setPaperData runs.
            viewModel.getPdfUrls(pastPaperID = pastPaperModel.id).observe(this) { returnedValue ->
                when (returnedValue) {
                    is RequestResponse.Success -> {
                        hideLoading()
                        signedPdfUrls = returnedValue.data
                        printLog("getPastPaperLiveDataSuccess", Gson().toJson(returnedValue.data))
                    }
                    is RequestResponse.Loading -> {
                        showLoading()
                    }
                    is RequestResponse.Error -> {
                        hideLoading()
                        printLog("getPastPaperLiveDataError", returnedValue.message)
                    }
                }
            }
            binding.titleTextView.text = pastPaperModel.subject?.name
            binding.yearBoardTextView.text = "${pastPaperModel.year} • ${pastPaperModel.board?.name}"
            // PDFs are ordered by ascending year whatever order the server returns them in.
            setPPPdfRecyclerView(pastPaperModel.pdf.sortedBy { it.year })
        } else {
            binding.yearBoardTextView.text = pastPaperModel.board?.name
            binding.titleTextView.text = pastPaperModel.name
            setSubjectsRecyclerView(pastPaperModel)
        }
    }

    private fun setPPPdfRecyclerView(pdfs: List<PdfModel>) {
        binding.pdfsRecyclerView.adapter = PdfsListRVAdapter(
            isPurchased = isProductPurchased,
            list = pdfs,
            onclick = { pdf ->
                logOpenProductEvent(pdf.name)

                navigateToPdfActivity(pdfModel = pdf)
            },
            onLockedItemClick = { showLockedToast() }
        )
    }

    private fun showLockedToast() {
        binding.tvGuideline.visible()
        // The guideline hides itself after 3000 ms; the delay is tied to the lifecycle, so it does
        // not act on a destroyed screen.
        binding.tvGuideline.delayOnLifecycle(duration = 3000) { binding.tvGuideline.gone() }
    }

    private fun setSubjectsRecyclerView(pastPaperModel: PastPaperModel) {
        binding.qBankPreviewRV.adapter = QuestionBankBoughtRVAdapter(
            context = this,
            product = pastPaperModel
        ) { pastPaperModel, position ->
            selectedQuestionBankSubjectPosition = position
            // The position indexes the questionBank list of the model handed back by the adapter,
            // which is the one shown in the list.
            getSignedUrlsBySubjectId(pastPaperModel.questionBank[position])
        }
    }

    private fun getSignedUrlsBySubjectId(questionBank: QuestionBankModel) {
        selectedQuestionBankSubject = questionBank.name

        // This swap is what onBackPressed detects through qBankPreviewRV being GONE.
        binding.qBankPreviewRV.gone()
        binding.pdfsRecyclerView.visible()
        binding.yearBoardTextView.text = "${questionBank.name} • ${pastPaper?.board?.name}"
        // Topics are ordered by their position field; the purchase flag passed to the adapter
        // decides which items are locked.
        setQBTopicsRecyclerView(questionBank.topics.sortedBy { it.position })
    }

    private fun navigateToHTMLActivity(topic: QuestionBankTopicModel) {
        this.startActivity(Intent(this, QuestionBankPaperActivity::class.java).apply {
            // An unpurchased product opens the topic in preview mode.
            this.putExtra("isPastPaperPreview", !isProductPurchased)
            this.putExtra("pastPaperProductID", pastPaperID)
            this.putExtra("topicTitle", topic.name)
            this.putExtra("topicId", topic.id)
        })
    }

    override fun onBackPressed() {
        // A GONE subject list means topics are showing, so back returns to the subject list and
        // the board-only header instead of closing the screen. The back icon also goes through
        // this path.
        if (productType == "QUESTION_BANK" && binding.qBankPreviewRV.visibility == View.GONE) {
            binding.yearBoardTextView.text = pastPaper?.board?.name
            binding.pdfsRecyclerView.gone()
            binding.qBankPreviewRV.visible()
            return
        }
        super.onBackPressed()
    }

    private fun logOpenProductEvent(year: String) {}
}

/*
 * Shows a past paper as a PDF downloaded over HTTPS and lets the user send a snapshot of the
 * displayed pages to the image crop screen. onCreate reads the intent extras, which starts the
 * past-paper request; only a successful, non-null result sets the title and starts the download.
 * The download runs in the background, and its stream is stored and handed to the PDF viewer.
 * Preview mode decides which URL is fetched and gates the capture flow.
 */
package io.fenmedor.features.questionbank.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.delayOnLifecycle
import io.fenmedor.core.extensions.executeAsyncTask
import io.fenmedor.core.extensions.getBitmapFromView
import io.fenmedor.core.extensions.getUriFromBitmap
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.visible
import io.fenmedor.core.ui.MyBaseClass
import io.fenmedor.databinding.ActivityPastPaperPdfBinding
import io.fenmedor.features.doubtsolve.ui.ImageCropActivity
import io.fenmedor.services.academics.models.PastPaperModel
import java.io.BufferedInputStream
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * Hilt needs this annotation with the Hilt_ base class so that viewModels can build the injected
 * QuestionBankUIViewModel.
 */
@AndroidEntryPoint
class PastPaperPdfActivity : Hilt_PastPaperPdfActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val binding by lazy {
        ActivityPastPaperPdfBinding.inflate(layoutInflater)
    }
    private var isPreview: Boolean = false // When set, only the preview of the past paper is shown.
    private var pdfUrl: String? = null
    private val viewModel by viewModels<QuestionBankUIViewModel>()
    private var pastPaperID: String = ""
    private var product: PastPaperModel? = null
    private var selectedQuestionBankSubjectPosition: Int = -1
    /**
     * Holds the downloaded stream between postExecute and loadPdfViewer.
     */
    private var mainInputStream: InputStream? = null
    private var currentPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        changeStatusBarColor()
        getIntentData()
        initViews()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun showTooltip() {
        binding.pdfCameraTooltip.visible()
        // The tooltip stays visible for 3000 ms and is then hidden.
        binding.pdfCameraTooltip.delayOnLifecycle(3000L) {
            binding.pdfCameraTooltip.gone()
        }
    }

    private fun getIntentData() {
        isPreview = intent.getBooleanExtra("isPastPaperPreview", false)
        pdfUrl = intent.getStringExtra("pdfUrl")
        selectedQuestionBankSubjectPosition = intent.getIntExtra("selectedQuestionBankSubjectPosition", -1)
        // A missing ID becomes an empty string, and that string is still sent to getPastPaper.
        pastPaperID = intent?.getStringExtra("pastPaperProductID").orEmpty()
        getPastPaper()
    }

    private fun getPastPaper()  {
        // Error responses only show a toast, and Loading responses are ignored.
        viewModel.getPastPaper(pastPaperID).observe(this) {
            when (it) {
                is RequestResponse.Error -> {
                    shortToast(it.message.orEmpty())
                }
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Success -> {
                    // A Success with null data is dropped, so the title and download are skipped.
                    val res = it.data ?: return@observe
                    product = res
                    setDetails()
                    // Runs after product is set because getPdfUrl reads from the model.
                    getPdfFromUrl()
                }
            }
        }
    }

    private fun setDetails() {
        binding.tvTitle.text = product?.name
    }

    private fun initViews() {
        addCommonViews(binding.root, this@PastPaperPdfActivity) {
            addLoadingView()
            addNewAlertBox()
        }
    }

    private fun setListeners() {
        binding.buttonDS.setOnClickListener {
            initDSFlow()
        }
        binding.buyNowButton.setOnClickListener {
            buyNow()
        }
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Three cases: a preview with a trial allowed captures the view, a full paper always captures,
     * and a preview without a trial shows the premium dialog.
     */
    private fun initDSFlow() {
        if(isPreview && isUserAllowedForDSTrial()) {
            getBitmapFromPdf()
        } else if(!isPreview) {
            getBitmapFromPdf()
        } else {
            showPremiumErrorDialog()
        }
    }

    private fun isUserAllowedForDSTrial(): Boolean {
        return true
    }

    private fun showPremiumErrorDialog() {
        showPremiumFeatureDialog(negativeCallback = {
            it.hideAlertBox {

            }
        }, positiveCallback = {
            it.hideAlertBox {
                // buyNow runs only after the alert box has finished hiding.
                buyNow()
            }
        })
    }

    fun buyNow() {}

    private fun getPdfFromUrl() {
        executeAsyncTask(lifecycleScope, preExecute = {
            showLoading()
        }, backgroundOperation = {
            var bufferedStream: BufferedInputStream? = null
            try {
                product?.let {
                    // Any exception from building the URL, casting to an HTTPS connection or
                    // connecting is caught below and leaves bufferedStream null.
                    val pdfUrl = URL(getPdfUrl(it))
                    val conn = pdfUrl.openConnection() as HttpsURLConnection

                    // Reading responseCode sends the request and waits for the status.
                    val status = conn.responseCode
                    // Only HTTP 200 yields a readable stream; any other status yields null, so
                    // postExecute takes the "Unable to get PDF" path for it.
                    bufferedStream = if (status == HttpsURLConnection.HTTP_OK) {
                        BufferedInputStream(conn.inputStream)
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {

            }
            bufferedStream
        }, postExecute = {
            if (it == null) {
                // A null stream shows this toast and closes the activity.
                Toast.makeText(this, "Unable to get PDF", Toast.LENGTH_SHORT).show()
                finish()
            }
            mainInputStream = it
            loadPdfViewer()
        })
    }

    private fun loadPdfViewer() {
        // onLoad hides the loader and shows the camera tooltip, onError only hides the loader, and
        // onPageChange records the page index in currentPage.
        binding.pdfViewer.fromStream(mainInputStream)
            .onLoad {
                hideLoading()
                showTooltip()
            }
            .onError {
                hideLoading()
            }
            .onPageChange { page, _ ->
                currentPage = page
            }
            .load()
    }

    private fun getBitmapFromPdf() {
        // Captures what the viewer currently shows on screen, not a page rendered from the PDF. A
        // null bitmap leaves the user on this screen.
        val bitmap = binding.pdfViewer.getBitmapFromView()
        if (bitmap != null) {
            routeToImageActivity(bitmap.getUriFromBitmap(this))
        }
    }

    private fun routeToImageActivity(uri: Uri) {
        val intent = Intent(this, ImageCropActivity::class.java).apply {
            // The crop screen receives the Uri's path as a string, not the Uri itself.
            putExtra("capturedImageUri", uri.path)
        }
        startActivity(intent, null)
    }

    private fun getPdfUrl(pastPaperModel: PastPaperModel): String? {
        // Preview mode fetches the model's previewImage field. Otherwise it fetches the intent's
        // pdfUrl, or an empty string if that extra was absent.
        return if(isPreview) pastPaperModel.previewImage else pdfUrl.orEmpty()
    }

}

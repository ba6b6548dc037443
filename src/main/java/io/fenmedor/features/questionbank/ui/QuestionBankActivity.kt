/*
 * Shows past-paper collections grouped by category, plus a row of the user's enabled papers, and
 * opens a PDF list screen for a tapped paper. Two view-model LiveData streams feed it. The full
 * list fills pastPapers. The enabled list sets purchasedProductsIDs. Whichever result arrives
 * later leaves the collection adapter built with both, so its purchase flags match the enabled
 * list.
 */
package io.fenmedor.features.questionbank.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardViewShadow
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.toggleShimmerVisibility
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.databinding.ActivityQuestionBankBinding
import io.fenmedor.features.questionbank.ui.subviews.AllPastPapersRVAdapter
import io.fenmedor.features.questionbank.ui.subviews.PastPapersCollectionRVAdapter
import io.fenmedor.services.academics.models.PastPaperModel

@AndroidEntryPoint
class QuestionBankActivity : Hilt_QuestionBankActivity() {

    private val viewModel: QuestionBankUIViewModel by viewModels()
    /**
     * Successful loads are appended here, not replaced, and setEnabledPastPapers reuses this list
     * to rebuild the collection adapter.
     */
    private val pastPapers = mutableListOf<PastPaperModel>()
    /**
     * Empty until the enabled-papers request succeeds, so adapters built before then receive no
     * purchased ids.
     */
    private var purchasedProductsIDs = listOf<String>()
    private val binding by lazy { ActivityQuestionBankBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContentView(binding.root)
        addCommonViews(binding.root,this)
        initView()
        fetchData()
        setListeners()
    }

    private fun fetchData() {
        fetchPastPapers()
        fetchEnabledPastPapers()
    }

    private fun fetchEnabledPastPapers() {
        viewModel.getEnabledPastPapers().observe(this) { requestState ->
            when (requestState) {
                is RequestResponse.Error -> {
                    // Failures of this stream only show a toast; it has no loading state of its
                    // own.
                    shortToast(requestState.message.orEmpty())
                }
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Success -> {
                    setEnabledPastPapers(requestState.data)
                }
            }
        }
    }

    private fun setEnabledPastPapers(data: List<PastPaperModel>?) {
        // The collection adapter built in setPastPaperList opens these papers as bought; when the
        // collection came first, it is built again with them.
        purchasedProductsIDs = data?.map { it.id }.orEmpty()
        // This returns early while pastPapers is still empty, so if this result comes first,
        // fetchPastPapers builds the collection later using the ids just set.
        setPastPaperList(pastPapers)
        val isVisible = data.isNullOrEmpty().not()
        binding.myPastPapersTextView.toggleVisibility(isVisible)
        binding.rvMyPastPapers.toggleVisibility(isVisible)
        // With null or empty data, the heading and row are hidden and any adapter set earlier
        // stays in place.
        if (!isVisible) return

        binding.rvMyPastPapers.adapter =
            AllPastPapersRVAdapter(data ?: arrayListOf(), true, purchasedProductsIDs) { item, isPurchased ->
                if (isPurchased){
                    // A null subject gives null here, which differs from "", so such items also
                    // trigger the view-model call and are sent as PAST_PAPER.
                    if (item.subject?.id != ""){
                        viewModel.onEcatMcatButtonClickPP()
                    }
                    val intent = Intent(this, PastPaperPdfsListActivity::class.java).apply {
                        putExtra("isProductPurchased", isPurchased)
                        putExtra("pastPaperProductID", item.id)
                        // An empty subject id marks a question-bank item; e.g. subject.id "" sends
                        // QUESTION_BANK, any other value sends PAST_PAPER.
                        putExtra("productType", if (item.subject?.id == "") "QUESTION_BANK" else "PAST_PAPER")
                    }
                    startActivity(intent)
                }

            }
    }

    private fun fetchPastPapers() {
        viewModel.getPastPapers().observe(this) { requestState ->
            when (requestState) {
                is RequestResponse.Error -> {
                    toggleLoading(false)
                    shortToast(requestState.message.orEmpty())
                }
                is RequestResponse.Loading -> {
                    toggleLoading(true)
                }
                is RequestResponse.Success -> {
                    // isSuccess also makes the enabled-papers heading and row visible, whatever
                    // their contents; setEnabledPastPapers can hide them again.
                    toggleLoading(false, isSuccess = true)
                    pastPapers.addAll(requestState.data.orEmpty())
                    setPastPaperList(pastPapers)
                }
            }
        }
    }

    private fun setPastPaperList(data: List<PastPaperModel>?) {
        if (data.isNullOrEmpty()) return
        binding.rvPastPapersCollections.apply {
            val context = context
            // Categories are listed in descending order
            val categorizedLectureList =
                data.groupBy { it.category }.toSortedMap { first, second ->
                    compareValues(second, first)
                }
            adapter = PastPapersCollectionRVAdapter(categorizedLectureList, purchasedProductsIDs,
                { item, isPurchased ->
                    val intent = Intent(this@QuestionBankActivity, PastPaperPdfsListActivity::class.java).apply {
                        putExtra("isProductPurchased", isPurchased)
                        putExtra("pastPaperProductID", item.id)
                        putExtra("productType", if (item.subject?.id == "") "QUESTION_BANK" else "PAST_PAPER")
                    }
                    startActivity(intent)
                }, context)
        }
    }

    /**
     * show true displays the shimmer and hides the collection list; show false does the reverse.
     */
    private fun toggleLoading(show: Boolean, isSuccess:Boolean = false) {
        binding.shimmerPastPaperCollection.toggleShimmerVisibility(show)
        binding.rvPastPapersCollections.toggleVisibility(show.not())
        if (isSuccess){
            binding.myPastPapersTextView.toggleVisibility(show.not())
            binding.rvMyPastPapers.toggleVisibility(show.not())
        }
    }

    private fun setListeners() {
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Starts the coming-soon animation and gives the suggestion card its shadow; this runs before
     * the data is fetched.
     */
    private fun initView() {
        binding.lottieComingSoon.playAnimation()
        binding.pastPaperSuggestionCardView.addCardViewShadow()
    }
}

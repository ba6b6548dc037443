/*
 * Renders paged SolvedDoubtModel items as list rows with title, duration and thumbnail. Row taps
 * go to onItemClick and popup renames go to onItemRename, both with the position read at click
 * time. onCreateViewHolder builds a MyViewHolder whose bind fills the row, and REPO_COMPARATOR
 * tells DiffUtil which rows to keep or rebind. Each holder builds a rename-only popup once, on the
 * first options tap, and reattaches its listener on every later open.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.core.extensions.toMinutes
import io.fenmedor.databinding.DoubtNamePopupLayoutBinding
import io.fenmedor.databinding.SolvedDoubtsListItemBinding
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel
import kotlin.math.roundToInt

class SolvedDoubtsPagingAdapter(
    private val onItemClick: (SolvedDoubtModel, Int) -> Unit,
    private val onItemRename: (SolvedDoubtModel, Int) -> Unit
) : PagingDataAdapter<SolvedDoubtModel, ViewHolder>(REPO_COMPARATOR) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? MyViewHolder)?.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SolvedDoubtsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    /**
     * Exposes the protected getItem to outside callers; it returns null for a position whose page
     * has not loaded.
     */
    fun getItemAt(position: Int) = getItem(position)

    inner class MyViewHolder(private val binding: SolvedDoubtsListItemBinding) :
        ViewHolder(binding.root) {
        private var popupBinding: DoubtNamePopupLayoutBinding? = null
        private var popupWindow: PopupWindow? = null

        fun bind(solvedDoubtModel: SolvedDoubtModel?) {
            solvedDoubtModel ?: return
            binding.root.setOnClickListener {
                // The position is taken at click time, not at bind time, so it reflects later
                // moves and can be NO_POSITION once the row is unbound.
                onItemClick(solvedDoubtModel, bindingAdapterPosition)
            }
            binding.ivOptions.setOnClickListener {
                openPopup(binding.root, solvedDoubtModel)
            }
            binding.solvedDoubtTitle.text = solvedDoubtModel.name
            binding.solvedDoubtDuration.text = solvedDoubtModel.duration.toMinutes()
            binding.videoThumbnail.loadImage(solvedDoubtModel.thumbnailURL)
        }

        private fun openPopup(
            view: View,
            model: SolvedDoubtModel
        ) {
            if (popupBinding == null) {
                setupPopupWindow(view.context)
            }
            // The holder may have been rebound, so the popup actions follow the current model
            setUpPopupContent(model)
            // For a 320 px wide row this gives 208 px to the right. The negative height lifts the
            // drop-down so its top aligns with the row's top rather than its bottom.
            val xOffset = (view?.width?.times(0.65))?.roundToInt()
            popupWindow?.showAsDropDown(view, xOffset!!, -view!!.height)
        }

        private fun setUpPopupContent(
            model: SolvedDoubtModel,
        ) {
            // Each open replaces the previous listener, so a rename always targets the model given
            // to the latest openPopup.
            popupBinding?.renameDoubt?.setOnClickListener {
                onItemRename(model, bindingAdapterPosition)
                popupWindow?.dismiss()
            }
        }

        private fun setupPopupWindow(context: Context) {
            popupBinding =
                DoubtNamePopupLayoutBinding.inflate(LayoutInflater.from(context), null, false)
            // This popup offers only renaming, so the unsave entry and the remove icon of the
            // shared popup layout get gone() once, when the popup is built.
            popupBinding?.unsaveDoubt?.gone()
            popupBinding?.ivRemoveDoubt?.gone()
            popupWindow = PopupWindow(
                popupBinding?.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            ).apply {
                elevation = 50f
            }
            popupBinding?.root?.cardElevation = 10f
        }
    }

    companion object {
        /**
         * Identity is decided by id; content by the displayed fields.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<SolvedDoubtModel>() {
            override fun areItemsTheSame(
                oldItem: SolvedDoubtModel,
                newItem: SolvedDoubtModel
            ): Boolean =
                oldItem.id == newItem.id

            // An item with the same id but a different name, duration or thumbnail URL counts as
            // changed, so DiffUtil rebinds that row in place instead of removing it and inserting
            // it again.
            override fun areContentsTheSame(
                oldItem: SolvedDoubtModel,
                newItem: SolvedDoubtModel
            ): Boolean =
                oldItem.id == newItem.id && oldItem.name == newItem.name &&
                    oldItem.duration == newItem.duration &&
                    oldItem.thumbnailURL == newItem.thumbnailURL
        }
    }
}

/*
 * Renders paged SolvedDoubtModel items as rows of a saved list showing name, duration and
 * thumbnail, and forwards taps to the three constructor callbacks. Paging supplies items through
 * getItem, REPO_COMPARATOR_STAR decides which rows DiffUtil keeps or rebinds, and
 * onCreateViewHolder builds a MyStarredViewHolder that bind fills. Each holder builds its own
 * popup on the first options tap and reuses it afterwards, reattaching the rename and unsave
 * listeners on every open so they act on the model passed in last.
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
import io.fenmedor.databinding.StarredDoubtsListItemBinding
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel
import kotlin.math.roundToInt

/**
 * onItemRemove is reached both from the star icon and from the popup's unsave entry.
 */
class SavedDoubtsPagingAdapter(
    private val onItemClick: (SolvedDoubtModel) -> Unit,
    private val onItemRemove: (SolvedDoubtModel, Int) -> Unit,
    private val onItemRename: (SolvedDoubtModel, Int) -> Unit
) : PagingDataAdapter<SolvedDoubtModel, ViewHolder>(REPO_COMPARATOR_STAR) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? MyStarredViewHolder)?.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StarredDoubtsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyStarredViewHolder(binding)
    }

    /**
     * Exposes the protected getItem to callers outside the adapter; it returns null for a
     * placeholder that is not loaded yet.
     */
    fun getItemAt(position: Int) = getItem(position)

    inner class MyStarredViewHolder(private val binding: StarredDoubtsListItemBinding) :
        ViewHolder(binding.root) {
        // Built together with popupWindow on the first openPopup call and kept for the holder's
        // lifetime; null means the popup does not exist yet.
        private var popupBinding: DoubtNamePopupLayoutBinding? = null
        private var popupWindow: PopupWindow? = null

        fun bind(solvedDoubtModel: SolvedDoubtModel?) {
            solvedDoubtModel ?: return
            itemView.setOnClickListener {
                onItemClick(solvedDoubtModel)
            }
            binding.starredImageView.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, so it follows moves made
                // since binding and can be NO_POSITION once the row is unbound.
                onItemRemove(solvedDoubtModel, bindingAdapterPosition)
            }
            binding.ivOptions.setOnClickListener {
                openPopup(binding.root, solvedDoubtModel)
            }
            binding.subjectName.gone()
            binding.title.text = solvedDoubtModel.name
            binding.duration.text = solvedDoubtModel.duration.toMinutes()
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
            // The horizontal offset is 65% of the row width, so a 400 px row gives 260. The
            // negative height lifts the drop-down by one row so its top lines up with the row's
            // top.
            val xOffset = (view?.width?.times(0.65))?.roundToInt()
            popupWindow?.showAsDropDown(view, xOffset!!, -view!!.height)
        }

        private fun setUpPopupContent(
            model: SolvedDoubtModel,
        ) {
            popupBinding?.renameDoubt?.setOnClickListener {
                onItemRename(model, bindingAdapterPosition)
                popupWindow?.dismiss()
            }
            popupBinding?.unsaveDoubt?.setOnClickListener {
                onItemRemove(model, bindingAdapterPosition)
                popupWindow?.dismiss()
            }
        }

        private fun setupPopupWindow(context: Context) {
            popupBinding =
                DoubtNamePopupLayoutBinding.inflate(LayoutInflater.from(context), null, false)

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
         * When a row keeps its id but gets a new name, areItemsTheSame keeps the row and
         * areContentsTheSame reports a change, so only that row is rebound.
         */
        private val REPO_COMPARATOR_STAR = object : DiffUtil.ItemCallback<SolvedDoubtModel>() {
            override fun areItemsTheSame(
                oldItem: SolvedDoubtModel,
                newItem: SolvedDoubtModel
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SolvedDoubtModel,
                newItem: SolvedDoubtModel
            ): Boolean =
                oldItem.id == newItem.id &&
                    oldItem.name == newItem.name &&
                    oldItem.duration == newItem.duration &&
                    oldItem.thumbnailURL == newItem.thumbnailURL
        }
    }
}

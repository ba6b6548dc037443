/*
 * Shows question bank topics as card rows gated by purchase: without a purchase only the row at
 * position 0 opens through onclick, while the rest show a lock icon and send taps to
 * onLockedItemClick.
 */
package io.fenmedor.features.questionbank.ui.subviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.fenmedor.core.extensions.addCardViewShadow
import io.fenmedor.core.extensions.toggleInvisibility
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.databinding.EnabledPdfListItemBinding
import io.fenmedor.services.academics.models.QuestionBankTopicModel

/**
 * If onLockedItemClick stays null, taps on locked rows do nothing.
 */
class QuestionBankTopicsListRVAdapter(
    private val isPurchased: Boolean,
    private val list: List<QuestionBankTopicModel>,
    private val onclick: (QuestionBankTopicModel) -> Unit,
    private var onLockedItemClick: (() -> Unit)? = null
) :
    RecyclerView.Adapter<QuestionBankTopicsListRVAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: EnabledPdfListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            this.itemView.addCardViewShadow()
        }

        fun bind(model: QuestionBankTopicModel) {
            // Runs before the listener is set, using the bindingAdapterPosition of the row being
            // bound.
            if (!isPurchased) lockProducts()
            binding.pdfTextView.text = model.name
            binding.root.setOnClickListener {
                if (isPurchased) onclick(model)
                else {
                    // Only the first topic stays open without a purchase
                    if (bindingAdapterPosition == 0) onclick(model)
                    else onLockedItemClick?.invoke()
                }
            }
        }

        private fun lockProducts(){
            // Row 0 keeps its default icons; nothing is reset here, which relies on holders never
            // moving between positions.
            if (bindingAdapterPosition == 0) return
            binding.ivIconLock.toggleVisibility(!isPurchased)
            binding.ivIcon.toggleInvisibility(isPurchased)
        }

    }


    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * One view type per position means a holder is only reused at its own position, so for example
     * a holder locked at position 3 never shows up at position 0 still locked.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(list[position])
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = EnabledPdfListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

}

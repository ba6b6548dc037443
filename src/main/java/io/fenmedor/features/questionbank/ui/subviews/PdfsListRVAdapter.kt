/*
 * Lists a product's PDFs by year, and the first row works as a free item when the product is not
 * purchased. In an unpurchased product, rows after the first show a lock and call
 * onLockedItemClick instead of onclick when tapped; a purchased product opens every row. Each
 * position has its own view type, so a holder is never reused at another position and the lock
 * state set in bind never has to be undone.
 */
package io.fenmedor.features.questionbank.ui.subviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.fenmedor.core.extensions.addCardViewShadow
import io.fenmedor.core.extensions.toggleInvisibility
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.databinding.EnabledPdfListItemBinding
import io.fenmedor.services.academics.models.PdfModel

class PdfsListRVAdapter(
    private val isPurchased: Boolean,
    private val list: List<PdfModel>,
    private val onclick: (PdfModel) -> Unit,
    private var onLockedItemClick: (() -> Unit)? = null
) : RecyclerView.Adapter<PdfsListRVAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = EnabledPdfListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getItemViewType(position: Int): Int = position

    inner class ItemViewHolder(val binding: EnabledPdfListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.addCardViewShadow()
        }

        fun bind(pdf: PdfModel) {
            // lockProducts runs only for unpurchased products, so its two toggles always receive
            // true and false, and it leaves position 0 unlocked.
            if (!isPurchased) lockProducts()
            binding.pdfTextView.text = pdf.year
            binding.root.setOnClickListener {
                if (isPurchased) {
                    onclick(pdf)
                } else if (bindingAdapterPosition == 0) {
                    onclick(pdf)
                } else {
                    onLockedItemClick?.invoke()
                }
            }
        }

        private fun lockProducts() {
            if (bindingAdapterPosition == 0) return
            binding.ivIconLock.toggleVisibility(!isPurchased)
            binding.ivIcon.toggleInvisibility(isPurchased)
        }
    }
}

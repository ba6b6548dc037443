/*
 * Shows past paper cards whose purchase state is decided for each row by membership in a fixed id
 * list, with no fallback flag. The paper list can be swapped later through updateProductList,
 * while the id list stays as passed to the constructor. Holders share the default view type and
 * are recycled. bind fills in name, icon, year, board and color, then sets a click listener that
 * sends the paper and its purchase state.
 */
package io.fenmedor.features.questionbank.ui.subviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.fenmedor.core.extensions.addCardViewShadow
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.core.extensions.parseColorNullable
import io.fenmedor.databinding.ItemPastPaperBinding
import io.fenmedor.services.academics.models.PastPaperModel

class PastPapersRVAdapter(
    private var list: List<PastPaperModel>,
    private val purchasedPaperIds: List<String>,
    private val onclick: (PastPaperModel, Boolean) -> Unit
) : RecyclerView.Adapter<PastPapersRVAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemPastPaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the whole list and redraws every row, because no per-item changes are computed.
     */
    fun updateProductList(list: List<PastPaperModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemPastPaperBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rootCardView.addCardViewShadow()
        }

        fun bind(product: PastPaperModel) {
            val isPurchased = purchasedPaperIds.contains(product.id)

            binding.tvPastPaperName.text = product.name

            // The paper's own icon is used only when the subject icon equals an empty string;
            // otherwise the subject icon, which may be null, is loaded.
            val imageUrl = if (product.subject?.icon == "") product.icon else product.subject?.icon
            binding.ivSubjectIcon.loadImage(imageUrl)

            binding.tvPastPaperYear.text = "\u2022 ${product.year} past papers"
            binding.tvPastPaperBoard.text = product.board?.name?.replace("board", "", ignoreCase = true)
            product.color.parseColorNullable()?.let {
                binding.layoutSubject.setCardBackgroundColor(it)
            }

            binding.rootCardView.setOnClickListener {
                product.price?.price
                onclick(product, isPurchased)
            }
        }
    }
}

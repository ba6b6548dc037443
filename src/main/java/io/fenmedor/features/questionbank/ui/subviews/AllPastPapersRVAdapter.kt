/*
 * Shows past paper cards in a RecyclerView and reports each tap with the paper and whether it
 * counts as purchased. Purchase state comes from the id list when it has entries; otherwise one
 * flag applies to every row. Each position gets its own view type, so a holder is built per
 * position and never reused for another row. The holder adds its shadow once, and bind fills in
 * the click listener, name, icon, year, board and subject color.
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

class AllPastPapersRVAdapter(
    private var list: List<PastPaperModel>,
    private var arePurchasedPapers: Boolean,
    private var purchasedPaperIds: List<String> = emptyList(),
    private val onclick: (PastPaperModel, Boolean) -> Unit
) : RecyclerView.Adapter<AllPastPapersRVAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemPastPaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getItemViewType(position: Int): Int = position

    inner class ItemViewHolder(val binding: ItemPastPaperBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rootCardView.addCardViewShadow()
        }

        fun bind(product: PastPaperModel) {
            // Example: with ids ["a"] and the flag true, paper "b" is not purchased. An empty id
            // list makes every row follow the flag.
            val purchased = if (purchasedPaperIds.isNotEmpty()) {
                purchasedPaperIds.contains(product.id)
            } else {
                arePurchasedPapers
            }

            binding.rootCardView.setOnClickListener {
                onclick(product, purchased)
            }

            binding.tvPastPaperName.text = product.name

            val imageUrl = if (product.subject?.icon == "") product.icon else product.subject?.icon
            binding.ivSubjectIcon.loadImage(imageUrl)

            // A year of 2019 shows as "• 2019 past papers".
            binding.tvPastPaperYear.text = "\u2022 ${product.year} past papers"
            // Removes every case-insensitive "board", so "Punjab Board" shows as "Punjab " with a
            // trailing space.
            binding.tvPastPaperBoard.text = product.board?.name?.replace("board", "", ignoreCase = true)
            // If the color doesn't parse, the card keeps its layout background.
            product.color.parseColorNullable()?.let {
                binding.layoutSubject.setCardBackgroundColor(it)
            }
        }
    }
}

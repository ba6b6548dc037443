/*
 * Shows a numbered strip with one item per entry in questions, labelled from 1. The selected item
 * is bold black and the others are normal grey. The selection lives in lastCheckedPosition. A tap
 * updates it, redraws only the old and new items, and then calls onPageSelected. Outside code can
 * move the selection through setItemSelected, which redraws every item.
 */
package io.fenmedor.features.tests.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import io.fenmedor.R
import io.fenmedor.databinding.ItemTestSegmentBinding

class TestItemRVAdapter(
    val questions: List<Int>,
    val onPageSelected: (position: Int) -> Unit,
) :
    RecyclerView.Adapter<TestItemRVAdapter.AssessmentsTestItemViewHolder>() {
    /**
     * Index of the highlighted item; the first item starts selected.
     */
    private var lastCheckedPosition = 0

    fun setItemSelected(position: Int) {
        lastCheckedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentsTestItemViewHolder {
        return AssessmentsTestItemViewHolder(
            ItemTestSegmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AssessmentsTestItemViewHolder, position: Int) {
        holder.binding.root.setOnClickListener {
            // The old index is saved before it is overwritten, so both the previously highlighted
            // item and the tapped one are rebound; moving from 2 to 5 redraws items 2 and 5.
            val copyOfLastCheckedPosition = lastCheckedPosition
            lastCheckedPosition = position
            notifyItemChanged(copyOfLastCheckedPosition)
            notifyItemChanged(lastCheckedPosition)
            onPageSelected(position)
        }
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * Each position gets its own view type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class AssessmentsTestItemViewHolder(val binding: ItemTestSegmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Labels are one-based: position 0 shows "1" and position 4 shows "5".
            binding.tvTestTitle.text = (position + 1).toString()
            if (lastCheckedPosition == position) {
                binding.tvTestTitle.setTypeface(null, Typeface.BOLD)
                binding.tvTestTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.black)
                )
            } else {
                binding.tvTestTitle.setTypeface(null, Typeface.NORMAL)
                binding.tvTestTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.greyTextColor)
                )
            }
        }

    }
}

/*
 * Lists drop-down options in a RecyclerView and keeps a single selection in the items' own
 * isSelected flags. A tap clears every flag, marks the tapped row, reports it through
 * onItemClicked and redraws all rows, so each selection indicator follows its model flag.
 * setDropDownList swaps in a new list and redraws all rows.
 */
package io.fenmedor.features.doubtsolve.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.core.ui.dropDown.GenericDropDownModel
import io.fenmedor.databinding.ItemBoardBinding

class GenericDropDownAdapter(
    private var list: List<GenericDropDownModel>,
    val onItemClicked: (GenericDropDownModel) -> Unit,
) :
    RecyclerView.Adapter<GenericDropDownAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            ItemBoardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount() = list.size

    fun setDropDownList(list: List<GenericDropDownModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemBoardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GenericDropDownModel, position: Int) {
            binding.apply {
                currentBoardTextView.text = item.name
                selectedView.toggleVisibility(item.isSelected)

                // The position captured at bind time stays valid because every change here calls
                // notifyDataSetChanged, which rebinds all rows.
                boardItem.setOnClickListener {
                    list.forEach {
                        it.isSelected = false
                    }
                    // The flags live on the model objects passed in, so the caller's objects see
                    // the new selection too.
                    list[position].isSelected = true
                    onItemClicked(list[position])
                    notifyDataSetChanged()
                }
            }
        }
    }
}

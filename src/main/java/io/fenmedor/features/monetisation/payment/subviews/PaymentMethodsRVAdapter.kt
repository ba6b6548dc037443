/*
 * Lists payment methods as selectable cards and reports which one was tapped. The adapter holds a
 * single selected position. A click in a view holder stores the new position, asks the adapter to
 * redraw the old and new rows, then passes the tapped model to onItemClickListener. bind draws the
 * selection stroke, the icon and the name for each row.
 */
package io.fenmedor.features.monetisation.payment.subviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.fenmedor.R
import io.fenmedor.core.extensions.addCardViewShadow
import io.fenmedor.core.extensions.toggleInvisibility
import io.fenmedor.databinding.ItemPaymentBinding
import io.fenmedor.services.monetization.models.PaymentMethodModel

class PaymentMethodsRVAdapter(
    var list: List<PaymentMethodModel>,
    var onItemClickListener: ((obj: PaymentMethodModel) -> Unit)
) : RecyclerView.Adapter<PaymentMethodsRVAdapter.ItemViewHolder>() {

    /**
     * Adapter position of the selected row; it stays -1 until the first click, so at first no row
     * counts as selected.
     */
    private var lastCheckedPosition = -1

    /**
     * Maps a model's method string to its icon drawable; a method missing here leaves the icon as
     * the inflated layout has it.
     */
    private val imageMap: Map<String, Int> = mapOf(
        "PLAYSTORE" to R.drawable.ic_google_play,
        "CARD" to R.drawable.ic_credit_card,
        "WALLET" to R.drawable.ic_wallets,
        "DCB" to R.drawable.ic_dcb
    )

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Every position is its own view type, so a holder made for one row is not reused for another.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ItemViewHolder(val binding: ItemPaymentBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.addCardViewShadow()
            // The new position is stored before both notifyItemChanged calls, so each rebind
            // compares against the new selection; e.g. moving from 1 to 3 redraws row 1 unselected
            // and row 3 selected.
            binding.root.setOnClickListener {
                val previousCheckedPosition = lastCheckedPosition
                lastCheckedPosition = bindingAdapterPosition
                notifyItemChanged(previousCheckedPosition)
                notifyItemChanged(lastCheckedPosition)
                onItemClickListener.invoke(list[bindingAdapterPosition])
            }
        }

        fun bind(model: PaymentMethodModel) {
            // Passes true to toggleInvisibility only for the row whose position equals the stored
            // selection.
            binding.selectedStroke.toggleInvisibility(lastCheckedPosition == bindingAdapterPosition)
            imageMap[model.method]?.let { binding.ivPaymentMethod.setImageResource(it) }
            binding.tvPaymentMethodName.text = model.operatorName.lowercase()
        }
    }
}

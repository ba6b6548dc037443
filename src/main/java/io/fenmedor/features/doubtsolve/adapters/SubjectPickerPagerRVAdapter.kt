/*
 * Renders the subjects offered by SubjectPickerDialog and highlights the row whose index equals
 * the dialog's selectedSubjectPosition. Each bind loads the icon with Glide, sets the name and
 * card shadow, then chooses colours. A tap calls buttonCallback with the subject and its index,
 * then redraws every row so the highlight is worked out again from the dialog's state. The adapter
 * reads the selection from the dialog but never writes it, so the highlight moves only if the
 * callback updates selectedSubjectPosition.
 */
package io.fenmedor.features.doubtsolve.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.fenmedor.R
import io.fenmedor.core.extensions.addCardViewShadow
import io.fenmedor.databinding.SubjectPickerListItemBinding
import io.fenmedor.features.doubtsolve.subViews.SubjectPickerDialog
import io.fenmedor.services.doubtsolve.models.DoubtSubjectModel

class SubjectPickerPagerRVAdapter(
    private var dialog: SubjectPickerDialog,
    private val list: List<DoubtSubjectModel>,
    private val buttonCallback: (DoubtSubjectModel, Int) -> Unit
) :
    RecyclerView.Adapter<SubjectPickerPagerRVAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            SubjectPickerListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
        // The callback runs before notifyDataSetChanged, so any selection it stores on the dialog
        // is already set when the rows rebind.
        holder.itemView.setOnClickListener {
            buttonCallback(list[position], position)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = list.size
    /**
     * The id is just the position, so three subjects get ids 0, 1 and 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holders are pooled by view type, so one type per position means a holder is never reused at
     * another position; five subjects give five types and five holders.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ItemViewHolder(val binding: SubjectPickerListItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(item: DoubtSubjectModel, position: Int) {
            Glide.with(dialog.context).load(item.icon).into(binding.ivIcon)
            binding.tvSubjectName.text = item.name
            binding.subjectIconCardView.addCardViewShadow()

            // With selectedSubjectPosition = 2, only row 2 gets the primary background and a white
            // icon, while the other rows get white backgrounds and grey icons; with null, no row
            // is highlighted.
            if (dialog.selectedSubjectPosition != null && dialog.selectedSubjectPosition == position) {
                binding.subjectIconCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        dialog.context,
                        R.color.colorPrimary
                    )
                )
                binding.ivIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        dialog.context,
                        R.color.white
                    )
                )
            } else {
                binding.subjectIconCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        dialog.context,
                        R.color.white
                    )
                )
                binding.ivIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        dialog.context,
                        R.color.greyTextColor
                    )
                )
            }
        }
    }
}

/*
 * Shows one card for each question bank subject of a single past paper product, and every card is
 * labelled with the product name. Rows are read from product.questionBank by position. A tap
 * passes the product together with the row's adapter position, which identifies the subject. The
 * click listener is set once per holder in init and reads bindingAdapterPosition at tap time, so
 * it stays correct when the holder is rebound to another row.
 */
package io.fenmedor.features.questionbank.ui.subviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.fenmedor.R
import io.fenmedor.core.extensions.addCardViewShadow
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.databinding.ItemCourseNewBinding
import io.fenmedor.services.academics.models.PastPaperModel
import io.fenmedor.services.academics.models.QuestionBankModel

class QuestionBankBoughtRVAdapter(
    private val context: Context,
    private val product: PastPaperModel,
    private val onQuestionBankSubjectClicked: (PastPaperModel, Int) -> Unit
) : RecyclerView.Adapter<QuestionBankBoughtRVAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCourseNewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rootCardView.addCardViewShadow()

            binding.rootCardView.setOnClickListener {
                onQuestionBankSubjectClicked(product, bindingAdapterPosition)
            }
        }

        fun bind(model: QuestionBankModel) {
            binding.ivIcon.loadImage(model.icon)
            binding.layoutSubject.setCardBackgroundColor(getBackgroundColor(model.color ?: ""))
            binding.tvGradeName.text = product.name
            binding.subjectTitle.text = model.name
        }

        /**
         * Parses a color string such as "#FF5722". Any exception from parsing, for example an
         * unrecognized name, falls back to secondaryColor; a null model color arrives here as an
         * empty string.
         */
        private fun getBackgroundColor(color: String): ColorStateList {
            return try {
                ColorStateList.valueOf(Color.parseColor(color))
            } catch (e: Exception) {
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.secondaryColor)
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCourseNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion throws a NullPointerException if the list entry at this position
        // is null.
        holder.bind(product.questionBank[position]!!)
    }

    override fun getItemCount(): Int = product.questionBank.size
}

/*
 * A two-page ViewPager adapter for a picker dialog. Page 0 holds three rows of grade chips over a
 * subject list, and page 1 holds up to three rows of board chips plus name and email fields.
 * instantiateItem inflates the page's binding, fills it from requestModel and adds its root to the
 * container. Chip selections and field text are written back onto the dialog:
 * selectedGradePosition, selectedBoardPosition and dialog.requestModel. The adapter keeps each
 * chip it creates so that it can uncheck the previous choice, and it keeps each page binding so
 * that showUserDetailsError can reach page 1 later.
 */
package io.fenmedor.features.doubtsolve.adapters

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.chip.Chip
import io.fenmedor.R
import io.fenmedor.core.extensions.addCardViewShadow
import io.fenmedor.core.extensions.afterTextChanged
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.visible
import io.fenmedor.databinding.ManualDoubtDialogPage1Binding
import io.fenmedor.databinding.ManualDoubtDialogPage2Binding
import io.fenmedor.databinding.ManualDoubtGradeChipBinding
import io.fenmedor.features.doubtsolve.models.DoubtQueryRequestModel
import io.fenmedor.features.doubtsolve.subViews.SubjectPickerDialog
import io.fenmedor.services.doubtsolve.models.DoubtBoardModel
import io.fenmedor.services.doubtsolve.models.DoubtGradeModel
import io.fenmedor.services.doubtsolve.models.DoubtSubjectModel

/**
 * requestModel supplies the boards, grades, subjects, name and email shown;
 * subjectSelectedCallback is handed unchanged to the subject list's adapter.
 */
class ManualDoubtDialogPagerAdapter(
    private val dialog: SubjectPickerDialog,
    private val requestModel: DoubtQueryRequestModel?,
    private val subjectSelectedCallback: (DoubtSubjectModel, Int) -> Unit
) : PagerAdapter() {

    /**
     * Every created chip is appended here, so the chip for the previous selection can be found by
     * its tag and toggled off.
     */
    private val gradeChips = arrayListOf<Chip>()
    private val boardChips = arrayListOf<Chip>()

    /**
     * These stay null until the matching page is instantiated, so calls that read them before then
     * do nothing.
     */
    private var bindingPage1: ManualDoubtDialogPage1Binding? = null
    private var bindingPage2: ManualDoubtDialogPage2Binding? = null

    /**
     * Position 0 maps to the page-1 layout, and any other position maps to the page-2 layout.
     */
    override fun getCount() = 2

    /**
     * instantiateItem returns the root view itself as the page key, so identity with the view is
     * the right test.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because every key this adapter hands out is a root view.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = getLayoutBinding(position)
        bindData(binding, position)
        container.addView(binding.root)
        return binding.root
    }

    /**
     * This method calls the function to bind required data to
     * selected page, after checking it's position.
     * **/
    private fun bindData(binding: ViewBinding, position: Int) {
        // getLayoutBinding picks the binding type from the same position test, so the safe cast
        // matches here.
        if(position == 0) bindFirstPageData(binding as? ManualDoubtDialogPage1Binding)
        else bindSecondPageData(binding as? ManualDoubtDialogPage2Binding)
    }

    /**
     * Enables binding essential for second page to
     * in it within it's respective variables for further use.
     * **/
    private fun bindSecondPageData(binding: ManualDoubtDialogPage2Binding?) {
        binding ?: return
        bindingPage2 = binding
        addBoardsChips(binding)
        setupUserDetailsFields()
    }

    /**
     * Handles showing of boards's chips, laid out in 3x2 order
     * forming a kind of a block structure.
     * **/
    private fun addBoardsChips(binding: ManualDoubtDialogPage2Binding) {
        // Boards fill rows two at a time: indices 0–1 go to row 1, 2–3 to row 2 and 4–5 to row 3;
        // entries from index 6 on get no chip. isLastRow marks the final occupied row. For 3
        // boards the count is 3, so only row 2 gets the larger bottom margin.
        requestModel?.boards?.withIndex()?.forEach {
            if (it.index in 0..1) {
                addSingleBoardChip(
                    it.value,
                    binding.gradeRadioGroup1,
                    requestModel.boards.indexOf(it.value),
                    it.index == 0,
                    (requestModel.boards.count() in 1..2)
                )
            }
            if (it.index in 2..3) {
                addSingleBoardChip(
                    it.value,
                    binding.gradeRadioGroup2,
                    requestModel.boards.indexOf(it.value),
                    it.index == 2,
                    (requestModel.boards.count() in 3..4)
                )
            }
            if (it.index in 4..5) {
                addSingleBoardChip(
                    it.value,
                    binding.gradeRadioGroup3,
                    requestModel.boards.indexOf(it.value),
                    it.index == 4,
                    (requestModel.boards.count() in 5..6)
                )
            }
        }
    }

    /**
     * Equips a single chip into the layout hierarchy being passed through
     * the parentLayout param. Optional params can help in getting it's margined right
     * **/
    private fun addSingleBoardChip(
        board: DoubtBoardModel,
        parentLayout: LinearLayout,
        index: Int,
        isFirstInRow: Boolean = false,
        isLastRow: Boolean = false
    ) {
        // Attaching to parentLayout gives the chip LinearLayout.LayoutParams, which the margin
        // cast below depends on.
        val binding =
            ManualDoubtGradeChipBinding.inflate(LayoutInflater.from(dialog.context), parentLayout, true)
        binding.root.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dialog.resources.getDimensionPixelSize(R.dimen._10sdp).toFloat()
        )
        // The board id in the tag is what setBoardChipChecked matches against to find the
        // previously checked chip.
        binding.root.tag = board.id
        binding.root.text = board.name
        binding.root.addCardViewShadow()
        binding.root.setOnCheckedChangeListener { _, newState ->
            if (!newState)
                dialog.selectedBoardPosition = null
            else
                setBoardChipChecked(index)
        }

        boardChips += binding.root
        val smallPadding = (dialog.resources.getDimensionPixelSize(R.dimen._8sdp))
        val defaultPadding = (dialog.resources.getDimensionPixelSize(R.dimen._5sdp))
        // The first chip in a row gets a left margin of _8sdp, and every chip gets a right margin
        // of _8sdp and a top margin of _5sdp. Bottom is _10sdp on the last row and _5sdp
        // otherwise, while weight 1 splits the row width evenly.
        val leftMargin = if(isFirstInRow) smallPadding else 0
        val rightMargin = smallPadding
        val bottomMargin = if(isLastRow) dialog.resources.getDimensionPixelSize(R.dimen._10sdp)
        else defaultPadding
        (binding.root.layoutParams as? LinearLayout.LayoutParams)?.apply {
            setMargins(leftMargin, defaultPadding, rightMargin, bottomMargin)
            weight = 1f
        }
    }

    /**
     * After receiving a selection feedback, unchecks the previously
     * selected board chip and stores the new selection.
     * **/
    private fun setBoardChipChecked(index: Int) {
        // When a board is already selected, its chip is toggled off first. That fires its
        // listener, which nulls selectedBoardPosition, and only then is the new index stored.
        // Reversing the order would let the listener wipe the new choice. Example: board 0
        // checked, user taps board 2, chip 0 unchecks (null), then the stored value becomes 2.
        if(dialog.selectedBoardPosition == null)
            dialog.selectedBoardPosition = index
        else {
            val prevItem =
                requestModel?.boards?.get(dialog.selectedBoardPosition ?: return) ?: return
            boardChips.firstOrNull { it.tag == prevItem.id }?.toggle()
            dialog.selectedBoardPosition = index
        }
    }

    /**
     * Returns null when the dialog has no context. setError with a drawable needs the bounds set,
     * so they are set to the intrinsic size.
     */
    private fun getErrorIcon() : Drawable? {
        val ctx = dialog.context
        val icon = if(ctx != null) ContextCompat.getDrawable(
            ctx,
            R.drawable.ic_email_error
        ) else null
        icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        return icon
    }

    /**
     * Handles the configuration of required fields such as EmailField and NameField,
     * filling them and validating them as the user types.
     * **/
    private fun setupUserDetailsFields() {
        // Fields are prefilled from requestModel, with an empty string when the value is null.
        bindingPage2?.nameField?.setText(requestModel?.userName ?: "")
        bindingPage2?.emailField?.setText(requestModel?.email ?: "")
        bindingPage2?.nameField?.afterTextChanged {
            // An empty message with an icon shows only the error icon, and a null icon clears it.
            // The name is checked as typed, while the email is trimmed and checked with the true
            // flag. Either way the untrimmed text is stored.
            if(dialog.validateField(it))
            {
                bindingPage2?.nameField?.setError("", null)
                bindingPage2?.nameFieldError?.gone()
            } else {
                bindingPage2?.nameField?.setError("", getErrorIcon())
                bindingPage2?.nameFieldError?.visible()
            }
            setUserName(it)
        }
        bindingPage2?.emailField?.afterTextChanged {
            if(dialog.validateField(it.trim(), true)) {
                bindingPage2?.emailField?.setError("", null)
                bindingPage2?.emailFieldError?.gone()
            } else {
                bindingPage2?.emailField?.setError("", getErrorIcon())
                bindingPage2?.emailFieldError?.visible()
            }
            setUserEmail(it)
        }
    }

    private fun setUserEmail(email: String) {
        // These write to the dialog's requestModel, not the one passed to this adapter.
        dialog.requestModel?.email = email
    }

    private fun setUserName(name: String) {
        dialog.requestModel?.userName = name
    }

    /**
     * Only shows errors and never hides them. Each branch runs only when page 2 exists and that
     * error label is not already visible.
     */
    fun showUserDetailsError(showNameError: Boolean, showEmailError: Boolean) {
        if(showNameError && bindingPage2?.nameFieldError != null
            && bindingPage2?.nameFieldError?.visibility != View.VISIBLE) {
            bindingPage2?.nameField?.setError("", getErrorIcon())
            bindingPage2?.nameFieldError?.visible()
        }
        if(showEmailError && bindingPage2?.emailFieldError != null
            && bindingPage2?.emailFieldError?.visibility != View.VISIBLE) {
            bindingPage2?.emailField?.setError("", getErrorIcon())
            bindingPage2?.emailFieldError?.visible()
        }
    }

    /**
     * Enables binding essential for first page to
     * in it within it's respective variables for further use.
     * **/
    private fun bindFirstPageData(binding: ManualDoubtDialogPage1Binding?) {
        // Unlike page 2, the binding is stored even when null; addGradeChips then returns early on
        // the null.
        bindingPage1 = binding
        addGradeChips()
        val subjects = this.requestModel?.subjects ?: emptyList()
        val adapter = SubjectPickerPagerRVAdapter(dialog, subjects, subjectSelectedCallback)
        bindingPage1?.subjectsRV?.adapter = adapter
    }

    /**
     * Inflates all three rows of Grades's chips and loads
     * according to returned data within requestModel.
     * **/
    private fun addGradeChips() {
        val grades = requestModel?.grades ?: return
        // At least 13 grades are required or no chip is drawn. Rows take indices 0–4, 5–9 and
        // 10–12, and anything past 12 is ignored. With 15 grades, 13 chips appear.
        if(bindingPage1 == null || grades.count() < 13) return
        grades.slice(0..4).withIndex().forEach {
            addSingleGradeChip(it.value, bindingPage1!!.gradeRadioGroup1, grades.indexOf(it.value), it.index == 0)
        }
        grades.slice(5..9).withIndex().forEach {
            addSingleGradeChip(it.value, bindingPage1!!.gradeRadioGroup2, grades.indexOf(it.value), it.index == 0)
        }
        grades.slice(10..12).withIndex().forEach {
            // Every chip in the third row is flagged as last-row, and the third one, grades[12],
            // is also the final chip.
            addSingleGradeChip(it.value, bindingPage1!!.gradeRadioGroup3, grades.indexOf(it.value), it.index == 0, true, it.index == 2)
        }
    }

    /**
     * Equips a single chip into the layout hierarchy being passed through
     * the parentLayout param. Optional params can help in getting it's margined right
     * **/
    private fun addSingleGradeChip(
        grade: DoubtGradeModel,
        parentLayout: LinearLayout,
        index: Int,
        isFirstInRow: Boolean = false,
        isLastRow: Boolean = false,
        isFinalChip: Boolean = false
    ) {
        val binding =
            ManualDoubtGradeChipBinding.inflate(LayoutInflater.from(dialog.context), parentLayout, true)
        binding.root.tag = grade.id
        binding.root.setOnCheckedChangeListener { _, newState ->
            if (!newState)
                dialog.selectedGradePosition = null
            else
                setGradeChipChecked(index)
        }

        binding.root.text = grade.name
        binding.root.addCardViewShadow()
        gradeChips += binding.root
        // In rows 1 and 2 the first chip gets a left margin of _5sdp, with top and bottom _5sdp
        // and right 0. In the last row the first chip gets a left margin of _10sdp, and every chip
        // gets top _5sdp and bottom _10sdp. Right is _10sdp except on the final chip, where it is
        // _4sdp.
        val smallPadding = (dialog.resources.getDimensionPixelSize(R.dimen._5sdp))
        if(isLastRow) {
            val defaultPadding = (dialog.resources.getDimensionPixelSize(R.dimen._10sdp))
            val bottomPadding = (dialog.resources.getDimensionPixelSize(R.dimen._4sdp))
            (binding.root.layoutParams as? LinearLayout.LayoutParams)?.apply {
                setMargins(if(isFirstInRow) defaultPadding else 0, smallPadding, if(!isFinalChip) defaultPadding else bottomPadding, defaultPadding)
                weight = 1f
            }
        } else {
            val leftMargin = if(isFirstInRow) smallPadding else 0
            (binding.root.layoutParams as? LinearLayout.LayoutParams)?.apply {
                setMargins(leftMargin, smallPadding, 0, smallPadding)
                weight = 1f
            }
        }
    }

    /**
     * After receiving a selection feedback, unchecks the previously
     * selected grade chip and stores the new selection.
     * **/
    private fun setGradeChipChecked(index: Int) {
        // Same toggle-then-store order as setBoardChipChecked, so the old chip's listener cannot
        // clear the new grade index.
        if(dialog.selectedGradePosition == null)
            dialog.selectedGradePosition = index
        else {
            val prevItem =
                requestModel?.grades?.get(dialog.selectedGradePosition ?: return) ?: return
            gradeChips.firstOrNull { it.tag == prevItem.id }?.toggle()
            dialog.selectedGradePosition = index
        }
    }

    /**
     * Inflated without a parent; instantiateItem adds the root to the container itself.
     */
    private fun getLayoutBinding(position: Int): ViewBinding {
        return if (position == 0) {
            ManualDoubtDialogPage1Binding.inflate(LayoutInflater.from(dialog.context), null, false)
        } else {
            ManualDoubtDialogPage2Binding.inflate(LayoutInflater.from(dialog.context), null, false)
        }
    }
}

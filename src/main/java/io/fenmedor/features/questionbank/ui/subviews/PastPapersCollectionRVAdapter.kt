/*
 * Shows one row per key of a map of past paper lists, and each row holds a nested
 * PastPapersRVAdapter list of that key's papers. Rows whose key contains "Entry" list all their
 * papers sorted by position, with a crown icon and no filters. Rows whose key contains "Past"
 * build board and grade dropdown options from their papers and filter the nested list by the
 * chosen pair. Each row holder keeps its own option lists, selections and nested adapter, but the
 * two popup windows that show the options belong to the adapter and are shared by every row.
 * Picking an option updates the row's label and selection, then calls applyFilters to refresh the
 * nested list.
 */
package io.fenmedor.features.questionbank.ui.subviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import io.fenmedor.R
import io.fenmedor.core.extensions.addCardViewShadow
import io.fenmedor.core.extensions.toCamelCase
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.core.ui.dropDown.GenericDropDownModel
import io.fenmedor.databinding.BoardPopMenuLayoutBinding
import io.fenmedor.databinding.ItemPastPaperCollectionBinding
import io.fenmedor.features.doubtsolve.adapters.GenericDropDownAdapter
import io.fenmedor.services.academics.models.PastPaperModel

/**
 * Rows follow the map's key iteration order. The context is used to inflate the popups and read
 * their elevation dimensions.
 */
class PastPapersCollectionRVAdapter(
    private val map: Map<String, List<PastPaperModel>>,
    private val purchasedPaperIds: List<String> = emptyList(),
    private val onProductClicked: (PastPaperModel, Boolean) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<PastPapersCollectionRVAdapter.ItemViewHolder>() {

    /**
     * A board option's third argument is true, and the initial board selection is chosen, when a
     * board's parentBoardId equals this value.
     */
    val parentBoardId = ""
    /**
     * These popup fields live on the adapter, not the holder, so one board popup and one grade
     * popup serve every row.
     */
    private var boardPopupBinding: BoardPopMenuLayoutBinding? = null
    private var boardPopUpWindow: PopupWindow? = null

    private var gradePopupBinding: BoardPopMenuLayoutBinding? = null
    private var gradePopUpWindow: PopupWindow? = null

    inner class ItemViewHolder(val binding: ItemPastPaperCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until setUIAccordingToCategory builds it for an "Entry" or "Past" key, so
         * rows with any other key get a null adapter on their nested list.
         */
        var pastPaperAdapter: PastPapersRVAdapter? = null
        val listOfBoards = mutableListOf<GenericDropDownModel>()
        val listOfGrades = mutableListOf<GenericDropDownModel>()

        /**
         * Each paper's board name is matched against this as a substring in applyFilters. It is
         * set from the value of the picked dropdown option.
         */
        var selectedBoard: String = ""
        var selectedGrade: String = ""

        fun bind(position: Int) {
            val board = getKeyAt(position)
            setUIAccordingToCategory(board.orEmpty())

            // For example, a key "Past-Papers" becomes "Past Papers" before toCamelCase is
            // applied.
            binding.tvPastPaperBoardName.text = board?.replace("-", " ")?.toCamelCase()

            // This must follow setUIAccordingToCategory, which is where pastPaperAdapter gets
            // created.
            board?.let {
                binding.rvPastPapers.adapter = pastPaperAdapter
            }

            binding.boardMenuDropDown.setOnClickListener { openBoardsDropdown(it, board) }

            binding.gradeMenuDropDown.setOnClickListener { openGradesDropdown(it,board) }

        }

        private fun setUIAccordingToCategory(board: String) {

            // Rows for "Entry" keys hide both dropdowns because they are never filtered.
            binding.gradeMenuDropDown.toggleVisibility(!board.contains("Entry"))
            binding.boardMenuDropDown.toggleVisibility(!board.contains("Entry"))
            when {
                board.contains("Entry") -> {
                    pastPaperAdapter = PastPapersRVAdapter(
                        map[board]?.sortedByDescending { it.position  }.orEmpty(),
                        purchasedPaperIds,
                        onProductClicked
                    )
                    binding.tvPastPaperBoardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,0, R.drawable.ic_premium_crown,0)
                    binding.tvPastPaperBoardName.compoundDrawablePadding = 10
                }
                board.contains("Past") -> {
                    binding.boardMenuDropDown.addCardViewShadow()
                    binding.gradeMenuDropDown.addCardViewShadow()
                    listOfBoards.add(GenericDropDownModel("All", "", true,""))
                    // Adds one option per distinct board among the papers. A paper's option is
                    // skipped when an equal model is already in the list.
                    map[board]?.forEach {
                        val model = GenericDropDownModel(
                            it.board?.name?: "",
                            it.board?.name?: "",
                            it.board?.parentBoardId == parentBoardId,
                            it.board?.parentBoardId?: ""
                        )
                        if(listOfBoards.contains(model).not()){
                            listOfBoards.add(model)
                        }
                    }
                    // The initial selection is the value of the first option whose parentId equals
                    // parentBoardId. If nothing matches, the label shows "All".
                    selectedBoard = listOfBoards.find { it.parentId == parentBoardId }?.value ?: ""
                    binding.tvBoardName.text = if(selectedBoard == "") "All" else selectedBoard

                    listOfGrades.add(GenericDropDownModel("All", "", true))
                    map[board]?.forEach {
                        // Grade options are deduplicated the same way, and each is built with
                        // false as its third argument.
                        var model = GenericDropDownModel(it.grade?.name?: "",it.grade?.name?: "",false)
                        if(listOfGrades.contains(model).not()){
                            listOfGrades.add(model)
                        }
                    }

                    // This creates pastPaperAdapter with the initial selections, before bind
                    // attaches it to the nested list.
                    applyFilters(board)


                }
            }
        }

        private fun setUpBoardPopupRecycler(board: String?) {
            boardPopupBinding?.dropDownRecyclerView?.apply {
                // The callback captures this holder and its board key, so the shared popup updates
                // whichever row opened it last.
                adapter = GenericDropDownAdapter(listOfBoards) {
                    binding.tvBoardName.text = it.name
                    boardPopUpWindow?.dismiss()
                    selectedBoard = it.value
                    applyFilters(board)
                }
            }
        }

        private fun setUpGradePopupRecycler(board: String?) {
            gradePopupBinding?.dropDownRecyclerView?.apply {
                adapter = GenericDropDownAdapter(listOfGrades) {
                    binding.tvYear.text = it.name
                    gradePopUpWindow?.dismiss()
                    selectedGrade = it.value
                    applyFilters(board)
                }
            }
        }

        fun applyFilters(board: String?){

            // For example, with selectedBoard "X", only papers whose board name contains "X" are
            // kept. Papers with a null board or grade name are dropped, because the check requires
            // true.
            val list = map[board]?.sortedByDescending { it.position }?.filter {
                it.board?.name?.contains(selectedBoard) == true && it.grade?.name?.contains(selectedGrade) == true
            }
            // The empty state shows only for an empty filtered list. A key missing from the map
            // gives null, which leaves it hidden.
            binding.emptyState.toggleVisibility(list?.isEmpty() == true)
            // The first call creates the adapter. Later calls push the new list into that same
            // adapter, so the list already attached to the row updates.
            if(pastPaperAdapter == null) {
                pastPaperAdapter = PastPapersRVAdapter(
                    list ?: emptyList(),
                    purchasedPaperIds,
                    onProductClicked)
            }else{
                pastPaperAdapter?.updateProductList(list ?: emptyList())
            }
        }

        private fun openBoardsDropdown(view: View, board: String?) {
            // The popup is set up on the first open from any row and reused on every later open;
            // its item list is set up on each open, from the row that opened it.
            if (boardPopupBinding == null) {
                setupBoardPopupWindow(view.width)
            }
            setUpBoardPopupRecycler(board)
            // The y offset of minus the anchor height lifts the popup so it opens over the anchor
            // rather than below it.
            boardPopUpWindow?.showAsDropDown(view, 0, -view.height)
        }

        private fun openGradesDropdown(view: View, board: String?) {
            if (gradePopupBinding == null) {
                setupGradePopupWindow(view.width)
            }
            setUpGradePopupRecycler(board)
            gradePopUpWindow?.showAsDropDown(view, 0, -view.height)
        }

        private fun setupBoardPopupWindow(width: Int) {
            boardPopupBinding = BoardPopMenuLayoutBinding.inflate(LayoutInflater.from(context), null, false)
            // The popup's width stays fixed at the width of the anchor that first opened it, even
            // when other rows reuse the popup later.
            boardPopUpWindow = PopupWindow(boardPopupBinding?.root, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            boardPopUpWindow?.elevation = context.resources.getDimension(R.dimen._50sdp)
            boardPopupBinding?.root?.cardElevation = context.resources.getDimension(R.dimen._10sdp)
        }


        private fun setupGradePopupWindow(width: Int) {
            gradePopupBinding = BoardPopMenuLayoutBinding.inflate(LayoutInflater.from(context), null, false)
            gradePopUpWindow = PopupWindow(gradePopupBinding?.root, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            gradePopUpWindow?.elevation = context.resources.getDimension(R.dimen._50sdp)
            gradePopupBinding?.root?.cardElevation = context.resources.getDimension(R.dimen._10sdp)
        }
    }

    private fun getKeyAt(index: Int): String? {
        return try {
            // Builds a fresh key array on each call. An index out of range is caught and yields
            // null.
            map.keys.toTypedArray()[index]
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemPastPaperCollectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = map.size

    /**
     * Item ids are simply the row positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so RecyclerView reuses a holder only at the same
     * position. This keeps one row's option lists and selections from showing up under another
     * key.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}

/*
 * Shows a slide-up picker where the user chooses subject, grade and board, plus name and email, to
 * build a doubt query. The caller sets the style with setDialogStyle, fills the lists with
 * populateData, registers callbacks with setClickCallbacks, then calls showDialog or hideDialog.
 * In the standard style a two-page ViewPager collects subject and grade first, then board and user
 * details. In the premium style a single layout shows a subject list and two drop-downs. All
 * choices are kept as indices into the lists of requestModel and turned into a
 * DoubtQuerySubmitModel on submit.
 */
package io.fenmedor.features.doubtsolve.subViews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager.widget.ViewPager
import io.fenmedor.R
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.toggleInvisibility
import io.fenmedor.core.extensions.visible
import io.fenmedor.features.auth.ui.subviews.BlurView
import io.fenmedor.core.ui.dropDown.GenericDropDownModel
import io.fenmedor.databinding.BoardPopMenuLayoutBinding
import io.fenmedor.databinding.SubjectPickerDialogLayoutBinding
import io.fenmedor.features.doubtsolve.adapters.GenericDropDownAdapter
import io.fenmedor.features.doubtsolve.adapters.ManualDoubtDialogPagerAdapter
import io.fenmedor.features.doubtsolve.adapters.SubjectPickerPagerRVAdapter
import io.fenmedor.features.doubtsolve.models.DoubtQueryRequestModel
import io.fenmedor.features.doubtsolve.models.DoubtQuerySubmitModel
import io.fenmedor.features.doubtsolve.models.DropDownType
import io.fenmedor.services.doubtsolve.models.DoubtBoardModel
import io.fenmedor.services.doubtsolve.models.DoubtGradeModel
import io.fenmedor.services.doubtsolve.models.DoubtSubjectModel

class SubjectPickerDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :

    RelativeLayout(context, attrs, defStyle) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's children exist
     * before init and before any setter runs.
     */
    private var binding: SubjectPickerDialogLayoutBinding =
        SubjectPickerDialogLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Offscreen Y (the parent's height), used as the start of the show animation and the end of
     * the hide animation.
     */
    private var bottomPos = 0f
    /**
     * Y that centres this view vertically in its parent; both positions are recomputed on every
     * size change.
     */
    private var centerPos = 0f
    /**
     * Set true only when the show animation ends and false only when the hide animation ends, so
     * it stays false while the view is sliding in.
     */
    private var isCurrentlyShown = false
    private var animator: ObjectAnimator? = null
    private var parentWidth: Int? = null
    private var popWindow: PopupWindow? = null
    private var popupBinding: BoardPopMenuLayoutBinding? = null

    /**
     * Read by populateData and the continue button, so it has to be set through setDialogStyle
     * before populateData runs.
     */
    var isPremium = false
    var requestModel: DoubtQueryRequestModel? = null
    /**
     * Index into requestModel.grades, or null while nothing valid is chosen; the board and subject
     * positions follow the same rule for their lists.
     */
    var selectedGradePosition: Int? = null
    var selectedBoardPosition: Int? = null
    var selectedSubjectPosition: Int? = null
    var pagerAdapter: ManualDoubtDialogPagerAdapter? = null
    /**
     * Becomes true after the first layout pass gives this view a size; showDialog waits for it,
     * because the positions are not known until then.
     */
    private val sizeLoaded = MutableLiveData(false)
    private var onSubmitCallback: ((SubjectPickerDialog, DoubtQuerySubmitModel) -> Unit)? = null
    private var doubtSource = ""
    private var blurView: BlurView? = null
    private var onCancelCallback: ((SubjectPickerDialog) -> Unit)? = null
    private var onContinueCallback: ((String, String) -> Unit)? = null
    private var isAutoToManualFlow = false
    /**
     * Last page reported by the ViewPager listener; the continue button uses it to pick the step
     * to run.
     */
    private var pagerSelectedPageIndex = 0

    init {
        // A large elevation draws this view above sibling views in the same parent.
        elevation = resources.getDimension(R.dimen._70sdp)
    }

    /**
     * Shows either the ViewPager with its indicator or the premium layout, whichever matches the
     * flag.
     */
    fun setDialogStyle(isPremium: Boolean) {
        this.isPremium = isPremium
        binding.viewpager.toggleInvisibility(!isPremium)
        binding.premiumDialog.root.toggleInvisibility(isPremium)
        binding.pagerIndicator.toggleInvisibility(!isPremium)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Assumes the parent is a View; both offsets are taken from the parent's current height.
        // Example: parent 2000 px, this view 800 px, so bottomPos = 2000 and centerPos = 1000 -
        // 400 = 600.
        val parentHeight = (this.parent as View).height
        parentWidth = (this.parent as View).width
        bottomPos = parentHeight.toFloat()
        centerPos = (parentHeight / 2).toFloat() - (height / 2)
        setInitialPosition()
        // The flag makes sure button listeners are attached once, even though size changes can
        // happen many times.
        if (sizeLoaded.value == false) {
            sizeLoaded.value = true
            setupButtonsClickListeners()

        }
    }

    // The tab indicator only reflects the current page; its tabs swallow touches.
    private fun disableTabLayoutClick() {
        // The tabs live in the indicator's first child; if that child is not a LinearLayout,
        // nothing is disabled.
        val tabStrip: LinearLayout = binding.pagerIndicator.getChildAt(0) as? LinearLayout ?: return
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).setOnTouchListener { _: View?, _: MotionEvent? -> true }
        }
    }

    /**
     * Premium fills the in-place widgets. Otherwise the pager adapter gets the model and reports
     * subject choices through its lambda.
     */
    fun populateData(requestModel: DoubtQueryRequestModel) {
        this.requestModel = requestModel
        if (isPremium) {
            setDataAccordingToPremiumDialog()
        } else {
            pagerAdapter =
                ManualDoubtDialogPagerAdapter(this@SubjectPickerDialog, requestModel) { _, i ->
                    selectedSubjectPosition = i
                }
            setupViewPager(pagerAdapter!!)
        }
    }

    private fun setDataAccordingToPremiumDialog() {
        requestModel?.subjects?.let {
            setSubjectsRecycler(it)
        }

        requestModel?.grades?.let {
            setGradesDropDown(it)
        }

        requestModel?.boards?.let {
            setBoardsDropDown(it)
        }
    }

    private fun setBoardsDropDown(boardsList: List<DoubtBoardModel>) {
        // Selects the board whose id matches currentBoard. An empty id keeps the earlier
        // selection, and an id that is not found gives -1, which the next step turns into null.
        val currentBoardName = requestModel?.currentBoard?.id.orEmpty()
        if (currentBoardName != "") {
            selectedBoardPosition = boardsList.indexOfFirst { it.id == currentBoardName }
        }

        selectedBoardPosition = if (selectedBoardPosition == -1) null else selectedBoardPosition

        // With no selection the label shows the first board, but the position stays null, so
        // continue and submit stay blocked until a board is picked. This assumes boardsList is not
        // empty.
        binding.premiumDialog.tvBoardName.text = boardsList[selectedBoardPosition ?: 0].name
        // Each entry keeps the board id in parentId, so a choice can be mapped back to its index
        // in requestModel.boards.
        val dropDownBoardList = ArrayList<GenericDropDownModel>()
        boardsList.forEach {
            dropDownBoardList.add(
                GenericDropDownModel(
                    it.name.orEmpty(),
                    parentId = it.id
                )
            )
        }
        binding.premiumDialog.rlBoardName.setOnClickListener {
            openDropDown(it, dropDownBoardList, DropDownType.Board)
        }
    }

    private fun setGradesDropDown(gradesList: List<DoubtGradeModel>) {
        // Same matching as for boards: an id match sets the index, and a miss gives -1 and then
        // null.
        val currentGradeName = requestModel?.currentGrade?.id.orEmpty()
        if (currentGradeName != "") {
            selectedGradePosition = gradesList.indexOfFirst { it.id == currentGradeName }
        }


        selectedGradePosition = if (selectedGradePosition == -1) null else selectedGradePosition

        binding.premiumDialog.tvGradeName.text = gradesList[selectedGradePosition ?: 0].name
        val dropDownGradeList = ArrayList<GenericDropDownModel>()
        gradesList.forEach {
            dropDownGradeList.add(
                GenericDropDownModel(
                    it.name,
                    parentId = it.id
                )
            )
        }
        binding.premiumDialog.rlGradeName.setOnClickListener {
            openDropDown(it, dropDownGradeList, DropDownType.Grade)
        }
    }

    private fun openDropDown(
        view: View,
        data: ArrayList<GenericDropDownModel>,
        type: DropDownType
    ) {
        // One popup is built on first use and then shared by both drop-downs. Its width comes from
        // the first anchor. Its height is -2 (WRAP_CONTENT) for three items or fewer, otherwise a
        // fixed size, and it keeps that height for later lists.
        if (popupBinding == null) {
            setUpPopupWindow(view.width, if (data.size <= 3) -2 else resources.getDimensionPixelSize(R.dimen._148sdp))
        }
        setupDropDownRecycler(data, type)
        // A y offset of minus the anchor's height puts the popup's top on the anchor's top, so the
        // popup covers the field it was opened from.
        popWindow?.showAsDropDown(view, 0, -view.height)

    }

    private fun setupDropDownRecycler(data: ArrayList<GenericDropDownModel>, type: DropDownType) {
        // A new adapter is set for every open. Its click handler closes the popup, updates the
        // label and stores the index found by matching parentId against the model's list.
        popupBinding?.dropDownRecyclerView?.adapter =
            GenericDropDownAdapter(data) { genericDropDownModel ->
                popWindow?.dismiss()

                if (type == DropDownType.Grade) {
                    binding.premiumDialog.tvGradeName.text = genericDropDownModel.name
                    selectedGradePosition =
                        requestModel?.grades?.indexOfFirst { it.id == genericDropDownModel.parentId }
                }
                if (type == DropDownType.Board) {
                    binding.premiumDialog.tvBoardName.text = genericDropDownModel.name
                    selectedBoardPosition =
                        requestModel?.boards?.indexOfFirst { it.id == genericDropDownModel.parentId }
                }
            }

    }

    private fun setUpPopupWindow(width: Int, height: Int) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        popupBinding = BoardPopMenuLayoutBinding.inflate(inflater, null, false)
        // The last argument makes the popup focusable, so touches outside it dismiss it.
        popWindow = PopupWindow(
            popupBinding?.root,
            width,
            height,
            true
        ).apply {
            elevation = context.resources.getDimension(R.dimen._50sdp)
        }
        popupBinding?.root?.setCardElevation(context.resources.getDimension(R.dimen._10sdp))
    }

    private fun setSubjectsRecycler(subjectsList: List<DoubtSubjectModel>) {
        // Subject taps only store the index; validation happens when the continue button is
        // pressed.
        binding.premiumDialog.subjectsRV.adapter =
            SubjectPickerPagerRVAdapter(this, subjectsList) { _, i ->
                selectedSubjectPosition = i
            }
    }

    private fun setupViewPager(pagerAdapter: ManualDoubtDialogPagerAdapter) {
        with(binding.viewpager) {
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Page 0 labels the back button Cancel and later pages label it Back; the back
                // button's click handler decides what to do from this text.
                override fun onPageSelected(position: Int) {
                    pagerSelectedPageIndex = position
                    binding.manualDoubtDialogBackButton.text = if (position == 0) {
                        resources.getString(R.string.cancel)
                    } else {
                        resources.getString(R.string.back)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

        }
        // Binds the indicator tabs to the pager; disableTabLayoutClick then blocks touches on
        // those tabs when the dialog is shown.
        binding.pagerIndicator.setupWithViewPager(binding.viewpager)

    }

    /**
     * Stores the handlers used later by the buttons; nothing is called here.
     */
    fun setClickCallbacks(
        doubtSource: String,
        isAutoToManualFlow: Boolean,
        onSubmit: (SubjectPickerDialog, DoubtQuerySubmitModel) -> Unit,
        onContinue: (String, String) -> Unit,
        onCancel: (SubjectPickerDialog) -> Unit
    ) {
        this.doubtSource = doubtSource
        this.isAutoToManualFlow = isAutoToManualFlow
        this.onContinueCallback = onContinue
        this.onSubmitCallback = onSubmit
        this.onCancelCallback = onCancel
    }

    private fun setupButtonsClickListeners() {
        binding.manualDoubtDialogContinueButton.setOnClickListener {

            // Premium needs all three selections before submitting, and it skips the page logic.
            if (isPremium) {
                if (selectedGradePosition == null || selectedBoardPosition == null || selectedSubjectPosition == null) {
                    context.shortToast("Please select grade, board and subject to continue!")
                } else {
                    invokeSubmitCallback()
                }
                return@setOnClickListener
            }
            if (pagerSelectedPageIndex == 0) {
                continueOnFirstPage()
            } else {
                continueOnSecondPage()
            }
        }

        binding.manualDoubtDialogBackButton.setOnClickListener {
            // Compares against the Cancel string, so a label other than the localized Cancel text
            // is treated as Back and returns to page 0.
            if (binding.manualDoubtDialogBackButton.text == resources.getString(R.string.cancel)) {
                onCancelCallback?.invoke(this)
            } else {
                binding.viewpager.setCurrentItem(0, true)
            }
        }
    }

    private fun continueOnSecondPage() {
        // Name and email are read from requestModel at click time; the email is trimmed before it
        // is checked.
        val name = requestModel?.userName.orEmpty()
        val isNameValid = validateField(name)
        val email = requestModel?.email?.trim()
        val isEmailValid = validateField(email.orEmpty(), true)

        // The board, name and email must all be valid to submit; otherwise the field errors are
        // shown.
        if (selectedBoardPosition != null && isNameValid && isEmailValid) {

            invokeSubmitCallback()
        } else {
            if (selectedBoardPosition == null) context.shortToast("Please select board to continue!")
            // The adapter is told which of the two fields failed, as inverted flags.
            pagerAdapter?.showUserDetailsError(!isNameValid, !isEmailValid)
        }
    }

    private fun invokeSubmitCallback() {
        // Any missing selection, list or callback ends the method without calling anything. On the
        // pager path the grade was already checked on page 0 before the user could reach this
        // page.
        val subjectModel =
            requestModel?.subjects?.get(selectedSubjectPosition ?: return) ?: return
        val gradeModel =
            requestModel?.grades?.get(selectedGradePosition ?: return) ?: return
        val boardModel =
            requestModel?.boards?.get(selectedBoardPosition ?: return) ?: return
        val listener = onSubmitCallback ?: return

        val email = requestModel?.email
        val name = requestModel?.userName
        listener.invoke(
            this,
            DoubtQuerySubmitModel(gradeModel, subjectModel, boardModel, name, email)
        )
    }

    private fun logSubmitQueryEvent(
        name: String,
        email: String,
        grade: String,
        subject: String,
        board: String
    ) {

    }


    /**
     * Non-email fields only need to be non-empty. For email the result is taken from the platform
     * email pattern alone, and that pattern does not match an empty string anyway.
     */
    fun validateField(field: String, isEmail: Boolean = false): Boolean {
        var fieldValidated = true

        fieldValidated = field != ""
        if (isEmail) {
            fieldValidated = Patterns.EMAIL_ADDRESS.matcher(field).matches()
        }

        return fieldValidated
    }

    private fun continueOnFirstPage() {
        // The pager moves forward only when subject and grade are set; the continue callback then
        // gets their names, with an empty string if a lookup yields null.
        if (selectedSubjectPosition != null && selectedGradePosition != null) {
            with(binding.viewpager) {
                setCurrentItem(1, true)
                val subjectName =
                    requestModel?.subjects?.get((selectedSubjectPosition).orDefault())?.name ?: ""
                val grade =
                    requestModel?.grades?.get((selectedGradePosition).orDefault())?.name ?: ""

                onContinueCallback?.invoke(subjectName, grade)
            }
        } else {
            context.shortToast("Please select subject and grade to continue!")
        }
    }

    private fun setInitialPosition() {
        // While hidden the view stays gone and parked offscreen. While shown, a resize slides it
        // again to the new centre over 250 ms.
        if (!isCurrentlyShown) {
            visibility = GONE
            y = bottomPos
        } else {
            visibility = VISIBLE
            // Ends any running animation first, then restarts from the bottom, so the new slide
            // does not compete with the old one.
            if (animator?.isRunning!!) {
                animator?.end()
                y = bottomPos
                animatePickerTo(centerPos)
            } else {
                animatePickerTo(centerPos)
            }
        }


    }

    private fun animatePickerTo(to: Float) {
        // "Y" is the animated property name, so each frame sets this view's y.
        animator = ObjectAnimator.ofFloat(this, "Y", to)
        animator?.duration = 250
        animator?.start()
    }

    fun showDialog(completion: () -> Unit) {
        // Does nothing if no lifecycle owner is found. Otherwise it shows at once if the size is
        // known, or waits for sizeLoaded to turn true.
        findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            if (sizeLoaded.value == true) {
                showLoadedView(completion)
            } else {
                // LiveData first delivers the current false value, which the check skips. The
                // observer stays registered afterwards, so it also reacts to any later true value.
                sizeLoaded.observe(lifecycleOwner) {
                    if (sizeLoaded.value == true) {
                        showLoadedView(completion)
                    }
                }
            }
        }
    }

    fun setupBlurView(blur: BlurView?) {
        blurView = blur
    }

    private fun showLoadedView(completion: () -> Unit) {
        // Guarded only by isCurrentlyShown, which turns true when the animation ends, so a second
        // call during the 400 ms slide starts another animation.
        if (!isCurrentlyShown) {
            blurView?.visible()
            y = bottomPos
            visibility = VISIBLE
            // Runs on every show, so tabs added since the last show are blocked as well.
            disableTabLayoutClick()
            animator = ObjectAnimator.ofFloat(this, "Y", centerPos)
            animator?.duration = 400
            animator?.start()
            // The listener is added just after start; since the end event comes later, completion
            // still runs once the slide finishes.
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    isCurrentlyShown = true
                    completion()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
        }
    }

    fun hideDialog(completion: () -> Unit) {
        if (isCurrentlyShown) {
            // Slides down to the offscreen position over 300 ms. Only when it ends does the view
            // become gone, the flag reset, the blur hidden and completion called.
            animator = ObjectAnimator.ofFloat(this, "Y", bottomPos)
            animator?.duration = 300
            animator?.start()
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    gone()
                    isCurrentlyShown = false
                    blurView?.gone()
                    completion()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
        }
    }

}

/*
 * A modal panel view that slides up from the bottom of its parent to a point above the centre,
 * with its image, title, description and buttons filled in by an AlertBoxType. onSizeChanged works
 * out the off-screen and resting Y positions from the parent's height and flips sizeLoaded to
 * true, and showDialog waits on that LiveData before calling showLoadedView. showLoadedView, after
 * a 200 ms delay, configures the content, shows the blur view and animates the box in.
 * hideAlertBox animates it back down and hides it. Both paths share isCurrentlyShown and the
 * stored animator.
 */
package io.fenmedor.core.ui.customViews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.fenmedor.R
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.invisible
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.core.extensions.visible
import io.fenmedor.databinding.AlertBoxLayoutBinding
import io.fenmedor.features.auth.ui.subviews.BlurView
import io.fenmedor.features.doubtsolve.subViews.AlertBoxBaseClass
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

/**
 * alertTitle and alertMessage are read only by the ERROR, CELEBRATING_EID and GENERAL_CONFIRMATION
 * layouts, and buttonText only by the single-button GENERAL_CONFIRMATION case. If alertBoxType is
 * null, the delayed block in showLoadedView does nothing, so the box never appears and the show
 * callback never runs.
 */
class AlertBox(
    private val activityContext: Context,
    var alertMessage: String? = null,
    var alertTitle: String? = null,
    var buttonText: String = "",
    var alertBoxType: AlertBoxType? = null
) : AlertBoxBaseClass(activityContext) {

    // Positive and negative buttons texts
    private var negativeButtonText: String? = null
    /**
     * Set by setButtonsText and read only by the GENERAL_CONFIRMATION two-button layout; when
     * null, doubleTypeDialog falls back to "Yes" and "No".
     */
    private var positiveButtonText: String? = null

    // State variables and other variables
    override var isCurrentlyShown = false
    override var parentWidth: Int? = null
    /**
     * Holds the parent's height: a Y at which the box's top sits on the parent's bottom edge, just
     * out of view. It is the start point of the show animation and the end point of the hide
     * animation.
     */
    override var bottomPos = 0F
    override var centerPos = 0F
    /**
     * Starts false in init and becomes true on the first size pass; showDialog observes it so that
     * showing waits until bottomPos and centerPos are known.
     */
    override var sizeLoaded: MutableLiveData<Boolean> = MutableLiveData()

    // AlertBox variable containers
    private var positiveCallback: ((AlertBoxBaseClass) -> Unit)? = null
    /**
     * Invoked by the single (neutral) button. For GENERAL_CONFIRMATION, whether this is null also
     * decides between the one-button and two-button layouts.
     */
    private var neutralCallback: ((AlertBoxBaseClass) -> Unit)? = null
    /**
     * Invoked by the close button in place of hiding; when null, the close button hides the box
     * itself.
     */
    private var onDismissCallback: ((AlertBoxBaseClass) -> Unit)? = null
    private var negativeCallback: ((AlertBoxBaseClass) -> Unit)? = null

    // Data binding
    private val binding: AlertBoxLayoutBinding

    /**
     * Made visible as the box slides in and invisible once the hide animation ends.
     */
    override var blurView: BlurView? = null // BlurView variable container

    // Animation controllers
    override var animator: ObjectAnimator? = null

    /**
     * Both secondary constructors delegate to the primary one with only the context; attrs and
     * defStyleAttr are logged and not applied.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context) {
        Log.i("attrs", "$attrs")
        Log.i("defStyleAttr", "$defStyleAttr")
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context) {
        Log.i("attrs", "$attrs")
    }

    /**
     * Inflates the layout and attaches it to this view, so every binding view is a child of the
     * box.
     */
    init {
        binding = AlertBoxLayoutBinding.inflate(LayoutInflater.from(activityContext), this, true)
        elevation = resources.getDimension(R.dimen._70sdp)
        sizeLoaded.value = false
    }

    /**
     * Leaves onDismissCallback unchanged. A two-argument call resolves to this overload, because
     * it needs no default values.
     */
    fun setClickCallbacks(negativeCallback: ((AlertBoxBaseClass) -> Unit)? = null, positiveCallback: ((AlertBoxBaseClass) -> Unit)? = null) {
        this.negativeCallback = negativeCallback
        this.positiveCallback = positiveCallback
    }

    /**
     * Overwrites all three callbacks, so an omitted onDismissCallback clears any dismiss listener
     * set earlier.
     */
    fun setClickCallbacks(negativeCallback: ((AlertBoxBaseClass) -> Unit)? = null, positiveCallback: ((AlertBoxBaseClass) -> Unit)? = null, onDismissCallback: ((AlertBoxBaseClass) -> Unit)? = null) {
        this.negativeCallback = negativeCallback
        this.positiveCallback = positiveCallback
        this.onDismissCallback = onDismissCallback
    }

    fun setupBlurView(blurView: BlurView?) {
        this.blurView = blurView
    }

    /**
     * Runs on every size change, so the positions follow rotation or parent resizing. It casts
     * parent to View, so the box must be attached to a parent before its first layout.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val height = (parent as View).height

        parentWidth = (parent as View).width

        bottomPos = height.toFloat()

        // Example: a parent 2000 px tall and a box 600 px tall give 1000 - 300 - 100 = 600, so the
        // box rests 100 px above true centre.
        centerPos = (height / 2).toFloat() - this.height / 2 - 100f // the 100 subtracted here acts as the bottom margin from the center

        setAlertBoxInitialPosition()

        // Happens only on the first size pass: the true value wakes any observer added by
        // showDialog, and the close listener is registered just once.
        if (sizeLoaded.value == false) {
            sizeLoaded.value = true

            // A dismiss callback replaces the default hide, so the box stays up unless that
            // callback hides it.
            binding.closeImageViewButton.setOnClickListener {
                if (onDismissCallback != null) {
                    onDismissCallback?.invoke(this)
                } else {
                    this.hideAlertBox {}
                }
            }
        }
    }

    fun setOnNeutralClickListener(neutralCallback: ((AlertBoxBaseClass) -> Unit)?) {
        this.neutralCallback = neutralCallback
    }

    fun setDismissListener(onDismissCallback: ((AlertBoxBaseClass) -> Unit)?) {
        this.onDismissCallback = onDismissCallback
    }

    /**
     * Needs a context that is an AppCompatActivity. When sizes are not known yet, it observes
     * sizeLoaded with the activity as owner; the current false value is ignored and the later true
     * value triggers the show.
     */
    override fun showDialog(callback: () -> Unit) {
        (context as AppCompatActivity).lifecycleScope.launch {
            if (sizeLoaded.value == true) {
                showLoadedView(callback)
            } else {
                sizeLoaded.observe(context as AppCompatActivity) {
                    if (sizeLoaded.value == true) {
                        showLoadedView(callback)
                    }
                }
            }
        }
    }

    /**
     * When the box is not shown, it is kept GONE. When it is shown and resized, it re-animates to
     * the new centerPos. The non-null assertion holds because isCurrentlyShown becomes true only
     * in showLoadedView, which also stores an animator.
     */
    private fun setAlertBoxInitialPosition() { // function that gets called while setting initial position

        if (!isCurrentlyShown) {
            this@AlertBox.visibility = GONE
        } else {
            if (animator?.isRunning!!) {
                // end() makes the show animator deliver onAnimationEnd, so a pending show callback
                // runs at this point before the box snaps to the bottom and slides up again.
                animator?.end()
                this@AlertBox.y = bottomPos
                animatePickerTo(centerPos)
            } else {
                animatePickerTo(centerPos)
            }
        }
    }

    /**
     * Animates the "Y" property (setY) over 250 ms and keeps the animator so that a later size
     * change can end it.
     */
    private fun animatePickerTo(y: Float) { // function that animates the appearance of the alertBox from bottom to center
        val animator = ObjectAnimator.ofFloat(this@AlertBox, "Y", y)
        animator.duration = 250L
        animator.start()
        this.animator = animator
    }

    /**
     * Hides the soft keyboard first, which needs an Activity context. The isCurrentlyShown check
     * happens before the 200 ms main-thread delay, and the flag is set only after the delay.
     */
    private fun showLoadedView(callback: () -> Unit) {
        UIUtil.hideKeyboard(context as Activity)
        if (!isCurrentlyShown) {
            Handler(Looper.getMainLooper()).postDelayed({
                alertBoxType?.let { type ->
                    // Setting the type of alertBox
                    setupAlertBoxTypeContent(type)

                    blurView?.visible()

                    // The box is placed below the bottom edge before it becomes visible, so it
                    // never flashes at its old position.
                    this@AlertBox.y = bottomPos
                    this@AlertBox.visibility = VISIBLE

                    val animator = ObjectAnimator.ofFloat(this@AlertBox, "Y", centerPos)
                    animator.duration = 400L
                    animator.start()

                    this@AlertBox.animator = animator

                    // The listener is attached after start() on the main thread, which still
                    // delivers onAnimationEnd; the caller's callback therefore runs once the box
                    // reaches centerPos.
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            callback()
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })

                    // Set while the slide is still running, so hideAlertBox or hideIfVisible
                    // called during the animation already see the box as shown.
                    isCurrentlyShown = true
                }
            }, 200)
        }
    }

    /**
     * The close button's visibility is set from the type first, then most setup methods hide it
     * again. DOUBT_SAVED, RATE_DOUBT, PREVIOUS_RATE_DOUBT and GENERAL_CONFIRMATION keep it
     * visible, ERROR hides it, and any other type only resets the rate layout and keeps the
     * earlier text and buttons.
     */
    private fun setupAlertBoxTypeContent(type: AlertBoxType) {
        binding.closeImageViewButton.toggleVisibility(type != AlertBoxType.ERROR)

        when (type) {
            AlertBoxType.GENERAL_CONFIRMATION -> setupGeneralConfirmationDialog()
            AlertBoxType.ERROR -> setupErrorDialog()
            AlertBoxType.CELEBRATING_EID -> setupEidDialog()
            AlertBoxType.PREMIUM_FEATURE -> setupPremiumFeatureDialog()
            AlertBoxType.DOUBT_QUERY -> setupDoubtQueryDialog()
            AlertBoxType.LIMIT_REACHED -> setupLimitReachedDialog()
            AlertBoxType.UPGRADE_DS_AGAIN -> upgradeDsAgainDialog()
            AlertBoxType.PREVIOUS_RATE_DOUBT -> setupRateDoubtDialog(true)
            AlertBoxType.RATE_DOUBT -> setupRateDoubtDialog()
            AlertBoxType.DOUBT_SAVED -> setupDoubtSavedDialog()
            AlertBoxType.ON_QUERY_SUBMIT -> setupOnQuerySubmitDialog()
            AlertBoxType.ALREADY_DOUBT_ACTIVE -> setupAlreadyDoubtActiveDialog()
            else -> isRatePopup(false)
        }
    }

    /**
     * AlertBoxType: The AlertBoxType determines the content of the AlertBox
     * Each AlertBoxType has its own function below that sets up its content
     */

    private fun setupDoubtQueryDialog() {
        // isRatePopup(false) runs first because it makes both button areas visible;
        // doubleTypeDialog or singleTypeDialog then hides the one not used. The same order is kept
        // by every setup method.
        isRatePopup(false)
        containsImage(true)
        doubleTypeDialog(context.getString(R.string.noThankYou), context.getString(R.string.yesICanWait))
        binding.closeImageViewButton.gone()
        setImageUsingGlide(R.drawable.ic_doubt_solve_question_mark)
        binding.alertBoxTitle.setText(context.getString(R.string.thoraIntezarAur))
        // Parsed as HTML so the <b> span is shown in bold.
        binding.alertBoxDescription.setText(HtmlCompat.fromHtml("Miss Huma apka sawal solve kar rahi hain usme <b>20 mins - 2 Hours</b> lag sakte hai Kya ap intezar karenge?", HtmlCompat.FROM_HTML_MODE_LEGACY))
    }

    private fun setupPremiumFeatureDialog() {
        isRatePopup(false)
        containsImage(true)
        doubleTypeDialog(context.getString(R.string.notNow), context.getString(R.string.buy_now))
        binding.closeImageViewButton.gone()
        setImageUsingGlide(R.drawable.ic_doubt_solve_question_mark)
        binding.alertBoxTitle.setText(context.getString(R.string.premiumFeature))
        binding.alertBoxDescription.setText(context.getString(R.string.premiumFeatureDescription))
    }

    private fun setupAlreadyDoubtActiveDialog() {
        isRatePopup(false)
        containsImage(true)
        singleTypeDialog(context.getString(R.string.okay))
        binding.closeImageViewButton.gone()
        setImageUsingGlide(R.drawable.miss_huma_end_session_popup)
        binding.alertBoxTitle.setText(context.getString(R.string.youHaveActiveDoubt))
        binding.alertBoxDescription.setText(context.getString(R.string.youHaveActiveDoubtDescription))
    }

    private fun setupOnQuerySubmitDialog() {
        isRatePopup(false)
        containsImage(true)
        singleTypeDialog(context.getString(R.string.okay))
        setImageUsingGlide(R.drawable.ic_miss_huma_thumbs_up)
        binding.closeImageViewButton.gone()
        binding.alertBoxTitle.setText(context.getString(R.string.sawalSubmitted))
        binding.alertBoxDescription.setText("Jawab ke liye thora intezaar karein")
    }

    private fun setupDoubtSavedDialog() {
        isRatePopup(false)
        containsImage(true)
        singleTypeDialog(context.getString(R.string.okay))
        setImageUsingGlide(R.drawable.miss_huma_doubt_saved_popup)
        binding.alertBoxTitle.setText(context.getString(R.string.doubtSaved))
        binding.alertBoxDescription.setText(context.getString(R.string.doubtSavedDescription))
    }

    /**
     * The rating layout takes the place of buttons: "satisfied" calls positiveCallback and "not
     * satisfied" calls negativeCallback. The flag changes only the title; the description is the
     * same string in both cases.
     */
    private fun setupRateDoubtDialog(isPreviousRateDoubtDialog: Boolean = false) {
        isRatePopup(true)
        containsImage(true)

        setImageUsingGlide(R.drawable.miss_huma_rate_popup)
        binding.alertBoxTitle.setText(if (isPreviousRateDoubtDialog) context.getString(R.string.ratePreviousDoubt) else context.getString(R.string.rateDoubt))
        binding.alertBoxDescription.setText(context.getString(R.string.ratePreviousDoubtDescription))
    }

    private fun setupLimitReachedDialog() {
        isRatePopup(false)
        containsImage(true)
        singleTypeDialog(context.getString(R.string.okay))
        binding.closeImageViewButton.gone()
        setImageUsingGlide(R.drawable.miss_huma_limit_popup)
        binding.alertBoxTitle.setText(context.getString(R.string.limitReached))
        binding.alertBoxDescription.setText(context.getString(R.string.limitDescription))
    }

    private fun upgradeDsAgainDialog() {
        isRatePopup(false)
        containsImage(true)
        doubleTypeDialog(context.getString(R.string.notNow), context.getString(R.string.upgrade))
        binding.closeImageViewButton.gone()
        setImageUsingGlide(R.drawable.miss_huma_limit_popup)
        binding.alertBoxTitle.setText(context.getString(R.string.dobaraUpgradeKarein))
        binding.alertBoxDescription.setText(context.getString(R.string.dobaraUpgradeKareinDescription))
    }

    private fun setupErrorDialog() {
        isRatePopup(false)
        containsImage(true)
        setImageUsingGlide(R.drawable.miss_huma_guidelines_popup)
        // Without an alertTitle, the title falls back to the error string; the single button calls
        // neutralCallback.
        binding.alertBoxTitle.setText(alertTitle ?: resources.getString(R.string.error))
        binding.alertBoxDescription.setText(alertMessage ?: resources.getString(R.string.empty))
        singleTypeDialog(context.getString(R.string.okay))
    }

    private fun setupEidDialog() {
        isRatePopup(false)
        containsImage(true)
        setImageUsingGlide(R.drawable.miss_huma_celebrating_eid_popup)
        // Uses the same fallbacks as the error layout, so a missing alertTitle shows the error
        // string here as well.
        binding.alertBoxTitle.setText(alertTitle ?: resources.getString(R.string.error))
        binding.alertBoxDescription.setText(alertMessage ?: resources.getString(R.string.empty))
        binding.closeImageViewButton.gone()
        singleTypeDialog(context.getString(R.string.okay))
    }

    /**
     * Content setup at show time sets the close button's visibility again, so a call made before
     * the delayed show runs is overwritten.
     */
    fun setCloseButtonVisibility(isVisible: Boolean) { binding.closeImageViewButton.toggleVisibility(isVisible) }

    /**
     * Stored only; the values are read when a GENERAL_CONFIRMATION box is set up during show.
     */
    fun setButtonsText(negativeButtonText: String, positiveButtonText: String) {
        this.negativeButtonText = negativeButtonText
        this.positiveButtonText = positiveButtonText
    }

    /**
     * AlertBoxType - GENERAL_CONFIRMATION
     * The content of the AlertBox depends on alertTitle and alertMessage; a neutral callback selects the single button layout
     */
    private fun setupGeneralConfirmationDialog() {
        isRatePopup(false)
        containsImage(false)
        // Both texts fall back to the empty string resource. In the single-button case the label
        // is buttonText, which is non-null, so singleTypeDialog's fallback to the ok string does
        // not apply.
        binding.alertBoxTitle.setText(alertTitle ?: resources.getString(R.string.empty))
        binding.alertBoxDescription.setText(alertMessage ?: resources.getString(R.string.empty))
        if (neutralCallback != null) {
            singleTypeDialog(buttonText)
        } else {
            doubleTypeDialog(
                negativeButtonText,
                positiveButtonText
            )
        }
    }

    /**
     * Any exception from Glide is logged to Crashlytics rather than thrown, and the image view
     * keeps whatever it showed before.
     */
    private fun setImageUsingGlide(image: Int) {
        try {
            Glide.with(activityContext).load(image).into(binding.alertBoxImageView)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.toString())
        }
    }

    /**
     * With an image, the root gets a fixed 300sdp height and the content card is pinned to the
     * bottom, leaving room for the image above it. Without one, the root wraps its content and the
     * card is pinned to the top. addRule with 0 removes a rule, and the root's LayoutParams are
     * replaced rather than edited.
     */
    private fun containsImage(contains: Boolean) {
        if (contains) {
            binding.alertBoxImageView.visible()

            // Making the root layout take the desired height 300sdp
            binding.alertBoxRootLayout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, resources.getDimension(R.dimen._300sdp).toInt())

            // Getting the main container which contains title and desc and now making it attach it to the bottom
            val alertContentCardLayoutParam = (binding.alertContentCard.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            binding.alertContentCard.layoutParams = alertContentCardLayoutParam
        } else {
            binding.alertBoxImageView.gone()

            // Making the root layout grow around the alert box to the wrap content set
            binding.alertBoxRootLayout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

            // Getting the main container which contains title and desc and now making it attach it to the top
            val alertContentCardLayoutParam = (binding.alertContentCard.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            }
            binding.alertContentCard.layoutParams = alertContentCardLayoutParam
        }
    }

    /**
     * Switches between the rating layout and the button layouts, and swaps which of the two image
     * views is visible.
     */
    private fun isRatePopup(status: Boolean) {
        if (status) {
            binding.doubleButtonLayout.gone()
            binding.neutralButton.gone()
            binding.popupRateLayout.visible()

            binding.alertBoxRateImageView.visible()
            binding.alertBoxImageView.gone()

            binding.popupSatisfied.setOnClickListener {
                this.positiveCallback?.invoke(this)
            }
            binding.popupNotSatisfied.setOnClickListener {
                this.negativeCallback?.invoke(this)
            }
        } else {
            binding.doubleButtonLayout.visible()
            binding.neutralButton.visible()
            binding.popupRateLayout.gone()

            binding.alertBoxImageView.visible()
            binding.alertBoxRateImageView.gone()
        }
    }

    /**
     * text1 labels the negative button and text2 the positive one. The listeners read the callback
     * fields at click time, so callbacks set after setup still take effect.
     */
    private fun doubleTypeDialog(text1: String?, text2: String?) {
        binding.neutralButton.gone()
        binding.doubleButtonLayout.visible()

        binding.newAlertBoxPositiveButton.setText(text2 ?: "Yes")
        binding.newAlertBoxNegativeButton.setText(text1 ?: "No")

        binding.newAlertBoxNegativeButton.setOnClickListener {
            this.negativeCallback?.invoke(this)
        }

        binding.newAlertBoxPositiveButton.setOnClickListener {
            this.positiveCallback?.invoke(this)
        }
    }

    /**
     * A null label falls back to the ok string resource; the button invokes neutralCallback when
     * clicked.
     */
    private fun singleTypeDialog(text1: String?) {
        binding.neutralButton.visible()
        binding.doubleButtonLayout.gone()
        binding.neutralButton.setText(text1 ?: resources.getString(R.string.ok))
        binding.neutralButton.setOnClickListener {
            this.neutralCallback?.invoke(this)
        }
    }

    /**
     * Does nothing, and does not run callback, when the box is not shown. isCurrentlyShown stays
     * true during the 300 ms slide and is cleared only in onAnimationEnd, together with hiding the
     * view and the blur.
     */
    override fun hideAlertBox(callback: () -> Unit) {
        if (isCurrentlyShown) {
            // Hide the dialog
            val animator = ObjectAnimator.ofFloat(this@AlertBox, "Y", bottomPos)
            animator.duration = 300L
            animator.start()

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) { }
                override fun onAnimationEnd(animation: Animator) {
                    this@AlertBox.gone()
                    isCurrentlyShown = false
                    blurView?.invisible()
                    callback()
                }

                override fun onAnimationCancel(animation: Animator) { }
                override fun onAnimationRepeat(animation: Animator) {}
            })

            this.animator = animator
        }
    }

    /** Hides the AlertBox if it is shown and returns whether it was shown */
    override fun hideIfVisible(): Boolean {
        // Returns true as soon as the hide animation starts, not when it finishes.
        if (isCurrentlyShown) {
            hideAlertBox {

            }
            return true
        }
        return false
    }
}

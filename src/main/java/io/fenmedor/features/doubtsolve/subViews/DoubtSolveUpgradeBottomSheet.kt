/*
 * A CardView that slides up from the bottom of its parent as a draggable upgrade sheet, showing a
 * product's prices or a progress bar while they load. Each size change measures the parent, works
 * out the open and closed Y positions and sets sizeLoaded to true. slideUp waits on that flag,
 * observing it through the hosting activity, before it animates the card open. Once the sheet is
 * open, dragging the handle moves the card between the open position and the parent's bottom. On
 * release the card either snaps back up or, past the lower limit, slides down and runs the dismiss
 * callback, with currentlyVisible tracking the state between calls.
 */
package io.fenmedor.features.doubtsolve.subViews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import io.fenmedor.R
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.invisible
import io.fenmedor.core.extensions.setStrikeThroughText
import io.fenmedor.core.extensions.toggleInvisibility
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.core.extensions.visible
import io.fenmedor.features.auth.ui.subviews.BlurView
import io.fenmedor.databinding.DoubtSolveUpgradeBottomSheetLayoutBinding
import io.fenmedor.services.monetization.models.ProductModel

class DoubtSolveUpgradeBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val binding: DoubtSolveUpgradeBottomSheetLayoutBinding
    var currentlyVisible = false
    /**
     * calculatePositions only lowers this value when the new open offset is smaller. While it is
     * null the offset is compared against 0, so it stays null unless the card is taller than its
     * parent or a caller sets it.
     */
    var initialUpperLimit: Float? = null
    private var blurView: BlurView? = null

    /**
     * Stays false until the first size pass, so a slideUp call made before layout is deferred
     * rather than animating to unset positions.
     */
    private var sizeLoaded = MutableLiveData<Boolean>()
    private var parentHeight = 0
    private var parentWidth = 0
    private var moveDownOffset = 0f
    private var moveUpOffset = 0f
    private var animation: ObjectAnimator? = null

    private var onDismiss: (() -> Unit)? = null

    var yUpperLimit = 0f
    var yLowerLimit = 0f
    /**
     * The gap between the card's top and the finger's raw Y, captured on ACTION_DOWN so the card
     * keeps its grab point while it moves.
     */
    var dY = 0f

    init {
        binding = DoubtSolveUpgradeBottomSheetLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        sizeLoaded.value = false
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        elevation = resources.getDimension(R.dimen._100sdp)

    }

    fun setBlurView(blurView: BlurView?) {
        this.blurView = blurView
    }

    fun setOnDismissCallback(callback: () -> Unit) {
        this.onDismiss = callback
    }

    fun setProductData(product: ProductModel?) {
        if (product == null) {
            return
        }

        // The prices are compared as strings. When they match, the old price is hidden and the
        // current price gets a top margin to take its place, but the struck-through text is still
        // set below.
        if (product.price.oldPrice == product.price.price) {
            binding.tvStrikeThroughPrice.visibility = View.GONE
            val margin = resources.getDimension(R.dimen._10sdp).toInt()
            val params = binding.tvPrice.layoutParams as MarginLayoutParams
            params.topMargin = margin
            binding.tvPrice.layoutParams = params
        } else {
            binding.tvStrikeThroughPrice.visibility = View.VISIBLE
        }
        // toFloatOrNull turns "499" into "Rs 499.0", and a value that is not numeric shows as "Rs
        // null".
        binding.tvStrikeThroughPrice.setStrikeThroughText("Rs ${product.price.oldPrice.toFloatOrNull()}")
        binding.tvPrice.text = "Rs ${product.price.price.toFloatOrNull()}"
    }

    fun toggleProductLoading(isLoading: Boolean) {
        // Invisible, not gone, so the content keeps its layout size while the progress bar shows.
        binding.dsUpgradeBottomSheetInnerContentLayout.toggleInvisibility(!isLoading)
        binding.dsUpgradeBottomSheetProgressBar.toggleVisibility(isLoading)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The positions must be computed first, because setInitialState reads moveUpOffset and
        // parentHeight.
        calculatePositions()
        setInitialState()
        notifyLayoutLoaded()
    }

    private fun notifyLayoutLoaded() {
        // The guard sets true only once, so later size changes do not dispatch sizeLoaded to its
        // observers again.
        sizeLoaded.value?.let {
            if (!it) {
                sizeLoaded.value = true
            }
        }

    }

    private fun setInitialState() {
        // Re-applies the current state after a resize: an open sheet animates to the new open
        // offset and a closed one is parked at the parent's bottom.
        if (currentlyVisible) {
            visible()
            this@DoubtSolveUpgradeBottomSheet.animate().y(moveUpOffset)
        } else {
            gone()
            this@DoubtSolveUpgradeBottomSheet.y = parentHeight.toFloat()
        }

    }

    private fun calculatePositions(newPosition: Float? = null) {
        // The parent is assumed to be a View, and its size has to be known by the time this sheet
        // is sized.
        parentHeight = (this@DoubtSolveUpgradeBottomSheet.parent as View).height
        parentWidth = (this@DoubtSolveUpgradeBottomSheet.parent as View).width

        moveDownOffset = parentHeight.toFloat()

        moveUpOffset =
            newPosition ?: (parentHeight.toFloat() - this@DoubtSolveUpgradeBottomSheet.height)

        yUpperLimit = moveUpOffset
        // Integer maths: with a 1000 px parent, 1000*40/100 = 400, so yLowerLimit is 600. A 400 px
        // card also gives moveUpOffset 600.
        yLowerLimit = parentHeight.toFloat() - (parentHeight * 40 / 100)

        if(moveUpOffset < (initialUpperLimit ?: 0f))
            initialUpperLimit = moveUpOffset
    }

    fun slideUp(
        currentPosition: Float = parentHeight.toFloat(),
        openByDrag: Boolean = false,
        callback: (DoubtSolveUpgradeBottomSheet, DoubtSolveUpgradeBottomSheetLayoutBinding) -> Unit
    ) {
        if (sizeLoaded.value == true) {
            slideUpOnSizeLoaded(currentPosition, openByDrag, callback)
        } else {
            (context as AppCompatActivity).let { activity ->
                // Wait until the first size pass has computed the positions
                sizeLoaded.observe(activity) {
                    if (it)
                        slideUpOnSizeLoaded(currentPosition, openByDrag, callback)
                }
            }
        }

    }

    private fun slideUpOnSizeLoaded(
        currentPosition: Float,
        openByDrag: Boolean,
        callback: (DoubtSolveUpgradeBottomSheet, DoubtSolveUpgradeBottomSheetLayoutBinding) -> Unit
    ) {
        // openByDrag lets an already open sheet animate back into place after a drag release.
        if (!currentlyVisible || openByDrag) {
            setTouchDrag(binding.handle)
            this@DoubtSolveUpgradeBottomSheet.visible()
            currentlyVisible = true
            // After a drag the card starts from where the finger left it instead of jumping to
            // currentPosition.
            if (!openByDrag) {
                this@DoubtSolveUpgradeBottomSheet.y = currentPosition
            }
            animation =
                ObjectAnimator.ofFloat(this@DoubtSolveUpgradeBottomSheet, "Y", initialUpperLimit ?: moveUpOffset)
            animation?.duration = 200L
            animation?.start()
            animation?.addListener(object : Animator.AnimatorListener {
                // The blur appears and the caller's callback runs only once the card has finished
                // opening.
                override fun onAnimationEnd(animation: Animator) {
                    blurView?.visible()
                    callback(this@DoubtSolveUpgradeBottomSheet, binding)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })

        }

    }

    /**
     * To set dragContainers in the bottom sheet to enable dragging
     */
    private fun setTouchDrag(view: View) {
        view.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Example: with the card at y 600 and a touch at rawY 650, dY is -50, so a
                    // move to rawY 700 puts the card at 650.
                    dY = this@DoubtSolveUpgradeBottomSheet.y - event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    onTouchActionMove(event)
                }

                MotionEvent.ACTION_UP -> {
                    onTouchActionUp(event)
                }
                else -> {
                }
            }
            true
        }
    }

    private fun onTouchActionMove(event: MotionEvent) {
        val limit = initialUpperLimit ?: moveUpOffset
        // The card only moves while it is at or below the open limit. Upward moves clamp to the
        // limit, and positions at or past the parent's bottom are ignored.
        if (this@DoubtSolveUpgradeBottomSheet.y >= limit) {
            val newY = if (event.rawY + dY > limit) event.rawY + dY else limit
            if (newY < moveDownOffset) {
                this@DoubtSolveUpgradeBottomSheet.animate().y(newY)
                    .setDuration(0L)
                    .start()
            }
        }
    }

    private fun onTouchActionUp(event: MotionEvent) {
        val limit = initialUpperLimit ?: moveUpOffset
        // A release with the card's top below yLowerLimit dismisses it; any other release animates
        // it back to the limit.
        if (this@DoubtSolveUpgradeBottomSheet.y > yLowerLimit)
            slideDown(true, onDismiss ?: {})
        else {
            val newY = if (event.rawY + dY < limit) limit else event.rawY + dY
            // With openByDrag true, slideUp ignores newY and animates from the card's current Y.
            slideUp(newY, true) {_, _ ->  }
        }
    }

    fun slideDown(openByDrag: Boolean = false, callback: () -> Unit = {}) {
        // openByDrag runs the slide-down even when currentlyVisible is already false.
        if (currentlyVisible || openByDrag) {
            animation =
                ObjectAnimator.ofFloat(this@DoubtSolveUpgradeBottomSheet, "Y", moveDownOffset)
            animation?.duration = 200L
            animation?.start()
            animation?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Once closed, the card is made invisible, the flag is cleared, the blur is
                    // hidden and only then is the callback run.
                    this@DoubtSolveUpgradeBottomSheet.invisible()
                    currentlyVisible = false
                    blurView?.gone()

                    callback()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }

    }

    /**
     * Returns true only when a slide-down was started. The animation itself finishes later.
     */
    fun hideIfVisible(): Boolean {
        if (this.currentlyVisible) {
            slideDown()
            return true
        }
        return false
    }



}

/*
 * A CardView panel of playback-speed buttons that shows and hides itself by animating its Y
 * position inside its parent. The first size change reads the parent's size into the slide
 * offsets, places the panel once, flips sizeLoaded and wires the buttons, each of which slides the
 * panel down. slideIt toggles between slideUp and slideDown, and slideUp waits on sizeLoaded while
 * the size is still unknown. currentlyVisible and blurView follow the panel as it opens and
 * closes.
 */
package io.fenmedor.features.doubtsolve.subViews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.fenmedor.R
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.core.extensions.visible
import io.fenmedor.databinding.VideoPlaybackSpeedLayoutBinding
import io.fenmedor.features.auth.ui.subviews.BlurView

class VideoPlaybackSpeedView : CardView {
    private lateinit var binding: VideoPlaybackSpeedLayoutBinding
    /**
     * The Y the panel slides down to when hidden, for portrait and fullscreen; each stays 0 until
     * a size change with a non-zero parent fills it.
     */
    private var moveDownOffset: Float = 0f
    private var moveDownOffsetLandscape: Float = 0f
    /**
     * The base for the shown Y; slideUpOnSizeLoaded subtracts the panel's height from it.
     */
    private var moveUpOffset: Float = 0f
    private var moveUpOffsetLandscape: Float = 0f
    private var parentHeight: Int = 0
    private var parentWidth: Int = 0

    /**
     * Picks the fullscreen offset when isFullscreen is set; these getters are read only for the
     * one-time initial placement.
     */
    private val upOffset
        get() = if (isFullscreen) {
            moveUpOffsetLandscape
        } else {
            moveUpOffset
        }
    private val downOffset
        get() = if (isFullscreen) {
            moveDownOffsetLandscape
        } else {
            moveDownOffset
        }


    /**
     * Recomputed on every size change and not read within this class.
     */
    var yUpperLimit: Float = 0f;
    var yLowerLimit: Float = 0f;
    private var animation: ObjectAnimator? = null;

    /**
     * False from construction until the first onSizeChanged; slideUp waits on it because the
     * offsets are still 0 before then.
     */
    private val sizeLoaded: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    var blurView: BlurView? = null
    /**
     * Set true as soon as a slide-up starts but cleared only when a slide-down ends, so it stays
     * true during a slide-down.
     */
    var currentlyVisible = false;
    var isInitialPositionSet = false;
    var isFullscreen = false
    private var videoType = ""

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = VideoPlaybackSpeedLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        sizeLoaded.value = false
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        elevation = resources.getDimension(R.dimen._100sdp)
        setContentPadding(0, 0, 0, 0)
        clipToPadding = true
        clipChildren = true

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The cast assumes the parent is a View; the parent's size, not this card's, sets how far
        // the panel travels.
        parentHeight = (parent as View).height
        parentWidth = (parent as View).width
        // offsets default to the parent's size so the panel starts hidden below its bottom edge
        if (moveDownOffset == 0f) {
            moveDownOffset =
                parentHeight.toFloat()
        }

        if (moveDownOffsetLandscape == 0f) {
            moveDownOffsetLandscape =
                parentWidth.toFloat()
        }

        if (moveUpOffset == 0f) {
            moveUpOffset =
                parentHeight.toFloat()
        }

        if (moveUpOffsetLandscape == 0f) {
            moveUpOffsetLandscape =
                parentWidth.toFloat()
        }

        yUpperLimit = moveUpOffset
        // Integer maths puts this at 80% of the parent's height: parentHeight 1005 gives 1005 -
        // 201 = 804.
        yLowerLimit = (parentHeight - (parentHeight * 20 / 100)).toFloat()
        // Runs only once, so later size changes never snap the panel back to its starting
        // position.
        if (!isInitialPositionSet) {
            this.toggleVisibility(currentlyVisible)
            y = if (currentlyVisible) upOffset else downOffset
            isInitialPositionSet = true
        }

        // Buttons are wired only on the first size change; setting the value also wakes any
        // observer queued by slideUp.
        if (sizeLoaded.value == false) {
            sizeLoaded.value = true
            setupClickListeners()
        }
    }

    private fun setupClickListeners() {
        binding.speed05.setOnClickListener {
            slideDown()
        }

        binding.speedNormal.setOnClickListener {
            slideDown()
        }

        binding.speed15.setOnClickListener {
            slideDown()
        }

        binding.speed20.setOnClickListener {
            slideDown()
        }



        binding.speed25.setOnClickListener {
            slideDown()
        }
    }
    // method to slide the speed panel up
    fun slideUp(fullscreen: Boolean, openByDrag: Boolean = false) {
        if (sizeLoaded.value == true) {
            slideUpOnSizeLoaded(fullscreen, openByDrag)
        } else {
            // The context must be an AppCompatActivity; the observer runs the slide once
            // sizeLoaded turns true, tied to that activity's lifecycle.
            sizeLoaded.observe(
                context as AppCompatActivity,
                Observer { ready -> if (ready == true) slideUpOnSizeLoaded(fullscreen, openByDrag) })
        }
    }

    /**
     * Records fullscreen so later placement uses the matching offsets, then toggles on
     * currentlyVisible.
     */
    fun slideIt(fullscreen: Boolean = false, videoType: String = "DoubtSolve") {
        this.videoType = videoType
        isFullscreen = fullscreen
        if (currentlyVisible) {
            slideDown(fullscreen)
        } else {
            slideUp(fullscreen)
        }
    }

    // utility function to slide the speed panel up after we know the size of it
    private fun slideUpOnSizeLoaded(fullscreen: Boolean, openByDrag: Boolean) {
        // openByDrag forces the slide even when already shown and skips the Y reset, so the
        // animation starts from the current Y.
        if (!currentlyVisible || openByDrag) {
            currentlyVisible = true
            if (!openByDrag) y = if (fullscreen) moveDownOffsetLandscape else moveDownOffset
            this.visible()
            // The target puts the panel's bottom edge on the offset: with moveUpOffset 1000 and
            // height 300 the panel ends at Y 700; fullscreen uses moveDownOffsetLandscape instead.
            animation =ObjectAnimator.ofFloat(
                this,
                "Y",
                (if (fullscreen) moveDownOffsetLandscape else moveUpOffset) - height
            )
            animation?.duration = 300
            animation?.start()
            animation?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    Log.e("animations", "Started")
                }

                override fun onAnimationEnd(p0: Animator) {
                    Log.e("animations", "Ended")
                    blurView?.visible()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
        }

    }

    // method to slide the speed panel down
    fun slideDown(fullscreen: Boolean = false, openByDrag: Boolean = false) {
        // Called with no arguments it targets the portrait moveDownOffset; the panel is gone and
        // currentlyVisible is cleared only when the animation ends.
        if (currentlyVisible || openByDrag) {
            animation = ObjectAnimator.ofFloat(this, "Y", if (fullscreen) moveDownOffsetLandscape else moveDownOffset)
            animation?.duration = 300
            animation?.start()
            animation?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    this@VideoPlaybackSpeedView.gone()
                    currentlyVisible = false
                    blurView?.gone()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
        }
    }

    /**
     * Returns whether a slide-down was started, so a caller can tell whether this call handled the
     * hide.
     */
    fun hideIfVisible(): Boolean {
        if (currentlyVisible) {
            slideDown()
            return true
        }
        return false
    }
}

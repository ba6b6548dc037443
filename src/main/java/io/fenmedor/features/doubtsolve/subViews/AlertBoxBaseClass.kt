/*
 * Declares the state and operations every sliding alert box shares, leaving storage and animation
 * to subclasses. Each subclass keeps its own shown flag, measured positions, blur view and
 * animator. Showing and hiding each take a callback. hideIfVisible lets a single call both close
 * an open box and tell the caller whether there was one to close.
 */
package io.fenmedor.features.doubtsolve.subViews

import android.animation.ObjectAnimator
import android.content.Context
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import io.fenmedor.features.auth.ui.subviews.BlurView

/**
 * A box that slides up from below its parent to the centre over a blur, and back down to hide.
 * Subclasses fill in its content and keep the positions, measured from the parent's size.
 */
abstract class AlertBoxBaseClass(context: Context) : RelativeLayout(context) {
    abstract var isCurrentlyShown: Boolean
    abstract var parentWidth: Int?
    abstract var bottomPos: Float
    abstract var centerPos: Float
    abstract var sizeLoaded: MutableLiveData<Boolean>
    abstract var blurView: BlurView?
    abstract var animator: ObjectAnimator?

    abstract fun showDialog(callback: () -> Unit)

    abstract fun hideAlertBox(callback: () -> Unit)

    /** Hides the box if it is shown and returns whether it was. */
    abstract fun hideIfVisible(): Boolean
}

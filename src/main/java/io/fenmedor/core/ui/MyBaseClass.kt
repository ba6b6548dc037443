/*
 * Builds shared overlay UI on a caller-supplied ConstraintLayout: a blur layer, a centered
 * progress spinner, a full-screen Lottie loading view and one AlertBox reused for several dialog
 * types. addCommonViews must run first, because it stores the root layout and Activity that the
 * add methods read. The show and hide methods use safe calls, so they do nothing for views that
 * were never created. Show methods can block touches with FLAG_NOT_TOUCHABLE on the window, and
 * both hide methods clear it. The blur view is added first, so views added later are drawn above
 * it in child order.
 */
package io.fenmedor.core.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.airbnb.lottie.LottieAnimationView
import io.fenmedor.R
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.invisible
import io.fenmedor.core.extensions.visible
import io.fenmedor.core.ui.customViews.AlertBox
import io.fenmedor.core.ui.customViews.AlertBoxType
import io.fenmedor.features.auth.ui.subviews.BlurView
import io.fenmedor.features.doubtsolve.subViews.AlertBoxBaseClass

abstract class MyBaseClass : AppCompatActivity() {

    private var loadingView: View? = null
    private var pb: ProgressBar? = null
    var blurView: BlurView? = null
    private var rootCl: ConstraintLayout? = null
    /**
     * Lateinit, so any add method that reads it before addCommonViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Activity
    private var animation: LottieAnimationView? = null
    private var animationText: TextView? = null

    // alert Boxes
    private var newAlertBox: AlertBox? = null

    open fun addCommonViews(
        rootRl: ConstraintLayout?,
        context: Activity,
        addRequiredViews: (() -> Unit)? = null
    ) {
        this.rootCl = rootRl
        this.context = context
        addBlurViewBlack()
        // When a lambda is given, only the blur view plus whatever the lambda adds exist, so pb,
        // loadingView and newAlertBox stay null unless the lambda creates them.
        if (addRequiredViews != null) addRequiredViews()
        else {
            addProgressBar()
            addLoadingView()
            addNewAlertBox()
            addDoubtQueryDialog()
        }
    }

    private fun addProgressBar() {
        pb = ProgressBar(context)
        if (rootCl != null) {
            rootCl?.addView(pb)
            // The cast holds because ConstraintLayout.addView assigns its own LayoutParams.
            // Constraining all four edges to the parent centers the 40sdp square spinner.
            pb?.layoutParams = (pb?.layoutParams as LayoutParams).apply {
                width = resources.getDimension(R.dimen._40sdp).toInt()
                height = resources.getDimension(R.dimen._40sdp).toInt()
                topToTop = PARENT_ID
                bottomToBottom = PARENT_ID
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
            }
        }
        // Elevation lifts the spinner above siblings with lower elevation, whatever their add
        // order.
        pb?.elevation = 220f
        // Runs at setup, so it also hides the blur view and clears the not-touchable flag.
        hideProgressBar(true)
    }

    fun showBlurView() {
        blurView?.visible()
    }

    fun hideBlurView() {
        blurView?.gone()
    }

    fun addLoadingView() {
        loadingView = LayoutInflater.from(context).inflate(R.layout.loading_layout, null)
        addViewMatchParent(loadingView!!)
        animation = loadingView?.findViewById(R.id.lottieAnimation)
        animationText = loadingView?.findViewById(R.id.loadingText)
        loadingView?.gone()
        // Also cancels the animation and hides the blur view, so the overlay starts fully idle.
        hideLoading(true)
    }

    private fun addBlurViewBlack() {
        blurView = BlurView(this)
        addViewMatchParent(blurView!!)
        blurView?.gone()
    }

    fun addNewAlertBox() {
        newAlertBox = AlertBox(this).apply {
            setupBlurView(blurView)
        }
        rootCl?.addView(newAlertBox)
        newAlertBox?.gone()
    }

    fun addDoubtQueryDialog() {
    }

    /**
     * Uses rootCl!!, so a null root passed to addCommonViews throws here, first from
     * addBlurViewBlack.
     */
    private fun addViewMatchParent(view: View) {
        view.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        rootCl!!.addView(view)
    }

    fun showLoading(
        blockUI: Boolean = true,
        loadingAnimation: Int = R.raw.loading_animation,
        loadingText: String? = null
    ) {
        loadingView?.visible()
        animation?.setAnimation(loadingAnimation)
        animation?.playAnimation()
        if (loadingText != null) {
            animationText?.visible()
            animationText?.text = loadingText
        } else {
            animationText?.gone()
        }
        if (blockUI) {
            // Passing the same value as flag and mask sets only FLAG_NOT_TOUCHABLE, so the window
            // ignores touches until hideLoading or hideProgressBar clears it.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    fun hideLoading(hideBlurView: Boolean = true) {
        loadingView?.gone()
        animation?.cancelAnimation()
        if (hideBlurView) blurView?.invisible()
        // Cleared unconditionally, so hiding the loader re-enables touches even if a blocking
        // progress bar is still shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun showProgressBar(blockUI: Boolean = true) {
        pb?.visibility = View.VISIBLE
        // Unlike showLoading, this always reveals the blur view behind the spinner.
        blurView?.visibility = View.VISIBLE
        if (blockUI) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    fun hideProgressBar(hideBlurView: Boolean = true) {
        pb?.invisible()
        if (hideBlurView) blurView?.invisible()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun showAlreadyDoubtAlertDialog(
        onDismiss: (() -> Unit)? = null,
        callback: () -> Unit = {}
    ) {
        newAlertBox?.visible()
        // One AlertBox serves every dialog, so each show method overwrites its type and listeners
        // and the last call wins.
        newAlertBox?.alertBoxType = AlertBoxType.ALREADY_DOUBT_ACTIVE
        // A neutral click hides the box and passes onDismiss inside the lambda given to
        // hideAlertBox.
        newAlertBox?.setOnNeutralClickListener { alertBox ->
            alertBox.hideAlertBox {
                onDismiss?.invoke()
            }
        }
        newAlertBox?.showDialog(callback)
    }

    fun showPremiumFeatureDialog(
        negativeCallback: (AlertBoxBaseClass) -> Unit,
        positiveCallback: (AlertBoxBaseClass) -> Unit,
        callback: () -> Unit = {}
    ) {
        newAlertBox?.visible()
        newAlertBox?.alertBoxType = AlertBoxType.PREMIUM_FEATURE
        newAlertBox?.setClickCallbacks(negativeCallback, positiveCallback)
        newAlertBox?.showDialog(callback)
    }

    fun showLimitReachedDialog(
        neutralCallback: ((AlertBoxBaseClass) -> Unit)? = null,
        callback: () -> Unit = {}
    ) {
        newAlertBox?.visible()
        newAlertBox?.alertBoxType = AlertBoxType.LIMIT_REACHED
        // Without a caller handler, the neutral button only hides the box and runs no follow-up.
        newAlertBox?.setOnNeutralClickListener(
            neutralCallback ?: { alertBox ->
                alertBox.hideAlertBox {}
            }
        )

        newAlertBox?.showDialog(callback)
    }

}

/*
 * A translucent overlay layout, raised by elevation above lower siblings, that takes touches and
 * reports taps through a single callback.
 */
package io.fenmedor.features.auth.ui.subviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RelativeLayout
import io.fenmedor.R

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
        elevation = resources.getDimension(R.dimen._65sdp)
        setBackgroundColor(Color.parseColor("#80000000"))
        // Being clickable makes it consume touches, so views underneath do not receive them.
        isFocusable = true
        isClickable = true
    }

    fun setOnBlurViewClickListener(callback: () -> Unit) {
        // Replaces any click listener set earlier on this view.
        setOnClickListener {
            callback()
        }
    }
}

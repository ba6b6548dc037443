/*
 * Moves focus forward through six code fields as each gets one character, and calls onCodeEntered
 * once the sixth field holds one. It pairs with GenericKeyEvent, which moves focus backward on
 * delete.
 */
package io.fenmedor.core.keyboard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import io.fenmedor.R

class GenericOTPTextWatcher(
    private val currentView: View,
    private val nextView: View?,
    private var onCodeEntered: (() -> Unit)? = null,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        when (currentView.id) {
            // Only a length of exactly 1 advances focus; clearing a field does nothing, and
            // nextView must be non-null for fields one to five.
            R.id.otpEditText1 -> if (text.length == 1) nextView!!.requestFocus()
            R.id.otpEditText2 -> if (text.length == 1) nextView!!.requestFocus()
            R.id.otpEditText3 -> if (text.length == 1) nextView!!.requestFocus()
            R.id.otpEditText4 -> if (text.length == 1) nextView!!.requestFocus()
            R.id.otpEditText5 -> if (text.length == 1) nextView!!.requestFocus()
            // The last field moves no focus; a null callback means nothing happens.
            R.id.otpEditText6 -> if (text.length == 1) {
                onCodeEntered?.let { it() }
            }
        }
    }
}

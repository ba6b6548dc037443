/*
 * Handles the delete key in a row of single-character code fields: delete in an empty field other
 * than otpEditText1 clears the previous field and moves focus back to it.
 */
package io.fenmedor.core.keyboard

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import io.fenmedor.R

class GenericKeyEvent(
    private val currentView: EditText,
    private val previousView: EditText?,
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Returning true consumes the event; previousView must be non-null for every field
                // except otpEditText1.
                if (currentView.id != R.id.otpEditText1 && currentView.text.isEmpty()) {
                    previousView!!.setText(null)
                    previousView.requestFocus()
                    return true
                }
            }
        }
        return false
    }
}

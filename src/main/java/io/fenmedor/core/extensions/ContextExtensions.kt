/*
 * Shows a text as a toast message over the receiving context.
 */
package io.fenmedor.core.extensions

import android.content.Context
import android.widget.Toast

fun Context.shortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

/*
 * Converts expression evaluation errors into text shown to the user, and builds text in which one
 * substring renders as superscript.
 */
package io.fenmedor.features.calculator

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.SuperscriptSpan
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ScientificCalculatorViewModel @Inject constructor() : ViewModel() {
    fun getEvaluationError(message: String?): String {
        var errorMessage = message
        if (errorMessage != null) {
            // The match ignores case, so any message containing this phrase in any casing is
            // replaced.
            if (errorMessage.contains("Division by zero!", true)) {
                errorMessage = "Division by zero not allowed!"
            }
        }
        // A null message yields the generic syntax error, and any other message passes through
        // unchanged.
        return errorMessage ?: "Syntax Error!"
    }

    fun getSuperscriptedString(text: String, superScriptText: String): SpannableStringBuilder {
        val superscriptSpan = SuperscriptSpan()
        val ssBuilder = SpannableStringBuilder(text)
        // Only the first occurrence is raised, and superScriptText must occur in text. For
        // example, "x2" with "2" spans 1 to 2.
        ssBuilder.setSpan(
            superscriptSpan,
            text.indexOf(superScriptText),
            text.indexOf(superScriptText) + superScriptText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssBuilder
    }
}

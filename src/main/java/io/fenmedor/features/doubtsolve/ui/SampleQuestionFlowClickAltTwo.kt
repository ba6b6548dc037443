/*
 * Holds a Context and starts the sample question flow through it each time the callback is
 * invoked.
 */
package io.fenmedor.features.doubtsolve.ui

import android.content.Context
import io.fenmedor.core.extensions.startSampleQuestionFlow

class SampleQuestionFlowClickAltTwo(
    private val context: Context
): () -> Unit{
    override fun invoke() {
        context.startSampleQuestionFlow()
    }

}

/*
 * Marks a passed intent with clear-top, so activities above an existing target close.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import android.content.Intent

internal object NavigateToDashboardIntent : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}

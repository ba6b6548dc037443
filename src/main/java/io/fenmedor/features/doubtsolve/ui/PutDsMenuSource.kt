/*
 * Callback that adds a doubtSource extra of ds_menu to the given launch Intent, changing that
 * Intent in place.
 */
package io.fenmedor.features.doubtsolve.ui

import android.content.Intent

object PutDsMenuSource: (Intent) -> Unit{
    override fun invoke(launchActivity: Intent) {
        launchActivity.putExtra("doubtSource", "ds_menu")
    }

}

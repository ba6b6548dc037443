/*
 * Function object that puts a selectedTabIndex extra with value 1 on an intent.
 */
package io.fenmedor.features.doubtsolve.ui

import android.content.Intent

object DsMenuTabIntentSetter: (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("selectedTabIndex", 1)
    }
}

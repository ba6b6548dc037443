/*
 * Text-change callback that writes each new string straight into the shared search text state.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.runtime.MutableState

class SearchTextUpdater(private val text: MutableState<String>): (String) -> Unit{
    override fun invoke(p1: String) {
        text.value = p1
    }

}

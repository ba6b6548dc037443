/*
 * Text-change callback that writes each new value into the shared search state, so composables
 * reading that state recompose.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui

import androidx.compose.runtime.MutableState

class SearchTextChange(private val searchText: MutableState<String>) : (String) -> Unit {

    override fun invoke(it: String) {
        searchText.value = it
    }
    
}

/*
 * Writes every edit into the shared text, but calls onTextSearched only while search is open;
 * edits made while it is closed just update the text.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.runtime.MutableState

internal class SearchTextChangeHandler(
    private val text: MutableState<String>,
    private val isSearchOpen: MutableState<Boolean>,
    private val onTextSearched: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        text.value = it
        if (isSearchOpen.value)
            onTextSearched(text.value)
    }
}

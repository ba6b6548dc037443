package io.fenmedor.features.notes.ui.subviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.services.notes.models.NotesSectionModel

/**
 * A topic's notes: each section, in the order given, opens to list its sub-sections by position; a tap on a
 * sub-section hands on its section and index. With search text, only sub-sections whose names hold
 * it are listed, each keeping its index within the section.
 */
@Composable
fun NotesSections(
    modifier: Modifier,
    searchText: String,
    onSubListClick: (NotesSectionModel, Int) -> Unit,
    onSectionExpanded: (NotesSectionModel) -> Unit,
    response: RequestResponse<List<NotesSectionModel>>?
) {
    val expanded = remember { mutableStateOf<String?>(null) }
    Box(modifier = modifier) {
        when (response) {
            is RequestResponse.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            is RequestResponse.Success -> LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(response.data.orEmpty()) { section ->
                    val subSections = section.subSections.sortedBy { it.position }.withIndex()
                        .filter { it.value.name.orEmpty().contains(searchText, ignoreCase = true) }
                    val open = searchText.isNotEmpty() || expanded.value == section.id
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
                        PrimaryMediumText(
                            text = section.name,
                            modifier = Modifier.fillMaxWidth().clickable {
                                expanded.value = if (expanded.value == section.id) null else section.id
                                onSectionExpanded(section)
                            }.padding(vertical = 8.dp),
                            fontSize = 16.sp,
                            color = secondaryTextColor
                        )
                        if (open) subSections.forEach { (index, subSection) ->
                            PrimaryRegularText(
                                text = subSection.name.orEmpty(),
                                modifier = Modifier.fillMaxWidth().clickable { onSubListClick(section, index) }
                                    .padding(start = 16.dp, top = 6.dp, bottom = 6.dp),
                                fontSize = 14.sp,
                                color = darkGreyColor
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
}

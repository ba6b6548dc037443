/*
 * Shows a searchable country list in a popup card and reports the country the user taps.
 * CountryPicker holds the query text and list scroll state, and it feeds the query to a Searcher
 * built over the given list. Each result row is drawn by CountryPickerItem, which gets back a
 * click callback. When a row is tapped, CountryPicker clears the query, calls onDismiss and then
 * calls onCountrySelected, in that order.
 */
package io.fenmedor.features.auth.ui.subviews.countryPicker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.search.Searcher
import io.fenmedor.core.ui.popup.PopupBaseLayout
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimaryTextField
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.core.ui.theme.greyColor2
import io.fenmedor.core.ui.theme.primaryTextColor
import io.fenmedor.core.ui.theme.secondaryTextColor

/**
 * The caller owns visibility and selection, so this composable only reads visible and
 * selectedIndex. Its modifier is applied to the card, not to the popup.
 */
@Composable
fun CountryPicker(
    visible: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    list: List<Country>,
    selectedIndex: Int,
    onCountrySelected: (country: Country) -> Unit
) {
    // This state is shared by the list and the scroll effect below. It lets the effect scroll the
    // same LazyColumn that shows the results.
    val state = rememberLazyListState()
    val requester = remember {
        FocusRequester()
    }
    // The query is remembered across recompositions, so typing survives redraws while the picker
    // stays open.
    val text = remember {
        mutableStateOf("")
    }

    // The Searcher matches countries by their name field. Other Country fields are not used for
    // matching.
    fun searchCompareFunction(item: Country) = item.name

    // The Searcher is built again from a fresh mutable copy of list on each recomposition. The
    // caller's list is passed in only as that copy.
    val searcher = Searcher<Country>(list.toMutableList(), ::searchCompareFunction)
    // Bring the currently selected country into view whenever the picker is shown
    LaunchedEffect(key1 = visible) {
        if (visible) state.animateScrollToItem(selectedIndex)
    }
    // The popup and the inner AnimatedVisibility both take the same visible flag. When it becomes
    // true, the card scales up from zero and fades in from alpha 0.3.
    PopupBaseLayout(
        visible = visible, onDismiss = onDismiss
    ) {


        AnimatedVisibility(
            visible = visible,
            enter = scaleIn(initialScale = 0.0f) + fadeIn(initialAlpha = 0.3f),
            exit = scaleOut() + fadeOut(),
        ) {
            // The caller's modifier comes first, then the fixed width, height and padding. For
            // example, 30dp horizontal padding on a 360dp-wide parent leaves a 300dp card that is
            // 300dp tall.
            Card(
                modifier = modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .padding(top = 0.dp)
                    .padding(horizontal = 30.dp),
                shape = RoundedCornerShape(10.dp)
            ) {
                Column(
                    modifier = Modifier.padding(top = 5.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    PrimaryTextField(
                        text = text.value, onTextChange = {
                            text.value = it
                        },
                        placeholder = {},
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .focusRequester(requester),
                        startPadding = 22.dp,
                        singleLine = true,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = darkGreyColor,
                            disabledTextColor = Color.Transparent,
                            backgroundColor = Color.White,
                            focusedIndicatorColor = colorPrimary,
                            unfocusedIndicatorColor = greyColor2,
                            disabledIndicatorColor = Color.Transparent
                        ),
                        textStyle = TextStyle(
                            color = secondaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = fonts
                        )
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    LazyColumn(
                        state = state
                    ) {
                        // The rows come from the current query's search results, not from list
                        // directly. Highlighting compares each item with
                        // list.getOrNull(selectedIndex). If selectedIndex is out of range, for
                        // example 5 in a three-item list, this gives null and no row is
                        // highlighted.
                        itemsIndexed(searcher.search(text.value)) { index, item ->
                            CountryPickerItem(item, {
                                // The query is cleared before the popup is dismissed, so the next
                                // opening starts with an empty search field.
                                text.value = ""
                                onDismiss?.invoke()
                                onCountrySelected(item)
                            }, isSelected = item == list.getOrNull(selectedIndex))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one country row with its flag and name. It forwards taps to the given callback with this
 * row's country.
 */
@Composable
fun CountryPickerItem(
    country: Country,
    onCountrySelected: (country: Country) -> Unit,
    isSelected: Boolean
) {
    // The padding comes before clip and background. This makes the highlight a rounded rectangle
    // inset 15dp on each side, and the clickable area matches that inset shape.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp)
        .clip(RoundedCornerShape(4.dp))
        .background(if (isSelected) colorPrimary else Color.White)
        .customClickable(onClick = {
            onCountrySelected(country)
        }), verticalAlignment = Alignment.CenterVertically) {
        // Coil loads country.drawable asynchronously. The flag is decorative because the name is
        // shown next to it, so it has no content description.
        Image(
            rememberAsyncImagePainter(country.drawable), modifier = Modifier
                .padding(start = 20.dp)
                .padding(vertical = 5.dp)
                .size(30.dp),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(15.dp))
        // Selected rows use primaryTextColor on the colorPrimary background. Other rows use
        // secondaryTextColor on white.
        PrimaryRegularText(
            text = country.name, modifier = Modifier.padding(end = 20.dp),
            fontSize = 14.sp,
            color = if (isSelected) primaryTextColor else secondaryTextColor
        )
    }
}

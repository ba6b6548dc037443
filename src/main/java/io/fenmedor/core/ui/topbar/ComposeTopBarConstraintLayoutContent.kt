/*
 * Lays out a top bar inside a ConstraintLayout whose behaviour hangs on two shared MutableState
 * holders: isSearchOpen decides whether the back icon and titles are composed and whether the
 * search field is visible, and text carries the query. The same state objects, focus requester,
 * search callback and coroutine scope are passed to both SearchFieldContent and SearchButtonClick,
 * so opening, closing and submitting search are handled there, not here. The search button's Box
 * is the horizontal anchor, because the title column and the search field column both end at its
 * end edge.
 */
package io.fenmedor.core.ui.topbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.videolectures.testprep.ui.SearchFieldContent
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the top bar's ConstraintLayout: back icon and titles while the search
 * field is closed, the animated search field, and the search toggle button.
 */
@Composable
internal fun ConstraintLayoutScope.ComposeTopBarContent(
    isSearchOpen: MutableState<Boolean>,
    onBackPressed: () -> Unit,
    title: String,
    showTitle: Boolean,
    subtitle: String?,
    focusRequester: FocusRequester,
    text: MutableState<String>,
    onTextSearched: (String) -> Unit,
    coroutineScope: CoroutineScope,
    searchable: Boolean,
) {
    // All four references are created on every composition. Constraints may name titleSection and
    // button before their composables appear below, because links resolve by reference rather than
    // by order.
    val (backIcon, titleSection, button, searchButton) = createRefs()

    // While search is open, the back icon and titles are left out of composition entirely, so they
    // cannot crowd the search field as it expands.
    if (!isSearchOpen.value) {
        Image(
            modifier = Modifier
                .constrainAs(backIcon) {
                    start.linkTo(parent.start, 20.dp)
                    // Top and bottom both link to the title column, so the icon is centred
                    // vertically on the title block, not on the whole bar.
                    bottom.linkTo(titleSection.bottom)
                    top.linkTo(titleSection.top)
                }
                .customClickable(onBackPressed),
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null
        )

        Column(
            modifier = Modifier
                .constrainAs(titleSection) {
                    top.linkTo(parent.top, 20.dp)
                    bottom.linkTo(parent.bottom, 20.dp)
                    start.linkTo(backIcon.end, 20.dp)
                    // The end links to button.end, not button.start. With fillToConstraints, the
                    // column therefore stretches to 20dp short of the button's right edge and may
                    // overlap the button, and its centred text is centred over that span.
                    end.linkTo(button.end, 20.dp)
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is skipped when it is blank or showTitle is false. The subtitle has no
            // blank check, so a non-null empty string is still composed.
            if (title.isNotBlank() && showTitle) {
                PrimaryMediumText(
                    content = title,
                    modifier = Modifier,
                    fontSize = 18.sp,
                    color = secondaryTextColor,
                    textAlign = TextAlign.Center
                )
            }

            subtitle?.let {
                PrimaryRegularText(
                    content = it,
                    modifier = Modifier,
                    fontSize = 14.sp,
                    color = darkGreyColor,
                )
            }
        }
    }

    // This column is always composed, whatever the search state. It spans from the parent's start
    // to the button's end and is centred vertically by the top and bottom links.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .constrainAs(searchButton) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(button.end)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // On close, the field stays composed until its fade and shrink finish, while the titles
        // above return at once, so the two can briefly overlap.
        AnimatedVisibility(
            visible = isSearchOpen.value,
            enter = fadeIn() + expandHorizontally(),
            exit = fadeOut() + shrinkHorizontally()
        ) {
            SearchFieldContent(
                focusRequester,
                text,
                isSearchOpen,
                onTextSearched,
                coroutineScope
            )
        }


    }

    Box(
        modifier = Modifier.constrainAs(button) {
            // With no start link, the Box keeps its content width and sits 20dp from the right
            // edge.
            top.linkTo(parent.top, 20.dp)
            bottom.linkTo(parent.bottom, 20.dp)
            end.linkTo(parent.end, 20.dp)

        },
        contentAlignment = Alignment.Center
    ) {

        // When searchable is false, the Box still stays in the layout, empty, so constraints that
        // point to button.end still resolve.
        if (searchable) {

            PrimaryIconButton(
                onClick = SearchButtonClick(
                    isSearchOpen,
                    coroutineScope,
                    text,
                    onTextSearched,
                    focusRequester
                ),
                iconId = R.drawable.ic_baseline_search_24,
            )

        }

    }
}

/*
 * Draws the content of a top bar inside a ConstraintLayoutScope that the caller owns. While search
 * is closed it shows a back arrow and a centred title and subtitle column; it always adds a search
 * bar column that animates in and out, and an optional search icon at the end. The caller runs it
 * like a composable through invoke, which resets the scope, creates four references and links the
 * children to one another. The isSearchOpen and text states are shared by the icon's click handler
 * and SearchBar, so opening search and clearing the query go through the same MutableState
 * objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.fenmedor.features.courses.coursejourney.notes.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.constraintlayout.compose.Dimension.Companion.fillToConstraints
import androidx.constraintlayout.compose.Dimension.Companion.wrapContent

import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryTextColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope comes from the enclosing ConstraintLayout, and onHelpersChanged is how this class
 * tells that layout its constraint helpers differ after a composition.
 */
class ComposeTopBarConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    val isSearchOpen: MutableState<Boolean>,
    val onBackPressed: () -> Unit,
    private val searchable: Boolean,
    val title: String,
    private val showTitle: Boolean,
    private val subtitle: String?,
    private val focusRequester: FocusRequester,
    val text: MutableState<String>,
    private val onTextSearched: (String) -> Unit,
    private val coroutineScope: CoroutineScope
) {

    @Composable
    operator fun invoke() {
        // The hash is read before reset so that the check at the end compares this composition's
        // helpers with the previous ones.
        val helpersHashCode = scope.helpersHashCode
        // Clearing the scope first stops references and constraints from earlier recompositions
        // from adding up.
        scope.reset()
        with(scope) {
            // subtitleRef anchors the search icon and searchImageRef anchors the search bar
            // column. The subtitle text itself has no reference of its own and sits inside
            // titleRef's column.
            val (baseRef, titleRef, subtitleRef, searchImageRef) = createRefs()


            // While search is open, neither the back arrow nor the title column is composed, so
            // the search bar column has the space left of the icon to itself.
            if (!isSearchOpen.value) {

                Image(painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(baseRef) {
                            width = wrapContent
                            height = wrapContent
                            start.linkTo(parent.start, 10.dp)
                            // Linking top and bottom to the title column centres the arrow
                            // vertically on the title block, whatever its height.
                            top.linkTo(titleRef.top)
                            bottom.linkTo(titleRef.bottom)
                        }
                        .customClickable(onBackPressed)
                )
                Column(
                    modifier = Modifier.constrainAs(titleRef) {
                        width = wrapContent
                        height = wrapContent
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(baseRef.end)
                        // The title column sits between the back arrow and the search icon.
                        end.linkTo(subtitleRef.start)
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // A blank title is hidden even when showTitle is true. For example, "  " with
                    // showTitle true draws no title line.
                    if (title.isNotBlank() && showTitle) {
                        PrimaryMediumText(
                            text = title,
                            modifier = Modifier,
                            fontSize = 18.sp,
                            fontColor = secondaryTextColor,
                            textAlinment = TextAlign.Center
                        )
                    }
                    // Only a null subtitle hides the second line. An empty string still composes a
                    // PrimaryRegularText.
                    subtitle?.let {
                        PrimaryRegularText(
                            text = subtitle,
                            modifier = Modifier,
                            fontSize = 14.sp,
                            fontColor = darkGreyColor
                        )
                    }


                }
            }
            // The column has a fixed height of 45dp and stays composed when search is closed, so
            // only AnimatedVisibility decides whether the bar is drawn.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .constrainAs(searchImageRef) {
                        // fillToConstraints spans the column from the bar's start to the icon's
                        // start.
                        width = fillToConstraints
                        height = wrapContent
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = subtitleRef.start)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Together, fade and horizontal expand or shrink make the bar grow out from, and
                // collapse back to, the start edge.
                AnimatedVisibility(
                    visible = isSearchOpen.value,
                    enter = fadeIn().plus(expandHorizontally()),
                    exit = fadeOut().plus(shrinkHorizontally())
                ) {
                    // SearchBar gets the same text and isSearchOpen state objects, together with
                    // the search callback and the coroutine scope.
                    SearchBar(
                        focusRequester = focusRequester,
                        text = text,
                        isSearchOpen,
                        onTextSearched,
                        coroutineScope
                    )
                }
            }
            // When searchable is false, no icon is composed and subtitleRef is never constrained.
            if (searchable) {
                Image(painter = painterResource(id = R.drawable.ic_baseline_search_24),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(subtitleRef) {
                            width = wrapContent
                            height = wrapContent
                            // Linked to both sides of the parent with 16dp margins and biased to
                            // the end, the icon sits at the end of the bar while it wraps its
                            // content.
                            start.linkTo(parent.start, 16.dp)
                            end.linkTo(parent.end, 16.dp)
                            horizontalBias = 1f
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .customClickable {
                            // The flag is set right away, so the next recomposition hides the
                            // arrow and title and starts the bar's enter animation.
                            isSearchOpen.value = true
                            // Clearing the text, reporting an empty query and requesting focus all
                            // run in a coroutine launched in coroutineScope, not in the click
                            // handler.
                            coroutineScope.launch {
                                text.value = ""
                                // Passing "" to onTextSearched tells the listener that the query
                                // is empty each time search is reopened.
                                onTextSearched("")
                                focusRequester.requestFocus()
                            }
                        }
                )
            }


        }
        // Helpers changed during this composition, so the layout has to be measured again
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }

    }
}

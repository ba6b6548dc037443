/*
 * Gathers the header card's layout rules and small pieces behind short internal functions, so the
 * header's ConstraintLayout code can call readable names. Most of them pass their receiver scope
 * and arguments to a named helper; the rules for the progress bar, percent label and tooltip are
 * written here directly, each placed relative to the reference passed in. The search functions
 * pass the shared isSearchOpen state object itself, not its current value.
 */
package io.fenmedor.core.ui.headerCardView

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.core.ui.drawableWrapper.CustomToolTip
import kotlinx.coroutines.CoroutineScope

// The header's constraints and actions, each through its constraint or action object.
internal fun ConstrainScope.backButtonConstraints() = HeaderCardViewTopStartConstraint(this)

internal fun ConstrainScope.searchButtonConstraints() = HeaderCardViewTopEndConstraint(this)

internal fun ConstrainScope.searchBarConstraints() = HeaderCardViewSearchFieldConstraint(this)

internal fun ConstrainScope.titleRowConstraints() = SubjectTitleConstraint(this)

internal fun ConstrainScope.subjectTitleConstraints(
    isSearchOpen: MutableState<Boolean>,
    searchBarRef: ConstrainedLayoutReference,
    backRef: ConstrainedLayoutReference,
) = HeaderCardViewBelowSearchConstraint(isSearchOpen, searchBarRef, backRef)(this)

/**
 * Not composable, so it can run from a click handler; it acts only through the MutableState it is
 * given.
 */
internal fun openSearchBar(isSearchOpen: MutableState<Boolean>) = HeaderCardViewOpenSearchAction(isSearchOpen)()

/** The progress bar spans the title row's width, 10dp under it. */
internal fun ConstrainScope.progressBarConstraints(titleRef: ConstrainedLayoutReference) {
    top.linkTo(titleRef.bottom, 10.dp)
    start.linkTo(titleRef.start)
    end.linkTo(titleRef.end)
    // fillToConstraints makes the width follow the start and end links, so the bar takes exactly
    // the title row's width rather than its own measured width.
    width = Dimension.fillToConstraints
}

/** The "% complete" label sits 4dp under the progress bar's start and closes the layout's bottom. */
internal fun ConstrainScope.progressTextConstraints(progressBarRef: ConstrainedLayoutReference) {
    top.linkTo(progressBarRef.bottom, 4.dp)
    start.linkTo(progressBarRef.start)
    // Linking to parent.bottom makes this label the last item down, so the layout's height ends
    // below it.
    bottom.linkTo(parent.bottom)
}

/** The expiry tooltip hangs right under the title row, across its width. */
internal fun ConstrainScope.tooltipConstraints(titleRef: ConstrainedLayoutReference) {
    // Unlike the progress bar there is no margin, so the tooltip starts right at the title row's
    // bottom edge. With no width rule it keeps its own width and is centred between the start and
    // end links.
    top.linkTo(titleRef.bottom)
    start.linkTo(titleRef.start)
    end.linkTo(titleRef.end)
}

/**
 * Note the order of arguments: onTextSearched comes before coroutineScope in the helper's call,
 * the reverse of this function's parameter list.
 */
@Composable
internal fun AnimatedVisibilityScope.SearchTextField(
    focusRequester: FocusRequester,
    text: MutableState<String>,
    isSearchOpen: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    onTextSearched: (String) -> Unit,
) = HeaderCardViewSearchContent(focusRequester, text, isSearchOpen, onTextSearched, coroutineScope)(this)

/** The subject's expiry message as a tooltip. */
@Composable
internal fun ExpiryToolTipContent(modifier: Modifier, expiryToastMessage: String) =
    CustomToolTip(modifier = modifier, tooltipText = expiryToastMessage)

/*
 * Two top bars built on ConstraintLayout, each with a back button and a centred title over an
 * optional subtitle. The first can add a clickable trailing image that calls onIconClick. The
 * second sits in a card and swaps the title and subtitle for a one-line search field whenever the
 * caller-owned isSearchOpen state is true. Its search icon flips that state first and only then
 * calls resetSearchBar. That helper waits briefly and then either clears the query and reports an
 * empty string, or focuses the field through the caller's FocusRequester.
 */
package io.fenmedor.core.ui.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A Composable function that displays a TopBar with a back icon button,
 * an optional main title and an optional subtitle text below
 *
 * @param modifier - Modifier - Compose Modifier
 * @param title - String - main title label for the top bar
 * @param showTitle - Boolean - show title
 * @param subtitle - String - subtitle label
 * @param trailingIcon - Int - Icon that gets shown at trailing position
 * @param onBackPressed - Lambda - Callback for back button action handler
 * @param onIconClick - Lambda - Callback for icon button action handler
 */
@Composable
fun ComposeTopBar(
    modifier: Modifier = Modifier,
    title: String,
    showTitle: Boolean = true,
    subtitle: String? = null,
    trailingIcon: Int? = null,
    onBackPressed: () -> Unit,
    onIconClick: () -> Unit = {}
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        // Five references are destructured from one createRefs call, and each composable below
        // binds to exactly one of them through constrainAs.
        val (backIcon, titleReference, subtitleRef, trailingRef, modifierFiller) = createRefs()

        PrimaryIconButton(
            modifier = Modifier.constrainAs(backIcon) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            iconResId = R.drawable.ic_back,
            onClick = onBackPressed
        )

        // The title appears only when showTitle is true and the text has a non-whitespace
        // character, so a title of "   " is hidden even when showTitle is true.
        if (title.isNotBlank() && showTitle)
            PrimaryMediumText(
                modifier = Modifier.constrainAs(titleReference) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                },
                text = title,
                fontSize = 18.sp,
                color = secondaryTextColor,
                textAlign = TextAlign.Center
            )

        // The subtitle is anchored to the bottom of titleReference and centred on it, so it always
        // sits directly under the title's slot.
        subtitle?.let {
            PrimaryRegularText(
                modifier = Modifier.constrainAs(subtitleRef) {
                    top.linkTo(titleReference.bottom)
                    centerHorizontallyTo(titleReference)
                },
                text = it,
                fontSize = 14.sp,
                color = darkGreyColor
            )
        }

        // This empty, full-width box is 45dp tall and its top is pinned to the trailing icon's
        // top. As a fixed-height child, it takes part in sizing the wrap-content ConstraintLayout.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .constrainAs(modifierFiller) {
                top.linkTo(trailingRef.top)
                start.linkTo(parent.start)
            }){}

        // trailingIcon is a drawable resource id. The remembered interaction source stays the same
        // across recompositions, and the unbounded ripple lets the press effect spread past the
        // image bounds.
        trailingIcon?.let {
            Image(
                painter = painterResource(id = trailingIcon),
                modifier = Modifier
                    .constrainAs(trailingRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onIconClick
                    ),
                contentDescription = null,
            )
        }

    }
}

/**
 * TopBar with a back button, title, optional subtitle and a search field
 * that is toggled through [isSearchOpen].
 */
@Composable
fun ComposeTopBar(
    modifier: Modifier = Modifier,
    title: String,
    showTitle: Boolean = true,
    subtitle: String? = null,
    searchable: Boolean = true,
    isSearchOpen: MutableState<Boolean>,
    focusRequester: FocusRequester,
    onBackPressed: () -> Unit,
    onTextSearched: (String) -> Unit,
) {
    /**
     * After a short delay, clears the search text when the search bar is closed,
     * or focuses the search field when it is open
     */
    fun resetSearchBar(
        scope: CoroutineScope,
        isSearchOpen: MutableState<Boolean>,
        text: MutableState<String>,
        onTextSearched: (String) -> Unit,
        focusRequester: FocusRequester
    ) {
        // This launches in the composition's scope, so the job is cancelled if the bar leaves
        // composition. It reads isSearchOpen after the delay, which means it acts on the value the
        // click has just set.
        scope.launch {
            // The TextField that carries focusRequester is composed only while search is open. The
            // 100 ms wait gives recomposition a chance to attach it before requestFocus runs.
            delay(100)
            // Example: open to closed gives false here, so the local query is emptied and the
            // caller receives "" to reset whatever it filtered.
            if (isSearchOpen.value.not()) {
                text.value = ""
                onTextSearched("")
            }
            // Example: closed to open gives true here, so the new field takes focus and the stored
            // text is left untouched.
            if (isSearchOpen.value) focusRequester.requestFocus()
        }
    }

    // Click handlers run outside composition, so they use this remembered scope to launch
    // resetSearchBar's delayed work.
    val coroutineScope = rememberCoroutineScope()
    // The query survives recomposition through remember, but not recreation of the composable. It
    // also persists while search stays open and is cleared only by resetSearchBar.
    val text = remember { mutableStateOf("") }

    // Clipping uses the same bottom-rounded 2dp shape as the card itself, so the children are cut
    // to the rounded bottom edge. Elevation is zero, so any shadow comes from addCardShadow alone.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .addCardShadow()
            .clip(shape = RoundedCornerShape(bottomEnd = 2.dp, bottomStart = 2.dp)),
        shape = RoundedCornerShape(bottomEnd = 2.dp, bottomStart = 2.dp),
        border = null,
        elevation = 0.dp
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            val (backIcon, titleReference, subtitleRef, searchField, searchIcon) = createRefs()

            PrimaryIconButton(
                modifier = Modifier.constrainAs(backIcon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                iconResId = R.drawable.ic_back,
                onClick = onBackPressed
            )

            // While search is open, the field fully replaces the title and subtitle. When it
            // closes, they come back in the same slots.
            if (isSearchOpen.value) {
                // Each edit updates the local text and immediately reports the full current string
                // to onTextSearched, so callers see every keystroke and not only a submitted
                // query.
                TextField(
                    value = text.value,
                    onValueChange = {
                        text.value = it
                        onTextSearched(it)
                    },
                    modifier = Modifier
                        .constrainAs(searchField) {
                            start.linkTo(backIcon.end)
                            end.linkTo(searchIcon.start)
                            centerVerticallyTo(parent)
                            // fillToConstraints stretches the field across the whole gap between
                            // the back icon's end and the search icon's start.
                            width = Dimension.fillToConstraints
                        }
                        .focusRequester(focusRequester),
                    singleLine = true
                )
            } else {
                if (title.isNotBlank() && showTitle)
                    PrimaryMediumText(
                        modifier = Modifier.constrainAs(titleReference) {
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        },
                        text = title,
                        fontSize = 18.sp,
                        color = secondaryTextColor,
                        textAlign = TextAlign.Center
                    )

                subtitle?.let {
                    PrimaryRegularText(
                        modifier = Modifier.constrainAs(subtitleRef) {
                            top.linkTo(titleReference.bottom)
                            centerHorizontallyTo(titleReference)
                        },
                        text = it,
                        fontSize = 14.sp,
                        color = darkGreyColor
                    )
                }
            }

            // The toggle icon appears only when searchable is true. Its click flips the shared
            // isSearchOpen state before calling resetSearchBar, and that order is what
            // resetSearchBar's checks depend on.
            if (searchable)
                IconButton(
                    modifier = Modifier.constrainAs(searchIcon) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    onClick = {
                        isSearchOpen.value = isSearchOpen.value.not()
                        resetSearchBar(coroutineScope, isSearchOpen, text, onTextSearched, focusRequester)
                    }
                ) {
                    // The icon mirrors the state: Close while the field is open and Search while
                    // it is closed.
                    Icon(
                        imageVector = if (isSearchOpen.value) Icons.Default.Close else Icons.Default.Search,
                        contentDescription = null
                    )
                }

        }
    }
}

/*
 * Draws a card-shaped top bar with a back arrow, an optional bold title and subtitle, and an
 * optional search icon, all placed with ConstraintLayout. Tapping the search icon sets the
 * caller-owned isSearchOpen state to true, which slides a ComposeSearchBar in over the whole bar.
 * That search bar receives the same open state, the caller's FocusRequester and a query state
 * remembered here. When the search bar calls dismiss, resetSearchBar waits briefly and then either
 * clears the query and reports an empty search, or refocuses the field, depending on whether
 * search is still open.
 */
package io.fenmedor.features.courses.coursejourney.notes.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.components.AppText
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * isSearchOpen is read and written both here and inside ComposeSearchBar, so the caller owns
 * whether search is shown, while the query text stays local to this composable. onTextSearched
 * goes to the search bar and is also called with an empty string when a closed search is cleared.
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
    onTextSearched: (String) -> Unit
) {
    // This scope is tied to this composable's lifetime, and resetSearchBar launches its delayed
    // work in it, so a pending reset is cancelled if the bar leaves composition.
    val scope = rememberCoroutineScope()
    // The query is remembered here rather than inside the search bar, so it outlives
    // AnimatedVisibility removing the search bar on close, and resetSearchBar can clear it.
    val text = remember { mutableStateOf("") }
    // The clip and the shape use the same bottom-only 2 dp rounding, so the clipped content
    // matches the card outline and the top corners stay square.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .addCardShadow()
            .clip(
                RoundedCornerShape(
                    bottomStart = 2.dp,
                    bottomEnd = 2.dp
                )
            ),
        elevation = 0.dp,
        shape = RoundedCornerShape(
            bottomStart = 2.dp,
            bottomEnd = 2.dp
        ),
        content = {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The back arrow and the title column are constrained against each other, and the
                // search view is pinned to all four parent edges.
                val (backButton, titleLayout, searchIcon, searchView) = createRefs()

                // noRippleClickable comes before padding, so the 10 dp padding sits inside the
                // area it wraps; TitleConstraints centres the arrow vertically on the title
                // column.
                Icon(
                    imageVector = Icons.Filled.ArrowBack, contentDescription = stringResource(
                        id = R.string.u7d66b6092f1a4e69b6fb1cbf3897be42
                    ),
                    modifier = Modifier
                        .noRippleClickable {
                            onBackPressed.invoke()
                        }
                        .padding(10.dp)
                        .constrainAs(backButton, TitleConstraints(titleLayout))
                )

                // The title column sits between the back arrow and the search icon with 20 dp gaps
                // and takes all the width between them, through IconsConstraints.
                if (showTitle) {
                    Column(
                        modifier = Modifier.constrainAs(titleLayout, IconsConstraints(backButton, searchIcon))
                    ) {
                        AppText(
                            text = title,
                            textAlignment = TextAlign.Start,
                            style = MaterialTheme.typography.titleMedium.copy(
                                fontWeight = FontWeight.Bold
                            )
                        )

                        // Only null hides the subtitle; an empty string still composes a second
                        // AppText.
                        if (subtitle != null)
                            AppText(
                                text = subtitle,
                                textAlignment = TextAlign.Start,
                                style = MaterialTheme.typography.titleSmall.copy(
                                    fontWeight = FontWeight.Bold
                                )
                            )
                    }
                }

                // This icon only opens search; closing is left to ComposeSearchBar through the
                // shared isSearchOpen state. Here padding comes before noRippleClickable, the
                // reverse of the back arrow, so the padding lies outside the wrapped area.
                if (searchable)
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = stringResource(id = R.string.u477def06211a4294aeb336abe45ab08c),
                        tint = Color.Gray,
                        modifier = Modifier
                            .padding(10.dp)
                            .noRippleClickable {
                                isSearchOpen.value = true
                            }
                            .constrainAs(searchIcon) {
                                top.linkTo(parent.top, margin = 10.dp)
                                bottom.linkTo(parent.bottom, margin = 10.dp)
                                end.linkTo(parent.end, margin = 10.dp)
                            }
                    )

                // The search view links to every parent edge and fills the width, so while visible
                // it covers the arrow, title and icon. It slides down from a full height above
                // over 100 ms while fading in. It has no exit animation, so it vanishes at once
                // when isSearchOpen turns false.
                AnimatedVisibility(
                    visible = isSearchOpen.value,
                    enter = slideInVertically(tween(100),
                        initialOffsetY = { -it }
                    ) + fadeIn(),
                    exit = ExitTransition.None,
                    modifier = Modifier.constrainAs(searchView) {
                        start.linkTo(parent.start, margin = 0.dp)
                        top.linkTo(parent.top, margin = 0.dp)
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                        end.linkTo(parent.end, margin = 0.dp)
                        width = Dimension.fillToConstraints
                    }
                ) {
                    // dismiss does not change isSearchOpen itself; resetSearchBar only reacts to
                    // whatever value that state holds 100 ms later.
                    ComposeSearchBar(
                        modifier = Modifier,
                        title = title,
                        searchIsOpen = isSearchOpen,
                        requester = focusRequester,
                        textState = text,
                        onTextSearched = onTextSearched,
                        dismiss = {
                            resetSearchBar(
                                scope,
                                isSearchOpen,
                                text,
                                onTextSearched,
                                focusRequester
                            )
                        }
                    )
                }
            }
        }
    )
}

// After a short delay, clears the query if the search bar is closed, or refocuses it if it is open.
private fun resetSearchBar(
    scope: CoroutineScope,
    isSearchOpen: MutableState<Boolean>,
    text: MutableState<String>,
    onTextSearched: (String) -> Unit,
    focusRequester: FocusRequester
) {
    scope.launch {
        // The 100 ms wait equals the slide-in tween, and isSearchOpen is read only after it, so
        // any change made during the wait is picked up.
        delay(100)
        // When search is closed, the local query is emptied and the caller is told the search is
        // now "", for example replacing an earlier "abc".
        if (!isSearchOpen.value) {
            text.value = ""
            onTextSearched.invoke("")
        }
        // Nothing suspends between the two checks, so exactly one branch runs; while still open,
        // the field regains focus through the caller's FocusRequester.
        if (isSearchOpen.value) {
            focusRequester.requestFocus()
        }
    }
}

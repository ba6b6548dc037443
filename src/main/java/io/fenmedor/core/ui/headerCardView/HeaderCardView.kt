/*
 * Draws a top header card in Jetpack Compose: a background image, back and search buttons, an
 * animated search field, and a subject title block that adds a progress bar for subscribed users.
 * The caller owns the isSearchOpen state and the FocusRequester. HeaderCardView reads isSearchOpen
 * to decide which controls are composed, to focus the field and to lay out the title, and
 * resetSearchBar reads it again after a short delay. The query text is local to HeaderCardView and
 * is handed down to SearchTextField. SubjectTitleLayout keeps its own tooltip visibility flag,
 * which showExpiryToolTip switches on and then off.
 */
package io.fenmedor.core.ui.headerCardView

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.primaryTextColor
import io.fenmedor.core.ui.theme.progressTrackColor
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The card height depends on userType: SUBSCRIBED gets 190dp to make room for the progress rows,
 * and every other status gets 130dp.
 */
@Composable
fun HeaderCardView(
    modifier: Modifier = Modifier,
    title: String,
    expiryToastMessage: String,
    subjectProgress: Int,
    userType: UserPaymentStatusModel,
    onBackPressed: () -> Unit,
    onCourseOverviewClick: () -> Unit = {},
    onShowExpiryToolTip: () -> Unit = {},
    onTextSearched: (String) -> Unit,
    focusRequester: FocusRequester,
    isSearchOpen: MutableState<Boolean>,
    homeScreenType: HomeScreenTypeModel?
) {
    // The scope is tied to this composition and is passed to SearchTextField, so the coroutines it
    // starts are cancelled when the header leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // The text is kept here rather than inside SearchTextField because AnimatedVisibility disposes
    // its content when hidden, which would drop any state held inside it.
    val text = remember { mutableStateOf("") }
    val keyboard = LocalSoftwareKeyboardController.current

    // Focus the search field and bring up the keyboard when the search bar is open
    LaunchedEffect(isSearchOpen.value) {
        // The effect restarts each time isSearchOpen changes, and on a close it does nothing.
        if (isSearchOpen.value.not()) return@LaunchedEffect
        focusRequester.requestFocus()
        // If search closes within this second, the key change cancels the effect and the keyboard
        // is not shown.
        delay(1000)
        // The controller may be null, and in that case the keyboard call is skipped.
        keyboard?.show()
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(if (userType == UserPaymentStatusModel.SUBSCRIBED) 190.dp else 130.dp)
    ) {
        // The back ref is still passed to the title constraints while search is open, even though
        // the back button is not composed then.
        val (back, search, subjectTitle, searchBar) = createRefs()

        // This is composed first so that the later children are drawn over the background.
        Image(
            painter = painterResource(id = io.fenmedor.R.drawable.ic_vl_header_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )

        // The back and search buttons exist only while search is closed, so the open field never
        // has them overlapping it.
        if (isSearchOpen.value.not()) PrimaryIconButton(
            modifier = Modifier
                .constrainAs(back) {
                    backButtonConstraints()
                },
            resource = io.fenmedor.R.drawable.ic_back,
            tint = primaryTextColor,
            onClick = onBackPressed
        )

        if (isSearchOpen.value.not()) PrimaryIconButton(
            modifier = Modifier
                .constrainAs(search) {
                    searchButtonConstraints()
                },
            resource = io.fenmedor.R.drawable.ic_baseline_search_24,
            tint = primaryTextColor,
            onClick = {
                openSearchBar(isSearchOpen)
            }
        )

        // The Box is always composed at a fixed 45dp, so the searchBar ref stays constrained while
        // the field animates inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .constrainAs(searchBar) {
                    searchBarConstraints()
                }
        ) {
            AnimatedVisibility(
                visible = isSearchOpen.value,
                enter = fadeIn() + expandHorizontally(),
                exit = fadeOut() + shrinkHorizontally()
            ) {
                SearchTextField(
                    focusRequester = focusRequester,
                    text = text,
                    isSearchOpen = isSearchOpen,
                    coroutineScope = coroutineScope,
                    onTextSearched = onTextSearched
                )
            }
        }

        // The status is mapped to two flags. SUBSCRIBED gives paid and eligible, FREE_USER gives
        // neither, and any other status gives eligible but not paid.
        SubjectTitleLayout(
            modifier = Modifier
                .constrainAs(subjectTitle) {
                    subjectTitleConstraints(
                        isSearchOpen = isSearchOpen,
                        searchBarRef = searchBar,
                        backRef = back
                    )
                },
            isPaidUser = userType == UserPaymentStatusModel.SUBSCRIBED,
            isEligible = userType != UserPaymentStatusModel.FREE_USER,
            subjectTitle = title,
            expiryToastMessage = expiryToastMessage,
            subjectProgress = subjectProgress,
            onCourseOverviewClick = onCourseOverviewClick,
            onShowExpiryToolTip = onShowExpiryToolTip
        )
    }
}

// Clears the query once the search bar has closed, or refocuses it while it stays open
internal fun resetSearchBar(
    scope: CoroutineScope,
    isSearchOpen: MutableState<Boolean>,
    text: MutableState<String>,
    onTextSearched: (String) -> Unit,
    focusRequester: FocusRequester
) {
    scope.launch {
        // The open and closed checks below read isSearchOpen after this 100ms pause, so the state
        // at that moment decides whether the query is cleared or the field is refocused.
        delay(100)
        if (!isSearchOpen.value) {
            text.value = ""
            // Sending an empty query tells the caller that the search results no longer apply.
            onTextSearched("")
        }
        if (isSearchOpen.value) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Lays out the title row with an optional info icon, then the progress bar and label for paid
 * users, and finally an overlay for the expiry tooltip.
 */
@Composable
fun SubjectTitleLayout(
    modifier: Modifier = Modifier,
    isPaidUser: Boolean,
    isEligible: Boolean,
    subjectTitle: String,
    expiryToastMessage: String,
    subjectProgress: Int,
    onCourseOverviewClick: () -> Unit,
    onShowExpiryToolTip: () -> Unit
) {
    // The tooltip flag is local, so it starts hidden again whenever this layout re-enters the
    // composition.
    val isToolTipVisible = remember { mutableStateOf(false) }

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        val (title, progressBar, completeLabel, courseOverview) = createRefs()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(title) {
                    titleRowConstraints()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            PrimaryMediumText(
                text = subjectTitle,
                textSizeInSP = 26.sp,
                textColor = primaryTextColor,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                ellipsis = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.width(10.dp))

            // From HeaderCardView, a paid user is always eligible, so the info icon shows only for
            // SUBSCRIBED.
            if (isEligible && isPaidUser) {
                IconButton(
                    onClick = {
                        showExpiryToolTip(onShowExpiryToolTip, isToolTipVisible)
                    },
                    modifier = Modifier.size(20.dp)
                ) {
                    Icon(
                        painter = painterResource(id = io.fenmedor.R.drawable.ic_info),
                        contentDescription = stringResource(id = io.fenmedor.R.string.info_icon_content_description),
                        tint = primaryTextColor,
                    )
                }
            }
        }

        if (isPaidUser) {
            // The percent becomes a fraction through float division, so 45 becomes 0.45f. With
            // integer division it would be 0.
            val progress = subjectProgress / 100f
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .constrainAs(progressBar) {
                        progressBarConstraints(titleRef = title)
                    }
                    .fillMaxWidth()
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp)),
                color = colorPrimary,
                trackColor = progressTrackColor.copy(alpha = 0.3f)
            )

            // The label shows the raw integer, so 45 reads "45% complete".
            PrimaryRegularText(
                text = "$subjectProgress% complete",
                textColor = primaryTextColor,
                modifier = Modifier
                    .constrainAs(completeLabel) {
                        progressTextConstraints(progressBarRef = progressBar)
                    },
                textSizeInSP = 12.sp
            )
        }

        // The Box is always composed so the courseOverview ref stays constrained, and only its
        // content fades in and out.
        Box(
            modifier = Modifier
                .constrainAs(courseOverview) {
                    tooltipConstraints(titleRef = title)
                }
        )
        {
            AnimatedVisibility(
                visible = isToolTipVisible.value,
                enter = fadeIn(), exit = fadeOut()
            ) {
                ExpiryToolTipContent(
                    modifier = with(this@Box) { Modifier.align(Alignment.Center) },
                    expiryToastMessage = expiryToastMessage
                )
            }
        }
    }
}

// Shows the expiry tooltip and hides it again after three seconds
internal fun showExpiryToolTip(
    onShowExpiryToolTip: () -> Unit,
    isToolTipVisible: MutableState<Boolean>
) {
    // The callback runs on every tap, even when the tooltip is already visible.
    onShowExpiryToolTip()
    isToolTipVisible.value = true
    afterDelay(3000) {
        // This write happens outside composition, and it triggers a recomposition that fades the
        // tooltip out.
        isToolTipVisible.value = false
    }
}

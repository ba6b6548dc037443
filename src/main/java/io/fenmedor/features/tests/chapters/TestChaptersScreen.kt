/*
 * Builds a chapter screen with a header and a tab row tied to a pager state. The header holds a
 * back button, a title block and a search toggle. TestChaptersScreenRoute passes the navigation
 * controller's navigateUp in as the back action. TestChaptersScreen then keeps its own UI state:
 * whether search is open, the query text, a focus requester and the pager state. Tapping search
 * opens the field, and the field's leading icon toggles it off; each tap then schedules
 * resetSearchBar, which acts on the open flag after a short delay. While search is open, the title
 * block and tab row are hidden and the text field takes their place in the same constraint layout.
 */
package io.fenmedor.features.tests.chapters

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimaryTextField
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.core.ui.theme.inputFieldsColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Route entry that passes the controller through and supplies navigateUp as the back handler, so
 * going back pops one destination; selectedPageIndex keeps its default of 0.
 */
@Composable
fun TestChaptersScreenRoute(
    navController: NavController
) {
    TestChaptersScreen (
        navController = navController
    ) { navController.navigateUp() }
}

/**
 * The opt-in is required because rememberPagerState comes from the experimental accompanist pager
 * API.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TestChaptersScreen(
    navController: NavController,
    selectedPageIndex: Int = 0,
    onBackPressed: () -> Unit
) {
    // remember keeps this flag across recompositions, but it resets when the screen leaves
    // composition; the flag alone decides which header variant renders.
    val isSearchOpen = remember { mutableStateOf(false) }
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()
    // The same text and focusRequester objects go to both resetSearchBar and the text field, so a
    // write on either side is seen by the other.
    var text = remember { mutableStateOf("") }
    var focusRequester = remember { FocusRequester() }

    // Clears the query once the search bar is closed and focuses the field once it is open.
    fun resetSearchBar(
        scope: CoroutineScope,
        requester: FocusRequester,
        isSearchOpen: MutableState<Boolean>,
        text: MutableState<String>
    ) {
        // The work runs on the screen's composition-bound scope, so a pending reset is cancelled
        // if the screen leaves composition.
        scope.launch {
            // The delay lets the recomposition caused by the flag change run first; when opening,
            // the field that carries focusRequester only exists after that pass, so focusing
            // earlier would target a requester not yet attached to it.
            delay(100)
            // The flag is read after the delay, so the outcome follows its latest value rather
            // than the value at launch time.
            if(!isSearchOpen.value){
                text.value = ""
            }
            if (isSearchOpen.value){
                requester.requestFocus()
            }
        }
    }

    LaunchedEffect(pagerState) {
        pagerState.currentPage
    }
    // Keyed on Unit, so this runs once on first composition and a later selectedPageIndex does not
    // scroll again; a negative index skips the scroll, while 2 animates from page 0 to page 2.
    LaunchedEffect(Unit) {
        if (selectedPageIndex >= 0)
            pagerState.animateScrollToPage(selectedPageIndex)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // createRefs hands out references that the header children below bind through constrainAs,
        // letting them position against one another.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()) {
            val (
                backIcon,
                subjectTitleText,
                subjectQuestions,
                searchIcon,
                searchField
            ) = createRefs()
            // Closed state. The title is linked between the back icon's end and the search icon's
            // start with fillToConstraints, so its width is whatever remains after both icons and
            // the 20dp margins.
            if (!isSearchOpen.value) {
                val interactionSource = remember { MutableInteractionSource() }
                // Each clickable icon gets its own interaction source and an unbounded ripple, so
                // the press effect spreads past the icon's bounds.
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(backIcon) {
                            top.linkTo(parent.top, margin = 20.dp)
                            bottom.linkTo(parent.bottom, margin = 20.dp)
                            start.linkTo(parent.start, margin = 25.dp)
                        }
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = false),
                            onClick = onBackPressed
                        )
                )
                PrimaryMediumText(
                    text = "subjectTitle",
                    modifier = Modifier.constrainAs(subjectTitleText) {
                        top.linkTo(parent.top, margin = 20.dp)
                        bottom.linkTo(parent.bottom, margin = 20.dp)
                        start.linkTo(backIcon.end, margin = 20.dp)
                        end.linkTo(searchIcon.start, margin = 20.dp)
                        width = Dimension.fillToConstraints
                    },
                    fontSize = 18.sp,
                    color = secondaryTextColor,
                    textAlign = TextAlign.Center
                )
                // The count line sits 2dp under the title and shares its start and end links, so
                // it is centred across the same span as the title.
                PrimaryRegularText(
                    text = "subjectQuestions" + " questions",
                    modifier = Modifier.constrainAs(subjectQuestions) {
                        top.linkTo(subjectTitleText.bottom, margin = 2.dp)
                        start.linkTo(subjectTitleText.start)
                        end.linkTo(subjectTitleText.end)
                    },
                    fontSize = 14.sp,
                    color = darkGreyColor
                )
            }
            // Open state. The field stretches from 20dp after the parent start to 15dp before the
            // search icon, and the focusRequester attached here is the one that resetSearchBar
            // focuses.
            if (isSearchOpen.value) {
                var textStyle = TextStyle(
                    color = secondaryTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts
                )
                // onValueChange writes each edit straight into text, and the field reads it back
                // as its value, so every keystroke round-trips through that state.
                PrimaryTextField(
                    value = text.value,
                    onValueChange = {
                        text.value = it
                    },
                    modifier = Modifier.fillMaxWidth().height(45.dp)
                        .constrainAs(searchField) {
                            top.linkTo(parent.top,15.dp)
                            start.linkTo(parent.start, margin = 20.dp)
                            bottom.linkTo(parent.bottom,15.dp)
                            end.linkTo(searchIcon.start, margin = 15.dp)
                            width = Dimension.fillToConstraints
                        }.focusRequester(focusRequester),
                    textStyle = textStyle,
                    backgroundColor = inputFieldsColor,
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    placeholder = {},
                    leadingIcon = {
                        val interactionSource = remember { MutableInteractionSource() }
                        Image(
                            painter = painterResource(id = R.drawable.ic_back),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 15.dp, end = 15.dp)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = ripple(bounded = false),
                                    onClick = {
                                        isSearchOpen.value = !isSearchOpen.value
                                        resetSearchBar(coroutineScope, focusRequester, isSearchOpen, text)
                                    }
                                )
                        )
                    }
                )
            }
            // The search icon is composed in both states, so the title and the field can both
            // constrain against it. Its click only ever sets the flag to true; closing happens
            // through the field's leading icon.
            val interactionSource = remember { MutableInteractionSource() }
            Image(
                painter = painterResource(id = R.drawable.ic_baseline_search_24),
                contentDescription = null,
                modifier = Modifier.constrainAs(searchIcon) {
                    top.linkTo(parent.top, margin = 20.dp)
                    bottom.linkTo(parent.bottom, margin = 20.dp)
                    end.linkTo(parent.end, margin = 25.dp)
                }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        onClick = {
                            if (isSearchOpen.value == false) {
                                isSearchOpen.value = true
                            }
                            resetSearchBar(coroutineScope, focusRequester, isSearchOpen, text)
                        }
                    )
            )
        }
        // The tab row is shown only while search is closed. Both the selected index and the
        // indicator offset come from pagerState.currentPage, so the highlight follows the pager as
        // it changes page.
        if (!isSearchOpen.value) {
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.White,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        color = secondaryColor
                    )
                },
                tabs = {}
            )
        }
    }
}

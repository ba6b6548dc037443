/*
 * Previous-scores screen: a header with a back button and a centred title, a two-tab row, and a
 * horizontal pager under it. The pager state is the single source of the selected tab. The tab row
 * reads currentPage for its selection, indicator and label colour, and tapping a tab animates the
 * pager there, so swiping and tapping stay in step. Both pages get the same view model, so both
 * score lists share its state.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import kotlinx.coroutines.launch

/**
 * Every previous test score, in two tabs as the tests in progress are: topical (practice) tests
 * first, then grand (full) tests.
 */
@Composable
fun AllCompletedTestsScreenRoute(
    navController: NavController,
    viewModel: AllCompletedTestsUIViewModel = hiltViewModel()
) {
    // Starts on page 0, the topical tab.
    val pagerState = rememberPagerState(0)
    // animateScrollToPage suspends, so tab clicks launch it in a scope tied to this composition.
    val coroutineScope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize()) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (backButton, title) = createRefs()
            // The ripple is unbounded, so it spreads past the icon's bounds.
            Image(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(backButton) {
                        top.linkTo(parent.top, margin = 20.dp)
                        bottom.linkTo(parent.bottom, margin = 20.dp)
                        // Equal 20dp top and bottom links to the parent centre the icon vertically
                        // and give the header its height.
                        start.linkTo(parent.start, margin = 25.dp)
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = { navController.navigateUp() }
                    )
            )
            PrimaryMediumText(
                text = stringResource(id = R.string.previousTestScores),
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top, margin = 20.dp)
                    bottom.linkTo(parent.bottom, margin = 20.dp)
                    start.linkTo(backButton.end)
                    end.linkTo(parent.end, margin = 30.dp)
                    // fillToConstraints stretches the title from the button's end to 30dp before
                    // the parent's end. TextAlign.Center then centres the text within that span,
                    // not within the full width.
                    width = Dimension.fillToConstraints
                },
                fontSize = 18.sp,
                color = secondaryTextColor,
                textAlign = TextAlign.Center
            )
        }
        // Both the tab count and the page count come from this list, so adding a title adds a tab
        // and a page.
        val titles = listOf("Topical Tests", "Grand Tests")
        // tabPositions is indexed by currentPage, which stays within range because the pager has
        // exactly titles.size pages.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = Color.White,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    color = secondaryColor
                )
            }) {
            // A label is drawn in the accent colour only when its index is the current page; every
            // other label is dark grey.
            titles.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    text = {
                        PrimaryMediumText(
                            text = title,
                            fontSize = 14.sp,
                            color = if (index == pagerState.currentPage) secondaryColor else darkGreyColor
                        )
                    }
                )
            }
        }
        // weight(1f) gives the pager all the height left under the header and tabs.
        HorizontalPager(count = titles.size, modifier = Modifier.weight(1f), state = pagerState) { index ->
            if (index == 0) {
                AllPracticeTestPreviousScoresScreen(viewModel)
            } else {
                // Every index other than 0 shows full tests.
                AllFullTestPreviousScoresScreen(viewModel)
            }
        }
    }
}

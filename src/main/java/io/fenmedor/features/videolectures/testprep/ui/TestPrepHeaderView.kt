/*
 * Builds a Compose header for a test-prep screen: a stretched background image, back and search
 * buttons, an animated search field and a subject title block below them. The caller owns whether
 * search is open through the shared isSearchOpen state. The search button sets it to true, and
 * TestPrepSearchField receives the same state together with resetSearchBar. The typed query is
 * held in textSearched and reported through onTextSearched. TestPrepSubjectTitleLayout adds extra
 * rows only for SUBSCRIBED users: an info icon that shows a timed expiry tooltip, a progress bar,
 * a percentage label and an arrow that calls onCourseOverviewClick.
 */
package io.fenmedor.features.videolectures.testprep.ui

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.drawableWrapper.DrawableWrapper
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.primaryTextColor
import io.fenmedor.core.ui.theme.progressTrackColor
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun TestPrepHeaderView(
    modifier: Modifier = Modifier,
    title: String,
    subjectProgress: Int,
    expiryToastMessage: String,
    userType: UserPaymentStatusModel,
    onBackPressed: () -> Unit,
    onCourseOverviewClick: () -> Unit = {},
    onTextSearched: (String) -> Unit,
    focusRequester: FocusRequester,
    isSearchOpen: MutableState<Boolean>
) {


    // Scope tied to this composable, so a pending resetSearchBar coroutine is cancelled if the
    // header leaves composition.
    val scope = rememberCoroutineScope()
    // The query is held here, not inside the animated field, so it is still present when the field
    // is hidden and only resetSearchBar clears it.
    val textSearched = remember { mutableStateOf("") }


    // Clears the query once the search bar is closed, otherwise focuses the field.
    fun resetSearchBar() {
        // The 100 ms delay lets the header recompose after isSearchOpen changes before the value
        // is read, so the field that focusRequester is attached to is in composition when focus is
        // requested.
        scope.launch {
            delay(100)
            if (!isSearchOpen.value) {
                textSearched.value = ""
                onTextSearched("")
            }
            if (isSearchOpen.value) {
                focusRequester.requestFocus()
            }
        }
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(if (userType == UserPaymentStatusModel.SUBSCRIBED) 190.dp else 130.dp)
    ) {
        val (backButton, searchIcon, subjectTitle, searchField) = createRefs()

        Image(
            painterResource(R.drawable.ic_vl_header_background),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )

        // The back button is dropped while search is open, which is why the title is constrained
        // to searchField instead of backButton in that case.
        if (!isSearchOpen.value) {
            PrimaryIconButton(
                modifier = Modifier.constrainAs(backButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                color = primaryTextColor,
                onClick = onBackPressed,
                icon = R.drawable.ic_back
            )
        }


        if (!isSearchOpen.value) {
            PrimaryIconButton(
                modifier = Modifier.constrainAs(searchIcon) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
                color = primaryTextColor,
                onClick = { isSearchOpen.value = true },
                icon = R.drawable.ic_baseline_search_24
            )
        }

        // The Box is composed in both states, so the searchField reference always has constraints
        // and the title can link to its bottom when search is open.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .constrainAs(searchField) {
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start, 10.dp)
                    end.linkTo(parent.end, 10.dp)
                }
        ) {
            AnimatedVisibility(
                visible = isSearchOpen.value,
                enter = fadeIn() + expandHorizontally(),
                exit = fadeOut() + shrinkHorizontally()
            ) {
                TestPrepSearchField(
                    focusRequester = focusRequester,
                    text = textSearched,
                    isSearchOpen = isSearchOpen,
                    onTextSearched = onTextSearched,
                    resetSearchBar = { resetSearchBar() }
                )
            }
        }

        // The title block is composed in both states and only its top anchor moves between the
        // search field and the back button.
        TestPrepSubjectTitleLayout(
            modifier = Modifier.constrainAs(subjectTitle) {
                // Chooses a reference that is actually laid out. backButton is only composed while
                // search is closed, and searchField is always composed.
                top.linkTo(if (isSearchOpen.value) searchField.bottom else backButton.bottom)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
                width = Dimension.fillToConstraints
            },
            userType = userType,
            subjectTitle = title,
            expiryToastMessage = expiryToastMessage,
            subjectProgress = subjectProgress,
            onCourseOverviewClick = onCourseOverviewClick
        )
    }
}

@Composable
fun TestPrepSubjectTitleLayout(
    modifier: Modifier = Modifier,
    userType: UserPaymentStatusModel,
    subjectTitle: String,
    expiryToastMessage: String,
    subjectProgress: Int,
    onCourseOverviewClick: () -> Unit
) {
    // Local to this composable and starts hidden on every new composition.
    var isToolTipVisible by remember { mutableStateOf(false) }


    // Sets the tooltip visible, then passes afterDelay 3000 and a block that sets it back to
    // false. Tapping again while the tooltip is shown sets it visible again and hands afterDelay
    // another such block.
    fun showExpiryToolTip() {
        isToolTipVisible = true
        afterDelay(3000) { isToolTipVisible = false }
    }


    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        val (titleView, progressBar, completionText, courseOverviewArrow, tooltipBox) = createRefs()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(titleView) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            verticalAlignment = Alignment.CenterVertically
        ) {


            PrimaryMediumText(
                text = subjectTitle,
                modifier = Modifier.weight(1f),
                color = primaryTextColor,
                fontSize = 26.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(modifier = Modifier.width(10.dp))

            // The info icon is composed only when userType is SUBSCRIBED, because that equality
            // alone satisfies the whole condition.
            if (userType != UserPaymentStatusModel.FREE_USER && userType == UserPaymentStatusModel.SUBSCRIBED){
                IconButton(
                    modifier = Modifier.size(20.dp),
                    onClick = {
                        showExpiryToolTip()
                    }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = null,
                        tint = primaryTextColor
                    )
                }
            }
        }


        if (userType == UserPaymentStatusModel.SUBSCRIBED){

            // Converts a whole-number percentage to the 0 to 1 fraction that
            // LinearProgressIndicator takes. For example, 45 gives 0.45f. Dividing by the Float
            // 100f avoids integer division, which would turn 45 / 100 into 0.
            val animatedProgress = subjectProgress / 100f

            LinearProgressIndicator(
                progress = animatedProgress,
                modifier = Modifier
                    .constrainAs(progressBar) {
                        top.linkTo(titleView.bottom, 8.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp)),
                color = colorPrimary,
                trackColor = progressTrackColor.copy(alpha = 0.3f)
            )

            // The arrow sits on the right under the bar, on the same row as the completion text.
            // It is clickable with the ripple hidden and has an empty content block.
            DrawableWrapper(
                modifier = Modifier
                    .constrainAs(courseOverviewArrow) {
                        top.linkTo(progressBar.bottom, 4.dp)
                        end.linkTo(parent.end)
                    }
                    .customClickable(onClick = onCourseOverviewClick, hideIndication = true),
                colorFilter = ColorFilter.tint(primaryTextColor),
                drawableEnd = R.drawable.ic_arrow_down
            ) {

            }

            // Shows the raw percentage, for example "45% complete". It is the only child linked to
            // parent.bottom, so it sets the height of this layout for subscribed users.
            PrimaryRegularText(
                text = "$subjectProgress% complete",
                modifier = Modifier.constrainAs(completionText) {
                    top.linkTo(progressBar.bottom, 4.dp)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
                fontSize = 12.sp,
                color = primaryTextColor
            )
        }



        // The tooltip is anchored just under the title on the left. For subscribed users it
        // therefore shares that space with the progress bar, and AnimatedVisibility fades it in
        // and out as isToolTipVisible changes.
        Box(modifier = Modifier.constrainAs(tooltipBox) {
            top.linkTo(titleView.bottom)
            start.linkTo(parent.start)
        }) {
            AnimatedVisibility(
                visible = isToolTipVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                ExpiryToolTip(expiryToastMessage)
            }
        }
    }
}

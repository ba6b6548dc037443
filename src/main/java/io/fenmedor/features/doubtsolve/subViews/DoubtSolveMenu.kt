/*
 * Renders a bottom-aligned popup menu driven entirely by a DoubtSolveMenuState: its visible flag
 * gates both the popup layout and the sliding card, and its callbacks carry each choice back to
 * the caller. Every menu button first calls onDismiss with the same state and then its own action
 * callback, so closing is requested before the action runs. The Upgrade entry appears only when
 * isDSPremium is false, while the other four entries are always shown.
 */
package io.fenmedor.features.doubtsolve.subViews

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import io.fenmedor.R
import io.fenmedor.core.ui.popup.PopupBaseLayout
import io.fenmedor.core.ui.button.IconTextButton
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.greyColor

/**
 * Holds no state of its own and reads everything from state on each recomposition, so any change
 * in visibility has to come from the caller.
 */
@Composable
fun DoubtSolveMenu(state: DoubtSolveMenuState) {
    // Dismissal hands the whole state back to onDismiss instead of changing visible here, leaving
    // the caller to decide how the menu closes.
    PopupBaseLayout(
        visible = state.visible,
        onDismiss = { state.onDismiss(state) },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Reusing the same visible flag makes the card slide in and out rather than appearing or
        // vanishing abruptly when visibility changes.
        AnimatedVisibility(
            visible = state.visible,
            enter = slideInVertically {
                // The lambda receives the content's full height and returns it as the starting
                // offset, so the card begins one full height below its resting place; for example,
                // a 300 px card starts at offset 300 and slides up to 0.
                it
            },
            exit = slideOutVertically {
                // Mirrors the enter animation: the card moves down by its own height until it is
                // out of view.
                it
            },
        ) {
            // Only the top corners are rounded because the card is aligned to the bottom of the
            // popup.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(
                    topStart = 15.dp,
                    topEnd = 15.dp,
                ),
                backgroundColor = Color.White,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // The 20 dp gaps above and below the 3 dp handle add up to a 43 dp header
                    // before the first row.
                    Spacer(modifier = Modifier.height(20.dp))
                    // Drag handle bar at the top of the sheet
                    Spacer(
                        modifier = Modifier
                            .height(3.dp)
                            .width(60.dp)
                            .clip(RoundedCornerShape(1.dp))
                            .align(alignment = Alignment.CenterHorizontally)
                            .background(greyColor),
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // One shared modifier keeps every row at the same width and inset, and its 12
                    // dp bottom padding is what spaces consecutive buttons apart.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 25.dp, end = 20.dp, bottom = 12.dp)

                    // Premium users skip this branch entirely, so their menu has four rows instead
                    // of five.
                    if (!state.isDSPremium) {
                        // This is the only button that passes an iconTint; the others leave that
                        // parameter unset.
                        IconTextButton(
                            modifier = modifier,
                            icon = R.drawable.ic_ds_upgrade,
                            iconSize = 22.dp,
                            iconTint = colorPrimary,
                            iconAlignment = Alignment.Start,
                            onClick = {
                                state.onDismiss(state)
                                state.onUpgradeClick()
                            }
                        ) {
                            Text(text = "Upgrade")
                        }
                    }

                    IconTextButton(
                        modifier = modifier,
                        icon = R.drawable.ic_history_ds,
                        iconSize = 22.dp,
                        iconAlignment = Alignment.Start,
                        onClick = {
                            state.onDismiss(state)
                            state.onHistoryClick()
                        }
                    ) {
                        Text(text = "History")
                    }
                    IconTextButton(
                        modifier = modifier,
                        icon = R.drawable.ic_active_ds_sheet,
                        iconSize = 22.dp,
                        iconAlignment = Alignment.Start,
                        onClick = {
                            state.onDismiss(state)
                            state.onActiveDoubtClick()
                        }
                    ) {
                        Text(text = "Active Doubt")
                    }
                    IconTextButton(
                        modifier = modifier,
                        icon = R.drawable.ic_save_video_unfilled,
                        iconSize = 22.dp,
                        iconAlignment = Alignment.Start,
                        onClick = {
                            state.onDismiss(state)
                            state.onSavedDoubtClick()
                        }
                    ) {
                        Text(text = "Saved Doubt")
                    }
                    IconTextButton(
                        modifier = modifier,
                        icon = R.drawable.ic_help_ds,
                        iconSize = 22.dp,
                        iconAlignment = Alignment.Start,
                        onClick = {
                            state.onDismiss(state)
                            state.onHelpClick()
                        }
                    ) {
                        Text(text = "Help")
                    }
                }
            }
        }
    }
}

/*
 * Draws a dropdown of test batches from the caller's list. Batches whose availability is
 * COMING_SOON are disabled, greyed and labelled "coming soon". Available batches can be picked,
 * and a pick reports both the batch and its position to onItemSelected. The component keeps no
 * state of its own: the caller owns expanded and selectedItemIndex, and must update
 * selectedItemIndex after a pick for the highlight and tick to move.
 */
package io.fenmedor.features.tests.testPrep.subViews

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.dropDown.DropDownMenu
import io.fenmedor.core.ui.dropDown.DropDownMenuItem
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.inputFieldsColor
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.tests.models.TestBatchModel

/**
 * selectedItemIndex defaults to 0, so the first row shows as selected unless the caller says
 * otherwise. An index outside the list, such as 5 for three batches, highlights no row.
 */
@Composable
fun TestBatchDropdown(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    selectedItemIndex: Int = 0,
    list: List<TestBatchModel>?,
    onItemSelected: (TestBatchModel, Int) -> Unit
) {
    // A null list still builds the menu but gives it no rows.
    DropDownMenu(
        expanded = expanded,
        modifier = modifier,
        selectedItemIndex = selectedItemIndex,
        content = {
            list?.forEachIndexed { index, item ->

                val isEnabled =  item.availability != AvailabilityModel.COMING_SOON

                DropDownMenuItem(
                    modifier = Modifier
                        .background(
                            if (selectedItemIndex == index) inputFieldsColor else Color.White
                        ),
                    enabled = isEnabled,
                    onClick = {
                        if (item.availability != AvailabilityModel.COMING_SOON) {
                            // Availability is checked again inside the click handler, so a
                            // COMING_SOON batch never reaches onItemSelected.
                            onItemSelected(item, index)
                        }
                    },
                    content = {
                        PrimaryRegularText(
                            text = item.name,
                            fontSize = 14.sp,
                            color = if (item.availability == AvailabilityModel.COMING_SOON) greyColor else darkGreyColor
                        )
                        if (item.availability == AvailabilityModel.COMING_SOON) {
                            // This label replaces the tick, so a COMING_SOON batch at
                            // selectedItemIndex gets the highlighted background but no tick.
                            PrimaryRegularText(
                                text = stringResource(R.string.comingSoon),
                                fontSize = 12.sp,
                                color = greyColor
                            )
                        } else {
                            if (selectedItemIndex == index) {
                                // The weighted spacer takes up the leftover room, which pushes the
                                // tick to the far end of the row.
                                Spacer(modifier = Modifier.weight(1f))
                                Image(
                                    painter = painterResource(id = R.drawable.ic_video_completed_tick),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 0.dp, bottom = 2.dp)
                                )
                            }
                        }
                    },
                )
            }
        }
    )
}

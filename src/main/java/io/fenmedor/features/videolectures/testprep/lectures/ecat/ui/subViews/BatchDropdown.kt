/*
 * Shows a dropdown of video batches. Each row shows the batch name and gets a highlight background
 * when its index equals selectedItemIndex. Batches marked COMING_SOON are greyed out, disabled and
 * labelled with a coming-soon string. Tapping any other batch passes the batch and its list index
 * to onItemSelected; the selection state itself stays with the caller.
 */
package io.fenmedor.features.videolectures.testprep.lectures.ecat.ui.subViews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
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
import io.fenmedor.core.ui.theme.DarkGreyColor
import io.fenmedor.core.ui.theme.GreyColor
import io.fenmedor.core.ui.theme.InputFieldsColor
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.videolectures.models.VideoOnDemandBatchModel

/**
 * selectedItemIndex defaults to 0, so the first batch is highlighted unless the caller passes
 * another index. An index outside the list highlights no row and shows no tick.
 */
@Composable
fun BatchDropdown(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    selectedItemIndex: Int = 0,
    list: List<VideoOnDemandBatchModel>?,
    onItemSelected: (item: VideoOnDemandBatchModel, selectedItemIndex: Int) -> Unit
) {
    DropDownMenu(
        expanded = expanded,
        modifier = modifier,
        selectedItemIndex = selectedItemIndex
    ) {
        // A null list gives an open menu with no rows instead of an error.
        list?.forEachIndexed { index, item ->
            DropDownMenuItem(onSelected = {
                if (item.availabilityModel != AvailabilityModel.COMING_SOON) {
                    // This repeats the isEnable check, so a coming-soon batch is never reported
                    // even if the menu item still calls onSelected.
                    onItemSelected(item, index)
                }
            },
                modifier = Modifier.background(if (selectedItemIndex == index) InputFieldsColor else Color.White),
                isEnable = item.availabilityModel != AvailabilityModel.COMING_SOON,
                content = {
                    PrimaryRegularText(
                        text = item.name,
                        fontSize = 14.sp,
                        color = if (item.availabilityModel == AvailabilityModel.COMING_SOON) GreyColor else DarkGreyColor
                    )
                    if (item.availabilityModel == AvailabilityModel.COMING_SOON) {
                        PrimaryRegularText(
                            text = stringResource(
                                id = R.string.comingSoon
                            ), fontSize = 12.sp, color = GreyColor
                        )
                    } else if (selectedItemIndex == index) {
                        // The weighted spacer takes the leftover space, so the tick image sits at
                        // the far end of the row. Only the selected batch that is not coming soon
                        // gets this tick.
                        Spacer(modifier = Modifier.weight(1F))
                        Image(
                            painter = painterResource(R.drawable.ic_video_completed_tick),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 0.dp, bottom = 2.dp)
                        )
                    }
                })
        }
    }
}

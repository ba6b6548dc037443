/*
 * Renders a dropdown of academic groups with one row per group. Coming-soon groups are greyed,
 * disabled and labelled, and the row at selectedItemIndex gets a highlight and a tick. Choices go
 * out through onItemSelected with the group and its position, while the caller keeps the selected
 * index.
 */
package io.fenmedor.core.ui.dropDown

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.inputFieldsColor
import io.fenmedor.services.academics.models.AcademicGroupModel
import io.fenmedor.services.academics.models.AvailabilityModel

/**
 * selectedItemIndex defaults to 0, so the first row looks selected unless told otherwise. An
 * out-of-range index highlights no row, and a null groups list gives a menu with no items.
 */
@Composable
fun ProfileGroupsDropDown(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    selectedItemIndex: Int = 0,
    groups: List<AcademicGroupModel>?,
    onItemSelected: (item: AcademicGroupModel, index: Int) -> Unit
) {
    // Only COMING_SOON blocks a group, so UNAVAILABLE groups stay clickable. Because the when is
    // exhaustive, a new AvailabilityModel value must be classified here before this compiles.
    fun AvailabilityModel.isComingSoon() = when(this) {
        AvailabilityModel.COMING_SOON -> true
        AvailabilityModel.AVAILABLE,
        AvailabilityModel.UNAVAILABLE -> false
    }

    DropDownMenu(
        expanded = expanded,
        modifier = modifier,
        selectedItemIndex = selectedItemIndex
    ) {
        groups?.forEachIndexed { index, availableGroup ->
            DropDownMenuItem(
                onClick = remember(availableGroup, onItemSelected,index) { {
                    if(availableGroup.availabilityModel.isComingSoon().not()) {
                        onItemSelected(availableGroup, index)
                    }
                }},
                modifier = Modifier
                    .background(if (selectedItemIndex == index) inputFieldsColor else Color.White),
                enabled = availableGroup.availabilityModel.isComingSoon().not()
            ) {
                PrimaryRegularText(
                    text = availableGroup.name,
                    fontSize = 14.sp,
                    color = if(availableGroup.availabilityModel.isComingSoon()) greyColor else darkGreyColor
                )
                // A coming-soon row shows its label in place of the tick, so it never looks
                // selected even when its index matches.
                if(availableGroup.availabilityModel.isComingSoon()) {
                    PrimaryRegularText(
                        text = stringResource(R.string.comingSoon),
                        fontSize = 12.sp,
                        color = greyColor
                    )
                } else {
                    if (selectedItemIndex == index) {
                        // The weighted spacer takes the leftover width, pushing the tick to the
                        // row's end.
                        Spacer(Modifier.weight(1f))
                        Image(
                            painter = painterResource(id = R.drawable.ic_video_completed_tick),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 0.dp, bottom = 2.dp)
                        )
                    }
                }
            }
        }
    }
}

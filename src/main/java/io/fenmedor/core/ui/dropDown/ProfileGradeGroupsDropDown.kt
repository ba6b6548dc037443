/*
 * Renders grade groups as rows inside a drop-down menu, tinting the row at selectedItemIndex and
 * reporting taps through onItemSelected with the group and its list position. Rows whose
 * availability is COMING_SOON are greyed, carry a coming-soon label and ignore taps. The selected
 * row, if available, shows a tick at its far end.
 */
package io.fenmedor.core.ui.dropDown

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.inputFieldsColor
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.UserGradeGroupModel

@Composable
fun ProfileGradeGroupsDropDown(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    selectedItemIndex: Int = 0,
    gradeGroups: List<UserGradeGroupModel>?,
    onItemSelected: (UserGradeGroupModel, Int) -> Unit
) {
    DropDownMenu(
        expanded = expanded,
        modifier = modifier,
        selectedItemIndex = selectedItemIndex
    ) {
        // A null gradeGroups gives an empty menu. The index is the position in this list, so
        // highlighting only matches if the caller keeps the same order.
        gradeGroups?.forEachIndexed { index, it ->
            DropDownMenuItem(
                onClick = {
                    if (it.availabilityModel != AvailabilityModel.COMING_SOON) {
                        // Taps on coming-soon rows never reach the caller, whatever
                        // DropDownMenuItem does with the availability flag passed to it below.
                        onItemSelected(it, index)
                    }
                }, modifier = Modifier.background(
                    if (selectedItemIndex == index) inputFieldsColor else Color.White
                ),
                it.availabilityModel != AvailabilityModel.COMING_SOON
            ) {
                PrimaryRegularText(
                    textToShow = it.name,
                    fontSize = 14.sp,
                    color = if (it.availabilityModel == AvailabilityModel.COMING_SOON) greyColor else darkGreyColor
                )
                // This branch is checked first, so a coming-soon row never gets the tick, even
                // when selectedItemIndex points at it.
                if (it.availabilityModel == AvailabilityModel.COMING_SOON) {
                    PrimaryRegularText(
                        textToShow = stringResource(id = R.string.comingSoon),
                        fontSize = 12.sp,
                        color = greyColor
                    )
                } else if (selectedItemIndex == index) {
                    // The weighted spacer takes the leftover width, pushing the tick to the end of
                    // the row.
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.ic_video_completed_tick),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 0.dp, bottom = 2.dp)
                    )
                }
            }
        }
    }
}

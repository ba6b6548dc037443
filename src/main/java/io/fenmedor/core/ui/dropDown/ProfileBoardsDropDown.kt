/*
 * Shows boards in a dropdown menu, marking the item at selectedItemIndex and greying out boards
 * marked COMING_SOON. A click reports the board and its list position to onItemSelected, but only
 * for boards that are not coming soon, and those items are also passed as disabled. A null board
 * list gives an open menu with no items.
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
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.BoardModel

@Composable
fun ProfileBoardsDropDown(modifier: Modifier = Modifier, expanded : Boolean, selectedItemIndex: Int = 0,
                          boards : List<BoardModel>?,
                          onItemSelected: (BoardModel, Int) -> Unit) {
    DropDownMenu(expanded, modifier= modifier, selectedItemIndex = selectedItemIndex) {
        boards?.forEachIndexed { index, boardModel ->
            DropDownMenuItem(
                onClick = remember(boardModel,onItemSelected,index) {
                    {
                        // The click lambda is remembered per board, callback and index, and it
                        // ignores COMING_SOON boards, the same ones passed with enabled set to
                        // false.
                        if (boardModel.availabilityModel != AvailabilityModel.COMING_SOON) {
                            onItemSelected(boardModel,index)
                        }
                    }
                },
                modifier = Modifier.background(if (selectedItemIndex == index) inputFieldsColor else Color.White),
                enabled = boardModel.availabilityModel != AvailabilityModel.COMING_SOON
            ) {
                // The name is grey for COMING_SOON boards and dark grey otherwise.
                PrimaryRegularText(boardModel.name, fontSize = 14.sp, textColor = if (boardModel.availabilityModel == AvailabilityModel.COMING_SOON) greyColor else darkGreyColor)
                if (boardModel.availabilityModel == AvailabilityModel.COMING_SOON) {
                    // Coming-soon boards get a smaller 12sp label instead of a tick.
                    PrimaryRegularText(stringResource(R.string.comingSoon),
                        fontSize = 12.sp, textColor = greyColor)
                }else{
                    // With selectedItemIndex 2, only the third board gets the tick and the
                    // inputFieldsColor background, and the others stay white.
                    if (selectedItemIndex == index) {
                        // Takes up the free space before the tick, which pushes the tick to the
                        // end.
                        Spacer(Modifier.weight(1f))
                        Image(
                            painter = painterResource(id = R.drawable.ic_video_completed_tick),
                            contentDescription = null, // decorative
                            modifier = Modifier.padding(start = 0.dp, bottom = 2.dp)
                        )
                    }
                }
            }
        }
    }
}

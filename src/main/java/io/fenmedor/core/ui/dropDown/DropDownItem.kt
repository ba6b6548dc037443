/*
 * Draws the closed state of a drop down as a tappable 45dp row with a grey fill, a one-line title
 * and an arrow icon. It only reports the tap through the handler; opening a menu and choosing an
 * item are left to the caller, which passes the chosen title back in.
 */
package io.fenmedor.core.ui.dropDown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.inputFieldsColor
import io.fenmedor.core.ui.theme.secondaryTextColor

/**
 * The closed drop down: the chosen item's title and an arrow; a tap asks to open the menu. The
 * title and handler also come as `dropDownTitle` and `onDropDownOpen`.
 */
@Composable
fun DropDownItem(
    modifier: Modifier = Modifier,
    selectedItemTitle: String? = null,
    onSelected: (() -> Unit)? = null,
    dropDownTitle: String? = null,
    onDropDownOpen: (() -> Unit)? = null,
) {
    // The 20dp and 10dp outer padding lies outside the clickable row, so taps in that margin do
    // nothing.
    Box(modifier = modifier.padding(horizontal = 20.dp, vertical = 10.dp)) {
        // clip comes before background, so the grey fill takes the 8dp rounded corners. onSelected
        // wins over onDropDownOpen, and with neither handler a tap does nothing.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(inputFieldsColor)
                .customClickable(onClick = { (onSelected ?: onDropDownOpen)?.invoke() })
                .height(45.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // selectedItemTitle wins over dropDownTitle, and with neither the title is empty.
            // weight(1f) gives the title all the width the arrow leaves, and maxLines = 1 keeps a
            // long title on one line.
            PrimaryMediumText(
                text = selectedItemTitle ?: dropDownTitle ?: "",
                modifier = Modifier.weight(1f),
                fontSize = 14.sp,
                color = secondaryTextColor,
                maxLines = 1,
            )
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null, tint = darkGreyColor)
        }
    }
}

/*
 * Lays out a live chat screen with Jetpack Compose: a scrolling message list on top, a thin
 * divider, and a bordered text field with a "Send" trailing label at the bottom. FenmedorChatView
 * places all three in one ConstraintLayout and ties each piece to the one below it: the list's
 * bottom to the divider and the divider's bottom to the field. So the field's position decides how
 * much height the list gets. ChatLayout fills the list with rows from ChatListItem, each an avatar
 * circle beside a text block. None of these composables hold state, so every recomposition renders
 * the same content.
 */
package io.fenmedor.features.live

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.core.ui.texts.PrimaryBoldText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimaryTextField
import io.fenmedor.core.ui.theme.DarkGreyColor
import io.fenmedor.core.ui.theme.GrayColor
import io.fenmedor.core.ui.theme.GreyColor
import io.fenmedor.core.ui.theme.PrimaryTextColor
import io.fenmedor.core.ui.theme.SecondaryTextColor
import io.fenmedor.core.ui.theme.fonts

@Composable
fun FenmedorChatView(modifier: Modifier) {

    ConstraintLayout(modifier.fillMaxSize()) {
        val (chat, input, divider, progressBar) = createRefs()

        ChatLayout(
            Modifier.constrainAs(chat) {
                top.linkTo(parent.top, 12.dp)
                bottom.linkTo(divider.top, 8.dp)
                start.linkTo(parent.start, 12.dp)
                end.linkTo(parent.end, 12.dp)
                // With fillToConstraints, the list takes exactly the span from 12dp below the
                // parent top to 8dp above the divider. It scrolls inside that span rather than
                // growing and pushing the field off screen.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )

        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(GrayColor)
                .constrainAs(divider) {
                    // The divider has no top link, so its 1dp height comes from the modifier
                    // alone, and it sits 26dp above the input.
                    bottom.linkTo(input.top, 26.dp)
                    end.linkTo(parent.end, 12.dp)
                    start.linkTo(parent.start, 12.dp)
                }
        )

        PrimaryTextField(
            hint = "",
            shouldShowTrailingText = true,
            text = "",
            onTextChanged = {},
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            shape = RoundedCornerShape(8.dp),
            textStyle = TextStyle(
                color = DarkGreyColor, fontSize = 14.sp,
                fontWeight = FontWeight.Normal, fontFamily = fonts
            ),
            trailingIcon = {
                PrimaryBoldText(
                    text = "Send",
                    fontSize = 16.sp,
                    textColor = PrimaryTextColor
                )
            },
            leadingIcon = {

            },
            modifier = Modifier
                .height(44.dp)
                .border(1.dp, GreyColor, RoundedCornerShape(8.dp))
                .constrainAs(input) {
                    // The field is pinned 34dp above the parent bottom, with its height fixed at
                    // 44dp by the modifier. Because divider and list hang off this anchor,
                    // changing this margin moves all three together.
                    bottom.linkTo(parent.bottom, 34.dp)
                    end.linkTo(parent.end, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                    // Stretches the field between the 16dp side insets instead of using its own
                    // measured width.
                    width = Dimension.fillToConstraints
                }

        )

    }
}

@Composable
fun ChatLayout(modifier: Modifier) {
    LazyColumn(modifier) {
        // Emits ten rows by count; the index passed to the lambda is not used, so every row is
        // identical.
        items(10) {
            ChatListItem()
        }
    }
}

@Composable
fun ChatListItem() {

    ConstraintLayout(
        Modifier
            .padding(vertical = 0.dp)
            .fillMaxWidth()
    ) {
        val (image, text, chatBubble) = createRefs()

        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .constrainAs(image) {
                    // Linking both top and bottom to the parent centres the avatar vertically in
                    // its row.
                    start.linkTo(parent.start, 8.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(38.dp)
                .clip(RoundedCornerShape(33.dp))
                .background(Color.Gray)
        ) {
            PrimaryBoldText(
                text = "R",
                fontSize = 14.sp,
                textColor = Color.White
            )
        }

        PrimaryRegularText(
            text = "Rahim Shah   Sir please force and motion ke baray mei thora aur explain kardain. ",
            fontSize = 16.sp,
            textColor = SecondaryTextColor,
            modifier = Modifier.constrainAs(text) {
                // The text is aligned to the avatar's top rather than centred on it. This way,
                // extra wrapped lines grow downward.
                top.linkTo(image.top)
                start.linkTo(image.end, 12.dp)
                end.linkTo(parent.end, 12.dp)
                // Bounds the width between 12dp after the avatar and 12dp before the parent end,
                // so long messages wrap instead of overflowing.
                width = Dimension.fillToConstraints
            })
    }

}

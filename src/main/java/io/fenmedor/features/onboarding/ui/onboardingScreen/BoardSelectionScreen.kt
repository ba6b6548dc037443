/*
 * Renders an onboarding step where the user picks one board from a two-column grid and then
 * continues. BoardSelectionScreen shows a placeholder shimmer grid while loading and BoardsGrid
 * otherwise. The grid turns each BoardModel into a GradeGroupItem card. Taps go back out through
 * onBoardSelected, so the caller owns the selected board and must pass it back in as
 * selectedOption for the highlight to move. The placeholder cells copy the cards' padding and
 * height, so the layout keeps the same shape when the real list replaces them.
 */
package io.fenmedor.features.onboarding.ui.onboardingScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.extensions.advancedShadow
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.lightGreyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.BoardModel

/**
 * Holds no state of its own. onContinueClick is forwarded as given, with no check here on whether
 * a board is selected.
 */
@Composable
fun BoardSelectionScreen(
    selectedOption: BoardModel?,
    list: List<BoardModel>?,
    isLoading: Boolean,
    onBoardSelected: (BoardModel) -> Unit,
    onContinueClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryRegularText(
            "Apna board select karein",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontSize = 18.sp,
            color = secondaryTextColor
        )

        // Both branches use weight(1f), so the grid takes the height left over after the title and
        // the button stays at the bottom of the column.
        if (isLoading) {
            OnBoardingShimmerGrid(modifier = Modifier
                .fillMaxWidth()
                .weight(1f))
        } else {
            BoardsGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                selectedOption = selectedOption,
                list = list ?: emptyList(),
                onItemSelected = onBoardSelected
            )
        }


        PrimaryButton(
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 50.dp),
            text = "Continue"
        )
    }
}

@Composable
fun BoardsGrid(
    modifier: Modifier = Modifier, selectedOption: BoardModel?,
    list: List<BoardModel>,
    onItemSelected: (BoardModel) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .padding(horizontal = 30.dp)
            .padding(top = 20.dp)
    ) {
        itemsIndexed(items = list) { index: Int, board: BoardModel ->
            GradeGroupItem(
                index = index,
                name = board.name,
                comingSoon = board.availabilityModel == AvailabilityModel.COMING_SOON,
                isSelected = board.id == selectedOption?.id
            ) {
                onItemSelected.invoke(board)
            }

        }

    }
}

@Composable
fun GradeGroupItem(
    index: Int,
    name: String,
    comingSoon: Boolean,
    isSelected: Boolean,
    onItemSelected: () -> Unit,
) {
    // First row gets extra top space, left column gets a gap to the right
    val top = if (index == 0 || index == 1) 10.dp else 0.dp
    // With two fixed columns, an even index is the left cell. For example, index 4 gets a 15dp end
    // gap, while index 5 sits on the right and gets none.
    val end = if (index % 2 == 0) 15.dp else 0.dp
    val bottom = 15.dp
    // Modifier order matters here. Padding comes first, so the border and click area exclude the
    // spacing. The clip comes before selectable, so the press ripple stays inside the rounded
    // corners.
    Card(
        modifier = Modifier
            .padding(top = top, end = end, bottom = bottom)
            .fillMaxWidth()
            .height(50.dp)
            .border(
                1.dp,
                if (isSelected) secondaryColor else lightGreyColor,
                shape = RoundedCornerShape(8.dp)
            )
            .advancedShadow(
                alpha = 0.08f,
                cornersRadius = 8.dp,
                shadowBlurRadius = 8.dp,
                offsetY = 1.dp
            )
            .clip(RoundedCornerShape(8.dp))
            .selectable(
                selected = isSelected,
                enabled = !comingSoon,
                onClick = onItemSelected
            ),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a second line, the 3dp top padding on the name and the -3dp offset on the label
            // pull the two lines closer together inside the 50dp card.
            PrimaryRegularText(
                text = name,
                fontSize = 14.sp,
                color = if (comingSoon) greyColor else darkGreyColor,
                modifier = Modifier.padding(top = if (comingSoon) 3.dp else 0.dp)
            )
            if (comingSoon) {
                PrimaryRegularText(
                    text = "Coming soon",
                    fontSize = 10.sp,
                    color = greyColor,
                    modifier = Modifier.offset(y = (-3).dp)
                )
            }
        }
    }
}

@Composable
fun OnBoardingShimmerGrid(modifier: Modifier = Modifier) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .padding(horizontal = 30.dp)
            .padding(top = 20.dp)
    ) {
        // Always shows six placeholder cells, whatever the size of the list that later loads.
        items(6, itemContent = {
            OnBoardingShimmerItem(index = it)
        })
    }
}

@Composable
fun OnBoardingShimmerItem(index: Int) {
    Box(modifier = Modifier.shimmer2(), contentAlignment = Alignment.TopStart) {
        // Repeats GradeGroupItem's index-based padding and 50dp height, so the placeholder cells
        // line up with the real cards. Any change to the card spacing has to be made in both
        // places.
        Spacer(
            modifier = Modifier
                .padding(
                    top = if (index == 0 || index == 1) 10.dp else 0.dp,
                    end = if (index % 2 == 0) 15.dp else 0.dp,
                    bottom = 15.dp
                )
                .fillMaxWidth()
                .height(50.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color = greyColor)
        )
    }
}

/*
 * A collapsible vertical subject picker: six fixed subjects are shown as icons, and when open they
 * also show titles over a faded gradient scrim. SubjectsSideBar owns the open flag, the selected
 * index and the list's scroll state, and passes them to SideBarSubjectsGroup, which draws each row
 * with SubjectsSideBarItem and reports taps back up. Tapping the scrim, tapping the arrow, or
 * picking a different subject all go through toggleSubjectsSideBar. It flips the open flag and
 * scrolls the list to the current selection. Tapping the subject that is already selected does
 * nothing.
 */
package io.fenmedor.features.doubtsolve.subViews

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.cameraEndGradientColor
import io.fenmedor.core.ui.theme.cameraStartGradientColor
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.primaryTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope

@Composable
fun SubjectsSideBar(
    modifier: Modifier = Modifier
) {
    // Starts closed. It is held with remember, so it survives recomposition but is not saved
    // across configuration changes.
    val isSubjectsBarOpen = remember {
        mutableStateOf(false)
    }
    // Index into subjects. It starts at 0, so Math is preselected.
    val selectedOption = remember {
        mutableStateOf(0)
    }
    val coroutineScope = rememberCoroutineScope()
    // The same state object drives the LazyColumn and is handed to the toggle, which lets a toggle
    // scroll the visible list.
    val listState = rememberLazyListState()
    // This list is not remembered, so it is rebuilt on every recomposition. Its order defines the
    // indices stored in selectedOption.
    val subjects = listOf(
        SideBarSubject(title = "Math", R.drawable.ic_ds_math),
        SideBarSubject(title = "Physics", R.drawable.ic_ds_physics),
        SideBarSubject(title = "Chemistry", R.drawable.ic_ds_chemistry),
        SideBarSubject(title = "Biology", R.drawable.ic_ds_biology),
        SideBarSubject(title = "ECAT", R.drawable.ic_ds_ecat),
        SideBarSubject(title = "MCAT", R.drawable.ic_ds_mcat),
    )

    ConstraintLayout(modifier = modifier) {
        val (boxRef, listRef, arrowRef) = createRefs()

        // The Box spans the whole parent so that the scrim inside it covers the full area behind
        // the list.
        Box(
            modifier = Modifier
                .constrainAs(boxRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        ) {
            // The scrim exists only while the bar is open, so it only intercepts taps then. It
            // fades in and out over 200 ms.
            AnimatedVisibility(
                visible = isSubjectsBarOpen.value,
                enter = fadeIn(tween(200)),
                exit = fadeOut(tween(200))
            ) {
                // Tapping the scrim can only happen while the bar is open, so this toggle always
                // closes it and scrolls back to the selection.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    cameraStartGradientColor, cameraEndGradientColor
                                )
                            )
                        )
                        .customClickable(
                            onClick = {
                                toggleSubjectsSideBar(
                                    coroutineScope,
                                    isSubjectsBarOpen,
                                    listState,
                                    selectedOption.value
                                )
                            },
                            showRipple = true
                        )
                )
            }
        }
        // Each row is 40 dp tall, so 240 dp shows all 6 rows when open and 160 dp shows 4 rows
        // when closed. Linking both top and bottom keeps the list vertically centred.
        SideBarSubjectsGroup(
            modifier = Modifier
                .height(if (isSubjectsBarOpen.value) 240.dp else 160.dp)
                .constrainAs(listRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, 20.dp)
                },
            selectedOption = selectedOption.value,
            state = listState,
            isSubjectsBarOpen = isSubjectsBarOpen.value,
            list = subjects
        ) { updatedIndex, subject ->
            if (selectedOption.value != updatedIndex) {
                // The new index is stored before toggling, so the scroll targets the newly chosen
                // subject. The toggle flips the state, so a pick made while closed opens the bar
                // and a pick made while open closes it.
                selectedOption.value = updatedIndex
                toggleSubjectsSideBar(
                    coroutineScope,
                    isSubjectsBarOpen,
                    listState,
                    selectedOption.value
                )
            }
        }
        // The arrow is rotated 180° when closed and 0° when open. Tapping it toggles the bar.
        Image(
            painterResource(R.drawable.ic_ds_picker_up_arrow),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .rotate(if (isSubjectsBarOpen.value) 0f else 180f)
                .constrainAs(arrowRef) {
                    // Anchored to the list's bottom, so the arrow moves as the list height changes
                    // between 160 and 240 dp.
                    top.linkTo(listRef.bottom)
                    start.linkTo(parent.start, 20.dp)
                }
                .customClickable(
                    onClick = {
                        toggleSubjectsSideBar(
                            coroutineScope,
                            isSubjectsBarOpen,
                            listState,
                            selectedOption.value
                        )
                    }
                ),
            contentScale = ContentScale.Inside
        )
    }
}

// Flips the bar's open state and scrolls the list to the given item.
private fun toggleSubjectsSideBar(
    scope: CoroutineScope,
    isSubjectsBarOpen: MutableState<Boolean>,
    listState: LazyListState,
    index: Int
) {
    // The flag flips synchronously. The scroll below runs later in the caller's composition scope.
    isSubjectsBarOpen.value = !isSubjectsBarOpen.value
    scope.launch {
        scope.launch {
            // animateScrollToItem suspends until the animation ends. The job is cancelled if the
            // scope's composable leaves composition.
            listState.animateScrollToItem(index)
        }
    }
}

/**
 * Stateless list. The selection, open flag and scroll state all come from the caller, and taps are
 * reported through onOptionSelected.
 */
@Composable
fun SideBarSubjectsGroup(
    modifier: Modifier = Modifier,
    selectedOption: Int,
    state: LazyListState,
    isSubjectsBarOpen: Boolean,
    list: List<SideBarSubject>,
    onOptionSelected: (index: Int, model: SideBarSubject) -> Unit
) {
    // No item key is given, so rows are identified by their position in the list. contentType
    // returns null for every row, so all rows share one type.
    LazyColumn(state = state, modifier = modifier) {
        itemsIndexed(
            items = list,
            contentType = { _, _ ->
                null
            }
        ) { index, subject ->
            SubjectsSideBarItem(
                item = subject,
                isSelected = index == selectedOption,
                isSubjectsBarOpen = isSubjectsBarOpen
            ) {
                // Passes both the position and the model. SubjectsSideBar uses only the index.
                onOptionSelected(index, subject)
            }
        }
    }
}

@Composable
fun SubjectsSideBarItem(
    item: SideBarSubject,
    isSelected: Boolean,
    isSubjectsBarOpen: Boolean,
    onItemClick: () -> Unit
) {
    // Colour is colorPrimary when selected and primaryTextColor otherwise, animated over 100 ms.
    // The same value tints the icon and colours the title, so both change together.
    val optionBackground = animateColorAsState(
        targetValue = if (isSelected) {
            colorPrimary
        } else {
            primaryTextColor
        },
        animationSpec = tween(
            durationMillis = 100
        )
    )

    // The row is 40 dp including its 5 dp bottom padding. selectable with a null indication shows
    // no ripple. animateContentSize smooths size changes when the icon grows or the title appears
    // or disappears.
    Row(
        modifier = Modifier
            .height(40.dp)
            .padding(bottom = 5.dp)
            .selectable(
                selected = isSelected,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onItemClick
            )
            .animateContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selected icon grows from 22 dp to 30 dp.
        Image(
            painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier.size(if (isSelected) 30.dp else 22.dp),
            colorFilter = ColorFilter.tint(optionBackground.value)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // When closed, only icons are drawn. When open, titles appear at 19 sp for the selected
        // subject and 12 sp for the others.
        if (isSubjectsBarOpen) {
            PrimaryRegularText(
                text = item.title,
                fontSize = if (isSelected) 19.sp else 12.sp,
                color = optionBackground.value
            )
        }
    }
}

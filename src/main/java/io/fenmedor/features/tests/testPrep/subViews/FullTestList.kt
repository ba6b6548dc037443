/*
 * Renders a scrollable list of past-paper test rows: a header card, one tappable card per model,
 * then a bottom spacer. FullTestList drives the LazyColumn and passes each row's tap back as that
 * row's own model through onItemClick. FullTestListItem builds the card, shadow and click
 * handling, and leaves the visible row content to FullTestListItemContent.
 */
package io.fenmedor.features.tests.testPrep.subViews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.R
import io.fenmedor.core.extensions.advancedShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

@Composable
internal fun FullTestList(
    modifier: Modifier = Modifier,
    onItemClick: (AttemptedPastPaperTestTypeModel) -> Unit,
    isListCompleted: Boolean = true,
    isLocked: Boolean = false,
    list: List<AttemptedPastPaperTestTypeModel>
) {

    LazyColumn(
        modifier = modifier
    ) {

        // Header card. The stacked paddings add up, so the top inset is 15 + 5 = 20dp and the
        // bottom inset is 15 + 10 = 25dp.
        item {
            AppCardView(
                text = stringResource(id = R.string.test_prep_subject_rest_tests_title),
                textColor = Color.Black,
                subText = stringResource(id = R.string.test_prep_subject_rest_tests_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 15.dp)
                    .padding(top = 5.dp, bottom = 10.dp)
                    .padding(horizontal = 25.dp),
                isLeftAlignedInnerContent = true
            )
        }

        // Rows are built by index. An empty list still shows the header and the trailing spacer.
        items(count = list.size) { index ->

            val model = list[index]

            // The model is captured here, so the row only needs a no-argument callback and the
            // parent still receives the tapped item.
            FullTestListItem(model = model, onItemClick = {
                onItemClick.invoke(model)
            })

        }


        // The trailing space depends only on isListCompleted: 25dp when true, 100dp when false.
        item {
            Spacer(
                modifier = Modifier.height(
                    if (isListCompleted) {
                        25.dp
                    } else {
                        100.dp
                    }
                )
            )
        }
    }

}

@Composable
fun FullTestListItem(
    model: AttemptedPastPaperTestTypeModel,
    onItemClick: () -> Unit
) {
    // Padding comes before advancedShadow, so the shadow is drawn inside the padded bounds. Card
    // elevation is 0, so only this custom shadow shows.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 25.dp)
            .advancedShadow(
                alpha = 0.08f,
                cornersRadius = 12.dp,
                shadowBlurRadius = 15.dp,
                offsetY = 1.dp
            ),
        shape = RoundedCornerShape(10.dp),
        elevation = 0.dp
    ) {


        // The whole row is the click target. The lock state comes from each model, and enabled is
        // always true.
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .customClickable(onClick = onItemClick, isLocked = model.isLocked, enabled = true)) {
            val (iconRef, titleRef) = createRefs()

            val verticalPadding = 15.dp
            val horizontalPadding = 15.dp


            // Both spacers are tied to the same parent edges with the same margins as the content
            // padding below.
            Spacer(modifier = Modifier.constrainAs(iconRef) {
                top.linkTo(parent.top, margin = verticalPadding)
                bottom.linkTo(parent.bottom, margin = verticalPadding)
                start.linkTo(parent.start, margin = horizontalPadding)
            }

            )

            Spacer(modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top, margin = verticalPadding)
                bottom.linkTo(parent.bottom, margin = verticalPadding)
                start.linkTo(parent.start, margin = horizontalPadding)
            }

            )
            // The row's content (progress ring, name, questions, score) inside the same margins.
            Box(modifier = Modifier.padding(vertical = verticalPadding, horizontal = horizontalPadding)) {
                FullTestListItemContent(model)
            }
        }
    }
}

/*
 * Shows a course's past papers: a header with a back arrow, the topic name and the subject name,
 * then a body chosen by the state of the request response. A successful response becomes a lazy
 * list of paper cards, placed between a header item and a footer item. A loading response shows
 * shimmer placeholders instead. Any other state, including a null response, leaves only the
 * header. Clicks go back to the caller through onBackPressed and onFullTestClick, and the screen
 * keeps no state of its own beyond a remembered interaction source.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.advancedShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

@Composable
fun CoursePastPapersScreen(
    response: RequestResponse<List<AttemptedPastPaperTestTypeModel>>?,
    onBackPressed: () -> Unit,
    onFullTestClick: (AttemptedPastPaperTestTypeModel) -> Unit,
    topicName: String,
    subjectName: String
) {
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The back image is pinned to the top-start corner. The topic text is linked to both
            // parent edges, so it is centred across the full width and can share its row with the
            // arrow. The subject text sits directly below the topic.
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // The fourth reference is created but never constrained.
                val (back, topic, subject, unusedRef) = createRefs()

                // The interaction source is remembered so the same instance survives
                // recomposition, and the unbounded ripple lets the press effect spread past the
                // icon's bounds.
                Image(modifier = Modifier
                    .constrainAs(back) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onBackPressed
                    ),
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = null
                )
                PrimaryMediumText(
                    text = topicName,
                    modifier = Modifier.constrainAs(topic) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    fontSize = 17.sp,
                    color = darkGreyColor,
                    textAlign = TextAlign.Center
                )
                PrimaryMediumText(
                    modifier = Modifier.constrainAs(subject) {
                        top.linkTo(topic.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    text = subjectName,
                    fontSize = 24.sp,
                    color = secondaryTextColor,
                    textAlign = TextAlign.Center
                )
            }


            // Only Success and Loading draw anything below the header; every other response, and
            // null, falls into the empty else branch.
            when (response) {
                is RequestResponse.Success -> {
                    // A Success with null data is treated as an empty list, so the list still
                    // shows its header and footer but no cards.
                    val data = response.data ?: emptyList()
                    // weight(1f) gives the list the Column height left over after the header, so
                    // the LazyColumn is measured with a bounded height.
                    CoursePastPapersList(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f), list = data, onItemClick = { onFullTestClick(it) }
                    )
                }

                is RequestResponse.Loading -> {
                    // The placeholder list fills the remaining space and starts 20dp below the
                    // header.
                    AssessmentsShimmerList(modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 20.dp))
                }

                else -> {}
            }
        }

    }

}

@Composable
fun CoursePastPapersListItem(
    model: AttemptedPastPaperTestTypeModel,
    onItemClick: (AttemptedPastPaperTestTypeModel) -> Unit
) {

    // Both paddings lie outside the card: 16dp below it separates stacked cards, and 25dp on each
    // side sets the side margins. The shadow modifier is chained after them, so it follows the
    // inset card.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp)
        .padding(horizontal = 25.dp)

    Card(
        modifier = modifier.advancedShadow(
            alpha = 0.08f,
            cornersRadius = 12.dp,
            shadowBlurRadius = 15.dp,
            offsetY = 1.dp
        ),
        shape = RoundedCornerShape(10.dp),
        elevation = 0.dp
    ) {

        // The model's isLocked flag is passed to customClickable along with the click, so how a
        // locked paper reacts to a tap is decided by that extension.
        val clickableModifier = Modifier
            .fillMaxWidth()
            .customClickable(onClick = { onItemClick(model) }, isLocked = model.isLocked, showRipple = true)

        ConstraintLayout(modifier = clickableModifier) {
            CoursePastPapersListItemContent(model)
        }

    }

}

@Composable
fun CoursePastPapersList(
    modifier: Modifier = Modifier,
    list: List<AttemptedPastPaperTestTypeModel>,
    onItemClick: (AttemptedPastPaperTestTypeModel) -> Unit
) {

    // The list holds one header item, one item per model, then one footer item, so n papers give n
    // + 2 items; for example, 3 papers give 5 items.
    LazyColumn(modifier = modifier) {

        item {
            CoursePastPapersListHeader()
        }

        // The index from itemsIndexed is ignored; each item only needs its model.
        itemsIndexed(list) { _, item ->
            CoursePastPapersListItem(
                model = item,
                onItemClick = onItemClick
            )
        }

        item {
            CoursePastPapersListFooter()
        }

    }

}

@Composable
fun AssessmentsShimmerList(modifier: Modifier = Modifier) {
    // The LazyListScope is passed on as this, so AssessmentsShimmerListContent can add its rows to
    // this column.
    LazyColumn(modifier = modifier) {
        AssessmentsShimmerListContent(this)
    }
}


@Composable
fun AssessmentsShimmerItem() {

    // shimmer2 is applied to the whole row. The 70dp grey rounded Spacer inside it stands in for a
    // card while the data loads.
    ConstraintLayout(
        Modifier.fillMaxWidth().shimmer2()
    ) {

        val (shimmer) = createRefs()

        Spacer(
            modifier = Modifier
                .height(70.dp)
                .fillMaxWidth()
                .background(color = greyColor, shape = RoundedCornerShape(12.dp))
                .constrainAs(shimmer) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )

    }


}

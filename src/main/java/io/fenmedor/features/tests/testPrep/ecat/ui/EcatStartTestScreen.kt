/*
 * Shows the screen that comes before a test starts. It reads a nullable RequestResponse and shows
 * the test name, chapter name, question count and instruction bullets inside a scrolling card,
 * with a start button pinned to the bottom and a back arrow at the top-left. Three
 * ConstraintLayout references hold the scrolling column between the arrow and the button. The
 * caller owns navigation and data: both clicks go straight to the callbacks, and a full-screen
 * loader covers the layout while the response is Loading.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.advancedShadow
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.loading.GeneralLoader
import io.fenmedor.core.ui.texts.BulletText
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.DarkBlueColor
import io.fenmedor.core.ui.theme.DarkGreyColor
import io.fenmedor.features.courses.coursejourney.tests.ui.getTotalQuestionsAnnotatedString
import io.fenmedor.features.tests.testPrep.ecat.models.EcatStartTestModel

/**
 * Holds no state of its own beyond the remembered scroll state and interaction source. A null
 * testDetails, or one whose data is null, renders the same card with empty texts and no
 * instruction bullets.
 */
@Composable
fun EcatStartTestScreen(
    testDetails: RequestResponse<EcatStartTestModel>?,
    onBackClicked: () -> Unit,
    onStartClicked: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
    ) {
        // Constraints resolve by reference, so the arrow and button can be declared after the
        // column that links to them. Declaration order still sets drawing order, with later
        // children drawn on top.
        val (backArrow, scroll, button) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(scroll) {
                    top.linkTo(backArrow.bottom, margin = 12.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(button.top, margin = 12.dp)
                    // fillToConstraints makes the column exactly as tall as the gap from the
                    // arrow's bottom plus 12dp to the button's top minus 12dp. This gives
                    // verticalScroll a bounded height, so long content scrolls inside the gap
                    // instead of running under the button.
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .padding(bottom = 25.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_start_test_vector),
                contentDescription = null,
                modifier = Modifier.padding(top = 45.dp)
            )

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 40.dp)
                    .advancedShadow(
                        alpha = 0.12f,
                        cornersRadius = 12.dp,
                        shadowBlurRadius = 12.dp
                    ),
                shape = RoundedCornerShape(14.dp),
                elevation = 0.dp
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The inner column aligns children to Start by default, so the title is
                    // centered with its own align modifier.
                    PrimaryMediumText(
                        text = testDetails?.data?.testName.orEmpty(),
                        modifier = Modifier
                            .padding(top = 35.dp)
                            .align(Alignment.CenterHorizontally),
                        fontSize = 26.sp,
                        color = DarkBlueColor
                    )

                    PrimarySemiBoldText(
                        text = testDetails?.data?.chapterName.orEmpty(),
                        fontSize = 18.sp,
                        color = DarkGreyColor,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                            .padding(horizontal = 15.dp)
                            .align(Alignment.CenterHorizontally)
                    )

                    // The count goes through orDefault before it is formatted, so a missing count
                    // still yields a number for the annotated string.
                    BulletText(
                        modifier = Modifier
                            .padding(top = 22.dp)
                            .padding(horizontal = 30.dp),
                        text = getTotalQuestionsAnnotatedString(testDetails?.data?.questionsCount.orDefault()),
                        fontSize = 14.sp,
                        color = DarkGreyColor,
                        tint = DarkGreyColor
                    )

                    // With three instructions, lastIndex is 2, so only the third bullet gets the
                    // 35dp bottom padding. With an empty list, no bullets are drawn and the card
                    // ends directly after the question-count bullet with no extra space.
                    testDetails?.data?.instructions.orEmpty().forEachIndexed { index, title ->
                        BulletText(
                            modifier = Modifier
                                .padding(
                                    top = 5.dp,
                                    // extra space below the last instruction only
                                    bottom = if (index == testDetails?.data?.instructions.orEmpty().lastIndex) 35.dp else 0.dp
                                )
                                .padding(horizontal = 30.dp),
                            text = title,
                            fontSize = 14.sp,
                            color = DarkGreyColor,
                            tint = DarkGreyColor,
                            verticalAlignment = Alignment.Top
                        )
                    }
                }
            }
            // This adds 20dp after the card, on top of the card's own 40dp bottom padding and the
            // column's 25dp bottom padding, so the last content clears the button when scrolled to
            // the end.
            Spacer(modifier = Modifier.height(20.dp))
        }

        // The button is anchored 22dp above the parent bottom and centered between start and end.
        // Its 40dp horizontal padding comes after fillMaxWidth, which narrows the visible button
        // inside the full-width slot while keeping the 42dp height.
        PrimaryButton(
            onClick = onStartClicked,
            modifier = Modifier
                .constrainAs(button) {
                    bottom.linkTo(anchor = parent.bottom, margin = 22.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .height(42.dp)
                .padding(horizontal = 40.dp),
            buttonText = stringResource(id = R.string.startTest)
        )

        // The interaction source is remembered so the same instance survives recompositions. The
        // unbounded ripple can spread beyond the arrow's 50dp box.
        val interactionSource = remember { MutableInteractionSource() }
        Image(
            painter = painterResource(id = R.drawable.ic_back), contentDescription = null,
            modifier = Modifier
                .constrainAs(ref = backArrow) {
                    // These margins add to the layout's 10dp padding, so the arrow sits 22dp from
                    // the top and start edges.
                    top.linkTo(anchor = parent.top, margin = 12.dp)
                    start.linkTo(anchor = parent.start, margin = 12.dp)
                }
                .size(size = 50.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = onBackClicked
                ),
            contentScale = ContentScale.Inside
        )

        // The loader is declared last so it draws above every other child. It has no constraints
        // and fills the whole layout, and it shows only while testDetails is
        // RequestResponse.Loading.
        GeneralLoader(
            modifier = Modifier.fillMaxSize(),
            isLoading = testDetails is RequestResponse.Loading
        )
    }
}

/*
 * Builds the start screen for an MDCAT test from a nullable RequestResponse, reading everything it
 * shows from response?.data: test name, chapter name, question count and a list of instruction
 * bullets. A ConstraintLayout pins a back arrow top-start and a start button to the bottom, and a
 * scrollable card column fills the space between them. A full-size loader is laid over everything
 * while the response is Loading. The start button hands the current data, possibly null, to the
 * caller, and the back arrow calls onBackPressed.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import io.fenmedor.core.ui.theme.darkBlueColor
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.features.courses.coursejourney.tests.ui.getTotalQuestionsAnnotatedString
import io.fenmedor.features.tests.testPrep.mdcat.models.MdcatStartTestModel

/**
 * Stateless apart from the remembered scroll and interaction state, so the caller owns the
 * response and both callbacks; a null response renders the same empty card as one with no data.
 */
@Composable
fun MdcatStartTestScreen(
    response: RequestResponse<MdcatStartTestModel>?,
    onBackPressed: () -> Unit,
    startTest: (MdcatStartTestModel?) -> Unit
) {
    // Children are drawn in declaration order, which is why the loader comes last and covers the
    // whole screen.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
    ) {
        // All three refs are created up front so the content column can link to the back arrow and
        // button, which are declared after it.
        val (backArrowRef, contentRef, buttonRef) = createRefs()
        // With fillToConstraints the column takes exactly the height between the arrow's bottom
        // and the button's top, and verticalScroll lets a long instruction list scroll there
        // instead of running under the button. Arrangement.Center only has a visible effect when
        // the content is shorter than that height.
        Column(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(anchor = backArrowRef.bottom, margin = 12.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(anchor = buttonRef.top, margin = 12.dp)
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
            // Elevation is 0 so that advancedShadow supplies the only shadow under the card.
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
                Column {
                    // Falls back to an empty string whenever data is missing, for example while
                    // Loading or when response itself is null.
                    PrimaryMediumText(
                        text = response?.data?.testName ?: "",
                        modifier = Modifier
                            .padding(top = 35.dp)
                            .align(Alignment.CenterHorizontally),
                        fontSize = 26.sp,
                        color = darkBlueColor
                    )
                    PrimarySemiBoldText(
                        text = response?.data?.chapterName ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                            .padding(horizontal = 15.dp)
                            .align(Alignment.CenterHorizontally),
                        fontSize = 18.sp,
                        color = darkGreyColor,
                        textAlign = TextAlign.Center
                    )
                    // The question count goes through orDefault, so a missing count or missing
                    // data still renders this bullet.
                    BulletText(
                        modifier = Modifier
                            .padding(top = 22.dp)
                            .padding(horizontal = 30.dp),
                        text = getTotalQuestionsAnnotatedString(
                            totalQuestions = response?.data?.questionsCount.orDefault()
                        ),
                        fontSize = 14.sp,
                        color = darkGreyColor,
                        tint = darkGreyColor
                    )
                    // orEmpty turns null instructions into an empty list. In that case no bullets
                    // are drawn and the card ends at the question-count bullet without the 35dp
                    // bottom gap.
                    val instructions = response?.data?.instructions.orEmpty()
                    // Only the last bullet gets 35dp of bottom padding to close the card. For
                    // example, with 3 instructions, index 2 equals lastIndex and gets the gap,
                    // while indices 0 and 1 get 0dp.
                    instructions.forEachIndexed { index, item ->
                        BulletText(
                            modifier = Modifier
                                .padding(
                                    top = 5.dp,
                                    bottom = if (index == instructions.lastIndex) 35.dp else 0.dp
                                )
                                .padding(horizontal = 30.dp),
                            text = item,
                            fontSize = 14.sp,
                            color = darkGreyColor,
                            tint = darkGreyColor,
                            verticalAlignment = Alignment.Top,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
        // The button is enabled in every state, so startTest can receive null data, for example
        // during loading or when response is null.
        PrimaryButton(
            onClick = { startTest(response?.data) },
            modifier = Modifier
                .constrainAs(buttonRef) {
                    bottom.linkTo(parent.bottom, margin = 22.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .height(42.dp)
                .padding(horizontal = 40.dp),
            placeholderText = stringResource(id = R.string.startTest)
        )
        // A 50dp touch target with ContentScale.Inside keeps the icon at its own size, never
        // scaled up. The unbounded ripple spreads past that box, and the remembered interaction
        // source survives recomposition.
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(backArrowRef) {
                    // The content column's top margin is measured from this image's bottom, so
                    // changing its size or margin moves the whole card area.
                    top.linkTo(parent.top, margin = 12.dp)
                    start.linkTo(parent.start, margin = 12.dp)
                }
                .size(50.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onBackPressed
                ),
            contentScale = ContentScale.Inside
        )
        // Only the Loading subtype shows the loader. Any other response, or null, leaves it
        // hidden.
        GeneralLoader(
            modifier = Modifier.fillMaxSize(),
            isLoading = response is RequestResponse.Loading
        )
    }
}

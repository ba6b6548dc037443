/*
 * Renders the screen shown before a course-journey test starts, driven entirely by a nullable
 * RequestResponse wrapping the test model. A ConstraintLayout stacks three regions: a back arrow
 * pinned top-left, a start button pinned to the bottom, and a scrollable instructions column
 * stretched between them. The two lambdas are the only way out: the arrow calls onBackPressed, and
 * the button hands whatever data the response currently holds to startTest. A full-size loader is
 * drawn last, over everything else, while the response is in its Loading state.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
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
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.features.courses.coursejourney.tests.models.CourseJourneyStartTestModel

/**
 * Stateless apart from the remembered scroll and interaction state, so the caller owns the
 * response and re-invokes this with each new value; a null response renders empty texts and no
 * loader.
 */
@Composable
fun CourseJourneyStartTestScreen(
    response: RequestResponse<CourseJourneyStartTestModel>?,
    onBackPressed: () -> Unit,
    startTest: (CourseJourneyStartTestModel?) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
    ) {
        // The refs are created up front, which lets the column reference the arrow and button
        // before those composables appear further down.
        val (backArrowRef, instructionsRef, startTestBtnRef) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(instructionsRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Top and bottom links together with fillToConstraints size the column to
                    // exactly the gap between arrow and button; verticalScroll then lets taller
                    // content scroll inside that gap instead of overlapping the button.
                    top.linkTo(backArrowRef.bottom, margin = 12.dp)
                    bottom.linkTo(startTestBtnRef.top, margin = 12.dp)
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .padding(bottom = 25.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_start_test_vector),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 45.dp)
            )

            // Elevation is zeroed so the only shadow is the one drawn by advancedShadow, offset
            // 12dp downward.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 40.dp)
                    .advancedShadow(
                        alpha = 0.12f,
                        shadowBlurRadius = 12.dp,
                        offsetY = 12.dp,
                    ),
                shape = RoundedCornerShape(14.dp),
                elevation = 0.dp
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // orEmpty keeps the layout stable while data is still null, showing a blank
                    // title rather than failing.
                    PrimaryMediumText(
                        text = response?.data?.testName.orEmpty(),
                        modifier = Modifier
                            .padding(top = 35.dp)
                            .align(Alignment.CenterHorizontally),
                        fontSize = 26.sp,
                        color = darkBlueColor
                    )

                    PrimarySemiBoldText(
                        text = response?.data?.chapterName.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                            .padding(horizontal = 15.dp)
                            .align(Alignment.CenterHorizontally),
                        fontSize = 18.sp,
                        color = darkGreyColor,
                        textAlign = TextAlign.Center
                    )

                    // orDefault supplies the fallback count when the response or its data is null,
                    // so the sentence below always has a number.
                    val totalQuestions: Int = response?.data?.questionsCount.orDefault()
                    BulletText(
                        modifier = Modifier
                            .padding(top = 22.dp)
                            .padding(horizontal = 30.dp),
                        text = getTotalQuestionsAnnotatedString(totalQuestions),
                        fontSize = 14.sp,
                        color = darkGreyColor,
                        tint = darkGreyColor
                    )

                    // Each instruction becomes one bullet; when instructions are null or empty
                    // nothing is drawn and the card ends at the question-count bullet.
                    response?.data?.instructions?.forEachIndexed { index, instructionText ->
                        BulletText(
                            modifier = Modifier
                                .padding(top = 5.dp, bottom = if (index == response?.data?.instructions.orEmpty().lastIndex) 35.dp else 0.dp)
                                .padding(horizontal = 30.dp),
                            text = AnnotatedString(instructionText),
                            fontSize = 14.sp,
                            color = darkGreyColor,
                            tint = darkGreyColor
                        )
                    }
                }
            }

            Spacer(Modifier.height(20.dp))
        }

        // Declared after the column yet placed below it purely by its constraints; the 22dp bottom
        // margin keeps it off the screen edge.
        PrimaryButton(
            onClick = { startTest(response?.data) },
            modifier = Modifier
                .constrainAs(startTestBtnRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom, margin = 22.dp)
                }
                .fillMaxWidth()
                .height(42.dp)
                .padding(horizontal = 40.dp),
            text = stringResource(R.string.startTest)
        )

        // Remembered so the same interaction source survives recomposition and the ripple state is
        // not reset.
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .constrainAs(backArrowRef) {
                    start.linkTo(parent.start, margin = 12.dp)
                    top.linkTo(parent.top, margin = 12.dp)
                }
                .size(50.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false),
                    onClick = { onBackPressed() }
                )
        )

        // Last child of the layout, so it draws on top of all earlier content; isLoading is true
        // only for RequestResponse.Loading, not for null or any other state.
        GeneralLoader(
            modifier = Modifier
                .fillMaxSize(),
            isLoading = response is RequestResponse.Loading
        )
    }
}

/**
 * Builds one string from three spans that share color, size and font family and differ only in
 * weight, so just the count phrase stands out; for 10 the middle span reads "10 questions " in
 * SemiBold.
 */
fun getTotalQuestionsAnnotatedString(totalQuestions: Int): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = darkGreyColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            )
        ) {
            append("Is test mai ")
        }
        withStyle(
            style = SpanStyle(
                color = darkGreyColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fonts
            )
        ) {
            // The trailing space keeps the count phrase separated from the closing span's text.
            append("$totalQuestions questions ")
        }

        withStyle(
            style = SpanStyle(
                color = darkGreyColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fonts
            )
        ) {
            append("hain.")
        }
    }
}

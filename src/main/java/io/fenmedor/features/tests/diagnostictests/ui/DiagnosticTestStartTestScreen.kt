/*
 * Builds the screen shown before a diagnostic test starts. A back arrow is pinned top-left and a
 * start button is pinned to the bottom. Between them, a scrollable column holds an illustration
 * and a card with the title, the test name, the question count and the instruction bullets. Every
 * value is read from a nullable model through safe calls, and the two callbacks go straight to the
 * arrow's and the button's click handlers. The only state kept here is the remembered scroll state
 * and interaction source.
 */
package io.fenmedor.features.tests.diagnostictests.ui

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
import io.fenmedor.core.extensions.advancedShadow
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.BulletText
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkBlueColor
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.features.courses.coursejourney.tests.ui.getTotalQuestionsAnnotatedString
import io.fenmedor.features.tests.diagnostictests.models.DiagnosticStartTestModel

@Composable
fun DiagnosticTestStartTestScreen(
    model: DiagnosticStartTestModel?,
    onBackPressed: () -> Unit,
    startTest: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
    ) {
        // The column's constraints name backArrow and button, so all three references are created
        // here first. The arrow's Image is declared last but can still be linked to.
        val (backArrow, column, button) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(column) {
                    top.linkTo(backArrow.bottom, 12.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The column is linked to both the arrow above and the button below with 12dp
                    // gaps. This keeps it from overlapping either one.
                    bottom.linkTo(button.top, 12.dp)
                    // fillToConstraints sets the column's height to exactly the gap between the
                    // arrow and the button. Tall content then scrolls inside that gap instead of
                    // pushing the button down.
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .padding(bottom = 25.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                modifier = Modifier.padding(top = 45.dp),
                painter = painterResource(id = R.drawable.ic_start_test_vector),
                contentDescription = null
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
                    PrimaryMediumText(
                        modifier = Modifier
                            .padding(top = 35.dp)
                            .align(Alignment.CenterHorizontally),
                        text = "Diagnostic test",
                        fontSize = 26.sp,
                        textColor = darkBlueColor
                    )
                    PrimarySemiBoldText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                            .padding(horizontal = 15.dp)
                            .align(Alignment.CenterHorizontally),
                        text = model?.testName ?: "",
                        textAlign = TextAlign.Center,
                        textColor = darkGreyColor,
                        fontSize = 18.sp
                    )
                    BulletText(
                        modifier = Modifier
                            .padding(top = 22.dp)
                            .padding(horizontal = 30.dp),
                        text = getTotalQuestionsAnnotatedString(model?.questionsCount.orDefault()),
                        color = darkGreyColor,
                        tint = darkGreyColor,
                        fontSize = 14.sp,
                    )
                    // A null model or empty list draws no instruction rows. In that case the 35dp
                    // bottom padding is never applied, and the card ends right after the
                    // question-count bullet.
                    model?.instructions.orEmpty().forEachIndexed { index, item ->
                        BulletText(
                            modifier = Modifier
                                .padding(
                                    top = 5.dp,
                                    bottom = if (index == model?.instructions.orEmpty().lastIndex) 35.dp else 0.dp
                                )
                                .padding(horizontal = 30.dp),
                            text = item,
                            color = darkGreyColor,
                            tint = darkGreyColor,
                            fontSize = 14.sp,
                            verticalAlignment = Alignment.Top
                        )
                    }
                }
            }
            // This adds to the card's 40dp bottom padding and the column's 25dp bottom padding,
            // leaving room above the button when scrolled to the end.
            Spacer(modifier = Modifier.height(20.dp))
        }
        PrimaryButton(
            modifier = Modifier
                .constrainAs(button) {
                    // The 22dp margin sits inside the layout's own 10dp padding, so the button
                    // ends 32dp from the screen edge.
                    bottom.linkTo(parent.bottom, 22.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .height(42.dp)
                .padding(horizontal = 40.dp),
            text = stringResource(id = R.string.startTest),
            onClick = startTest
        )
        Image(
            modifier = Modifier
                .constrainAs(backArrow) {
                    // With a 50dp size and 12dp offsets, the scroll column starts 74dp below the
                    // layout's padded top (12 + 50 + 12).
                    top.linkTo(parent.top, 12.dp)
                    start.linkTo(parent.start, 12.dp)
                }
                .size(50.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onBackPressed
                ),
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )
    }
}

/*
 * Renders a diagnostic test result screen: a circular score ring with the total score, a verdict
 * heading, a sentence listing the tests that need practice, a three-column grid of per-test score
 * cards and a two-button footer. DiagnosticTestScoreboardScreen places every piece in one
 * ConstraintLayout, chaining each block below the one above it. The ring and heading follow the
 * totalPercentage passed in, while the score numbers are summed from the test list, so the two
 * come from separate sources. DiagnosticScoreSubjectGrid builds a DiagnosticScoreCard for each
 * test and gives each card its own colour from getStateColor. Card taps and both button taps go
 * only to the callbacks the caller supplies.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.extensions.advancedShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.percentage
import io.fenmedor.core.ui.popup.DoubleButtonLayout
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimaryRegularTextAnnotated
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.core.ui.theme.greenColor
import io.fenmedor.core.ui.theme.greyColor2
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.core.ui.theme.tertiaryColor
import io.fenmedor.features.tests.models.AttemptedDiagnosticTestModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

@Composable
fun DiagnosticTestScoreboardScreen(
    modifier: Modifier = Modifier,
    paymentStatus: UserPaymentStatusModel,
    diagnosticTests: List<AttemptedDiagnosticTestModel>,
    totalPercentage: Int,
    stateColor: Color,
    onDoneClick: () -> Unit,
    onResultCardClick: (tempList: AttemptedDiagnosticTestModel) -> Unit,
    onRetakeClick: () -> Unit,
    onBuyNowClick: () -> Unit
) {
    ConstraintLayout(modifier = modifier.fillMaxSize()) {

        // All layout references are created together here, and each composable below binds one of
        // them through constrainAs.
        val (circleProgress, circleTrack, scoreText, subjectsText, gridView, spareRef, btnView, breakdownTitle, breakdownDes) = createRefs()

        // This full ring is the grey track. It is drawn first and the progress ring below uses the
        // same size and constraints, so the progress arc is painted over it.
        CircularProgressIndicator(progress = 1f,
            modifier = Modifier
                .size(85.dp)
                .constrainAs(circleTrack) {
                    top.linkTo(parent.top, 50.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = greyColor2, strokeWidth = 5.dp
        )

        // The arc fraction is the whole-number percentage over 100, so a totalPercentage of 65
        // fills 0.65 of the ring.
        CircularProgressIndicator(progress = (totalPercentage.toFloat() / 100),
            modifier = Modifier
                .size(85.dp)
                .constrainAs(circleProgress) {
                    top.linkTo(parent.top, 50.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = stateColor, strokeWidth = 5.dp
        )

        // Linking all four sides to the track centres the score column inside the ring.
        Column(
            modifier = Modifier.constrainAs(scoreText) {
                top.linkTo(circleTrack.top)
                start.linkTo(circleTrack.start)
                end.linkTo(circleTrack.end)
                bottom.linkTo(circleTrack.bottom)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The score is the sum of each test's score after orDefault, shown over the summed
            // question counts. For example, scores 8 and 12 on tests of 10 and 20 questions
            // display 20 out of 30.
            PrimarySemiBoldText(
                text = diagnosticTests.sumOf { it.score.orDefault() }.toString(),
                fontSize = 26.sp, color = stateColor
            )
            PrimaryRegularText(
                text = "out of ${diagnosticTests.sumOf { it.questionCount }}",
                fontSize = 12.sp, modifier = Modifier.offset(y = (-10).dp), color = stateColor
            )
        }

        // The verdict column sits 15.dp to the right of the ring and is vertically aligned with
        // it.
        Column(
            modifier = Modifier.constrainAs(subjectsText) {
                top.linkTo(circleTrack.top)
                start.linkTo(circleTrack.end, 15.dp)
                bottom.linkTo(circleTrack.bottom)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The when branches are checked in order, so exactly 80 takes the first branch even
            // though both ranges include it. Values above 100 or below 40 fall to the last branch.
            // Inside this column the local name hides the layout reference breakdownTitle; outside
            // the column the name still means the reference.
            val breakdownTitle = when (totalPercentage) {
                in 80..100 -> stringResource(R.string.mubarak_ho)
                in 40..80 -> stringResource(R.string.bachat)
                else -> stringResource(R.string.nazuk)
            }

            PrimarySemiBoldText(
                text = breakdownTitle,
                fontSize = 18.sp,
                color = stateColor,
                overflow = TextOverflow.Clip,
                maxLines = 1
            )
            PrimaryMediumText(
                text = "Diagnostic Test", fontSize = 14.sp, color = darkGreyColor
            )
            Spacer(modifier = Modifier.height(5.dp))
        }

        // "Result breakdown" is placed 50.dp below the ring and centred on it. The description,
        // the grid and the buttons are then chained below it in turn.
        PrimarySemiBoldText(
            text = "Result breakdown",
            modifier = Modifier.constrainAs(breakdownTitle) {
                top.linkTo(circleProgress.bottom, 50.dp)
                start.linkTo(circleProgress.start)
                end.linkTo(circleProgress.end)
            },
            fontSize = 14.sp,
            color = secondaryTextColor,
        )

        // Tests scored below 80% are named as needing more practice
        val weakTests = diagnosticTests.filter { it.score.orDefault().percentage(it.questionCount) < 80 }

        // The text is built from only the tests under 80%, so the sentence changes with how many
        // of them there are.
        PrimaryRegularTextAnnotated(
            text = getDiagnosticTestDesAnnotatedString(weakTests),
            textAlign = TextAlign.Center,
            modifier = Modifier.constrainAs(breakdownDes) {
                top.linkTo(breakdownTitle.bottom, 8.dp)
                start.linkTo(breakdownTitle.start)
                end.linkTo(breakdownTitle.end)
                width = Dimension.preferredWrapContent
            },
            color = secondaryTextColor,
            fontSize = 14.sp
        )

        // The grid is centred under the description, and preferredWrapContent lets it size to its
        // content within those constraints.
        DiagnosticScoreSubjectGrid(
            modifier = Modifier.constrainAs(gridView) {
                top.linkTo(breakdownDes.bottom, 25.dp)
                start.linkTo(breakdownDes.start)
                end.linkTo(breakdownDes.end)
                width = Dimension.preferredWrapContent
            },
            list = diagnosticTests, onResultCardClick = onResultCardClick
        )


        // The negative button's label and its click action are decided by the same SUBSCRIBED
        // check. A subscribed user sees and triggers retake, and anyone else sees and triggers
        // buy-now.
        DoubleButtonLayout(modifier = Modifier.constrainAs(btnView) {
            top.linkTo(gridView.bottom, 16.dp)
            start.linkTo(gridView.start)
            end.linkTo(gridView.end)
            width = Dimension.preferredWrapContent
        },
            negativeButtonText = if (paymentStatus == UserPaymentStatusModel.SUBSCRIBED) stringResource(
                R.string.retakeTest
            ) else  "Buy MDCAT package",
            positiveButtonText = stringResource(R.string.done),
            onNegativeButtonClick = {
                if (paymentStatus == UserPaymentStatusModel.SUBSCRIBED) onRetakeClick() else onBuyNowClick()
            },
            onPositiveButtonClick = { onDoneClick() },
            orientation = Orientation.Vertical,
        )
    }
}

/**
 * Builds one annotated sentence with the test names in semibold and the joining words in normal
 * weight.
 */
private fun getDiagnosticTestDesAnnotatedString(
    diagnosticTests: List<AttemptedDiagnosticTestModel>
): AnnotatedString {
    // The empty case returns a fixed message. It must be handled first because the other branch
    // calls last(), which throws on an empty list.
    return if (diagnosticTests.isEmpty()) {
        val annotatedString = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = darkGreyColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts
                )
            ) {
                append("Apnay tou kamaal kar diya! Topper bannay k liye mehnat jaari rakhein.")
            }
        }
        annotatedString
    } else {
        buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = darkGreyColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts
                )
            ) {
                // The loop writes every name except the last, with ", " after each except the
                // second-to-last. For names A, B and C this gives "A, B", then " aur ", then "C ".
                // With a single name the loop does not run and no " aur " is added.
                append("Behtar score k liye ")
            }
            (0 until diagnosticTests.size - 1).forEach { index ->
                val suffix = if (index == diagnosticTests.size - 2) "" else ", "
                val text = "${diagnosticTests[index].name}$suffix"
                withStyle(
                    SpanStyle(
                        color = darkGreyColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fonts
                    )
                ) {
                    append(text)
                }
            }

            // The joining word is only needed when a name has already been written before the last
            // one.
            if (diagnosticTests.size > 1) {
                withStyle(
                    SpanStyle(
                        color = darkGreyColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fonts
                    )
                ) {
                    append(" aur ")
                }
            }
            val lastItem = diagnosticTests.last()
            withStyle(
                SpanStyle(
                    color = darkGreyColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = fonts
                )
            ) {
                // The trailing space here separates the last name from the closing phrase.
                append("${lastItem.name} ")
            }
            withStyle(
                SpanStyle(
                    color = darkGreyColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts
                )
            ) {
                append("mei practice ki zaroorat hai. ")
            }
        }
    }
}

/**
 * One fixed-size card showing a test's score, its question count and its name. The whole card is
 * clickable and passes its model to onResultCardClick.
 */
@Composable
fun DiagnosticScoreCard(
    index: Int,
    stateColor: Color,
    fullTestType: AttemptedDiagnosticTestModel,
    onResultCardClick: (fullTestType: AttemptedDiagnosticTestModel) -> Unit
) {
    // Padding is start, top, end, bottom. Indices 0 to 2 fill the first row of the three-column
    // grid and get 20.dp of top space. Odd indices get 15.dp at the end, so index 1 gets a 20.dp
    // top and a 15.dp end.
    Card(
        modifier = Modifier
            .padding(
                10.dp,
                if (index == 0 || index == 1 || index == 2) 20.dp else 0.dp,
                if (index % 2 != 0) 15.dp else 10.dp,
                18.dp
            )
            .height(94.dp)
            .width(84.dp)
            .advancedShadow(
                alpha = 0.06f, cornersRadius = 12.dp, shadowBlurRadius = 12.dp
            )
            .customClickable({ onResultCardClick(fullTestType) }),
        shape = RoundedCornerShape(6.dp),
        elevation = 0.dp
    ) {
        // The column repeats the card's 94 by 84 dp size so that Center arrangement places the
        // texts in the middle of the card.
        Column(
            modifier = Modifier
                .height(94.dp)
                .width(84.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrimaryMediumText(
                text = fullTestType.score.orDefault().toString(),
                fontSize = 22.sp,
                color = stateColor
            )
            Spacer(modifier = Modifier.height(2.dp))
            PrimaryRegularText(
                text = "out of ${fullTestType.questionCount}",
                fontSize = 12.sp,
                color = stateColor
            )

            PrimaryRegularText(
                text = fullTestType.name,
                fontSize = 12.sp,
                color = darkGreyColor,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Lays the cards out in a fixed three-column lazy grid whose height is chosen from the item count.
 */
@Composable
fun DiagnosticScoreSubjectGrid(
    modifier: Modifier = Modifier,
    list: List<AttemptedDiagnosticTestModel>,
    onResultCardClick: (fullTestType: AttemptedDiagnosticTestModel) -> Unit
) {
    // Up to three items fill one row at 134.dp; more items get 268.dp, room for two rows. Beyond
    // six items, the extra rows are reached by scrolling inside the grid.
    val lazyGridHeight = if (list.size > 3) 268.dp else 134.dp
    LazyVerticalGrid(columns = GridCells.Fixed(3),
        modifier = modifier.height(lazyGridHeight),
        content = {
            itemsIndexed(list) { index, item ->
                DiagnosticScoreCard(
                    index = index,
                    stateColor = getStateColor(item),
                    fullTestType = item,
                    onResultCardClick = onResultCardClick
                )
            }
        })
}

/**
 * Maps one test's score percentage to a colour, using the same ranges and branch order as the
 * verdict heading: 80 to 100 is green, 40 to below 80 is primary, and anything else is tertiary.
 */
internal fun getStateColor(model: AttemptedDiagnosticTestModel): Color {
    return when (model.score.orDefault().percentage(model.questionCount)) {
        in 80..100 -> greenColor
        in 40..80 -> colorPrimary
        else -> tertiaryColor
    }
}

/*
 * Renders the results screen for a finished test. It shows a two-layer progress ring with the
 * summed score, a verdict label picked from the overall percentage, a breakdown heading, an
 * optional diagnostic hint, a three-column grid of per-subject score cards and a pair of action
 * buttons. EcatScoreboardScreen places these in a ConstraintLayout and hands the subject list and
 * click callback to EcatScoreSubjectGrid, which colors each EcatScoreCard by that subject's own
 * percentage. The diagnostic flag shows the hint, moves the grid beneath it and swaps the button
 * labels and actions, with payment status choosing between retake and buy. All state comes in
 * through parameters; nothing is remembered across recompositions.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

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
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

/**
 * totalPercentage is taken as given rather than computed from fullTestTypes, so the ring and
 * verdict follow it while the number in the ring comes from summing the list. Values outside
 * 0..100 still reach the progress ring and fall into the lowest verdict.
 */
@Composable
fun EcatScoreboardScreen(
    modifier: Modifier = Modifier,
    paymentStatus: UserPaymentStatusModel?,
    fullTestTypes: List<AttemptedPastPaperTestTypeModel>,
    totalPercentage: Int,
    isDiagnosticTest: Boolean = false,
    stateColor: Color,
    onDoneClick: () -> Unit,
    onResultCardClick: (AttemptedPastPaperTestTypeModel) -> Unit,
    onRetakeClick: (String) -> Unit,
    onBuyNowClick: () -> Unit,
) {
    // Builds a sentence naming every subject in the list. For names A, B and C it yields the intro
    // text, then "A, ", "B", " aur ", "C " and the closing text. A single name skips the joiner
    // and gives just the intro, "A " and the closing text.
    fun getDiagnosticTestDesAnnotatedString(list: List<AttemptedPastPaperTestTypeModel>): AnnotatedString {
        // The empty case must return early, because list.last() below throws
        // NoSuchElementException on an empty list.
        if (list.isEmpty()) {
            return buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = darkGreyColor,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fonts,
                        fontSize = 12.sp
                    )
                ) {
                    append("Apnay tou kamaal kar diya! Topper bannay k liye mehnat jaari rakhein.")
                }
            }
        }
        return buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = darkGreyColor,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts,
                    fontSize = 12.sp
                )
            ) {
                append("Behtar score k liye ")
            }
            // Every name except the last is written here in semibold. The name at index size - 2
            // gets no trailing comma because " aur " follows it.
            repeat(list.size - 1) {
                withStyle(
                    style = SpanStyle(
                        color = darkGreyColor,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fonts,
                        fontSize = 12.sp
                    )
                ) {
                    append(if (it == list.size - 2) list[it].name else list[it].name + ", ")
                }
            }
            // The joiner is needed only when at least two names precede the closing text.
            if (list.size > 1) {
                withStyle(
                    style = SpanStyle(
                        color = darkGreyColor,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fonts,
                        fontSize = 12.sp
                    )
                ) {
                    append(" aur ")
                }
            }
            withStyle(
                style = SpanStyle(
                    color = darkGreyColor,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = fonts,
                    fontSize = 12.sp
                )
            ) {
                append("${list.last().name} ")
            }
            withStyle(
                style = SpanStyle(
                    color = darkGreyColor,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fonts,
                    fontSize = 12.sp
                )
            ) {
                append("mei practice ki zaroorat hai. ")
            }
        }
    }

    ConstraintLayout(modifier.fillMaxSize()) {
        // Kotlin destructuring of createRefs() supports up to sixteen references, so this single
        // call covers all the refs the layout uses.
        val (progressForeGround, progressBackGround, score, resultState, resultGridShow, diagnosticResultHint, buttons, resultBreakDownHeading, diagnosticTestDes) = createRefs()
        // A full grey ring is drawn first as the track, and the colored ring below is drawn over
        // it. Both use the same size and anchors so they overlap exactly.
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .size(85.dp)
                .constrainAs(progressBackGround) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            color = greyColor2,
            strokeWidth = 5.dp
        )
        // The percentage maps to a 0..1 fraction; for example, 65 gives 0.65 of the ring.
        CircularProgressIndicator(
            progress = totalPercentage / 100f,
            modifier = Modifier
                .size(85.dp)
                .constrainAs(progressForeGround) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            color = stateColor,
            strokeWidth = 5.dp
        )
        // Linking all four sides to the background ring centers the score text inside the ring.
        Column(
            Modifier.constrainAs(score) {
                top.linkTo(progressBackGround.top)
                bottom.linkTo(progressBackGround.bottom)
                start.linkTo(progressBackGround.start)
                end.linkTo(progressBackGround.end)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Null scores count through orDefault() when summing. The "out of" total sums
            // questionsCount over the same list, so both numbers cover the same subjects.
            PrimarySemiBoldText(
                fontSize = 26.sp,
                text = fullTestTypes.sumOf { it.score.orDefault() }.toString(),
                color = stateColor,
            )
            // The negative offset pulls the caption up, tight under the large score.
            PrimaryRegularText(
                fontSize = 12.sp,
                text = "out of ${fullTestTypes.sumOf { it.questionsCount }}",
                modifier = Modifier.offset(y = (-10).dp),
                color = stateColor,
            )
        }
        Column(
            Modifier.constrainAs(resultState) {
                top.linkTo(progressBackGround.top)
                bottom.linkTo(progressBackGround.bottom)
                start.linkTo(progressBackGround.end)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The branches are checked in order, so 80 matches the first range even though 40..80
            // also contains it. 40 to 79 reach the second branch; below 40, negatives and anything
            // above 100 reach the last.
            val s = when (totalPercentage) {
                in 80..100 -> stringResource(id = R.string.mubarak_ho)
                in 40..80 -> stringResource(id = R.string.bachat)
                else -> stringResource(id = R.string.nazuk)
            }
            PrimarySemiBoldText(
                fontSize = 18.sp,
                text = s,
                color = stateColor,
                overflow = TextOverflow.Clip,
                maxLines = 1
            )
            // The topic shown is that of the first subject, or blank when the list is empty.
            PrimaryMediumText(
                fontSize = 14.sp,
                text = fullTestTypes.firstOrNull()?.topicName.orEmpty(),
                color = darkGreyColor,
            )
            Spacer(modifier = Modifier.height(5.dp))
        }
        PrimarySemiBoldText(
            text = "Result breakdown",
            fontSize = 14.sp,
            color = secondaryTextColor,
            modifier = Modifier.constrainAs(resultBreakDownHeading) {
                top.linkTo(progressForeGround.bottom)
                start.linkTo(parent.start)
            }
        )

        if (isDiagnosticTest) {
            // Only subjects below 80 by the percentage() extension are named, which matches the
            // threshold at which the grid stops coloring a card green. When every subject reaches
            // 80, the list is empty and the congratulatory text is shown.
            PrimaryRegularTextAnnotated(
                text = getDiagnosticTestDesAnnotatedString(fullTestTypes.filter { it.score.orDefault().percentage(it.questionsCount) < 80 }),
                fontSize = 14.sp,
                color = secondaryTextColor,
                textAlign = TextAlign.Center,
                modifier = Modifier.constrainAs(diagnosticTestDes) {
                    top.linkTo(resultBreakDownHeading.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        }

        EcatScoreSubjectGrid(
            Modifier.constrainAs(resultGridShow) {
                // The grid sits below the diagnostic hint when it is shown, otherwise below the heading
                top.linkTo(if (isDiagnosticTest) diagnosticTestDes.bottom else resultBreakDownHeading.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            list = fullTestTypes,
            onResultCardClick = onResultCardClick
        )
        // The first label pairs with the first click lambda and the second label with the second.
        // In diagnostic mode the first button is retake for subscribers or buy for everyone else;
        // otherwise it is done.
        DoubleButtonLayout(
            Modifier.constrainAs(buttons) {
                top.linkTo(resultGridShow.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            if (isDiagnosticTest) {
                // A null payment status does not equal SUBSCRIBED, so it gets the buy label and
                // the buy action.
                if (paymentStatus == UserPaymentStatusModel.SUBSCRIBED)
                    stringResource(id = R.string.retakeTest)
                else "Buy MDCAT package"
            } else stringResource(id = R.string.done),
            if (isDiagnosticTest) {
                stringResource(id = R.string.done)
            } else stringResource(id = R.string.retakeTest),
            16.dp,
            {
                if (isDiagnosticTest) {
                    if (paymentStatus == UserPaymentStatusModel.SUBSCRIBED)
                        // The retake callback receives the paper (full test year) of the first subject, or an empty
                        // string when there are none.
                        onRetakeClick(fullTestTypes.firstOrNull()?.fullTestYearID.orEmpty())
                    else onBuyNowClick()
                } else onDoneClick()
            },
            {
                // Outside diagnostic mode the second button retakes the test using the first
                // subject's fullTestYearID, the same value the diagnostic retake uses.
                if (isDiagnosticTest) onDoneClick()
                else onRetakeClick(fullTestTypes.firstOrNull()?.fullTestYearID.orEmpty())
            },
            Orientation.Vertical
        )
    }
}

/**
 * A fixed-size clickable card showing one subject's score, question count and name in the color
 * chosen by the grid. The index only affects the outer spacing.
 */
@Composable
fun EcatScoreCard(
    index: Int,
    stateColor: Color,
    fullTestType: AttemptedPastPaperTestTypeModel,
    onResultCardClick: (AttemptedPastPaperTestTypeModel) -> Unit,
) {
    // Although named topPadding, this value is passed as the end padding below. Even indices get
    // 10dp and odd ones 15dp.
    val topPadding = if (index % 2 == 0) 10.dp else 15.dp
    // Indices 0..2 form the first row because the grid uses three fixed columns. Only that row
    // gets 20dp of top padding.
    val isFirstRow = index in 0..2
    val cornerRadius = 6.dp

    // Padding is applied before the size, so it sits outside the 94dp card. A first-row card
    // therefore takes 20 + 94 + 18 = 132dp of height, and later rows take 112dp.
    Card(
        modifier = Modifier
            .padding(10.dp, if (isFirstRow) 20.dp else 0.dp, topPadding, 18.dp)
            .height(94.dp)
            .width(84.dp)
            .advancedShadow(
                alpha = 0.06f,
                cornersRadius = 12.dp,
                shadowBlurRadius = 12.dp,
            )
            .customClickable(
                {
                    // The whole model is handed back, so the caller can open the details for that
                    // subject.
                    onResultCardClick(fullTestType)
                },
                hideRipple = true
            ),
        shape = RoundedCornerShape(cornerRadius),
        elevation = 0.dp,
    ) {
        Column(
            Modifier
                .height(94.dp)
                .width(84.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null score is shown through orDefault() rather than as "null".
            PrimaryMediumText(
                fontSize = 22.sp,
                text = fullTestType.score.orDefault().toString(),
                color = stateColor,
            )
            Spacer(modifier = Modifier.height(2.dp))
            PrimaryRegularText(
                fontSize = 12.sp,
                text = "out of ${fullTestType.questionsCount}",
                color = stateColor,
            )
            PrimaryRegularText(
                fontSize = 12.sp,
                text = fullTestType.name,
                color = darkGreyColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Lays out one EcatScoreCard per subject in list order, three per row. Each card gets its index
 * for spacing and a color from that subject's own result.
 */
@Composable
fun EcatScoreSubjectGrid(
    modifier: Modifier = Modifier,
    list: List<AttemptedPastPaperTestTypeModel>,
    onResultCardClick: (AttemptedPastPaperTestTypeModel) -> Unit,
) {
    // Uses the same ranges as the screen's verdict: 80..100 is green, 40..79 is the primary color,
    // and anything else, including out-of-range values, is the tertiary color.
    fun getStateColor(model: AttemptedPastPaperTestTypeModel): Color {
        val percentage = model.score.orDefault().percentage(model.questionsCount)
        return when (percentage) {
            in 80..100 -> greenColor
            in 40..80 -> colorPrimary
            else -> tertiaryColor

        }
    }

    // The first row needs 132dp, which fits within 134dp. Two rows need 132 + 112 = 244dp, which
    // fits within 268dp. With scrolling off, any item past the sixth lies beyond this fixed
    // height.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier.height(if (list.size <= 3) 134.dp else 268.dp), // to take just max 6 items will 3 in a row display
        userScrollEnabled = false,
    ) {
        // itemsIndexed supplies the position that EcatScoreCard uses for its first-row and
        // alternating padding.
        itemsIndexed(list) { index, item ->
            EcatScoreCard(index, getStateColor(item), item, onResultCardClick)
        }
    }
}

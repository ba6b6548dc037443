/*
 * Draws a finished test's scoreboard in Compose from a TestScoreboardModel and picks colours for
 * the score and for each answer type. The screen only renders and reports taps. Retake, done and a
 * tap on an answer in the pager go back to the caller through its lambdas.
 */
package io.fenmedor.features.tests.topicalTest.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.extensions.percentage
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.button.PrimaryOutlineButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greenColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.tertiaryColor
import io.fenmedor.features.tests.models.TestScoreboardModel
import io.fenmedor.features.tests.ui.subViews.TestAnswersPager
import io.fenmedor.services.tests.models.AnswerTypeModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

/**
 * 80% and above is green, 40% and above the primary colour, anything lower red.
 */
fun getTotalScoreColor(score: Int, totalQuestions: Int): Color =
    when (score.percentage(totalQuestions)) {
        in 80..100 -> greenColor
        in 40..79 -> colorPrimary
        else -> tertiaryColor
    }

/**
 * The when has no else branch, so any new AnswerTypeModel value needs a colour here before this
 * compiles. Each type uses the same colour as its count label on the scoreboard.
 */
fun getColor(answerTypeModel: AnswerTypeModel): Color = when (answerTypeModel) {
    AnswerTypeModel.CORRECT -> greenColor
    AnswerTypeModel.INCORRECT -> tertiaryColor
    AnswerTypeModel.SKIPPED -> greyColor
}

/**
 * A test's result: the score, the correct, wrong and skipped counts, each answer to review, and
 * retake or done. Nothing shows until the scoreboard has loaded.
 */
@Composable
fun TestScoreboardScreen(
    testScoreboardModel: TestScoreboardModel?,
    onRetakeClick: () -> Unit,
    onDoneClick: () -> Unit,
    onViewAnswersClick: (UserTestAnswerModel) -> Unit,
) {
    // Returning before the Column means a null model composes nothing, not even a placeholder; the
    // screen fills in on the recomposition after the model arrives.
    val model = testScoreboardModel ?: return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        PrimaryRegularText(text = model.subTitle, fontSize = 12.sp, color = greyColor)
        PrimarySemiBoldText(text = model.title, fontSize = 18.sp, color = darkGreyColor)
        PrimaryRegularText(text = model.testName, fontSize = 14.sp, color = darkGreyColor)
        // The large score reads correct over total, for example 7/10. Its colour comes from
        // getTotalScoreColor, where any percentage outside 0 to 100 falls to the else branch.
        PrimarySemiBoldText(
            text = "${model.correctAnswers}/${model.totalQuestions}",
            fontSize = 28.sp,
            color = getTotalScoreColor(model.correctAnswers, model.totalQuestions)
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            PrimaryMediumText(text = stringResource(R.string.test_correct_count, model.correctAnswers), color = greenColor)
            PrimaryMediumText(text = stringResource(R.string.test_incorrect_count, model.incorrectAnswers), color = tertiaryColor)
            PrimaryMediumText(text = stringResource(R.string.test_skipped_count, model.skippedAnswers), color = greyColor)
        }
        // A tapped answer is handed back through onViewAnswersClick for the caller to open; this
        // screen keeps no selection of its own.
        TestAnswersPager(list = model.answers, onAnswerClick = onViewAnswersClick)
        // Both buttons take weight 1f, so they split the row's width equally after the 10dp gap.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            PrimaryOutlineButton(onClick = onRetakeClick, modifier = Modifier.weight(1f), text = stringResource(R.string.test_retake))
            PrimaryButton(onClick = onDoneClick, modifier = Modifier.weight(1f), text = stringResource(R.string.test_done))
        }
    }
}

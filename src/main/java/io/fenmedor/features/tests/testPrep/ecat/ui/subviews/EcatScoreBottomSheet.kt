/*
 * Shows an ECAT result as a bottom sheet: a popup anchored at the bottom center slides a white
 * card with rounded top corners up from below while state.visible is true. The card uses a
 * ConstraintLayout to place the model's name, topic name, a colored score fraction, a pager of
 * answers and a done button. Both the popup's dismiss request and the button pass the state itself
 * to state.onDismiss, and answer clicks go to state.onAnswerClick.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.R
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.popup.PopupBaseLayout
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.features.tests.topicalTest.ui.getTotalScoreColor
import io.fenmedor.features.tests.ui.subViews.TestAnswersPager

@Composable
fun EcatScoreBottomSheet(modifier: Modifier = Modifier, state: EcatScoreBottomSheetState) {
    // onDismiss is nullable, so when it is unset the safe call does nothing on a dismiss request.
    PopupBaseLayout(visible = state.visible, onDismiss = {
        state.onDismiss?.invoke(state)
    }, contentAlignment = Alignment.BottomCenter) {
        // The offset lambdas return the card's full height, so it enters and leaves from just
        // below its own bottom edge.
        AnimatedVisibility(visible = state.visible,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })) {
            Card(
                modifier.fillMaxWidth(),
                shape = RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp),
                backgroundColor = Color.White
            ) {
                ConstraintLayout(Modifier.fillMaxWidth()) {
                    val (title, score, subTitle, pager, button) = createRefs()
                    val model = state.model

                    PrimaryMediumText(modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top, 20.dp)
                        start.linkTo(parent.start, 20.dp)
                    }, text = model?.name.orEmpty(), fontSize = 16.sp, color = Color.Black)

                    PrimaryMediumText(modifier = Modifier.constrainAs(subTitle) {
                        top.linkTo(title.bottom, 2.dp)
                        start.linkTo(parent.start, 20.dp)
                    }, text = model?.topicName.orEmpty(), fontSize = 14.sp, color = greyColor)

                    // A null model or null fields fall back to 0, so the sheet still renders
                    // "0/0"; with a score of 7 and 10 questions the text is "7/10", and
                    // getTotalScoreColor gets the same pair to pick its color.
                    val scoreValue = model?.score.orDefault(0)
                    val quizSize = model?.questionCount.orDefault(0)
                    val textScore = "$scoreValue/$quizSize"
                    val scoreColor = getTotalScoreColor(scoreValue, quizSize)

                    // The score shares the title's 20.dp top offset but is tied to the end edge,
                    // so it sits on the title's row at the right.
                    PrimaryMediumText(modifier = Modifier.constrainAs(score) {
                        top.linkTo(parent.top, 20.dp)
                        end.linkTo(parent.end, 20.dp)
                    }, text = textScore, fontSize = 24.sp, color = scoreColor)

                    // orEmpty gives the pager an empty list when the model or its answers are
                    // null.
                    val answers = model?.answers.orEmpty()

                    // Answers are sorted by questionPosition, so the pager follows question order
                    // whatever order the model holds them in.
                    TestAnswersPager(
                        Modifier.constrainAs(pager) {
                            top.linkTo(subTitle.bottom, 24.dp)
                            start.linkTo(parent.start, 20.dp)
                            end.linkTo(parent.end, 20.dp)
                        },
                        answers.sortedBy { it.questionPosition },
                        onAnswerClick = {
                            state.onAnswerClick.invoke(it)
                        }
                    )

                    // Only the button is linked to the parent's bottom, which closes the vertical
                    // chain title, subtitle, pager, button so the card's height wraps its content.
                    PrimaryButton(modifier = Modifier
                        .constrainAs(button) {
                            top.linkTo(pager.bottom, 25.dp)
                            start.linkTo(parent.start, 20.dp)
                            end.linkTo(parent.end, 20.dp)
                            bottom.linkTo(parent.bottom, 20.dp)
                        }
                        .width(250.dp), text = stringResource(id = R.string.done)) {
                        state.onDismiss?.invoke(state)
                    }
                }
            }
        }
    }
}

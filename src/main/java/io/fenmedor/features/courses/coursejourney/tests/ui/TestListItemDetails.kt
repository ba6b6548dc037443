/*
 * Writes the centred label at the foot of a topic-test card. The label names the next action for
 * the test's progress, or shows "Locked". The card passes the locked flag separately from the test
 * model.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.features.tests.models.TestProgressTypeModel

/**
 * The bar at the foot of a topic test card: what a tap does next, or that the test is locked.
 */
@Composable
fun TestListItemDetails(topicTest: AttemptedTopicTestModel, isLocked: Boolean) {
    // fillMaxSize centres the label in whatever space the card gives this bar.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        PrimaryMediumText(
            text = if (isLocked) "Locked" else when (topicTest.testProgressType) {
                TestProgressTypeModel.START -> "Start test"
                TestProgressTypeModel.IN_PROGRESS -> "Resume"
                TestProgressTypeModel.COMPLETED -> "View score"
            },
            fontSize = 11.sp,
            color = if (isLocked) greyColor else colorPrimary
        )
    }
}

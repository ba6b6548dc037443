/*
 * Holds composable lambdas used as lazy list and grid content: two bold section headers and a
 * placeholder item shown while a grid loads.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.core.ui.texts.PrimarySemiBoldText

/**
 * Header above the optional subjects. The two chained paddings add up to 20dp on each side, 15dp
 * above and 5dp below. Only this header carries a test tag, so UI tests can find it.
 */
val optionalSubjectsItem: @Composable LazyItemScope.() -> Unit = {
    PrimarySemiBoldText(
        text = "Optional subjects",
        modifier = Modifier
            .testTag("optionalSubjects")
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .padding(
                start = 0.dp, top = 15.dp,
                end = 0.dp, bottom = 5.dp
            ),
        fontSize = 14.sp,
        color = Color.Black,
    )
}

val compulsorySubjectsItem: @Composable LazyItemScope.() -> Unit = {
    PrimarySemiBoldText(
        text = "Compulsory subjects",
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .padding(
                start = 0.dp, top = 15.dp,
                end = 0.dp, bottom = 5.dp
            ),
        fontSize = 14.sp,
        color = Color.Black,
    )
}

/**
 * Grid item slot that ignores its index and draws the same shimmer placeholder at every position.
 */
val shimmerItem: @Composable LazyGridItemScope.(index: Int) -> Unit = {
    CoursesSubjectShimmerItem()
}

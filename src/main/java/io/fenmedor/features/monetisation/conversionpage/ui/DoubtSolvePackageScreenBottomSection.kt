/*
 * Returns a composable lambda for one lazy-list item rather than drawing directly, so a lazy list
 * caller can pass it as an item's content. Everything sits in one full-width column, centred
 * horizontally. From top to bottom it holds a clickable banner, a headed row built from the
 * reviews list, a headed row built from the solver profiles, and a clickable contact text. The two
 * click callbacks are only forwarded, and nothing here keeps state of its own.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.services.academics.models.AppReviewModel
import io.fenmedor.services.academics.models.DoubtSolverProfileModel

/**
 * The last item of the DoubtSolve conversion page: the upgrade video banner, the reviews row, the
 * doubt solvers row and the contact-us link. A lambda, not a class implementing the composable
 * function type, which the Compose compiler does not rewrite and so could not be composed.
 */
internal fun DoubtSolvePackageScreenBottomSection(
    onDoubtSolveBannerClicked: () -> Unit,
    reviews: SnapshotStateList<AppReviewModel>,
    doubtSolverProfiles: SnapshotStateList<DoubtSolverProfileModel>,
    onContactUsClicked: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // FillWidth scales the drawable to the column's width and lets its height follow the
        // image's aspect ratio; customClickable wires a tap on it to onDoubtSolveBannerClicked.
        Image(
            painter = painterResource(id = R.drawable.ic_miss_huma_answer),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp).customClickable(onDoubtSolveBannerClicked)
        )
        PrimarySemiBoldText(text = "Reviews", modifier = Modifier.padding(top = 20.dp), fontSize = 16.sp, color = darkGreyColor)
        // The row's content comes from a builder given the reviews list; only this row is inset 20
        // dp at the start, while the solvers row below is not.
        LazyRow(modifier = Modifier.padding(start = 20.dp, top = 10.dp), content = ReviewsLazyRowContent(reviews))
        PrimarySemiBoldText(text = "Doubt Solvers", modifier = Modifier.padding(top = 20.dp), fontSize = 16.sp, color = darkGreyColor)
        LazyRow(modifier = Modifier.padding(top = 10.dp), content = DoubtSolversLazyRowContent(doubtSolverProfiles))
        // Vertical padding of 20 dp gives the contact text space above and below, closing the
        // section.
        PrimarySemiBoldText(
            text = "Contact us",
            modifier = Modifier.padding(vertical = 20.dp).customClickable(onContactUsClicked),
            fontSize = 14.sp,
            color = darkGreyColor
        )
    }
}

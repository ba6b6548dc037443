/*
 * Draws the home screen's recent-activity section. It shows a heading, a card for active doubts, a
 * card for saved doubts and, for unpaid users only, a card that opens the doubt-solve unlock flow.
 * Saved-doubt and unlock taps go straight to the caller's callbacks. The active-doubt tap goes
 * through onActiveDoubtClick, which logs events on the passed view model and then starts one of
 * two activities, depending on the current query's state.
 */
package io.fenmedor.features.home.ui

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.R
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.doubtsolve.doubtquery.ui.DoubtQueryVideoActivity
import io.fenmedor.features.doubtsolve.ui.ActiveDoubtActivity
import io.fenmedor.services.doubtsolve.models.DoubtStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

@Composable
fun OtherHome(
    isPaidUser: Boolean,
    queryStatus: String,
    onSavedDoubtClick: () -> Unit,
    onUnlockDoubtSolveClick: () -> Unit,
    query: DoubtQueryModel?,
    viewModel: HomeScreenTraditionalUIViewModel,
) {
    // The context is read here during composition and captured by the click lambda, because the
    // lambda runs later, outside composition, where LocalContext cannot be read.
    val mContext = LocalContext.current

    PrimarySemiBoldText(
        text = "Recent activity",
        modifier = Modifier.padding(start = 30.dp, end = 0.dp, top = 30.dp, bottom= 10.dp),
        fontSize = 14.sp,
        color = secondaryTextColor,
    )

    // A blank queryStatus, including an empty string, shows a fixed prompt instead of the status
    // text.
    HomeCardItem(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(R.string.activeDoubts),
        description = queryStatus.ifBlank { "Apne doubt ka status check karein" },
        icon = R.drawable.ic_home_active_doubts,
        onClick = { onActiveDoubtClick(query, viewModel, mContext) }
    )
    HomeCardItem(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(R.string.savedDoubts),
        description = "Jitnay marzi doubts save karein",
        icon = R.drawable.ic_home_saved_doubts,
        onClick = onSavedDoubtClick,
    )
    Spacer(modifier = Modifier.height(30.dp))

    if (!isPaidUser) {
        UnlockDoubtSolveCard(onUnlockDoubtSolveClick)

    }
}

private fun onActiveDoubtClick(
    query: DoubtQueryModel?,
    viewModel: HomeScreenTraditionalUIViewModel,
    mContext: Context
) {
    // A null query compares unequal to RESOLVED, so having no query at all takes the else branch
    // and opens ActiveDoubtActivity.
    if (query?.queryState == DoubtStateModel.RESOLVED) {
        viewModel.onQueryHomeScreenEvent(DoubtStateModel.RESOLVED)
        Intent(mContext, DoubtQueryVideoActivity::class.java).also {
            mContext.startActivity(it, null)
        }
    } else {
        viewModel.onHomeScreenRecentActivityActiveDoubtEvent()
        // Any state other than RESOLVED, null included, sends the active-doubt event and then a
        // query event with REJECTED, which is reported under its name.
        viewModel.onQueryHomeScreenEvent(DoubtStateModel.REJECTED)
        Intent(mContext, ActiveDoubtActivity::class.java).also {
            it.putExtra("doubtSource", "home_screen")
            mContext.startActivity(it, null)
        }
    }
}

@Composable
fun UnlockDoubtSolveCard(
    onClick: () -> Unit
) {
    val modifier = Modifier
        .fillMaxWidth()
        .height(110.dp)
        .padding(horizontal = 25.dp, vertical = 0.dp)
        .addCardShadow()

    // Clipping comes before customClickable, so the ripple is bounded by the same 15dp rounded
    // shape as the card. Elevation is 0dp, which leaves any shadow to the modifier chain.
    Card(
        modifier = modifier
            .clip(shape = RoundedCornerShape(15.dp))
            .customClickable(onClick = onClick, showRipple = true),
        shape = RoundedCornerShape(15.dp),
        elevation = 0.dp,
        content = {
        }
    )
    // The trailing 25dp spacer belongs to this composable, so the gap below the card appears only
    // when the card is shown.
    Spacer(modifier = Modifier.height(25.dp))
}

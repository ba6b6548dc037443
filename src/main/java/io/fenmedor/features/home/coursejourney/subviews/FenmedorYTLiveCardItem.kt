/*
 * Draws one live class card and defines the ConstraintLayout rules its contents use. The whole
 * card is clickable, and the inner layout comes from LiveCardItemConstraintContent. The constraint
 * lambdas place the icon at the start and stack subject, name and date beside it. They pin a
 * status badge to the top end.
 */
package io.fenmedor.features.home.coursejourney.subviews

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.services.videolectures.models.LiveModel

/**
 * One live class card of the home screen's live row; a tap hands its live back to onClick.
 */
@Composable
fun FenmedorYTLiveCardItem(onClick: (LiveModel) -> Unit, model: LiveModel) {
    // The 12dp end padding spaces adjacent 280dp-wide cards apart.
    Card(
        modifier = Modifier
            .padding(end = 12.dp)
            .width(280.dp)
            .customClickable(onClick = { onClick(model) }),
        shape = RoundedCornerShape(12.dp),
        elevation = 2.dp
    ) {
        ConstraintLayout(modifier = Modifier.padding(12.dp)) {
            LiveCardItemConstraintContent(this, {}, model)()
        }
    }
}

// The subject's icon sits at the start, centred in the card's height.
internal val iconConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
}

/**
 * Subject, live name and date all start 10dp after the icon; the subject aligns to its top, the
 * name is centred on it and the date sits at its bottom.
 */
internal fun subjectConstraint(iconRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(iconRef.top)
    start.linkTo(iconRef.end, 10.dp)
}

internal fun liveNameConstraint(iconRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(iconRef.top)
    bottom.linkTo(iconRef.bottom)
    start.linkTo(iconRef.end, 10.dp)
}

internal fun dateConstraint(iconRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    bottom.linkTo(iconRef.bottom)
    start.linkTo(iconRef.end, 10.dp)
}

internal val liveStatusConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}

/**
 * Same anchors as liveStatusConstraint, so either badge lands in the top-end corner.
 */
internal val completedStatusConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}

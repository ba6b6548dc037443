/*
 * A constraint block that pins a composable 20dp inside all four parent edges and stretches its
 * width to fill the space between start and end.
 */
package io.fenmedor.core.ui.topbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val ComposeTopBarFillConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 20.dp)
    bottom.linkTo(parent.bottom, 20.dp)
    start.linkTo(parent.start, 20.dp)
    end.linkTo(parent.end, 20.dp)
    width = Dimension.fillToConstraints
}

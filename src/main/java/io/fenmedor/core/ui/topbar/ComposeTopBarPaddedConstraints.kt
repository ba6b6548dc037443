/*
 * A constraint block that pins a composable 20dp from the parent's top, bottom and start; with no
 * end link, its width follows its content.
 */
package io.fenmedor.core.ui.topbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val ComposeTopBarPaddedConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 20.dp)
    bottom.linkTo(parent.bottom, 20.dp)
    start.linkTo(parent.start, 20.dp)
}

/*
 * Arranges a composable content slot in a ConstraintLayout with up to four optional drawable icons
 * around it (top, start, bottom, end), all tinted by the same ColorFilter. Each content edge links
 * to the facing edge of the icon on that side when that icon is given, and to the parent
 * otherwise. Each icon links its outer edge to the parent and aligns with the content on the other
 * axis, so the icons and the content position each other. The second overload adds per-side
 * padding, applied the same way to every icon, and stretches the content's width between its
 * anchors.
 */
package io.fenmedor.core.ui.drawableWrapper

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
fun DrawableWrapper(
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    @DrawableRes drawableTop: Int? = null,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableBottom: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    drawableSize: Dp = 12.dp,
    content: @Composable () -> Unit
) {
    ConstraintLayout(modifier = modifier) {
        // All five references are created every time; a reference whose icon is null never gets a
        // constrainAs, and the null checks below keep the content from linking to it.
        val (startRef, topRef, bottomRef, endRef, contentRef) = createRefs()
        Box(
            modifier = Modifier.constrainAs(contentRef) {
                // For example, with drawableTop set, the content's top sits directly under that
                // icon's bottom; with it null, the content's top goes to the parent's top.
                top.linkTo(
                    if (drawableTop != null) {
                        topRef.bottom
                    } else {
                        parent.top
                    }
                )
                bottom.linkTo(
                    if (drawableBottom != null) {
                        bottomRef.top
                    } else {
                        parent.bottom
                    }
                )
                start.linkTo(
                    if (drawableStart != null) {
                        startRef.end
                    } else {
                        parent.start
                    }
                )
                end.linkTo(
                    if (drawableEnd != null) {
                        endRef.start
                    } else {
                        parent.end
                    }
                )
            }
        ) {
            content()
        }

        // The Image is composed only for a non-null id. It has no size modifier, so it keeps the
        // painter's intrinsic size; drawableSize does not apply to it. Linking both start and end
        // to the content centers it horizontally over the content.
        drawableTop?.let {
            Image(
                painter = painterResource(id = drawableTop),
                contentDescription = null,
                modifier = Modifier.constrainAs(topRef) {
                    top.linkTo(parent.top)
                    start.linkTo(contentRef.start)
                    end.linkTo(contentRef.end)
                },
                colorFilter = colorFilter
            )
        }

        // This is the only icon in this overload sized to drawableSize. The padding comes before
        // size, so the 4dp is added outside the image: at the default 12dp it takes 12dp by 16dp,
        // with the image drawn in the lower 12dp.
        drawableStart?.let {
            Image(
                painter = painterResource(id = drawableStart),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(startRef) {
                        top.linkTo(contentRef.top)
                        start.linkTo(parent.start)
                    }
                    .padding(top = 4.dp)
                    .size(drawableSize),
                colorFilter = colorFilter
            )
        }

        // Pinned to the parent's bottom and centered horizontally under the content, whose bottom
        // links to this icon's top. Like the top icon, it is drawn at the painter's intrinsic
        // size.
        drawableBottom?.let {
            Image(
                painter = painterResource(id = drawableBottom),
                contentDescription = null,
                modifier = Modifier.constrainAs(bottomRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(contentRef.start)
                    end.linkTo(contentRef.end)
                },
                colorFilter = colorFilter
            )
        }

        // The top and bottom links center this icon vertically on the content. Only its end is
        // tied horizontally, to the parent's end; the content's end is linked to this icon's
        // start.
        drawableEnd?.let {
            Image(
                painter = painterResource(id = drawableEnd),
                contentDescription = null,
                modifier = Modifier.constrainAs(endRef) {
                    top.linkTo(contentRef.top)
                    bottom.linkTo(contentRef.bottom)
                    end.linkTo(parent.end)
                },
                colorFilter = colorFilter
            )
        }
    }
}

/**
 * Same layout with four padding values, each applied to every shown icon, and every icon sized to
 * drawableSize.
 */
@Composable
fun DrawableWrapper(
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
    @DrawableRes drawableTop: Int? = null,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableBottom: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    drawablePaddingStart: Dp = 0.dp,
    drawablePaddingTop: Dp = 0.dp,
    drawablePaddingEnd: Dp = 0.dp,
    drawablePaddingBottom: Dp = 0.dp,
    drawableSize: Dp = 12.dp,
    content: @Composable () -> Unit
) {
    ConstraintLayout(modifier = modifier) {
        val (startRef, topRef, bottomRef, endRef, contentRef) = createRefs()

        Box(
            modifier = Modifier.constrainAs(contentRef) {
                top.linkTo(if (drawableTop != null) topRef.bottom else parent.top)
                bottom.linkTo(if (drawableBottom != null) bottomRef.top else parent.bottom)
                start.linkTo(if (drawableStart != null) startRef.end else parent.start)
                end.linkTo(if (drawableEnd != null) endRef.start else parent.end)
                // The content's width fills the space between its start and end anchors instead of
                // wrapping its own width. For example, in a 200dp-wide parent with only a start
                // icon at 12dp and zero padding, the content gets 188dp.
                width = Dimension.fillToConstraints
            }
        ) {
            content()
        }

        drawableTop?.let {
            // Padding is applied before size, so each icon's footprint is drawableSize plus its
            // padding. For example, 12dp with 4dp at the start and 4dp at the end gives 20dp of
            // width, and the content's anchors move by that amount.
            Image(
                painter = painterResource(id = drawableTop),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(topRef) {
                        top.linkTo(parent.top)
                        start.linkTo(contentRef.start)
                        end.linkTo(contentRef.end)
                    }
                    .padding(
                        start = drawablePaddingStart,
                        top = drawablePaddingTop,
                        end = drawablePaddingEnd,
                        bottom = drawablePaddingBottom
                    )
                    .size(drawableSize),
                colorFilter = colorFilter
            )
        }

        drawableStart?.let {
            Image(
                painter = painterResource(id = drawableStart),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(startRef) {
                        // This icon is top-aligned with the content, not centered. Its padding
                        // shifts it inside its footprint, and the content's start follows the
                        // footprint's end.
                        top.linkTo(contentRef.top)
                        start.linkTo(parent.start)
                    }
                    .padding(
                        start = drawablePaddingStart,
                        top = drawablePaddingTop,
                        end = drawablePaddingEnd,
                        bottom = drawablePaddingBottom
                    )
                    .size(drawableSize),
                colorFilter = colorFilter
            )
        }

        drawableBottom?.let {
            Image(
                painter = painterResource(id = drawableBottom),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(bottomRef) {
                        // Sits on the parent's bottom, centered under the content; its top padding
                        // widens the gap above it, because the content's bottom links to this
                        // footprint's top.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(contentRef.start)
                        end.linkTo(contentRef.end)
                    }
                    .padding(
                        start = drawablePaddingStart,
                        top = drawablePaddingTop,
                        end = drawablePaddingEnd,
                        bottom = drawablePaddingBottom
                    )
                    .size(drawableSize),
                colorFilter = colorFilter
            )
        }

        drawableEnd?.let {
            Image(
                painter = painterResource(id = drawableEnd),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(endRef) {
                        // In this overload there is no bottom link, so the end icon aligns with
                        // the content's top instead of centering on it vertically.
                        top.linkTo(contentRef.top)
                        // This drawable's start is linked to the content's end, while the
                        // content's end is linked to this drawable's start, so the two are chained
                        // together, and the icon's end is pinned to the parent's end.
                        start.linkTo(contentRef.end)
                        end.linkTo(parent.end)
                    }
                    .padding(
                        start = drawablePaddingStart,
                        top = drawablePaddingTop,
                        end = drawablePaddingEnd,
                        bottom = drawablePaddingBottom
                    )
                    .size(drawableSize),
                colorFilter = colorFilter
            )
        }
    }
}

/*
 * Draws one recommended-test row inside a ConstraintLayout: a round icon pinned to the parent's
 * start, with three lines of text to its right. invoke receives the composer, resets the shared
 * scope, runs Content through the content field, and calls onHelpersChanged if the scope's helper
 * hash differs afterwards. Content reads test to choose the icon colour, the image and the texts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import io.fenmedor.R
import io.fenmedor.core.extensions.color
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.inputFieldsColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.services.tests.models.RecommendedTestModel
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda taking a composer and changed flags; it carries the enclosing scope, flags,
 * callback and test into Content.
 */
public class SampleTestListItemContent(
  private val scope: ConstraintLayoutScope,
  private val changedFlags: Int,
  private val onHelpersChanged: Function0<Unit>,
  private val test: RecommendedTestModel
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  // Constraint layout content; run with the composer handed to this lambda
  private val content: @Composable () -> Unit = { Content() }

  public override fun invoke(composer: Composer, changed: Int) {
    // The body is skipped only when changed masked with 0xb is exactly 2 and the composer is
    // skipping; for example, changed = 6 masks to 2 and may skip, while changed = 3 masks to 3 and
    // always runs.
    if ((changed and 0xb) xor 2 == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The hash is read before reset so the check after Content can tell whether this pass
      // changed the scope's helpers.
      val helpersHashCode = scope.helpersHashCode
      scope.reset()
      // Example: changedFlags = 0x380 shifts to 0x70, stays 0x70 after the mask, then becomes 0x78
      // with 8 set.
      val flags = changedFlags shr 3 and 0x70 or 8
      val dirty = if (flags and 0xe == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
      if (dirty and 0x5b == 18 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
      }
      // Only a differing hash reaches onHelpersChanged; an equal hash triggers nothing.
      if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
      }
    }
  }

  @Composable
  internal fun Content() {
    with(scope) {
      val (iconRef, textsRef) = createRefs()
      // Locked tests always use inputFieldsColor; otherwise the test's own colour is used, falling
      // back to secondaryColor when color() yields null.
      val backgroundColor = if (test.isLocked) {
        inputFieldsColor
      } else {
        test.color.color() ?: secondaryColor
      }
      // A 20dp corner radius on a 40dp box makes the icon a full circle.
      Box(
        modifier = Modifier
          .size(40.dp)
          .clip(RoundedCornerShape(20.dp))
          .background(backgroundColor)
          .constrainAs(iconRef) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            // Linking both top and bottom to the parent centres the icon vertically.
            bottom.linkTo(parent.bottom)
          },
        contentAlignment = Alignment.Center
      ) {
        if (test.isLocked) {
          Image(painterResource(R.drawable.ic_lock), contentDescription = null)
        } else {
          // Loaded from test.image, scaled down only (Inside) to fit 22dp, and tinted white
          // against the coloured circle.
          AsyncImage(
            model = test.image,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(Color.White)
          )
        }
      }
      Column(
        modifier = Modifier.constrainAs(textsRef) {
          // The width stretches between the icon's end plus 8dp and the parent's end, so long
          // texts cannot overlap the icon.
          width = Dimension.fillToConstraints
          // Tying top and bottom to the icon centres the text block on the icon.
          top.linkTo(iconRef.top)
          bottom.linkTo(iconRef.bottom)
          start.linkTo(iconRef.end, margin = 8.dp)
          end.linkTo(parent.end)
        }
      ) {
        PrimaryRegularText(
          text = test.subjectName,
          fontSize = 12.sp,
          color = darkGreyColor
        )
        // Only the topic is limited to one line with an ellipsis; the subject and name may wrap.
        PrimaryMediumText(
          text = test.topicName,
          fontSize = 14.sp,
          color = darkGreyColor,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1
        )
        PrimaryRegularText(
          text = test.name,
          modifier = Modifier.padding(top = 2.dp),
          fontSize = 10.sp,
          color = greyColor
        )
      }
    }
  }
}

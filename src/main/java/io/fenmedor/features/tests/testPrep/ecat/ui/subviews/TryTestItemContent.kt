/*
 * Renders one row of a lazy list. It looks up the test at the given index in items and composes
 * SampleTestListItem with a click action bound to that test, plus the shared positioning callback.
 * When the caller leaves the flags for the item scope and index unset, they are filled in from
 * composer.changed before the skip check.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import io.fenmedor.services.tests.models.RecommendedTestModel
import kotlin.jvm.internal.Lambda

public class TryTestItemContent(
  private val items: List<RecommendedTestModel>,
  private val onRecommendedTestPositioned: Function0<Unit>,
  private val dirty: Int,
  private val onTryTestClick: Function1<RecommendedTestModel, Unit>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
  public override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    var flags = changed
    if (changed and 0xe == 0) {
      flags = flags or (if (composer.changed(itemScope)) 4 else 2)
    }
    if (changed and 0x70 == 0) {
      flags = flags or (if (composer.changed(index)) 32 else 16)
    }
    if (flags and 0x2db == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The index must lie within items; an out-of-range index throws here.
      val test = items[index]
      val item: @Composable () -> Unit = {
        SampleTestListItem(index, test, TryTestClickAction(onTryTestClick, test), onRecommendedTestPositioned)
      }
      @Suppress("UNCHECKED_CAST")
      (item as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
  }
}

/*
 * Binds one recommended test to the try-test callback, so a click handler with no arguments can
 * report which test was tapped.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import io.fenmedor.services.tests.models.RecommendedTestModel
import kotlin.jvm.internal.Lambda

internal class TryTestClickAction(
  private val onTryTestClick: Function1<RecommendedTestModel, Unit>,
  private val test: RecommendedTestModel
) : Lambda<Unit>(0), Function0<Unit> {
  public override fun invoke() {
    onTryTestClick(test)
  }
}

package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import kotlin.jvm.internal.Lambda

// Default callback that does nothing
internal object TryTestListNoOp : Lambda<Unit>(0), Function0<Unit> {
  /**
   * Intentionally empty.
   */
  public override fun invoke() {
  }
}

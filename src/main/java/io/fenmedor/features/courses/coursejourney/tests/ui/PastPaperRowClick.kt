/*
 * A zero-argument click handler that passes its bound model to the stored callback, for APIs that
 * take () -> Unit.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

private class PastPaperRowClick(
    private val onItemClick: (AttemptedPastPaperTestTypeModel) -> Unit,
    private val model: AttemptedPastPaperTestTypeModel,
) : Function0<Unit> {
  override fun invoke() {
      onItemClick(model)
  }
}

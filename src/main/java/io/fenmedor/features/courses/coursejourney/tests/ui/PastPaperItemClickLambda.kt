/*
 * Forwards each clicked model unchanged to the stored callback; as an object it can be remembered
 * across recompositions.
 */
package io.fenmedor.features.courses.coursejourney.tests.ui

import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

internal class PastPaperItemClickLambda(
    private val onItemClick: (AttemptedPastPaperTestTypeModel) -> Unit,
) : Function1<AttemptedPastPaperTestTypeModel, Unit> {
  override fun invoke(it: AttemptedPastPaperTestTypeModel) {
      onItemClick(it)
  }
}

/*
 * Wraps onDoneClick as a no-argument click handler that only forwards the call.
 */
package io.fenmedor.features.tests.diagnostictests.ui

internal class ScoreboardDoneClick(
  private val onDoneClick: () -> Unit
) : () -> Unit {
  override fun invoke() {
    onDoneClick()
  }
}

/*
 * Adapts a no-argument callback into a function object that forwards each invocation.
 */
package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

internal class GradeChangeClick(
    private val onGradeChangeClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onGradeChangeClick()
}

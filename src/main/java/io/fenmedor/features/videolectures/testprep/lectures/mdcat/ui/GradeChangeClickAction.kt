/*
 * Function object whose invoke calls the stored no-argument callback once per call.
 */
package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

internal class GradeChangeClickAction(
    private val onGradeChangeClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onGradeChangeClick()
}

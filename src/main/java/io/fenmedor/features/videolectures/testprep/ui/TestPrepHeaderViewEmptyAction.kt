/*
 * A shared no-argument callback whose invoke does nothing.
 */
package io.fenmedor.features.videolectures.testprep.ui

internal object TestPrepHeaderViewEmptyAction : () -> Unit {
    override fun invoke() {
    }
}

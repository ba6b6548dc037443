/*
 * Singleton callback that does nothing when invoked and holds no state.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

private object NoOpAction8 : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Shared stateless callback whose invocation has no effect at all.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

private object NoOpAction10 : () -> Unit {
    override fun invoke() {
    }
}

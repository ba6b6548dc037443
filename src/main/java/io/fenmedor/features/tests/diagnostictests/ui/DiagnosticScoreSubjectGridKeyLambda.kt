/*
 * Adapts a key function that takes both index and item into the grid's key lambda, which takes
 * only the index.
 */
package io.fenmedor.features.tests.diagnostictests.ui

internal class DiagnosticScoreSubjectGridKeyLambda(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}

/*
 * Holds one key as an immutable value whose equality compares all six fields. Because the flags
 * default to false, a plain key needs only its two symbols. The three accessors return isFunction,
 * isNumerical and isStandAloneFunction.
 */
package io.fenmedor.features.calculator.models

/**
 * One key press of the calculator: what the field shows (HTML allowed) and what the evaluator
 * reads. The flags tell an operator key, a digit, a function that takes the last answer as its
 * left operand, and a stand-alone conversion (Pol( or Rec() apart.
 */
data class CalculatorKey(
    val displaySymbol: String,
    val evaluationSymbol: String,
    val isFunction: Boolean = false,
    val isNumerical: Boolean = false,
    val requiresPrefix: Boolean = false,
    val isStandAloneFunction: Boolean = false
) {
    fun isFunctionKey() = isFunction

    fun isNumericalKey() = isNumerical

    fun isStandAloneFunctionKey() = isStandAloneFunction
}

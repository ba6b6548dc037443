/*
 * Builds the exp4j Operator and Function objects that the calculator registers with its expression
 * evaluator. Two private helpers do the checked arithmetic: factorial multiplies 2 up to the
 * value, and permutations multiplies r falling terms down from n. Both throw
 * IllegalArgumentException for negative or fractional input, and nCr reuses both. The degree
 * functions share one helper that wraps a lambda. pol and rec pass their converted pair to the
 * activity as a side effect, and the expression itself evaluates to 1.
 */
package io.fenmedor.features.calculator

import io.fenmedor.features.calculator.ui.CalculatorActivity
import net.objecthunter.exp4j.function.Function
import net.objecthunter.exp4j.operator.Operator
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The custom exp4j operators and functions of the scientific calculator. Their symbols are the
 * evaluation symbols that CalculatorActivity's keys send: "<|" nPr, "|>" nCr, "!" factorial,
 * "|#" EXP, "~" reciprocal, "$>" nth root; sin, cos, tan and their inverses work in degrees; pol
 * and rec convert coordinates and hand their pair to the activity.
 */
private fun factorial(value: Double): Double {
    // The floor comparison rejects fractions such as 2.5, and it rejects NaN too, because NaN
    // never equals itself.
    if (value < 0 || value != Math.floor(value)) {
        throw IllegalArgumentException("Factorial needs a whole number that is not negative!")
    }
    var result = 1.0
    // For 0 and 1 the range 2..value is empty, so the result stays 1. For example, 4 gives 2·3·4 =
    // 24. Past 170 the Double product becomes Infinity.
    for (i in 2..value.toLong()) result *= i
    return result
}

private fun permutations(n: Double, r: Double): Double {
    if (n < 0 || r < 0 || n != Math.floor(n) || r != Math.floor(r)) {
        throw IllegalArgumentException("n and r must be whole numbers that are not negative!")
    }
    if (r > n) throw IllegalArgumentException("r must not be greater than n!")
    var result = 1.0
    // Multiplies n, n-1, …, n-r+1, which equals n!/(n-r)! without computing either factorial. For
    // example, n=5 and r=2 give 5·4 = 20, and r=0 returns 1.
    for (i in 0 until r.toLong()) result *= n - i
    return result
}

/** x! as a postfix operator; precedence above the power operator's. */
fun factorialOperator(precedence: Int): Operator = object : Operator("!", 1, true, precedence) {
    override fun apply(vararg args: Double): Double = factorial(args[0])
}

/** nPr = n! / (n - r)! */
@Suppress("UNUSED_PARAMETER")
fun nPrOperator(calculatorActivityReference: CalculatorActivity): Operator =
    object : Operator("<|", 2, true, PRECEDENCE_POWER) {
        // args[0] is the left operand n and args[1] is the right operand r, so 5 <| 2 evaluates to
        // 20.
        override fun apply(vararg args: Double): Double = permutations(args[0], args[1])
    }

/** nCr = n! / (r! (n - r)!) */
@Suppress("UNUSED_PARAMETER")
fun nCrOperator(calculatorActivityReference: CalculatorActivity): Operator =
    object : Operator("|>", 2, true, PRECEDENCE_POWER) {
        // Divides the falling product by r!, so 5 |> 2 = 20 / 2 = 10. permutations validates both
        // operands before factorial runs.
        override fun apply(vararg args: Double): Double =
            permutations(args[0], args[1]) / factorial(args[1])
    }

/** a E b = a × 10^b */
class ExpOperator(precedence: Int) : Operator("|#", 2, true, precedence) {
    /**
     * For example, 1.5 |# 3 = 1.5 × 1000 = 1500, and a negative exponent scales down, so 2 |# -2 =
     * 0.02.
     */
    override fun apply(vararg args: Double): Double = args[0] * 10.0.pow(args[1])
}

/** x⁻¹ as a postfix operator. */
fun reciprocalOperator(): Operator = object : Operator("~", 1, true, PRECEDENCE_POWER + 1) {
    override fun apply(vararg args: Double): Double {
        // Compares against exactly zero first, because 1 / 0.0 in Double arithmetic yields
        // Infinity instead of throwing.
        if (args[0] == 0.0) throw IllegalArgumentException("Division by zero!")
        return 1 / args[0]
    }
}

/** n $> x is the n-th root of x. */
fun nthRootOperator(): Operator = object : Operator("$>", 2, false, PRECEDENCE_POWER) {
    override fun apply(vararg args: Double): Double {
        // n is the root index on the left and x is the radicand on the right. For 3 $> -8, x is
        // negative and 3 is odd, so the result is -(8^(1/3)) = -2, where pow alone would give NaN.
        val (n, x) = args[0] to args[1]
        // An index of 0 would make the exponent 1/n infinite, so it is rejected before pow runs.
        if (n == 0.0) throw IllegalArgumentException("Division by zero!")
        // An odd whole root of a negative number is real.
        return if (x < 0 && n == Math.floor(n) && n.toLong() % 2L != 0L) -(-x).pow(1 / n)
        else x.pow(1 / n)
    }
}

/**
 * Wraps a one-argument lambda as a named one-parameter exp4j Function, so each trig function below
 * differs only in its name and body.
 */
private fun degreeFunction(name: String, block: (Double) -> Double): Function =
    object : Function(name, 1) {
        override fun apply(vararg args: Double): Double = block(args[0])
    }

/**
 * The argument is converted from degrees to radians first, so sin(90) returns 1.
 */
fun sinFunctionInDegrees(): Function = degreeFunction("sin") { sin(Math.toRadians(it)) }

fun cosFunctionInDegrees(): Function = degreeFunction("cos") { cos(Math.toRadians(it)) }

/**
 * Math.toRadians(90) is not exactly π/2, so tan(90) returns a very large finite number.
 */
fun tanFunctionInDegrees(): Function = degreeFunction("tan") { kotlin.math.tan(Math.toRadians(it)) }

/**
 * The inverse functions convert the result back to degrees: asin(1) returns 90, and inputs outside
 * -1..1 give NaN.
 */
fun arcSinFunctionInDegrees(): Function = degreeFunction("asin") { Math.toDegrees(kotlin.math.asin(it)) }

fun arcCosFunctionInDegrees(): Function = degreeFunction("acos") { Math.toDegrees(kotlin.math.acos(it)) }

/**
 * atan's result stays between -90 and 90, while pol uses atan2 to cover the full circle.
 */
fun arcTanFunctionInDegrees(): Function = degreeFunction("atan") { Math.toDegrees(kotlin.math.atan(it)) }

/**
 * pol(x, y): hands (false, (r, Θ in degrees)) to the activity and returns 1 for success.
 */
fun rectangularToPolar(calculatorActivityReference: CalculatorActivity): Function =
    object : Function("pol", 2) {
        override fun apply(vararg args: Double): Double {
            // atan2(y, x) keeps the quadrant, so pol(-1, -1) gives r ≈ 1.414 and Θ = -135.
            val (x, y) = args[0] to args[1]
            calculatorActivityReference.setCoordinateConversionResult(
                false to (sqrt(x * x + y * y) to Math.toDegrees(atan2(y, x)))
            )
            // The expression's value is this 1; the converted pair reaches the activity only
            // through the call above.
            return 1.0
        }
    }

/**
 * rec(r, Θ in degrees): hands (true, (x, y)) to the activity and returns 1 for success.
 */
fun polarToRectangular(calculatorActivityReference: CalculatorActivity): Function =
    object : Function("rec", 2) {
        override fun apply(vararg args: Double): Double {
            // Θ is turned into radians before cos and sin, so rec(2, 90) gives x ≈ 0 and y = 2.
            val (r, theta) = args[0] to Math.toRadians(args[1])
            calculatorActivityReference.setCoordinateConversionResult(
                true to (r * cos(theta) to r * sin(theta))
            )
            return 1.0
        }
    }

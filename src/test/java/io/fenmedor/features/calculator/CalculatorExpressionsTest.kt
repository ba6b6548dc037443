package io.fenmedor.features.calculator

import io.fenmedor.features.calculator.ui.CalculatorActivity
import net.objecthunter.exp4j.ExpressionBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorExpressionsTest {

    private val activity = Robolectric.buildActivity(CalculatorActivity::class.java).get()
    private val viewModel = ScientificCalculatorViewModel()

    // The operator and function set CalculatorActivity.getExpression builds.
    private fun eval(expression: String) = ExpressionBuilder(expression)
        .operator(nPrOperator(activity), nCrOperator(activity), factorialOperator(10001), ExpOperator(10001),
            reciprocalOperator(), nthRootOperator())
        .functions(sinFunctionInDegrees(), cosFunctionInDegrees(), tanFunctionInDegrees(),
            arcSinFunctionInDegrees(), arcCosFunctionInDegrees(), arcTanFunctionInDegrees())
        .build().evaluate()

    private fun errorOf(expression: String): String = try {
        eval(expression); "no error"
    } catch (e: IllegalArgumentException) {
        viewModel.getEvaluationError(e.message)
    } catch (e: ArithmeticException) {
        viewModel.getEvaluationError(e.message)
    }

    @Test
    fun keysEvaluationSymbolsComputeTheirFunctions() {
        assertEquals(10.0, eval("5|>2"), 1e-9)      // nCr
        assertEquals(20.0, eval("5<|2"), 1e-9)      // nPr
        assertEquals(122.0, eval("5!+2"), 1e-9)     // factorial binds before +
        assertEquals(2500.0, eval("2.5|#3"), 1e-9)  // EXP
        assertEquals(0.25, eval("4~"), 1e-9)        // reciprocal
        assertEquals(2.0, eval("3$>8"), 1e-9)       // cube root by the nth root key
        assertEquals(-2.0, eval("3$>(-8)"), 1e-9)   // odd roots of negatives are real
        assertEquals(8.0, eval("2^3"), 1e-9)
        assertEquals(3.0, eval("log10(1000)"), 1e-9)
    }

    @Test
    fun trigonometryWorksInDegrees() {
        assertEquals(0.5, eval("sin(30)"), 1e-9)
        assertEquals(0.5, eval("cos(60)"), 1e-9)
        assertEquals(1.0, eval("tan(45)"), 1e-9)
        assertEquals(30.0, eval("asin(0.5)"), 1e-9)
        assertEquals(60.0, eval("acos(0.5)"), 1e-9)
        assertEquals(45.0, eval("atan(1)"), 1e-9)
    }

    @Test
    fun errorsReadAsTheCalculatorShowsThem() {
        assertEquals("Division by zero not allowed!", errorOf("1/0"))
        assertEquals("Division by zero not allowed!", errorOf("0~"))
        assertEquals("r must not be greater than n!", errorOf("2|>5"))
        assertEquals("Factorial needs a whole number that is not negative!", errorOf("2.5!"))
        assertEquals("Syntax Error!", viewModel.getEvaluationError(null))
    }
}

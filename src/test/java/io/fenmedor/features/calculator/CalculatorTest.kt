/*
 * Drives the calculator activity under Robolectric by clicking key views by id and reading the
 * result and error text views. Each test runs on a fresh activity that is set up when the test
 * instance is built and torn down after the test. Within a test, key sequences build on earlier
 * ones, for example through the answer key.
 */
package io.fenmedor.features.calculator

import android.view.View
import android.widget.TextView
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.features.calculator.ui.CalculatorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The calculator screen of the running app, driven by its keys. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class)
class CalculatorTest {
    /**
     * `setup()` takes the activity through create, start and resume. JUnit builds a new instance
     * for each test, so no state carries over between tests.
     */
    private val controller = Robolectric.buildActivity(CalculatorActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    /**
     * Keys are clicked in argument order. `requireViewById` throws if an id is not in the layout,
     * which fails the test.
     */
    private fun press(vararg keys: Int) = keys.forEach { activity.requireViewById<View>(it).performClick() }
    private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

    @Test
    fun keysComputeCombinationsPermutationsTrigonometryInDegreesAndTheAnswerKey() {
        // sin 30 in degrees is 0.5. It is compared with a tolerance because the shown text is a
        // floating result.
        press(R.id.buttonSin, R.id.number3, R.id.number0, R.id.buttonEquals)
        assertEquals(0.5, text(R.id.resultTextView).toDouble(), 1e-9)
        // 5C2 = 5·4/2 = 10.
        press(R.id.number5, R.id.buttonCombinationPermutation, R.id.number2, R.id.buttonEquals)
        assertEquals("10.0", text(R.id.resultTextView))
        // Ans holds the previous 10, so 10 × 4 = 40.
        press(R.id.buttonAns, R.id.buttonMultiply, R.id.number4, R.id.buttonEquals)
        assertEquals("40.0", text(R.id.resultTextView))
        // Shift turns the combination key into permutations.
        press(R.id.number5, R.id.buttonShift, R.id.buttonCombinationPermutation, R.id.number2, R.id.buttonEquals)
        // 5P2 = 5·4 = 20.
        assertEquals("20.0", text(R.id.resultTextView))
        // A trig key after an answer starts a new expression, with no answer before it.
        press(R.id.buttonSin, R.id.number3, R.id.number0, R.id.buttonEquals)
        assertEquals(0.5, text(R.id.resultTextView).toDouble(), 1e-9)
    }

    @Test
    fun shiftAfterHyperbolicLeavesShiftAloneOnSoSinIsTheArcsine() {
        // With shift left on, sin acts as arcsine: asin(0.5) = 30 degrees.
        press(R.id.buttonHyperbolicFunction, R.id.buttonShift, R.id.buttonSin, R.id.number0, R.id.decimalPoint, R.id.number5, R.id.buttonEquals)
        assertEquals(30.0, text(R.id.resultTextView).toDouble(), 1e-9)
    }

    @Test
    fun polarKeyShowsTheConversionInPlaceOfANumber() {
        // Pol( starts a stand-alone conversion of (x, y), shown as r and Θ in degrees.
        press(R.id.polarButton, R.id.number3, R.id.buttonComma, R.id.number4, R.id.buttonEquals)
        // r = √(3² + 4²) = 5, and Θ = atan2(4, 3) ≈ 53.1301°, shown to four decimals.
        assertEquals("r = 5.0, Θ = 53.1301", text(R.id.resultTextView))
    }

    @Test
    fun errorsShowInPlaceOfTheResult() {
        // Equals on an empty expression reports an error instead of a result.
        press(R.id.buttonEquals)
        assertEquals("Input is empty!", text(R.id.errorTextView))
        // AC clears the earlier input first, so the expression is exactly 1 ÷ 0.
        press(R.id.buttonAC, R.id.number1, R.id.buttonDivide, R.id.number0, R.id.buttonEquals)
        assertEquals("Division by zero not allowed!", text(R.id.errorTextView))
        // The result view is hidden while an error shows.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.resultTextView).visibility)
    }
}

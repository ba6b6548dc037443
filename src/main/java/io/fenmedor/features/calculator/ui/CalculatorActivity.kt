/*
 * Runs a button-driven scientific calculator screen. Each key press becomes a CalculatorKey whose
 * display symbol and evaluation symbol are inserted at the same index of two parallel token lists.
 * Those lists are joined into the text shown in the EditText and into the string handed to exp4j.
 * The EditText's selection is mapped back to a token index, so inserts and deletes work on whole
 * tokens rather than on single characters. Shift and hyperbolic are one-shot modes that change
 * what the next key inserts, and they are switched off by the following key press. Equals balances
 * brackets, builds either a normal expression or a Pol(/Rec( stand-alone expression, and shows the
 * result, the converted coordinates or an error; the next key press after that starts a fresh
 * expression.
 */
package io.fenmedor.features.calculator.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.fromHtml
import io.fenmedor.core.extensions.frequency
import io.fenmedor.core.extensions.getCompatColor
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.indexExists
import io.fenmedor.core.extensions.isLastCharacterADigit
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.roundTo
import io.fenmedor.core.extensions.setStatusBarColors
import io.fenmedor.core.extensions.superScript
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.core.extensions.tryCatch
import io.fenmedor.core.extensions.visible
import io.fenmedor.databinding.ActivityCalculatorBinding
import io.fenmedor.features.calculator.ExpOperator
import io.fenmedor.features.calculator.ScientificCalculatorViewModel
import io.fenmedor.features.calculator.arcCosFunctionInDegrees
import io.fenmedor.features.calculator.arcSinFunctionInDegrees
import io.fenmedor.features.calculator.arcTanFunctionInDegrees
import io.fenmedor.features.calculator.cosFunctionInDegrees
import io.fenmedor.features.calculator.factorialOperator
import io.fenmedor.features.calculator.nCrOperator
import io.fenmedor.features.calculator.nPrOperator
import io.fenmedor.features.calculator.nthRootOperator
import io.fenmedor.features.calculator.polarToRectangular
import io.fenmedor.features.calculator.rectangularToPolar
import io.fenmedor.features.calculator.reciprocalOperator
import io.fenmedor.features.calculator.sinFunctionInDegrees
import io.fenmedor.features.calculator.tanFunctionInDegrees
import io.fenmedor.features.calculator.models.CalculatorKey
import net.objecthunter.exp4j.Expression
import net.objecthunter.exp4j.ExpressionBuilder

/**
 * Hilt entry point. The view model is obtained through viewModels and is used here only to turn
 * exception messages into error text.
 */
@AndroidEntryPoint
class CalculatorActivity : Hilt_CalculatorActivity() {

    /**
     * Inflated lazily on first access. The setContentView(binding.root) call in onCreate is that
     * first access, so every later binding call uses the same view tree.
     */
    private val binding by lazy { ActivityCalculatorBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ScientificCalculatorViewModel>()

    /**
     * True while the hyperbolic mode is armed, so sin, cos and tan insert sinh(, cosh( and tanh(.
     * It is never true together with isShiftOn, because each mode's toggle switches the other one
     * off.
     */
    private var isHyperbolicFunctionOn = false

    /**
     * Evaluation tokens, one per key press, kept index-aligned with expressionDisplayStringList.
     * The joined string is what ExpressionBuilder parses and what Equals checks for emptiness.
     */
    private var expressionEvaluationStringList = arrayListOf<String>()
    private var expressionEvaluationString = ""

    /**
     * Display tokens and their concatenation. A token can be several characters long (sin( is
     * four), and getRemovableElementPosition relies on this list to map a character offset to a
     * token index.
     */
    private var expressionDisplayString = SpannableStringBuilder()
    private var expressionDisplayStringList = arrayListOf<Spanned>()

    /**
     * Shift mode flag. The key listeners read it to pick their alternate symbol, then onKeyPressed
     * clears it before the key is inserted.
     */
    private var isShiftOn = false
    /**
     * Result of the last successful normal evaluation. It stays null until one succeeds, so Ans
     * and the automatic Ans prefix do nothing before then; stand-alone conversions never set it.
     */
    private var lastAnswer: Double? = null
    /**
     * Set in calculate's finally block, so it is true after errors as well as after results. The
     * next key press then resets the expression before inserting, while delete clears the flag so
     * that editing continues instead.
     */
    private var isCalculationComplete: Boolean = false
    /**
     * True while the expression starts with Pol( or Rec(. It decides whether calculate builds the
     * stand-alone expression with the coordinate conversion functions instead of the normal one.
     */
    private var isStandAloneFunction = false

    /**
     * Filled only by setCoordinateConversionResult. The Boolean picks the x, y wording over the r,
     * Θ wording, and the inner pair holds the two values shown.
     */
    private var coordinatesConversionResult: Pair<Boolean, Pair<Double, Double>>? = null

    //Cursor position used by the direction buttons
    private var cursorHoverPosition = 0
    /**
     * Where updateDisplay puts the selection after it redraws the text. onKeyPressed and
     * onDeleteKeyPressed set it together with cursorHoverPosition.
     */
    private var cursorPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setStatusBarColor()

        // The on-screen keypad is the only input, while the field still takes focus and shows a
        // caret whose selection decides where tokens go.
        disableSoftInputOnFocus()

        addClickListeners()
    }

    private fun setStatusBarColor() {
        window.setStatusBarColors(false, getCompatColor(R.color.calculatorBackgroundColor))
    }

    private fun disableSoftInputOnFocus() {
        binding.problemPresentationEditText.showSoftInputOnFocus = false
    }

    private fun addClickListeners() {

        addNumericalButtonClickListeners()

        addComingSoonButtonClickListeners()

        binding.numberParenthesisStart.setOnClickListener {
            logScientificFunctionEvent("opening bracket")
            onKeyPressed(CalculatorKey("(", "("))
        }

        binding.numberParenthesisEnd.setOnClickListener {
            logScientificFunctionEvent("closing bracket")
            onKeyPressed(CalculatorKey(")", ")"))
        }

        // With shift on, this key inserts π, whose evaluation symbol is the numeric value wrapped
        // in brackets so that it acts as one operand. Without shift it toggles the hyperbolic mode
        // and inserts nothing.
        binding.buttonHyperbolicFunction.setOnClickListener {
            if (isShiftOn) {
                logScientificFunctionEvent("pi")
                onKeyPressed(CalculatorKey("π", "(${Math.PI})"))
                return@setOnClickListener }

            logScientificFunctionEvent("hyp")
            onHyperbolicButtonClicked(newState = isHyperbolicFunctionOn.not())
        }

        // Inserts the Double text of the last answer, for example 4.0 for a result of 4. Nothing
        // happens while lastAnswer is null.
        binding.buttonAns.setOnClickListener {
            logBasicFunctionEvent("ANS")
            lastAnswer?.let { onKeyPressed(CalculatorKey("Ans", it.toString())) }
        }

        // The evaluation symbols <| and |> are not exp4j built-ins, so they only parse through the
        // custom operators registered in getExpression and getStandAloneExpression.
        binding.buttonCombinationPermutation.setOnClickListener {
            if (isShiftOn) {
                logScientificFunctionEvent("nPr")
                onKeyPressed(CalculatorKey("P", "<|"))
                return@setOnClickListener }
            logScientificFunctionEvent("nCr")
            onKeyPressed(CalculatorKey("C", "|>"))
        }

        // hideError runs first so the field and the result view are visible again before reset
        // clears them. The stand-alone flag is cleared here because reset itself leaves it
        // untouched.
        binding.buttonAC.setOnClickListener {
            logBasicFunctionEvent("AC")
            hideError()
            reset()
            if (isStandAloneFunction) isStandAloneFunction = false
        }

        binding.backIcon.setOnClickListener { onBackPressed() }

        binding.buttonDel.setOnClickListener {
            logBasicFunctionEvent("DEL")
            onDeleteKeyPressed()
        }

        // Hyperbolic is turned off before shift flips. This keeps the two modes exclusive and
        // leaves the shared control flag showing S when shift turns on.
        binding.buttonShift.setOnClickListener {
            logScientificFunctionEvent("Shift")
            if (isHyperbolicFunctionOn) onHyperbolicButtonClicked(newState = false)
            onShiftClicked(newState = isShiftOn.not())
        }

        // Moves only the caret, one character at a time, stopping at 0. The next insert or delete
        // maps that character offset to a whole token.
        binding.directionLeftButton.setOnClickListener {
            if(cursorHoverPosition == 0) return@setOnClickListener

            if(cursorHoverPosition != 0)
                cursorHoverPosition--

            updateCursorPosition()
        }

        // Stops at the current text length. updateCursorPosition clamps again in case the text has
        // become shorter than the stored position.
        binding.directionRightButton.setOnClickListener {
            if(cursorHoverPosition != binding.problemPresentationEditText.text.toString().length)
                cursorHoverPosition++

            updateCursorPosition()
        }

        // An empty evaluation string shows an error instead of evaluating. The next key press
        // restores the field through the hideError call in updateDisplay.
        binding.buttonEquals.setOnClickListener {
            if (expressionEvaluationString.isEmpty()) {
                showError("Input is empty!")
                return@setOnClickListener
            }
            calculate()
        }

        // The flag is set before onKeyPressed, which then sees a stand-alone key and resets the
        // current expression, so Pol( and Rec( begin a fresh expression.
        binding.polarButton.setOnClickListener {
            isStandAloneFunction = true
            if (isShiftOn) {
                logScientificFunctionEvent("Rec(")
                onKeyPressed(CalculatorKey("Rec(", "rec(", isStandAloneFunction = true))
                return@setOnClickListener
            }
            logScientificFunctionEvent("Pol(")
            onKeyPressed(CalculatorKey("Pol(", "pol(", isStandAloneFunction = true))
        }

        binding.buttonComma.setOnClickListener {
            logScientificFunctionEvent("comma")
            onKeyPressed(CalculatorKey(",", ","))
        }

        // ~ is the reciprocal's evaluation symbol while the display shows a superscript -1. Like
        // the other non-standard symbols, it only parses through the custom operators registered
        // in getExpression.
        binding.buttonReciprocal.setOnClickListener {
            if (isShiftOn) {
                logScientificFunctionEvent("x factorial")
                onKeyPressed(CalculatorKey("!", "!", isFunction = true))
                return@setOnClickListener }
            logScientificFunctionEvent("x inverse")
            onKeyPressed(CalculatorKey(displaySymbol = "-1".superScript(), evaluationSymbol = "~", isFunction = true))
        }

        binding.buttonSquareRoot.setOnClickListener {
            logScientificFunctionEvent("underroot")
            onKeyPressed(CalculatorKey(getString(R.string.squareRootSymbol), "sqrt"))
        }

        binding.buttonSquare.setOnClickListener {
            logScientificFunctionEvent("square")
            onKeyPressed(CalculatorKey("^2", "^2", isFunction = true))
        }

        binding.buttonRootCube.setOnClickListener {
            if (isShiftOn) {
                logScientificFunctionEvent("cube root")
                onKeyPressed(CalculatorKey("${"3".superScript()}${getString(R.string.squareRootSymbol)}", "cbrt"))
                return@setOnClickListener }
            logScientificFunctionEvent("cube")
            onKeyPressed(CalculatorKey("^3","^3", isFunction = true))
        }

        // With shift on, the root sign is inserted with $> as its evaluation symbol. When the
        // evaluation string does not end in a digit, a 2 is put in front so the root has a left
        // operand; pressing this key on an empty expression and then 9 evaluates 2$>9.
        binding.buttonPower.setOnClickListener {
            if (isShiftOn) {
                logScientificFunctionEvent("xth root")
                val eval: String = if (expressionEvaluationString.isLastCharacterADigit()) "$>" else "2$>"
                onKeyPressed(CalculatorKey(getString(R.string.squareRootSymbol), eval)) // Display the proper root symbol
                return@setOnClickListener }
            logScientificFunctionEvent("power of")
            onKeyPressed(CalculatorKey("^", "^", isFunction = true))
        }

        binding.buttonSin.setOnClickListener {
            if (isHyperbolicFunctionOn) {
                logScientificFunctionEvent("sin hyperbolic")
                onKeyPressed(CalculatorKey("sinh(", "sinh("))
                return@setOnClickListener
            }
            if (isShiftOn) {
                logScientificFunctionEvent("sin inverse")
                onKeyPressed(CalculatorKey("sin<sup>-1</sup>(", "asin("))
                return@setOnClickListener
            }
            logScientificFunctionEvent("sin")
            onKeyPressed(CalculatorKey("sin(", "sin("))
        }

        binding.buttonCos.setOnClickListener {
            if (isHyperbolicFunctionOn) {
                logScientificFunctionEvent("cos hyperbolic")
                onKeyPressed(CalculatorKey("cosh(", "cosh("))
                return@setOnClickListener
            }
            if (isShiftOn) {
                logScientificFunctionEvent("cos inverse")
                onKeyPressed(CalculatorKey("cos<sup>-1</sup>(", "acos("))
                return@setOnClickListener
            }
            logScientificFunctionEvent("cos")
            onKeyPressed(CalculatorKey("cos(", "cos("))
        }

        binding.buttonTan.setOnClickListener {
            if (isHyperbolicFunctionOn) {
                logScientificFunctionEvent("tan hyperbolic")
                onKeyPressed(CalculatorKey("tanh(", "tanh("))
                return@setOnClickListener
            }
            if (isShiftOn) {
                logScientificFunctionEvent("tan inverse")
                onKeyPressed(CalculatorKey("tan<sup>-1</sup>(", "atan("))
                return@setOnClickListener
            }
            logScientificFunctionEvent("tan")
            onKeyPressed(CalculatorKey("tan(", "tan("))
        }

        // With shift on, this key gives a power of ten. After a digit it adds an explicit
        // multiplication, so 5 followed by this key gives 5*10^( in evaluation and 5×10^( on
        // screen; otherwise it inserts plain 10^(.
        binding.buttonLog.setOnClickListener {
            if (isShiftOn) {
                logScientificFunctionEvent("log inverse")
                val eval: String = if (expressionEvaluationString.isLastCharacterADigit()) "*10^(" else "10^("
                val disp: String = if (expressionEvaluationString.isLastCharacterADigit()) "×10^(" else "10^("
                onKeyPressed(CalculatorKey(disp, eval))
                return@setOnClickListener
            }
            logScientificFunctionEvent("log")
            onKeyPressed(CalculatorKey("log(", "log10("))
        }

        // ln maps to exp4j's log(, where log is the natural logarithm, while the log key above
        // maps to log10(. With shift on, this key gives exp(, shown as e^(.
        binding.buttonLn.setOnClickListener {
            if (isShiftOn) {
                logScientificFunctionEvent("exponential function")
                onKeyPressed(CalculatorKey("e^(", "exp("))
                return@setOnClickListener
            }
            logScientificFunctionEvent("ln")
            onKeyPressed(CalculatorKey("ln(", "log("))
        }

        binding.buttonSubtract.setOnClickListener {
            logBasicFunctionEvent("Subtraction")
            onKeyPressed(CalculatorKey("-", "-", isFunction = true))
        }

        binding.buttonAdd.setOnClickListener {
            logBasicFunctionEvent("Addition")
            onKeyPressed(CalculatorKey("+", "+", isFunction = true))
        }

        binding.buttonMultiply.setOnClickListener {
            logBasicFunctionEvent("Multiplication")
            onKeyPressed(CalculatorKey("×", "*", isFunction = true))
        }

        binding.buttonDivide.setOnClickListener {
            logBasicFunctionEvent("Division")
            onKeyPressed(CalculatorKey("/", "/", isFunction = true))
        }

        // Inserts exactly the same token as the divide key.
        binding.buttonFractional.setOnClickListener {
            logScientificFunctionEvent("fraction")
            onKeyPressed(CalculatorKey("/", "/", isFunction = true))
        }

        binding.buttonExp.setOnClickListener {
            logBasicFunctionEvent("EXP")
            // E is shown on screen while |# is evaluated. Like the other non-standard symbols, it
            // relies on the custom operators registered in getExpression.
            onKeyPressed(CalculatorKey("E", "|#", isFunction = true))
        }
    }

    /**
     * coerceAtMost keeps the index inside the text, because setSelection throws for an index past
     * the end. For example, a hover position of 7 with 5 characters of text selects position 5.
     */
    private fun updateCursorPosition() {
        val textLength = binding.problemPresentationEditText.text.toString().length
        binding.problemPresentationEditText.setSelection(cursorHoverPosition.coerceAtMost(textLength))
    }

    private fun addComingSoonButtonClickListeners() {
        binding.buttonAlpha.setOnClickListener { showFunctionComingSoon() }

        binding.buttonMode.setOnClickListener { showFunctionComingSoon() }

        binding.numberRotationUnits.setOnClickListener {
            logScientificFunctionEvent("degree")
            showFunctionComingSoon()
        }

        binding.numberAdditiveInverse.setOnClickListener {
            logScientificFunctionEvent("minus sign")
            showFunctionComingSoon()
        }

        binding.numberRCL.setOnClickListener {
            logScientificFunctionEvent("RCL")
            showFunctionComingSoon()
        }

        binding.numberENG.setOnClickListener {
            logScientificFunctionEvent("ENG")
            showFunctionComingSoon()
        }

        binding.buttonMPlus.setOnClickListener {
            logScientificFunctionEvent("M+")
            showFunctionComingSoon()
        }

        binding.directionTopButton.setOnClickListener {
            showFunctionComingSoon()
        }

        binding.directionBottomButton.setOnClickListener {
            showFunctionComingSoon()
        }
    }

    /**
     * Shows the notice and hides it again 2000 ms later through afterDelay.
     */
    private fun showFunctionComingSoon() {
        binding.functionComingSoonTextView.visible()
        afterDelay(2000) { binding.functionComingSoonTextView.gone() }
    }

    /**
     * Arms or disarms the hyperbolic mode, updates the button background and swaps the sin, cos
     * and tan images between the hyperbolic set and the plain set.
     */
    private fun onHyperbolicButtonClicked(newState: Boolean){

        // Shift is switched off first because both modes share one control flag view. Doing it
        // afterwards would hide the H flag that was just shown.
        if (isShiftOn) onShiftClicked(newState = false)

        isHyperbolicFunctionOn = newState

        updateControlFlag(newState,"H")

        binding.buttonHyperbolicFunction.setBackgroundResource(
            if (newState) R.drawable.calculator_button_background_rect_pressed
            else R.drawable.calculator_button_background_rect
        )

        binding.buttonSin.setImageResource(
            if (newState) R.drawable.ic_math_sin_hyperbolic
            else R.drawable.ic_math_sin
        )

        binding.buttonCos.setImageResource(
            if (newState) R.drawable.ic_math_cos_hyperbolic
            else R.drawable.ic_math_cos
        )

        binding.buttonTan.setImageResource(
            if (newState) R.drawable.ic_math_tan_hyperbolic
            else R.drawable.ic_math_tan
        )
    }

    /**
     * The digit and decimal point keys are built with isNumerical set, which onKeyPressed checks
     * through isNumericalKey to log them by their display symbol.
     */
    private fun addNumericalButtonClickListeners() {

        binding.number0.setOnClickListener {
            onKeyPressed(CalculatorKey("0","0", isNumerical = true))
        }

        binding.number1.setOnClickListener {
            onKeyPressed(CalculatorKey("1","1", isNumerical = true))
        }

        binding.number2.setOnClickListener {
            onKeyPressed(CalculatorKey("2","2", isNumerical = true))
        }

        binding.number3.setOnClickListener {
            onKeyPressed(CalculatorKey("3","3", isNumerical = true))
        }

        binding.number4.setOnClickListener {
            onKeyPressed(CalculatorKey("4","4", isNumerical = true))
        }

        binding.number5.setOnClickListener {
            onKeyPressed(CalculatorKey("5","5", isNumerical = true))
        }

        binding.number6.setOnClickListener {
            onKeyPressed(CalculatorKey("6","6", isNumerical = true))
        }

        binding.number7.setOnClickListener {
            onKeyPressed(CalculatorKey("7","7", isNumerical = true))
        }

        binding.number8.setOnClickListener {
            onKeyPressed(CalculatorKey("8","8", isNumerical = true))
        }

        binding.number9.setOnClickListener {
            onKeyPressed(CalculatorKey("9","9", isNumerical = true))
        }

        binding.decimalPoint.setOnClickListener {
            onKeyPressed(CalculatorKey(".",".", isNumerical = true))
        }
    }

    /**
     * Central insert path for every key, including the brackets added by addMissingBrackets and
     * the Ans prefix it inserts by calling itself. It first clears the one-shot modes and any
     * finished or stand-alone state, then maps the caret to a token index. It inserts the key's
     * two symbols at that index in both lists, so the lists stay the same length.
     */
    private fun onKeyPressed(key: CalculatorKey) {

        if (key.isNumericalKey())
            logBasicFunctionEvent(
                if(key.displaySymbol  == ".") "Period"
                else key.displaySymbol
            )

        // Shift and hyperbolic only last for one key. The listener has already read them to choose
        // this key, so they are cleared before insertion.
        if (isShiftOn) onShiftClicked(newState = false)
        if (isHyperbolicFunctionOn) onHyperbolicButtonClicked(newState = false)
        // Pol( and Rec( replace whatever was typed, so the expression is cleared before they are
        // inserted.
        if (key.isStandAloneFunctionKey()) reset()

        // A key flagged as a function, typed right after a stand-alone function, ends the
        // stand-alone mode and clears the expression.
        if (key.isFunctionKey() && isStandAloneFunction) {
            isStandAloneFunction = false
            reset()
        }

        // After a stand-alone result, any other key leaves stand-alone mode, and the reset below
        // then starts a normal expression.
        if (!key.isStandAloneFunctionKey() && isStandAloneFunction && isCalculationComplete) {
            isStandAloneFunction = false
        }

        // A finished calculation, successful or not, is cleared before the new key lands, so
        // typing after a result starts over.
        if (isCalculationComplete) {
            reset()
            isCalculationComplete = false
        }

        // Keys with requiresPrefix set get the last answer inserted in front when the display is
        // empty, so a new expression after a result continues from Ans. This runs after the reset
        // above, which is what empties the display here, and the recursive call finds the
        // completion flag already cleared.
        if (key.requiresPrefix && expressionDisplayString.isEmpty()) {
            lastAnswer?.let {
                onKeyPressed(CalculatorKey("Ans", it.toString()))
            }
        }

        // selectionStart is the caret's character offset in the display text, or -1 when the field
        // has no selection.
        val pos = binding.problemPresentationEditText.selectionStart

        var removablePosition = getRemovableElementPosition(pos)
        // When no token is found, the character offset itself is used as the index, and minOf
        // below clamps it to the list size. For example, a caret at 5 with two tokens inserts at
        // index 2, which is the end of the list.
        if (removablePosition < 0) removablePosition = pos

        // Only a -1 selection can still be negative here, and in that case the insert is skipped.
        if (removablePosition < 0) return //If removable position is negative then return

        // The new caret is the old one plus the length of the fromHtml result, which is also what
        // goes into the display list, so the caret matches the shown text. For example, a caret at
        // 0 followed by sin( gives 4.
        val newCursorPosition = pos + key.displaySymbol.fromHtml().length
        cursorPosition = newCursorPosition
        cursorHoverPosition = newCursorPosition

        // minOf clamps the index to the list size, so a fallback offset larger than the number of
        // tokens appends instead of throwing.
        expressionEvaluationStringList.add(
            minOf(removablePosition, expressionEvaluationStringList.size),
            key.evaluationSymbol
        )

        expressionDisplayStringList.add(
            minOf(removablePosition, expressionDisplayStringList.size),
            key.displaySymbol.fromHtml()
        )

        expressionEvaluationString = expressionEvaluationStringList.listToString()

        expressionDisplayString = expressionDisplayStringList.listToSpannableString()

        updateDisplay()
    }

    /**
     * Removes the whole token to the left of the caret from both lists and puts the caret where
     * that token began.
     */
    private fun onDeleteKeyPressed() {

        // There is nothing to delete when either list is empty. Both lists are filled and cleared
        // together, so they become empty at the same time.
        if (expressionDisplayStringList.isEmpty() || expressionEvaluationStringList.isEmpty()) return

        if (isCalculationComplete) isCalculationComplete = false

        // The character just left of the caret identifies the token to remove.
        val removablePosition = getRemovableElementPosition(binding.problemPresentationEditText.selectionStart - 1)

        if (removablePosition < 0) return

        // The caret moves to the start of the removed token: the text length through that token
        // minus the token's own length. For example, tokens sin( and 3 with index 1 give 5 - 1 =
        // 4.
        val newCursorPosition = getCorrectCursorPosition(removablePosition) - expressionDisplayStringList[removablePosition].length
        cursorPosition = newCursorPosition
        cursorHoverPosition = newCursorPosition

        expressionEvaluationStringList.removeAt(removablePosition)
        // The removed display token is kept so the code can check whether the stand-alone function
        // itself is being deleted.
        val removedItem = expressionDisplayStringList.removeAt(removablePosition)

        //Reset the stand alone function if deleted
        if ((removedItem.contains("Rec(", true) || removedItem.contains("Pol(", true))
            && isStandAloneFunction) isStandAloneFunction = false

        expressionEvaluationString = expressionEvaluationStringList.listToString()
        expressionDisplayString = expressionDisplayStringList.listToSpannableString()
        updateDisplay()
    }

    /**
     * Returns the length of the display text from the first token through the given index,
     * inclusive, or 0 for a negative index.
     */
    private fun getCorrectCursorPosition(removableItemPosition: Int): Int {
        var result = ""
        if (removableItemPosition >= 0) {
            for (i in 0..removableItemPosition) {
                result += expressionDisplayStringList[i].toString()
            }
        }
        return result.length
    }

    /**
     * hideError empties the field, so the append then writes the whole expression instead of
     * adding to old text. setSelection throws if cursorPosition lies past the text, and the block
     * runs inside tryCatch.
     */
    private fun updateDisplay() {

        tryCatch("updateDisplay") {
            hideError()
            binding.problemPresentationEditText.append(expressionDisplayString)
            binding.problemPresentationEditText.setSelection(cursorPosition)
        }
    }

    /**
     * Concatenates the spans in list order; an empty list gives an empty builder.
     */
    private fun ArrayList<Spanned>.listToSpannableString(): SpannableStringBuilder{
        val builder = SpannableStringBuilder()
        for (value: Spanned in this){
            builder.append(value)
        }
        return builder
    }

    private fun ArrayList<String>.listToString(): String{
        var value = ""
        for (string: String in this){
            value += string
        }
        return value
    }

    /**
     * Walks the display tokens while building their running concatenation, and returns the index
     * of the first token at which indexExists accepts the position. This is how a character offset
     * becomes a token index; it returns -1 when no prefix passes the check.
     */
    private fun getRemovableElementPosition(position: Int): Int{
        var checkString = ""
        for((index, element: Spanned) in expressionDisplayStringList.withIndex()){
            checkString += element

            if(checkString.indexExists(position))
                return index
        }
        return -1
    }

    /**
     * Brackets are balanced first, then the stand-alone flag picks which expression to build.
     * Messages from IllegalArgumentException and ArithmeticException go through the view model to
     * become error text, and any other exception shows Syntax Error. The finally block marks the
     * calculation complete in every case.
     */
    private fun calculate() {

        try {
            printLog("expressionEvaluationString",expressionEvaluationString)

            // Runs before the expression is built because it may append closing brackets to the
            // lists and to the evaluation string.
            checkForMissingBracket()

            if (!isStandAloneFunction) evaluateTheExpression(expression = getExpression())
            else evaluateTheStandAloneExpression(expression = getStandAloneExpression())

        } catch (ex: IllegalArgumentException) {

            showError(viewModel.getEvaluationError(ex.message))

        } catch (ex: ArithmeticException) {

            // exp4j reports "Division by zero!" as an ArithmeticException.
            showError(viewModel.getEvaluationError(ex.message))

        } catch (ex: Exception) {

            showSyntaxError()
        }
        finally { isCalculationComplete = true }
    }

    /**
     * validate() is checked before evaluate() so that an invalid expression shows Syntax Error
     * instead of being evaluated. A positive value is needed before the stored conversion result
     * is shown. A value of zero or less shows Syntax Error, and a positive value with no stored
     * result shows nothing.
     */
    private fun evaluateTheStandAloneExpression(expression: Expression){
        if (expression.validate().isValid.not()) {
            showSyntaxError()
            return
        }

        if (expression.evaluate() > 0){

            coordinatesConversionResult?.let {
                val firstResult = it.second.first.roundTo(4)
                val secondResult = it.second.second.roundTo(4)
                // Both values are rounded to 4 places through roundTo. A true first value picks
                // the x, y wording and false picks the r, Θ wording.
                val result = if (it.first) "x = $firstResult, y = $secondResult"
                else "r = $firstResult, Θ = $secondResult"

                binding.resultTextView.text = result
            }
        }
        else showSyntaxError()
    }

    /**
     * Stores the pair that evaluateTheStandAloneExpression reads. The pair keeps its value until
     * this method is called again.
     */
    fun setCoordinateConversionResult(pair: Pair<Boolean, Pair<Double, Double>>){
        coordinatesConversionResult = pair
    }

    /**
     * Parses the evaluation string with the custom operators listed here, which the non-standard
     * evaluation symbols need, and with the degree-based trigonometric functions. Parse errors
     * from build() reach the catch blocks in calculate.
     */
    private fun getExpression(): Expression{

        return ExpressionBuilder(expressionEvaluationString)
            .operator(
                nPrOperator(calculatorActivityReference = this),
                nCrOperator(calculatorActivityReference = this),
                factorialOperator(10001),
                ExpOperator(10001),
                reciprocalOperator(),
                nthRootOperator()
            )
            .functions(
                sinFunctionInDegrees(),
                cosFunctionInDegrees(),
                tanFunctionInDegrees(),
                arcSinFunctionInDegrees(),
                arcCosFunctionInDegrees(),
                arcTanFunctionInDegrees()
            )
            .build()
    }

    /**
     * Uses the same operators as getExpression, but its only custom functions are the polar and
     * rectangular conversions. Pol( and Rec( therefore parse here, while the degree trigonometric
     * functions are not registered.
     */
    private fun getStandAloneExpression(): Expression{

        return ExpressionBuilder(expressionEvaluationString)
            .operator(
                nPrOperator(calculatorActivityReference = this),
                nCrOperator(calculatorActivityReference = this),
                factorialOperator(10001),
                ExpOperator(10001),
                reciprocalOperator(),
                nthRootOperator()
            )
            .functions(
                polarToRectangular(calculatorActivityReference = this),
                rectangularToPolar(calculatorActivityReference = this)
            )
            .build()
    }

    /**
     * Counts brackets in the display text, where keys such as sin( and log( add their own opening
     * bracket. When there are more opening than closing brackets, the difference is closed, so
     * sin(30 gets one ). Surplus closing brackets are left for the parser.
     */
    private fun checkForMissingBracket(){
        val frequency1 = expressionDisplayString.toString()
            .frequency("(")

        val frequency2 = expressionDisplayString.toString()
            .frequency(")")

        val differ = frequency1.minus(frequency2)

        if (differ == 0) return

        if (differ > 0) addMissingBrackets(differ)
    }

    /**
     * Each bracket goes through onKeyPressed, so it is inserted at the caret and stored in both
     * lists like a typed key.
     */
    private fun addMissingBrackets(differ: Int) {

        repeat(differ) {
            onKeyPressed(CalculatorKey(")",")"))
        }
    }

    /**
     * This is the only path that stores lastAnswer, and it does so only after validate() passes
     * and evaluate() returns.
     */
    private fun evaluateTheExpression(expression: Expression) {

        if (expression.validate().isValid.not()) {
            showSyntaxError()
            return
        }

        val result = expression.evaluate()
        binding.resultTextView.text = result.toString()
        lastAnswer = result
    }

    private fun showSyntaxError(){
        showError("Syntax Error!")
    }

    /**
     * Clears both modes, both strings and both lists, then empties the field and puts the caret at
     * 0. The display builder is cleared in place, while the stand-alone flag and lastAnswer are
     * left untouched.
     */
    private fun reset() {

        if (isShiftOn) onShiftClicked(newState = false)
        if (isHyperbolicFunctionOn) onHyperbolicButtonClicked(newState = false)

        expressionEvaluationString = ""
        expressionDisplayString.clear()
        expressionDisplayString.clearSpans()

        binding.resultTextView.text = ""

        expressionEvaluationStringList.clear()
        expressionDisplayStringList.clear()

        binding.problemPresentationEditText.requestFocus()
        binding.problemPresentationEditText.setText(expressionDisplayString)
        binding.problemPresentationEditText.setSelection(expressionDisplayString.length)
    }

    /**
     * Hides the expression field and the result so that only the message shows. hideError, called
     * from updateDisplay and from AC, reverses this.
     */
    private fun showError(text: String) {
        binding.problemPresentationEditText.gone()
        binding.resultTextView.gone()

        binding.errorTextView.visible()
        binding.errorTextView.text = text
    }

    private fun hideError() {
        binding.problemPresentationEditText.visible()
        binding.resultTextView.visible()

        binding.errorTextView.gone()
        // Clearing the field here is what lets updateDisplay append the whole expression without
        // duplicating earlier text.
        binding.problemPresentationEditText.setText("")
        binding.errorTextView.text = ""
        binding.resultTextView.text = ""
    }

    /**
     * Sets the shift flag and swaps each dual-purpose key so its shifted function shows as the
     * main image and the unshifted one sits in its secondary slot, or the reverse when turning
     * off. The nCr key's text swaps the same way.
     */
    private fun onShiftClicked(newState: Boolean) {

        isShiftOn = newState
        updateControlFlag(newState, "S")

        binding.buttonShift.setBackgroundResource(
            if (newState) R.drawable.calculator_button_background_round_pressed
            else R.drawable.calculator_button_background_round
        )

        binding.buttonRootCube.setImageResource(
            if (newState) R.drawable.ic_cube_root_symbol
            else R.drawable.ic_cube_symbol
        )

        binding.buttonCubeShift.setImageResource(
            if (newState) R.drawable.ic_cube_symbol
            else R.drawable.ic_cube_root_symbol
        )

        binding.buttonPower.setImageResource(
            if (newState) R.drawable.ic_xth_root_symbol
            else R.drawable.ic_math_power_cap
        )

        binding.buttonPowerShift.setImageResource(
            if (newState) R.drawable.ic_math_power_cap
            else R.drawable.ic_xth_root_symbol
        )

        binding.buttonReciprocal.setImageResource(
            if (newState) R.drawable.ic_math_factorial
            else R.drawable.ic_math_reciprocal
        )

        binding.buttonReciprocalShift.setImageResource(
            if (newState) R.drawable.ic_math_reciprocal
            else R.drawable.ic_math_factorial
        )

        binding.buttonLn.setImageResource(
            if (newState) R.drawable.ic_euler_power
            else R.drawable.ic_math_ln
        )

        binding.buttonLnShift.setImageResource(
            if (newState) R.drawable.ic_math_ln
            else R.drawable.ic_euler_power
        )

        binding.buttonLog.setImageResource(
            if (newState) R.drawable.ic_tenth_power
            else R.drawable.ic_math_log
        )

        binding.buttonLogShift.setImageResource(
            if (newState) R.drawable.ic_math_log
            else R.drawable.ic_tenth_power
        )

        binding.polarButton.setImageResource(
            if (newState) R.drawable.ic_math_rect
            else R.drawable.ic_math_polar
        )

        binding.polarButtonShift.setImageResource(
            if (newState) R.drawable.ic_math_polar
            else R.drawable.ic_math_rect
        )

        binding.buttonSin.setImageResource(
            if (newState) R.drawable.ic_sin_inverse_symbol
            else R.drawable.ic_math_sin
        )

        binding.buttonSinShift.setImageResource(
            if (newState) R.drawable.ic_math_sin
            else R.drawable.ic_sin_inverse_symbol
        )

        binding.buttonCos.setImageResource(
            if (newState) R.drawable.ic_cos_inverse_symbol
            else R.drawable.ic_math_cos
        )

        binding.buttonCosShift.setImageResource(
            if (newState) R.drawable.ic_math_cos
            else R.drawable.ic_cos_inverse_symbol
        )

        binding.buttonTan.setImageResource(
            if (newState) R.drawable.ic_tan_inverse_symbol
            else R.drawable.ic_math_tan
        )

        binding.buttonTanShift.setImageResource(
            if (newState) R.drawable.ic_math_tan
            else R.drawable.ic_tan_inverse_symbol
        )

        binding.buttonHyperbolicFunction.setImageResource(
            if (newState) R.drawable.ic_math_pi
            else R.drawable.ic_math_hyperbolic_symbol
        )

        binding.buttonHyperbolicFunction.setBackgroundResource(
            if (newState) R.drawable.calculator_button_rect_selector
            else R.drawable.calculator_button_background_rect
        )

        binding.buttonHyperbolicFunctionShift.setImageResource(
            if (newState) R.drawable.ic_math_hyperbolic_symbol
            else R.drawable.ic_math_pi
        )

        binding.buttonCombinationPermutation.text = if (newState) "nPr" else "nCr"

        binding.combinationPermutationShiftState.text = if (newState) "nCr" else "nPr"
    }

    /**
     * Both modes share one label. toggleVisibility shows or hides it by the new state, and the
     * letter is overwritten each call, so the last call decides what is visible.
     */
    private fun updateControlFlag(newState: Boolean, flag: String) {

        binding.controlFlag.toggleVisibility(newState)
        binding.controlFlag.text = flag
    }

    /**
     * Focus is requested again on resume so the caret stays in the field for keypad input.
     */
    override fun onResume() {
        super.onResume()

        binding.problemPresentationEditText.requestFocus()
    }

    private fun logBasicFunctionEvent(buttonName: String) {
    }

    private fun logScientificFunctionEvent(buttonName: String) {
    }
}

/*
 * Exercises SubjectPickerDialog, a View placed in a FrameLayout, in its free and premium styles.
 * populateData fills it with two subjects, grades and boards plus the user's current board and
 * grade. setClickCallbacks gives it the submit and continue callbacks. The tests set the selected
 * positions directly, press the continue button, and read either the refusal from the latest toast
 * or the value a callback received. picker prepares the dialog in this order: style, data,
 * callbacks, then measure and layout.
 */
package io.fenmedor.features.doubtsolve

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.R
import io.fenmedor.features.doubtsolve.models.DoubtQueryRequestModel
import io.fenmedor.features.doubtsolve.models.DoubtQuerySubmitModel
import io.fenmedor.features.doubtsolve.subViews.SubjectPickerDialog
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.doubtsolve.models.DoubtBoardModel
import io.fenmedor.services.doubtsolve.models.DoubtGradeModel
import io.fenmedor.services.doubtsolve.models.DoubtSubjectModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DoubtSolveChoicesTest {
    /**
     * Gives the dialog's views a MaterialComponents theme to inflate with.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.Theme_MaterialComponents_Light_NoActionBar)
    private val subjects = listOf(DoubtSubjectModel("dsubj-bio", "Biology", ""), DoubtSubjectModel("dsubj-phy", "Physics", ""))
    /**
     * Each grade carries the id of a board: Class 9 names the Federal board, First Year the Punjab
     * board.
     */
    private val grades = listOf(
        DoubtGradeModel("dgrade-9", "Class 9", "dboard-fbise", 1, AvailabilityModel.AVAILABLE),
        DoubtGradeModel("dgrade-11", "First Year", "dboard-punjab", 2, AvailabilityModel.AVAILABLE)
    )
    private val boards = listOf(
        DoubtBoardModel("dboard-fbise", "Federal Board", 1, AvailabilityModel.AVAILABLE),
        DoubtBoardModel("dboard-punjab", "Punjab Board", 2, AvailabilityModel.AVAILABLE)
    )

    /**
     * Returns the dialog with its continue button. onContinue defaults to a no-op because the
     * premium test never reaches that step.
     */
    private fun picker(premium: Boolean, onSubmit: (DoubtQuerySubmitModel) -> Unit, onContinue: (String, String) -> Unit = { _, _ -> }): Pair<SubjectPickerDialog, Button> {
        val parent = FrameLayout(context)
        val dialog = SubjectPickerDialog(context).also { parent.addView(it) }
        dialog.setDialogStyle(premium)
        // boards[1] and grades[1] are passed as the user's current board and grade. The name and
        // email that follow are carried into the submitted model.
        dialog.populateData(DoubtQueryRequestModel(subjects, grades, boards, boards[1], grades[1], "Ali Khan", "ali@example.com"))
        // Only the model, the second argument, is kept from the submit callback.
        dialog.setClickCallbacks("doubt_search", false, { _, model -> onSubmit(model) }, onContinue, {})
        // The buttons are wired once the dialog is first laid out in its parent.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 1080, 1920)
        return dialog to dialog.findViewById<Button>(R.id.manualDoubtDialogContinueButton)!!
    }

    @Test
    fun subjectPickerAsksSubjectAndGradeFirstThenTheBoard() {
        var submitted: DoubtQuerySubmitModel? = null
        var continued: Pair<String, String>? = null
        val (dialog, next) = picker(premium = false, onSubmit = { submitted = it }, onContinue = { s, g -> continued = s to g })

        // In the free style with nothing chosen, the first press is refused by a toast and neither
        // callback runs.
        next.performClick()
        assertEquals("Please select subject and grade to continue!", ShadowToast.getTextOfLatestToast())
        dialog.selectedSubjectPosition = 1
        dialog.selectedGradePosition = 1
        // Positions index the lists: subject 1 is Physics and grade 1 is First Year, so onContinue
        // receives those two names.
        next.performClick()
        assertEquals("Physics" to "First Year", continued)

        // Second stage: no board is chosen yet, so the press is refused and nothing is submitted.
        next.performClick()
        assertEquals("Please select board to continue!", ShadowToast.getTextOfLatestToast())
        assertNull(submitted)
        dialog.selectedBoardPosition = 0
        // A malformed email holds the query back until it is put right.
        dialog.requestModel?.email = "ali@"
        next.performClick()
        assertNull(submitted)
        dialog.requestModel?.email = "ali@example.com"
        next.performClick()
        // The model's order is grade, subject, board, name, email. The board is the chosen Federal
        // Board (index 0), even though First Year names the Punjab board's id.
        assertEquals(DoubtQuerySubmitModel(grades[1], subjects[1], boards[0], "Ali Khan", "ali@example.com"), submitted)
    }

    @Test
    fun premiumPickerNeedsAllThreeAndStartsFromTheUsersBoardAndGrade() {
        var submitted: DoubtQuerySubmitModel? = null
        // The premium style starts from the request model's board and grade (Punjab Board, First
        // Year), so only the subject is missing.
        val (dialog, next) = picker(premium = true, onSubmit = { submitted = it })
        next.performClick()
        // With the subject unset, the message names all three choices.
        assertEquals("Please select grade, board and subject to continue!", ShadowToast.getTextOfLatestToast())
        dialog.selectedSubjectPosition = 0
        // A single press submits straight away; the premium style has no continue step.
        next.performClick()
        assertEquals(DoubtQuerySubmitModel(grades[1], subjects[0], boards[1], "Ali Khan", "ali@example.com"), submitted)
    }
}

/*
 * Drives RatePopup through the three callbacks of its state: rating sent, store and dismiss. Each
 * call is recorded so the test can tell which star counts close the popup and which lead on to a
 * second step.
 */
package io.fenmedor.features.dashboard

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.fenmedor.core.ui.popup.RatePopup
import io.fenmedor.core.ui.popup.RatePopupState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rate popup of the drawer: five stars lead on to the Play Store, fewer close with the feedback sent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RatingThresholdTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun onlyFiveStarsLeadOnToThePlayStore() {
        // The ratings passed to the send callback, in order; dismissed and store count calls to
        // the other two callbacks.
        val sent = mutableListOf<Int>()
        var dismissed = 0
        var store = 0
        compose.setContent {
            RatePopup(RatePopupState(true, { sent += it.rating }, { store++ }, { dismissed++ }))
        }
        // The clickable nodes: the scrim, then the five stars.
        fun star(n: Int) = compose.onAllNodes(hasClickAction())[n].performClick()

        // With no star chosen, submitting sends nothing.
        compose.onNodeWithText("Submit rating").performClick()
        assertEquals(emptyList<Int>(), sent)

        // Index 0 is the scrim, so this taps the fourth star. A rating of 4 is sent and the popup
        // is dismissed straight away.
        star(4)
        compose.onNodeWithText("Submit rating").performClick()
        assertEquals(listOf(4), sent)
        assertEquals(1, dismissed)

        // A rating of 5 is sent without a dismiss. The store callback fires only from the second
        // step's button, so dismissed stays at 1.
        star(5)
        compose.onNodeWithText("Submit rating").performClick()
        compose.onNodeWithText("Go to Play Store").performClick()
        assertEquals(listOf(4, 5), sent)
        assertEquals(1, dismissed)
        assertEquals(1, store)
    }
}

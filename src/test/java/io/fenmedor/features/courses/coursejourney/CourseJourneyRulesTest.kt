/*
 * Checks CourseJourneyViewModel.unlockInSequence, which unlocks a list of topic tests in order.
 * The first test is open, and each later test opens only once the test before it is completed;
 * having been attempted is not enough.
 */
package io.fenmedor.features.courses.coursejourney

import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.services.academics.models.AvailabilityModel
import org.junit.Assert.assertEquals
import org.junit.Test

class CourseJourneyRulesTest {

    /**
     * Every test starts locked, so any unlocked entry must come from unlockInSequence. attempted
     * defaults to the value of completed.
     */
    private fun topicTest(id: String, completed: Boolean, attempted: Boolean = completed) = AttemptedTopicTestModel(
        id = id, name = id, testID = "t-$id", availabilityModel = AvailabilityModel.AVAILABLE, questionsCount = 10,
        attempted = attempted, position = 0, isLocked = true, progress = null, isCompleted = completed
    )

    @Test
    fun topicTestsOpenOneAfterAnotherAsEachIsCompleted() {
        val tests = CourseJourneyViewModel.unlockInSequence(
            listOf(topicTest("a", true), topicTest("b", false, attempted = true), topicTest("c", false))
        )
        // a is open because it is first, and b is open because a is completed. c stays locked
        // because b was only attempted.
        assertEquals(listOf(false, false, true), tests.map { it.isLocked })
        // A single test that is not completed is still open.
        assertEquals(listOf(false), CourseJourneyViewModel.unlockInSequence(listOf(topicTest("only", false))).map { it.isLocked })
    }
}

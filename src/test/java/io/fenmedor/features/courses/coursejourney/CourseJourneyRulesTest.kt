package io.fenmedor.features.courses.coursejourney

import io.fenmedor.features.courses.coursejourney.topics.ui.TestItemClickHandler
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import org.junit.Assert.assertEquals
import org.junit.Test

class CourseJourneyRulesTest {

    private fun topicTest(id: String, completed: Boolean, attempted: Boolean = completed) = AttemptedTopicTestModel(
        id = id, name = id, testID = "t-$id", availabilityModel = AvailabilityModel.AVAILABLE, questionsCount = 10,
        attempted = attempted, position = 0, isLocked = true, progress = null, isCompleted = completed
    )

    @Test
    fun topicTestsOpenOneAfterAnotherAsEachIsCompleted() {
        val tests = CourseJourneyViewModel.unlockInSequence(
            listOf(topicTest("a", true), topicTest("b", false, attempted = true), topicTest("c", false))
        )
        assertEquals(listOf(false, false, true), tests.map { it.isLocked })
        assertEquals(listOf(false), CourseJourneyViewModel.unlockInSequence(listOf(topicTest("only", false))).map { it.isLocked })
    }

    @Test
    fun aLockedTestHoldsBackOnlyUsersWithoutThePackage() {
        val locked = CourseJourneyViewModel.unlockInSequence(listOf(topicTest("a", false), topicTest("b", false)))[1]
        var seen: Boolean? = null
        TestItemClickHandler(UserPaymentStatusModel.UNSUBSCRIBED) { _, _, isLocked -> seen = isLocked }(false, locked)
        assertEquals(true, seen)
        TestItemClickHandler(UserPaymentStatusModel.SUBSCRIBED) { _, _, isLocked -> seen = isLocked }(false, locked)
        assertEquals(false, seen)
    }
}

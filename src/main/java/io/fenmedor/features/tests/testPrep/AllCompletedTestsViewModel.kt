/*
 * Builds a user's previous test scores for the current grade, one list for practice tests and one
 * for full exams. Each is exposed as LiveData that emits Loading, then Success or Error. Both
 * methods fetch the user's previous tests, keep those in the user's grade and drop duplicates.
 * They then convert each test through a score helper from TestPrepBaseViewModel and skip any that
 * return null.
 */
package io.fenmedor.features.tests.testPrep

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import io.fenmedor.core.RequestResponse
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PreviousTestScoresModel
import io.fenmedor.services.tests.models.UserTestTypeModel
import io.fenmedor.services.user.UserService

import okhttp3.internal.toImmutableList

/**
 * The same services are passed up to TestPrepBaseViewModel, which supplies the score helpers used
 * below.
 */
open class AllCompletedTestsViewModel(private val authService: AuthService,
                                      private val academicsService : AcademicsService,
                                      private val monetizationService: MonetizationService,
                                      private val userService: UserService,
                                      private val testsService: TestsService
) : TestPrepBaseViewModel(testsService, userService, authService, academicsService, monetizationService) {

    /**
     * Each call returns a new LiveData, and its block runs once that LiveData has an active
     * observer.
     */
    fun getPracticeTestPreviousScores(): LiveData<RequestResponse<List<PreviousTestScoresModel>>> = liveData {

        emit(RequestResponse.Loading())

        try {

            val previousScores = ArrayList<PreviousTestScoresModel>()

            // A missing grade, or a null userID below, makes !! throw, which the catch turns into
            // an Error emission.
            val userGradeId = userService.getUserGrade()?.id!!

            // The grade filter runs before distinctBy, so each topic keeps its first test within
            // the current grade. Tests with a null topic collapse into one entry.
            val myPreviousUserTests = testsService.getPreviousUserTests(authService.userID!!, UserTestTypeModel.PRACTICE).filter { it.gradeID == userGradeId }.distinctBy { it.topic?.id }

            for (previousUserTestModel in myPreviousUserTests) {

                // A null result drops only this test, so the list can hold fewer entries than
                // myPreviousUserTests.
                val previousTestScoresModel = getPreviousTestScoreForPracticeTest(previousUserTestModel)

                if (previousTestScoresModel != null) {
                    previousScores.add(previousTestScoresModel)
                }

            }

            // Observers get the list as a List, not the ArrayList built above.
            emit(RequestResponse.Success(previousScores.toImmutableList()))

        } catch (e: Exception) {
            // A thrown exception with no message still yields an Error, but with no text.
            emit(RequestResponse.Error(e.message ?: ""))
        }

    }

    /**
     * Follows the practice-test flow, but fetches EXAM tests and keeps one per full-test year.
     */
    fun getFullTestPreviousScores(): LiveData<RequestResponse<List<PreviousTestScoresModel>>> = liveData {

        emit(RequestResponse.Loading())

        try {

            val previousScores = ArrayList<PreviousTestScoresModel>()

            val userGradeId = userService.getUserGrade()?.id!!

            // The same ordering applies: the grade filter runs before distinct full-test years
            // are chosen, and null years merge into one entry.
            val myPreviousUserTests = testsService.getPreviousUserTests(authService.userID!!, UserTestTypeModel.EXAM).filter { it.gradeID == userGradeId }.distinctBy { it.fullTestYear?.id }


            for (previousUserTestModel in myPreviousUserTests) {

                val previousTestScoresModel = getPreviousTestScoreForFullTest(previousUserTestModel)

                if (previousTestScoresModel != null) {
                    previousScores.add(previousTestScoresModel)
                }

            }


            emit(RequestResponse.Success(previousScores.toImmutableList()))

        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }

    }

}

/*
 * Loads the user's unfinished tests from TestsService as LiveData, one stream for practice tests
 * and one for exam tests. Each stream emits Loading first, then Success with the list or Error
 * with the exception's message.
 */
package io.fenmedor.features.tests.testPrep

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.TestInProgressModel
import io.fenmedor.services.tests.models.UserTestTypeModel

open class AllTestsInProgressViewModel(
  private val testsService: TestsService
) : ViewModel() {

  fun fetchPracticeTestsInProgress(): LiveData<RequestResponse<List<TestInProgressModel>>> {
    // Each call builds a new LiveData, so every caller triggers its own fetch once it is observed.
    return liveData {
      emit(RequestResponse.Loading())
      try {
        val result = testsService.getTestsInProgress(UserTestTypeModel.PRACTICE)
        emit(RequestResponse.Success(result))
      } catch (error: Exception) {
        // An exception without a message produces an Error carrying an empty string.
        emit(RequestResponse.Error(error.message ?: ""))
      }
    }
  }

  fun fetchFullTestsInProgress(): LiveData<RequestResponse<List<TestInProgressModel>>> {
    return liveData {
      emit(RequestResponse.Loading())
      try {
        // Same flow as the practice fetch; only the EXAM test type differs.
        val result = testsService.getTestsInProgress(UserTestTypeModel.EXAM)
        emit(RequestResponse.Success(result))
      } catch (error: Exception) {
        emit(RequestResponse.Error(error.message ?: ""))
      }
    }
  }

}

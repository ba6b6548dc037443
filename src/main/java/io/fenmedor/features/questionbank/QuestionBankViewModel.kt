/*
 * Exposes the academics service's past paper, question bank and signed PDF lookups to the UI as
 * LiveData. Five methods share one pattern: a liveData builder that, once observed, emits Loading,
 * calls the service, then emits Success with the result or Error with the exception's message.
 * Each call builds a new LiveData, so each call starts its own request rather than sharing an
 * earlier one. The last method returns a URL string directly, outside that wrapping.
 */
package io.fenmedor.features.questionbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.PastPaperModel
import io.fenmedor.services.academics.models.QuestionBankModel
import io.fenmedor.services.academics.models.SignedPdfModel

/**
 * The class keeps no state of its own between calls; the service is its only data source.
 */
open class QuestionBankViewModel(private val academicsService: AcademicsService): ViewModel() {
    fun getPastPaper(pastPaperID: String) : LiveData<RequestResponse<PastPaperModel>> = liveData {
        // Loading goes out first so observers can show progress before the service call finishes.
        emit(RequestResponse.Loading())
        try {
            val result = academicsService.getPastPaper(pastPaperID)
            emit(RequestResponse.Success(result))
        } catch (e: Exception) {
            // An exception with a null message yields an Error carrying an empty string.
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getQuestionBanks(): LiveData<RequestResponse<List<QuestionBankModel>>>  = liveData {
        emit(RequestResponse.Loading())
        try {
            val result = academicsService.getQuestionBanks()
            emit(RequestResponse.Success(result))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getPastPapers() : LiveData<RequestResponse<List<PastPaperModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val result = academicsService.getPastPapers()
            emit(RequestResponse.Success(result))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getEnabledPastPapers() : LiveData<RequestResponse<List<PastPaperModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val result = academicsService.getEnabledPastPapers()
            emit(RequestResponse.Success(result))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getPdfUrls(pastPaperID: String) : LiveData<RequestResponse<List<SignedPdfModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val result = academicsService.getPastPaperPdfUrls(pastPaperID)
            emit(RequestResponse.Success(result))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * Runs on the caller's thread with no Loading or Error wrapping, so any exception from the
     * service reaches the caller.
     */
    fun getPdfUrl(topicID: String) : String {
        return academicsService.getPdfUrl(topicID)
    }
}

/*
 * Backs a notes screen by fetching a topic, a subject and note sections, each through a liveData
 * builder that emits Loading, then Success with the service result or Error with the exception
 * message. The topic ID comes from NotesArguments, built once from the saved state and decoder. A
 * config lookup reports whether notes are enabled.
 */
package io.fenmedor.features.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.notes.router.NotesArguments
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.config.ConfigService
import io.fenmedor.services.config.model.ConfigTypeModel
import io.fenmedor.services.notes.NotesService
import io.fenmedor.services.notes.models.NotesSectionModel

open class NotesViewModel(
    decoder: Decoder,
    savedStateHandle: SavedStateHandle,
    private val notesService: NotesService,
    private val academicsService: AcademicsService,
    private val configService: ConfigService
) : ViewModel() {

    /**
     * Built once at construction, so getSelectedTopic and getNotesByTopicID both read the same
     * topicID.
     */
    private val viewModelArguments = NotesArguments(savedStateHandle, decoder)

    /**
     * Unlike the other getters, this one takes the subject ID from the caller rather than from the
     * arguments. Each call returns a new LiveData whose fetch runs once it is observed.
     */
    fun getTopicSelectedSubject(
        subjectID: String
    ): LiveData<RequestResponse<SubjectModel>> = liveData<RequestResponse<SubjectModel>> {
        this.emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(academicsService.getSubject(subjectID)))
        } catch (e: Exception) {
            // An exception with a null message becomes an Error with an empty string.
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getSelectedTopic(): LiveData<RequestResponse<TopicModel>> = liveData<RequestResponse<TopicModel>> {
        this.emit(RequestResponse.Loading())
        try {
            emit(
                RequestResponse.Success(
                    academicsService.getTopic(viewModelArguments.topicID)
                )
            )
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getNotesByTopicID(): LiveData<RequestResponse<List<NotesSectionModel>>> = liveData<RequestResponse<List<NotesSectionModel>>> {
        this.emit(RequestResponse.Loading())
        try {
            emit(
                RequestResponse.Success(
                    notesService.getNotesByTopicID(viewModelArguments.topicID)
                )
            )
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * Returns a plain Boolean right away, unlike the LiveData getters.
     */
    fun getNotesEnabledStatus(): Boolean = configService.getBooleanFromConfig(
        "notesKey",
        ConfigTypeModel.HAAZIR
    )
}

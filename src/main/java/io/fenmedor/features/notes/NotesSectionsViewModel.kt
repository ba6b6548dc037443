/*
 * Loads the data behind a notes-section screen as LiveData streams. It reads the section and topic
 * IDs from saved navigation state through the decoder. Each stream emits Loading, then Success
 * with the service result or Error with the exception message. The active package is found in two
 * steps: the topic is fetched first, and its subjectID is then used to ask the monetization
 * service for access. A separate config flag gates the feature.
 */
package io.fenmedor.features.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.notes.router.NotesSectionArguments
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.config.ConfigService
import io.fenmedor.services.config.model.ConfigTypeModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.MonetizationException
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.notes.NotesService
import io.fenmedor.services.notes.models.NotesSectionModel

open class NotesSectionsViewModel(
    decoder: Decoder, savedStateHandle: SavedStateHandle, private val monetizationService: MonetizationService,
    private val configService: ConfigService, private val notesService: NotesService,
    private val academicsService: AcademicsService
) : ViewModel() {

    /**
     * Built once, at construction. Every loader reads its section and topic IDs from this object.
     */
    private val viewModelArguments: NotesSectionArguments = NotesSectionArguments(savedStateHandle, decoder)

    val pageIndex: Int
        get() {
            return viewModelArguments.pageIndex
        }

    fun getNotesSubSections(): LiveData<RequestResponse<NotesSectionModel>> {
        // The liveData builder runs this block when the LiveData is observed. Each call returns a
        // new LiveData, so calling the method twice makes two separate requests.
        return liveData {
            emit(RequestResponse.Loading())
            try {
                val result = notesService.getNotesSubSections(viewModelArguments.notesSectionModelID, viewModelArguments.topicID)
                emit(RequestResponse.Success(result))
            } catch (e: Exception) {
                // If an exception has no message, orEmpty turns it into Error with an empty
                // string.
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }
    }

    fun getTopicSelectedSubject(subjectID: String): LiveData<RequestResponse<SubjectModel>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                val result = academicsService.getSubject(subjectID)
                emit(RequestResponse.Success(result))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }
    }

    /**
     * Wraps the subject-access result in a PackageModel. A MonetizationException is not caught
     * here, so it reaches the caller's catch block.
     */
    @Throws(MonetizationException::class)
    private suspend fun getActivePackage(subjectID: String): PackageModel {
        return PackageModel(monetizationService.getSubjectAccess(subjectID))
    }

    fun getSelectedTopic(): LiveData<RequestResponse<TopicModel>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                val result = academicsService.getTopic(viewModelArguments.topicID)
                emit(RequestResponse.Success(result))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }
    }

    fun getActivePackage(): LiveData<RequestResponse<PackageModel>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                // The topic is fetched again here instead of reusing getSelectedTopic, because the
                // subject ID is taken from it.
                val topic = academicsService.getTopic(viewModelArguments.topicID)
                val result = getActivePackage(topic.subjectID)
                emit(RequestResponse.Success(result))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }
    }

    /**
     * This is open so subclasses can override the gate. It reads the boolean "notes_feature" flag
     * from the STATSIG config type.
     */
    open fun getMonetizationFeatureGate(): Boolean = configService.getBooleanFromConfig(
        "notes_feature",
        ConfigTypeModel.STATSIG
    )
}

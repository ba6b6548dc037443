/*
 * Adds one analytics hook to the notes view model. The constructor forwards the decoder, saved
 * state, notes, academics and config services to the parent and also keeps analyticsService. The
 * click handler wraps its three arguments in a sub-section event and sends it.
 */
package io.fenmedor.features.notes.ui

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.notes.NotesViewModel
import io.fenmedor.features.notes.ui.event.NotesSubSectionEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.config.ConfigService
import io.fenmedor.services.notes.NotesService
import javax.inject.Inject

class NotesUIViewModel @Inject constructor(
    decoder: Decoder,
    savedStateHandle: SavedStateHandle,
    notesService: NotesService,
    academicsService: AcademicsService,
    private val analyticsService: AnalyticsService,
    private val configService: ConfigService,
) : NotesViewModel(
    decoder,
    savedStateHandle,
    notesService,
    academicsService,
    configService,
) {
    /**
     * The order here is name, subject, topic, which matches NotesSubSectionEvent. The next and
     * previous handlers instead pass topic before subject.
     */
    fun onNotesSubSectionClickEvent(subSectionName: String, subject: String, topic: String) {
        analyticsService.sendEvent(
            NotesSubSectionEvent(subSectionName, subject, topic)
        )
    }
}

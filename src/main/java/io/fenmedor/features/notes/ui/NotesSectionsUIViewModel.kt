/*
 * Adds analytics to the notes sections view model. The constructor passes every dependency except
 * the analytics service on to the parent. Each public handler builds one event object and hands it
 * to analyticsService.sendEvent. The feature-gate override also records its result as a super
 * property.
 */
package io.fenmedor.features.notes.ui

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.notes.NotesSectionsViewModel
import io.fenmedor.features.notes.ui.event.NotesNextButtonEvent
import io.fenmedor.features.notes.ui.event.NotesPaywallEvent
import io.fenmedor.features.notes.ui.event.NotesPreviousButtonEvent
import io.fenmedor.features.notes.ui.event.NotesUpgradeEvent
import io.fenmedor.features.videolectures.coursejourney.ui.events.CoursePaywallNotNowEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.config.ConfigService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.notes.NotesService
import javax.inject.Inject

/**
 * Only analyticsService is kept as a field here; the other six constructor parameters are just
 * forwarded to the parent.
 */
class NotesSectionsUIViewModel @Inject constructor(
    decoder: Decoder,
    savedStateHandle: SavedStateHandle,
    monetizationService: MonetizationService,
    configService: ConfigService,
    notesService: NotesService,
    academicsService: AcademicsService,
    private val analyticsService: AnalyticsService
) : NotesSectionsViewModel(
    decoder,
    savedStateHandle,
    monetizationService,
    configService,
    notesService,
    academicsService
) {
    fun onNotesPaywallEvent() {
        analyticsService.sendEvent(
            NotesPaywallEvent()
        )
    }

    /**
     * sectionName is stored in the event's main_section_name field, and topic is passed before
     * subject.
     */
    fun onNotesNextButtonEvent(sectionName: String, topic: String, subject: String) {
        analyticsService.sendEvent(
            NotesNextButtonEvent(sectionName, topic, subject)
        )
    }

    /**
     * Uses the same argument order and field mapping as the next-button handler.
     */
    fun onNotesPreviousButtonEvent(sectionName: String, topic: String, subject: String) {
        analyticsService.sendEvent(
            NotesPreviousButtonEvent(sectionName, topic, subject)
        )
    }

    fun onNotesUpgradeEvent() {
        analyticsService.sendEvent(
            NotesUpgradeEvent()
        )
    }

    override fun getMonetizationFeatureGate(): Boolean {
        // The parent's result is returned unchanged; also() only adds the side effect, so every
        // call sets the property again.
        return super.getMonetizationFeatureGate().also {
            // The backslash escapes Kotlin's string template syntax, so the property key starts
            // with a literal dollar sign.
            analyticsService.setSingleSuperProperty("\$notes_monetized", it)
        }
    }

    /**
     * Reuses the course paywall event class, passing the fixed literal "notes_paywall" ahead of
     * the subject.
     */
    fun onCoursePaywallNotNowEvent(subject: String) {
        analyticsService.sendEvent(
            CoursePaywallNotNowEvent("notes_paywall", subject)
        )
    }
}

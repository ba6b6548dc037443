/*
 * Builds NotesUIViewModel for Dagger from six providers: a Decoder, a SavedStateHandle and four
 * services. The constructor only stores the providers. Each get call resolves all six and passes
 * them to newInstance, which constructs a new view model every time.
 */
package io.fenmedor.features.notes.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.config.ConfigService;
import io.fenmedor.services.notes.NotesService;

import javax.inject.Provider;

public final class NotesUIViewModel_Factory implements Factory<NotesUIViewModel> {
  private final Provider<Decoder> decoderProvider;

  /**
   * SavedStateHandle comes through a provider like the services, so each get call receives
   * whatever handle the provider returns at that time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NotesService> notesServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  public NotesUIViewModel_Factory(Provider<Decoder> decoderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotesService> notesServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    this.decoderProvider = decoderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.notesServiceProvider = notesServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public NotesUIViewModel get() {
    // This view model's constructor takes ConfigService last, after AnalyticsService, unlike
    // NotesSectionsUIViewModel. Values here must follow this constructor's order, not the other
    // factory's.
    return newInstance(decoderProvider.get(), savedStateHandleProvider.get(), notesServiceProvider.get(), academicsServiceProvider.get(), analyticsServiceProvider.get(), configServiceProvider.get());
  }

  /**
   * Does the same as the constructor and returns a new factory on each call.
   */
  public static NotesUIViewModel_Factory create(Provider<Decoder> decoderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotesService> notesServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConfigService> configServiceProvider) {
    return new NotesUIViewModel_Factory(decoderProvider, savedStateHandleProvider, notesServiceProvider, academicsServiceProvider, analyticsServiceProvider, configServiceProvider);
  }

  /**
   * Direct construction path with resolved values. get uses it, and callers can use it without any
   * providers.
   */
  public static NotesUIViewModel newInstance(Decoder decoder, SavedStateHandle savedStateHandle,
      NotesService notesService, AcademicsService academicsService,
      AnalyticsService analyticsService, ConfigService configService) {
    return new NotesUIViewModel(decoder, savedStateHandle, notesService, academicsService, analyticsService, configService);
  }
}

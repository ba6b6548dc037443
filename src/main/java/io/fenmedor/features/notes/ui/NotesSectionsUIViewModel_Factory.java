/*
 * Builds NotesSectionsUIViewModel for Dagger from seven providers: a Decoder, a SavedStateHandle
 * and five services. The constructor and create only store the providers. get resolves each
 * provider in turn and passes the results to newInstance, so every get call constructs a new view
 * model. newInstance also accepts values that are already resolved, for direct construction.
 */
package io.fenmedor.features.notes.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.fenmedor.core.utils.decoder.Decoder;
import io.fenmedor.services.academics.AcademicsService;
import io.fenmedor.services.analytics.AnalyticsService;
import io.fenmedor.services.config.ConfigService;
import io.fenmedor.services.monetization.MonetizationService;
import io.fenmedor.services.notes.NotesService;

import javax.inject.Provider;

public final class NotesSectionsUIViewModel_Factory implements Factory<NotesSectionsUIViewModel> {
  private final Provider<Decoder> decoderProvider;

  /**
   * This provider is resolved again on every get call, so each view model built here receives
   * whatever handle it returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MonetizationService> monetizationServiceProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<NotesService> notesServiceProvider;

  private final Provider<AcademicsService> academicsServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public NotesSectionsUIViewModel_Factory(Provider<Decoder> decoderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<ConfigService> configServiceProvider, Provider<NotesService> notesServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.decoderProvider = decoderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.monetizationServiceProvider = monetizationServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.notesServiceProvider = notesServiceProvider;
    this.academicsServiceProvider = academicsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public NotesSectionsUIViewModel get() {
    // The seven values are fetched left to right in the same order as the view model constructor's
    // parameters. Adding a dependency means a new field, constructor argument and create argument,
    // plus a slot here in the matching position.
    return newInstance(decoderProvider.get(), savedStateHandleProvider.get(), monetizationServiceProvider.get(), configServiceProvider.get(), notesServiceProvider.get(), academicsServiceProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Does the same as the constructor; each call returns a new factory holding the given providers.
   */
  public static NotesSectionsUIViewModel_Factory create(Provider<Decoder> decoderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MonetizationService> monetizationServiceProvider,
      Provider<ConfigService> configServiceProvider, Provider<NotesService> notesServiceProvider,
      Provider<AcademicsService> academicsServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new NotesSectionsUIViewModel_Factory(decoderProvider, savedStateHandleProvider, monetizationServiceProvider, configServiceProvider, notesServiceProvider, academicsServiceProvider, analyticsServiceProvider);
  }

  /**
   * Bypasses the providers entirely, so callers must pass every dependency themselves.
   */
  public static NotesSectionsUIViewModel newInstance(Decoder decoder,
      SavedStateHandle savedStateHandle, MonetizationService monetizationService,
      ConfigService configService, NotesService notesService, AcademicsService academicsService,
      AnalyticsService analyticsService) {
    return new NotesSectionsUIViewModel(decoder, savedStateHandle, monetizationService, configService, notesService, academicsService, analyticsService);
  }
}

/*
 * Supplies NotesService instances to Dagger by taking a NotesRepository from its provider, passing
 * it to ServicesModule.providesNotesService and rejecting a null result. Nothing is cached, so
 * every get() repeats both the provider lookup and the module call.
 */
package io.fenmedor.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fenmedor.services.notes.NotesService;
import io.fenmedor.services.notes.repository.NotesRepository;

import javax.inject.Provider;

public final class ServicesModule_ProvidesNotesServiceFactory implements Factory<NotesService> {
  private final ServicesModule module;

  private final Provider<NotesRepository> repositoryProvider;

  public ServicesModule_ProvidesNotesServiceFactory(ServicesModule module,
      Provider<NotesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotesService get() {
    return providesNotesService(module, repositoryProvider.get());
  }

  public static ServicesModule_ProvidesNotesServiceFactory create(ServicesModule module,
      Provider<NotesRepository> repositoryProvider) {
    return new ServicesModule_ProvidesNotesServiceFactory(module, repositoryProvider);
  }

  /**
   * Lets a caller with an already resolved repository skip the provider; Dagger's
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static NotesService providesNotesService(ServicesModule module,
      NotesRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.providesNotesService(repository));
  }
}

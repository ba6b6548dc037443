/*
 * Dagger factory that gets SharedPreferences from StorageClientModule's object method, using the
 * resolved Context. get() resolves the context on every call, and the static
 * provideSharedPreference calls the module through INSTANCE and fails on a null result. The module
 * decides which preferences file is opened.
 */
package io.fenmedor.clients.storage;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageClientModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public StorageClientModule_ProvideSharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(contextProvider.get());
  }

  public static StorageClientModule_ProvideSharedPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new StorageClientModule_ProvideSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreference(Context context) {
    return Preconditions.checkNotNullFromProvides(StorageClientModule.INSTANCE.provideSharedPreference(context));
  }
}

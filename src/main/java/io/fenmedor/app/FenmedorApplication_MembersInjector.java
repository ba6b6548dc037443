/*
 * Sets FenmedorApplication's manager field from a provider of AmplifyManager. injectMembers gets a
 * value from the provider on each call and hands it to the static injectManager, which the
 * generated component can also call directly with a manager it already holds.
 */
package io.fenmedor.app;

import dagger.MembersInjector;
import io.fenmedor.clients.amplify.AmplifyManager;
import javax.inject.Provider;

public final class FenmedorApplication_MembersInjector implements MembersInjector<FenmedorApplication> {
  private final Provider<AmplifyManager> managerProvider;

  public FenmedorApplication_MembersInjector(Provider<AmplifyManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<FenmedorApplication> create(Provider<AmplifyManager> managerProvider) {
    return new FenmedorApplication_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(FenmedorApplication instance) {
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(FenmedorApplication instance, AmplifyManager manager) {
    // A direct field write from another class, so the field cannot be private.
    instance.manager = manager;
  }
}

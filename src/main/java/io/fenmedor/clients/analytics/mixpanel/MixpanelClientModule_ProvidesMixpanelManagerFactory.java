/*
 * Dagger factory behind MixpanelClientModule's provider method. get() resolves the context on
 * every call and reaches the Kotlin object's method through its INSTANCE field, since an object
 * module has no instance to pass in. A null result fails in checkNotNullFromProvides, and
 * singleton scoping is applied by the component rather than here.
 */
package io.fenmedor.clients.analytics.mixpanel;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MixpanelClientModule_ProvidesMixpanelManagerFactory implements Factory<MixpanelManager> {
  private final Provider<Context> contextProvider;

  public MixpanelClientModule_ProvidesMixpanelManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelManager get() {
    return providesMixpanelManager(contextProvider.get());
  }

  public static MixpanelClientModule_ProvidesMixpanelManagerFactory create(
      Provider<Context> contextProvider) {
    return new MixpanelClientModule_ProvidesMixpanelManagerFactory(contextProvider);
  }

  public static MixpanelManager providesMixpanelManager(Context context) {
    return Preconditions.checkNotNullFromProvides(MixpanelClientModule.INSTANCE.providesMixpanelManager(context));
  }
}

package io.fenmedor.clients.dynamicconfig.stagstig;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to the module's provides method, so any setup inside providesStagStigManager applies
 * here rather than the plain constructor.
 */
public final class StagSigModule_ProvidesStagStigManagerFactory implements Factory<StagStigManager> {
  private final StagSigModule module;

  private final Provider<Context> contextProvider;

  public StagSigModule_ProvidesStagStigManagerFactory(StagSigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StagStigManager get() {
    // The context provider is resolved on each call, never cached by this factory.
    return providesStagStigManager(module, contextProvider.get());
  }

  public static StagSigModule_ProvidesStagStigManagerFactory create(StagSigModule module,
      Provider<Context> contextProvider) {
    return new StagSigModule_ProvidesStagStigManagerFactory(module, contextProvider);
  }

  public static StagStigManager providesStagStigManager(StagSigModule instance, Context context) {
    // A null return from the module fails immediately with a clear error instead of propagating
    // null into injected fields.
    return Preconditions.checkNotNullFromProvides(instance.providesStagStigManager(context));
  }
}

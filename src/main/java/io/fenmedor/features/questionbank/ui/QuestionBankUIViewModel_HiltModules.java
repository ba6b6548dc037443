/*
 * Registers QuestionBankUIViewModel with Dagger multibindings. BindsModule adds the view model to
 * a String-keyed map of ViewModel bindings, and KeyModule adds the same key string to a set of
 * Strings, so the two entries must use identical text.
 */
package io.fenmedor.features.questionbank.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionBankUIViewModel_HiltModules {
  private QuestionBankUIViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * If this key changes, the string in KeyModule.provide must change with it.
     */
    @Binds
    @IntoMap
    @StringKey("io.fenmedor.features.questionbank.ui.QuestionBankUIViewModel")
    public abstract ViewModel binds(QuestionBankUIViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.fenmedor.features.questionbank.ui.QuestionBankUIViewModel";
    }
  }
}

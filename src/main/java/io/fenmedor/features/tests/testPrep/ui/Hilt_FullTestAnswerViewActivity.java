/*
 * Base for FullTestAnswerViewActivity that adds Hilt injection on top of BaseVideoActivity. A
 * listener registered at construction injects the subclass's fields once a context is available.
 * The component manager is made lazily, at most once, and backs both that injection and the
 * default ViewModel factory.
 */
package io.fenmedor.features.tests.testPrep.ui;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import io.fenmedor.features.doubtsolve.ui.BaseVideoActivity;


/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_FullTestAnswerViewActivity extends BaseVideoActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the unlocked read in componentManager() sees either null or a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Checked and set by inject(), so a second call never injects again.
   */
  private boolean injected = false;

  Hilt_FullTestAnswerViewActivity() {
    super();
    // Must run in the constructor so the listener is in place before onCreate dispatches context
    // availability.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Calling this creates the manager on first use.
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner check keeps creation to a
    // single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FullTestAnswerViewActivity_GeneratedInjector) this.generatedComponent()).injectFullTestAnswerViewActivity(UnsafeCasts.<FullTestAnswerViewActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which still serves view models Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

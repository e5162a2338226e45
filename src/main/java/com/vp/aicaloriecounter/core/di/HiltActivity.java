/*
 * Gives an activity its own Hilt component and connects it to Hilt's ViewModel support. The
 * component manager is created lazily under double-checked locking, and the constructor's context
 * listener uses it to call the subclass's inject. onCreate fetches the SavedStateHandleHolder from
 * the manager so Hilt ViewModels can receive saved state, and onDestroy clears that holder.
 */
package com.vp.aicaloriecounter.core.di;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated activity base; each Hilt_X activity extends it and injects X once its context
 * is available, before onCreate runs.
 */
public abstract class HiltActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * The field is volatile so that the double-checked locking in componentManager lets another
   * thread see only a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private boolean injected = false;

  protected HiltActivity() {
    super();
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        inject(generatedComponent());
      }
    });
  }

  protected abstract void inject(Object component);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched after super.onCreate; it receives this activity's default ViewModel
    // creation extras only when it reports itself invalid.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never reached the assignment, and this check stops onDestroy
    // from throwing in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (this) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels are created through Hilt's factory, and the platform's default factory is passed
    // along as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
